/*
 * Fetches one category's posts through Retrofit and turns each into a PostModel row, then appends
 * two fixed rows titled with the MORE_ISLAMIC_APPS constants. onCreate checks the network and then
 * enqueues the request. RetrofitClient delivers callbacks on the main thread, so showPosts sets
 * the adapter directly. A tap on a store title opens a web page, and any other row is handed to
 * HomeActivity through GlobalVariable.
 */
package com.soldavex.booksapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldavex.booksapp.adapters.PostAdapter;
import com.soldavex.booksapp.api.RetrofitClient;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.global.Helper;
import com.soldavex.booksapp.global.Utils;
import com.soldavex.booksapp.models.PostModel;
import com.soldavex.booksapp.models.wp.wp_post.WpPostDataResponseModelDTO;

import jalvivo.hadithcollectionenglish.R;
import jalvivo.hadithcollectionenglish.databinding.ContentCategoryPostBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: lists the category's posts (the books), then the two store rows. A tap on a
 * post opens HomeActivity on it.
 */
public class PostByCategoryIdActivity extends AppCompatActivity {
    private ContentCategoryPostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentCategoryPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no network the list stays empty and no request is sent; nothing tries again later.
        if (!Helper.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getApiService()
                .getPostsByCategoryID(getString(R.string.category_id), getString(R.string.posts_per_page))
                .enqueue(new Callback<ArrayList<WpPostDataResponseModelDTO>>() {
                    @Override
                    public void onResponse(Call<ArrayList<WpPostDataResponseModelDTO>> call, Response<ArrayList<WpPostDataResponseModelDTO>> response) {
                        // A successful status with an empty body also counts as a failure, so
                        // showPosts never receives null.
                        if (response.isSuccessful() && response.body() != null) {
                            showPosts(response.body());
                        } else {
                            Toast.makeText(PostByCategoryIdActivity.this, R.string.request_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<WpPostDataResponseModelDTO>> call, Throwable t) {
                        Toast.makeText(PostByCategoryIdActivity.this, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showPosts(ArrayList<WpPostDataResponseModelDTO> posts) {
        ArrayList<PostModel> rows = new ArrayList<>();
        for (WpPostDataResponseModelDTO post : posts) {
            PostModel row = new PostModel();
            row.postID = post.getId();
            row.postTitle = post.getTitle().getRendered();
            String image = post.getFeaturedImageUrl();
            // Null and empty both become null, so the adapter only has to check for one "no image"
            // value; a post whose URL is "" gets featureImageUrl null.
            row.featureImageUrl = image == null || image.isEmpty() ? null : image;
            rows.add(row);
        }
        // Store rows keep postID 0 and no image. The click handler tells them apart only by title,
        // so a post with one of these titles would be treated as a store row.
        for (String store : new String[]{GlobalVariable.MORE_ISLAMIC_APPS, GlobalVariable.MORE_ISLAMIC_APPS2}) {
            PostModel row = new PostModel();
            row.postTitle = store;
            rows.add(row);
        }
        binding.recyclerView.setAdapter(new PostAdapter(rows, (item, position) -> {
            // The same store pages that HomeActivity opens for these titles.
            if (GlobalVariable.MORE_ISLAMIC_APPS.equals(item.postTitle)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
            } else if (GlobalVariable.MORE_ISLAMIC_APPS2.equals(item.postTitle)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Another+Developer")));
            } else {
                // The chosen post reaches HomeActivity through these globals, not intent extras;
                // StandInTest.openHome sets the same two before starting it.
                GlobalVariable.postModel = item;
                GlobalVariable.BOOK_NAME = item.postTitle;
                Utils.pageTransition(this, HomeActivity.class);
            }
        }));
    }
}

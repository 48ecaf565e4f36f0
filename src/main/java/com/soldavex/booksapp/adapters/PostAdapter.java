/*
 * Shows PostModel rows as a title plus a thumbnail loaded with Picasso, and forwards row clicks to
 * a caller-supplied listener. Titles have a fixed parenthesised phrase stripped. The thumbnail
 * comes from one of four sources: two bundled store images matched by title, a remote feature
 * image, or the launcher icon. Context and the Room instance are set when a view is created, ahead
 * of any bind.
 */
package com.soldavex.booksapp.adapters;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.soldavex.booksapp.database.database.DatabaseClass;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.models.PostModel;
import com.squareup.picasso.Picasso;

import jalvivo.hadithcollectionenglish.R;

import java.io.File;
import java.util.ArrayList;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {
    private ArrayList<PostModel> postModelArrayList;
    private final OnItemClickListener listener;
    Context context;
    DatabaseClass db;

    public PostAdapter(ArrayList<PostModel> postModelArrayList, OnItemClickListener listener) {
        this.postModelArrayList = postModelArrayList;
        this.listener = listener;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Opens the same named database file as GlobalVariable.getDatabase, but without the
        // destructive migration fallback.
        db = Room.databaseBuilder(context, DatabaseClass.class, "tafsirIbnKathirBanglaDatabase").allowMainThreadQueries().build();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_adapter, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {

        // A null title clears the text a recycled row showed before.
        if (postModelArrayList.get(position).postTitle != null) {
            // Only the literal phrase is removed, so a title "A (phrase)" shows as "A " with its
            // trailing space kept.
            if (postModelArrayList.get(position).postTitle.contains("(সংক্ষিপ্ত তাফসীর)")) {
                String newTitle = postModelArrayList.get(position).postTitle.replace("(সংক্ষিপ্ত তাফসীর)", "");
                holder.title.setText(newTitle);
            } else {
                holder.title.setText(postModelArrayList.get(position).postTitle);
            }
        } else {
            holder.title.setText("");
        }

        // equals is called on the constant so a null title falls through to the later checks
        // without throwing.
        if (GlobalVariable.MORE_ISLAMIC_APPS.equals(postModelArrayList.get(position).postTitle)) {
            // thumb_text is hidden in the two store branches and shown again in the others.
            holder.thumb_text.setVisibility(View.GONE);
            // The bundled drawable serves as load, error and placeholder image, so the row never
            // shows a different picture while loading.
            Picasso.get()
                    .load(R.drawable.islamic_books)
                    .error(R.drawable.islamic_books)
                    .placeholder(R.drawable.islamic_books)
                    .fit()
                    .centerCrop()
                    .into(holder.thumb);
        } else if (GlobalVariable.MORE_ISLAMIC_APPS2.equals(postModelArrayList.get(position).postTitle)) {
            holder.thumb_text.setVisibility(View.GONE);
            Picasso.get()
                    .load(R.drawable.islamic_apps_store)
                    .error(R.drawable.islamic_apps_store)
                    .placeholder(R.drawable.islamic_apps_store)
                    .fit()
                    .centerCrop()
                    .into(holder.thumb);
        } else if (postModelArrayList.get(position).featureImageUrl != null) {
            // A non-null URL is fetched remotely with the launcher icon while loading or on
            // failure; fit and centerCrop scale it to the ImageView bounds.
            holder.thumb_text.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(postModelArrayList.get(position).featureImageUrl)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .fit()
                    .centerCrop()
                    .into(holder.thumb);
        } else {
            holder.thumb_text.setVisibility(View.VISIBLE);
            // Even the local icon goes through Picasso, so a request still pending on this
            // recycled ImageView is replaced, not left to overwrite it.
            Picasso.get()
                    .load(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .fit()
                    .centerCrop()
                    .into(holder.thumb);
        }

        holder.bind(postModelArrayList.get(position), listener, position);
    }


    public boolean isFilePresent(String fileName) {
        // Looks in the public Downloads directory, not the app-specific directory that
        // BooksAdapter checks.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + fileName + ".pdf";
        File file = new File(path);
        return file.exists();
    }

    @Override
    public int getItemCount() {
        return postModelArrayList.size();
    }


    public class PostViewHolder extends RecyclerView.ViewHolder {
        TextView title, thumb_text;
        ImageView thumb;

        public PostViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            thumb_text = itemView.findViewById(R.id.thumb_text);
            title = itemView.findViewById(R.id.title);
        }

        /**
         * Replaces the listener on each bind; the captured position is not updated if items move
         * without a rebind.
         */
        public void bind(final PostModel item, final OnItemClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PostModel item, int position);
    }
}

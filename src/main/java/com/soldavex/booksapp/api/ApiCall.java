/*
 * Declares Retrofit GET calls against WordPress REST posts endpoints, each returning a Call of
 * post DTOs that callers run themselves.
 */
package com.soldavex.booksapp.api;

import com.soldavex.booksapp.models.wp.wp_post.WpPostDataResponseModelDTO;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiCall {

    @GET("wp-json/wp/v2/posts/{id}")
    Call<WpPostDataResponseModelDTO> getPost(@Path("id") int id);

    @GET("wp-json/wp/v2/posts/")
    Call<ArrayList<WpPostDataResponseModelDTO>> getPosts();

    /**
     * Both values are sent as strings; Retrofit omits a query parameter whose value is null.
     */
    @GET("wp-json/wp/v2/posts")
    Call<ArrayList<WpPostDataResponseModelDTO>> getPostsByCategoryID(
            @Query("categories") String category,
            @Query("per_page") String postPerPageNumber
    );
}

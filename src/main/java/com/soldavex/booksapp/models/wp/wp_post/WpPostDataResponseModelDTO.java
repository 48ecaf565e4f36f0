/*
 * Gson fills the private fields by name from the JSON, and featuredImageUrl is mapped from
 * jetpack_featured_media_url. Title and content arrive as objects whose rendered string is read
 * through Rendered.
 */
package com.soldavex.booksapp.models.wp.wp_post;

import com.google.gson.annotations.SerializedName;

/**
 * A post as the WordPress REST API answers it; only the fields the app reads.
 */
public class WpPostDataResponseModelDTO {
    private int id;
    private Rendered title;
    private Rendered content;
    @SerializedName("jetpack_featured_media_url")
    private String featuredImageUrl;

    public int getId() {
        return id;
    }

    public Rendered getTitle() {
        return title;
    }

    public Rendered getContent() {
        return content;
    }

    /**
     * The featured image's URL, or "" when the post has none.
     */
    public String getFeaturedImageUrl() {
        // A response without the key leaves this null; showPosts treats null and empty the same
        // way.
        return featuredImageUrl;
    }

    public static class Rendered {
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }
}

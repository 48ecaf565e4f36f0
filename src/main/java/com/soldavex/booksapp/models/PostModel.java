/*
 * Mutable holder filled by PostByCategoryIdActivity; store rows keep postID 0 and a null image.
 */
package com.soldavex.booksapp.models;

/**
 * One post of the category: a book, or one of the two store rows after the posts.
 */
public class PostModel {
    public int postID;
    public String postTitle;
    public String featureImageUrl;

    public PostModel() {
    }
}

/*
 * Gson target for a web page's gallery request: the image URLs and the index of the tapped one.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The images a web page hands to the gallery, and the one tapped.
 */
public class JSImagesInfo {
    @SerializedName("image_urls")
    private List<String> imageUrls;
    /**
     * Used as an index into imageUrls; nothing here checks it against the list size.
     */
    private int position;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getPosition() {
        return position;
    }
}

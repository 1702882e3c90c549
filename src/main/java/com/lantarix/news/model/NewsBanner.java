/*
 * A Gson-built banner item. The banner view reads its image through the BannerItem interface, and
 * goUrl is the click target.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.view.banner.Banner;

/**
 * One banner on top of a news channel; a click opens go_url.
 */
public class NewsBanner implements Banner.BannerItem {
    private long id;
    private String title;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("go_url")
    private String goUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    @Override
    public String getBannerImageUrl() {
        // Returns the same field as getImageUrl, seen through the banner interface.
        return imageUrl;
    }
}

/*
 * Holds the image URL that Gson reads from the upload answer's image_url key.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The URL an uploaded image is served under.
 */
public class RespUploadImage {
  @SerializedName("image_url")
  private String imageUrl;

  public String getImageUrl() {
    return imageUrl;
  }
}

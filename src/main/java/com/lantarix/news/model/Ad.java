/*
 * Describes one advertisement as received from JSON and passed between Android components as a
 * Parcelable. The show type decides the media: 0 is an image and 3 a video, and getAdUrl picks the
 * matching URL. The three URL getters turn a missing value into an empty string and store it.
 * filePath carries no SerializedName and has a chainable setter; it travels with the other fields
 * through the parcel.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.FlagType;

public class Ad implements Parcelable {
    /**
     * Show-type values checked by isImage and isVideo; any other value makes both false.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 3;

    private String id;
    @SerializedName("show_type")
    private int type;
    @SerializedName("img_url")
    private String imageUrl;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("go_url")
    private String jumpUrl;
    private String filePath;

    @SerializedName("ad_type")
    private int adType;
    @SerializedName("ad_type_color")
    private String adTypeColor;
    @SerializedName("ad_type_show")
    private String adTypeShow;

    public Ad() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdTypeColor() {
        return adTypeColor;
    }

    public String getAdTypeShow() {
        return adTypeShow;
    }

    /**
     * Chooses by show type: 3 returns the video URL and anything else the image URL, so an ad of
     * type 1 still yields its image URL.
     */
    public String getAdUrl() {
        return isVideo() ? getVideoUrl() : getImageUrl();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    /**
     * Replaces a null URL with "" and keeps it, so callers never get null; getJumpUrl and
     * getVideoUrl follow the same rule.
     */
    @NonNull
    public String getImageUrl() {
        if (imageUrl == null) {
            imageUrl = "";
        }
        return imageUrl;
    }

    @NonNull
    public String getJumpUrl() {
        if (jumpUrl == null) {
            jumpUrl = "";
        }
        return jumpUrl;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public String getVideoUrl() {
        if (videoUrl == null) {
            videoUrl = "";
        }
        return videoUrl;
    }

    /**
     * True only when the ad type equals the value of FlagType.AD.
     */
    public boolean isAdFlagShow() {
        return getAdType() == FlagType.AD.getValue();
    }

    /**
     * Matches ".gif" anywhere in the URL, so "a.gif?w=10" counts, but only for image-type ads.
     */
    public boolean isGif() {
        return isImage() && getImageUrl().contains(".gif");
    }

    public boolean isImage() {
        return 0 == type;
    }

    public boolean isVideo() {
        return TYPE_VIDEO == type;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdTypeColor(String adTypeColor) {
        this.adTypeColor = adTypeColor;
    }

    public void setAdTypeShow(String adTypeShow) {
        this.adTypeShow = adTypeShow;
    }

    public Ad setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Writes the raw fields, so null strings stay null in the parcel. The order must match the
     * Parcel constructor exactly, or values are read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(jumpUrl);
        dest.writeString(filePath);

        dest.writeInt(adType);
        dest.writeString(adTypeColor);
        dest.writeString(adTypeShow);
    }

    /**
     * Reads in the order writeToParcel wrote: id, type, the three URLs, filePath, then the three
     * ad-type fields.
     */
    public Ad(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.imageUrl = in.readString();
        this.videoUrl = in.readString();
        this.jumpUrl = in.readString();
        this.filePath = in.readString();

        this.adType = in.readInt();
        this.adTypeColor = in.readString();
        this.adTypeShow = in.readString();
    }

    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel source) {
            return new Ad(source);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };

}

/*
 * Represents one subscribable entry that Gson reads from JSON, that travels between Android
 * components as a Parcelable, and that can be converted to a User for display. The Parcel
 * constructor, readFromParcel and writeToParcel all handle the same nine fields in the same order:
 * id, name, imageUrl, subType, ukindCode, ukindCodeShow, description, isSub, focusNum. A new field
 * must be added at the same position in all three, or reading will shift every later value.
 */
package com.lantarix.news.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.util.CommonUtil;

import org.jetbrains.annotations.NotNull;

public class Subscription implements Parcelable {

    /**
     * Gson accepts either key for these two fields: name or title, and image or img_url.
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    @SerializedName(value = "image", alternate = {"img_url"})
    private String imageUrl;
    @SerializedName("sub_type")
    private int subType;
    @SerializedName("ukind_code")
    private int ukindCode;
    @SerializedName("ukind_code_show")
    private String ukindCodeShow;
    @SerializedName("desc")
    private String description;
    /**
     * It has no SerializedName, so under Gson's default naming it is read from the id key.
     */
    private long id;
    @SerializedName("is_focus")
    private int isSub;
    @SerializedName("focus_num")
    private String focusNum;

    /**
     * Used by the Android framework to rebuild instances from a Parcel through the Parcel
     * constructor, and to size arrays of them.
     */
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {

        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public Subscription(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.imageUrl = source.readString();
        this.subType = source.readInt();
        this.ukindCode = source.readInt();
        this.ukindCodeShow = source.readString();
        this.description = source.readString();
        this.isSub = source.readInt();
        this.focusNum = source.readString();
    }

    public Subscription() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Appends a space and a fixed label to the raw count string, so a focusNum of "12" becomes
     * "12" followed by the label; by Java string concatenation, a null count is rendered as the
     * text null before the label.
     */
    public String getFocusNum() {
        return focusNum + " 关注";
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsSub() {
        return isSub;
    }

    public String getName() {
        return name;
    }

    public int getSubType() {
        return subType;
    }

    public int getUkindCode() {
        return ukindCode;
    }

    public String getUkindCodeShow() {
        return ukindCodeShow;
    }

    /**
     * Builds a new User from name, imageUrl and ukindCode and does not store it, so changes to the
     * returned User never reach this subscription. The lint suppression covers passing the plain
     * ukindCode int where setUserRole expects a constrained constant.
     */
    @SuppressLint("WrongConstant")
    public User getUser() {
        User user = new User();
        user.setNickName(getName());
        user.setAvatar(getImageUrl());
        user.setUserRole(getUkindCode());
        return user;
    }

    /**
     * Computed from isSub, which Gson fills from the is_focus key.
     */
    public boolean isNotSubscribed() {
        return CommonUtil.isZero(getIsSub());
    }

    /**
     * Only a subType of exactly 1 counts as a topic; every other value, including the default 0,
     * does not.
     */
    public boolean isTopic() {
        return getSubType() == 1;
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.imageUrl = source.readString();
        this.subType = source.readInt();
        this.ukindCode = source.readInt();
        this.ukindCodeShow = source.readString();
        this.description = source.readString();
        this.isSub = source.readInt();
        this.focusNum = source.readString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setUkindCode(int ukindCode) {
        this.ukindCode = ukindCode;
    }

    public void setUkindCodeShow(String ukindCodeShow) {
        this.ukindCodeShow = ukindCodeShow;
    }

    @NotNull
    @Override
    public String toString() {
        return "Subscription{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", subType=" + subType +
                ", ukindCode=" + ukindCode +
                ", ukindCodeShow='" + ukindCodeShow + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * The write order must match the Parcel constructor and readFromParcel exactly; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.subType);
        dest.writeInt(this.ukindCode);
        dest.writeString(this.ukindCodeShow);
        dest.writeString(this.description);
        dest.writeInt(this.isSub);
        dest.writeString(this.focusNum);
    }

    /**
     * Compares eight fields and leaves out ukindCodeShow. hashCode hashes the same eight fields,
     * so equal objects always share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Subscription that = (Subscription) o;
        return id == that.id && subType == that.subType && ukindCode == that.ukindCode && isSub == that.isSub && Objects.equals(name, that.name) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(description, that.description) && Objects.equals(focusNum, that.focusNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageUrl, subType, ukindCode, description, isSub, focusNum);
    }
}

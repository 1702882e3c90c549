/*
 * Wraps a single relation status read from the JSON key "follow_type" and makes it Parcelable so
 * it can be written to and rebuilt from an Android Parcel.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserRelation implements Parcelable {

    /**
     * Starts at -1. Gson builds the object through the no-argument constructor, so the value stays
     * -1 when the response has no "follow_type"; any status the server sends overwrites it.
     */
    @SerializedName("follow_type")
    private int friendStatus = -1;

    public UserRelation() {
    }

    /**
     * Reads the one int that writeToParcel writes. The parcel carries the current value, so a -1
     * default survives the round trip unchanged.
     */
    public UserRelation(Parcel in) {
        friendStatus = in.readInt();
    }

    public static final Creator<UserRelation> CREATOR = new Parcelable.Creator<UserRelation>() {
        @Override
        public UserRelation createFromParcel(Parcel source) {
            return new UserRelation(source);
        }

        @Override
        public UserRelation[] newArray(int size) {
            return new UserRelation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality and hashCode depend only on the status, so two instances with the same status act
     * as the same key in sets and maps.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserRelation that = (UserRelation) object;
        return getFriendStatus() == that.getFriendStatus();
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFriendStatus());
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.friendStatus);
    }

}

/*
 * Holds four per-user counters that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order: friend count, gold, post count, then column count.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserExtend implements Parcelable {

    /**
     * Gson fills this from the JSON key "friends_num". Renaming the Java field leaves parsing
     * unchanged, but editing the annotation changes which key is read.
     */
    @SerializedName("friends_num")
    private long friendNum;
    private long   gold;
    @SerializedName("tweet_num")
    private long   postNum;
    @SerializedName("column_num")
    private long   columnNum;

    public UserExtend() {
    }

    /**
     * Reads the four longs in exactly the order writeToParcel writes them. Reordering one side
     * without the other moves values between fields, so gold would land in friendNum.
     */
    public UserExtend(Parcel in) {
        friendNum = in.readLong();
        gold = in.readLong();
        postNum = in.readLong();
        columnNum = in.readLong();
    }

    /**
     * Compares all four counters, the same fields hashCode hashes, so equal objects always produce
     * equal hashes.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserExtend that = (UserExtend) object;
        return getFriendNum() == that.getFriendNum() && getGold() == that.getGold() && getPostNum() == that.getPostNum() &&
                getColumnNum() == that.getColumnNum();
    }

    public long getColumnNum() {
        return columnNum;
    }

    public long getFriendNum() {
        return friendNum;
    }

    public long getGold() {
        return gold;
    }

    public long getPostNum() {
        return postNum;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFriendNum(), getGold(), getPostNum(), getColumnNum());
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * UserExtend().setGold(5).setPostNum(2).
     */
    public UserExtend setColumnNum(long columnNum) {
        this.columnNum = columnNum;
        return this;
    }

    public UserExtend setFriendNum(long friendNum) {
        this.friendNum = friendNum;
        return this;
    }

    public UserExtend setGold(long gold) {
        this.gold = gold;
        return this;
    }

    public UserExtend setPostNum(long postNum) {
        this.postNum = postNum;
        return this;
    }

    public static final Creator<UserExtend> CREATOR = new Parcelable.Creator<UserExtend>() {
        @Override
        public UserExtend createFromParcel(Parcel source) {
            return new UserExtend(source);
        }

        @Override
        public UserExtend[] newArray(int size) {
            return new UserExtend[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.friendNum);
        dest.writeLong(this.gold);
        dest.writeLong(this.postNum);
        dest.writeLong(this.columnNum);
    }

}

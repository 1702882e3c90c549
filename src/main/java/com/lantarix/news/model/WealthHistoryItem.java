/*
 * Describes one entry of a balance history list as parsed by Gson. It is plain data without
 * Parcelable support, and its equality and hashing cover all five fields.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class WealthHistoryItem {

    private long id;
    private long uid;
    private long   affect;
    private String intro;
    /**
     * Read from the JSON key "time_create". The number is stored exactly as the server sends it,
     * with no unit conversion here.
     */
    @SerializedName("time_create")
    private long   time;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WealthHistoryItem that = (WealthHistoryItem) object;
        // The intro string is compared with Objects.equals, so two entries whose intro is null
        // still count as equal. The long fields are compared by value.
        return getId() == that.getId() && getUid() == that.getUid() && getAffect() == that.getAffect() && getTime() ==
                that.getTime() && Objects.equals(getIntro(), that.getIntro());
    }

    public long getAffect() {
        return affect;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public long getTime() {
        return time;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getUid(), getAffect(), getIntro(), getTime());
    }

    public void setAffect(long affect) {
        this.affect = affect;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

}

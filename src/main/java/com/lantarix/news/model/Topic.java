/*
 * Topic is a Gson-mapped topic record: its fields are filled from JSON under the keys in the
 * annotations. Its equality and hash cover all six fields, and its subscription check reads the
 * focus flag.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.util.CommonUtil;

import org.jetbrains.annotations.NotNull;

public class Topic {
    /**
     * Numeric id read from "topic_id". It takes part in equals and hashCode together with every
     * other field.
     */
    @SerializedName("topic_id")
    private int topicId;
    @SerializedName("title")
    private String title;

    @SerializedName("sub_num")
    private String subNum;
    /**
     * Focus flag kept as an int from "is_focus". It is read only through isNotSubscribed's zero
     * test.
     */
    @SerializedName("is_focus")
    private int isFocus;
    @SerializedName("desc")
    private String desc;
    @SerializedName("img_url")
    private String imageUrl;

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getSubNum() {
        return subNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * Two topics are equal only when they are of exactly the same class and all six fields match.
     * Null strings match only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Topic topic = (Topic) o;
        return topicId == topic.topicId &&
                isFocus == topic.isFocus &&
                Objects.equals(title, topic.title) &&
                Objects.equals(subNum, topic.subNum) &&
                Objects.equals(desc, topic.desc) &&
                Objects.equals(imageUrl, topic.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicId, title, subNum, isFocus, desc, imageUrl);
    }

    @NotNull
    @Override
    public String toString() {
        return "Topic{" +
                "topicId=" + topicId +
                ", title='" + title + '\'' +
                ", subNum='" + subNum + '\'' +
                ", isFocus=" + isFocus +
                ", desc='" + desc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    /**
     * Passes the raw is_focus value to CommonUtil.isZero. A topic whose flag was never set, and so
     * stays at the int default, goes through the same test.
     */
    public boolean isNotSubscribed() {
        return CommonUtil.isZero(getIsFocus());
    }
}

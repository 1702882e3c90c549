/*
 * A contact record that Gson reads from the interview API and that the edit form changes through
 * setters. The id stays the string the server sent, and getIdLong derives a long from it on each
 * call. updateTime has no setter, so it only ever holds what the server sent.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import app.util.CommonUtil;

/**
 * An interview contact of the workstation (api/v1/interviews). The card image is a URL once
 * uploaded, a local path before.
 */
public class Person {
    private String id;
    private String name;
    private String mobile;
    private String email;
    private String company;
    private String job;
    private String city;
    private String remark;
    @SerializedName("card_pic")
    private String cardImage;
    @SerializedName("update_time")
    private long updateTime;

    public String getId() {
        return id;
    }

    public long getIdLong() {
        // Nothing is cached; the string id is converted again on every call.
        return CommonUtil.parseLongOrZero(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}

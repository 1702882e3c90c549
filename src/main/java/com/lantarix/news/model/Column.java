/*
 * Holds a column profile parsed by Gson: name, avatar, background image, introduction, location
 * text, follow flag and user kind. getIntactAreaShow builds a labelled location string. isMe asks
 * SessionManager whether the column's id belongs to the signed-in user.
 */
package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;

import app.session.SessionManager;

public class Column {
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "area_show")
    private String areaShow;
    /**
     * Follow state kept as the raw integer from "is_focus".
     */
    @SerializedName(value = "is_focus")
    private int isFocus;
    /**
     * Accepts the name under either "nickname" or "nick_name".
     */
    @SerializedName(alternate = "nick_name", value = "nickname")
    private String name;
    @SerializedName(value = "special_introduction")
    private String introduction;
    @SerializedName(value = "ukind_code")
    private int userType;
    @SerializedName(value = "background_image")
    private String bgImage;
    private long id;

    public String getAreaShow() {
        return this.areaShow;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBgImage() {
        return this.bgImage;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Prefixes the label "IP属地：" to areaShow; a null areaShow gives the text "IP属地：null".
     */
    public String getIntactAreaShow() {
        return "IP属地：" + getAreaShow();
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public int getIsFocus() {
        return this.isFocus;
    }

    public String getName() {
        return name;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isMe() {
        return SessionManager.getInstance().isCurrentUser(id);
    }

    public void setAreaShow(String areaShow) {
        this.areaShow = areaShow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

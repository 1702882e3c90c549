/*
 * Holds one page of column news parsed by Gson. A page is a list of entries plus the last_id,
 * last_time and refresh_type values sent with it, all stored exactly as received. Info describes a
 * single entry and formats its read count for display through a string resource.
 */
package com.lantarix.news.model.find;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import app.util.CommonUtil;
import app.util.TimeFormatter;

public class ColumnNewsList {

    @SerializedName("last_id")
    private String     lastId;
    @SerializedName("last_time")
    private long       last_time;
    /**
     * This may be null when the response has no "info_list". The getter returns the field
     * unchanged, so callers must check for null themselves.
     */
    @SerializedName("info_list")
    private List<Info> list;
    @SerializedName("refresh_type")
    private int        refreshType;

    public String getLastId() {
        return lastId;
    }

    public long getLast_time() {
        return last_time;
    }

    public List<Info> getList() {
        return list;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public void setList(List<Info> list) {
        this.list = list;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    /**
     * One article entry. Equality and hashing both use the same eleven fields, so two separate
     * objects with identical content compare equal and hash alike.
     */
    public static class Info {

        /**
         * Gson accepts either "avatar_url" or the alternate "avatar". If both appear in one
         * object, the one later in the JSON wins. Serialization writes only "avatar_url".
         */
        @SerializedName(alternate = "avatar", value = "avatar_url")
        private String avatarUrl;
        private String  author;
        /**
         * Kept as the string the server sends. getFormatReadNum converts it to a number only when
         * formatting.
         */
        @SerializedName("app_read_num")
        private String  appReadNum;
        private String  describe;
        private String  title;
        /**
         * Stays the raw "create_time" string, with no date parsing done here.
         */
        @SerializedName("create_time")
        private String  createTime;
        /**
         * Filled from the JSON key "jump".
         */
        @SerializedName("jump")
        private String  goUrl;
        /**
         * Handled like avatarUrl: "img_url" is the name written out, and "img" is also accepted on
         * input.
         */
        @SerializedName(alternate = "img", value = "img_url")
        private String  imgUrl;
        private String  nid;
        private long    uid;
        @SerializedName("template_type")
        private String  templateType;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            Info info = (Info) object;
            return getUid() == info.getUid() && Objects.equals(getNid(), info.getNid()) && Objects.equals(
                    getTitle(), info.getTitle()) && Objects.equals(getDescribe(), info.getDescribe()) && Objects.equals(
                    getImgUrl(), info.getImgUrl()) && Objects.equals(getAuthor(), info.getAuthor()) && Objects.equals(
                    getCreateTime(), info.getCreateTime()) && Objects.equals(getAvatarUrl(), info.getAvatarUrl()) &&
                    Objects.equals(getAppReadNum(), info.getAppReadNum()) && Objects.equals(getGoUrl(),
                    info.getGoUrl()) && Objects.equals(getTemplateType(), info.getTemplateType());
        }

        public String getAppReadNum() {
            return appReadNum;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescribe() {
            return describe;
        }

        /**
         * Converts appReadNum with CommonUtil.parseLongOrZero. It then passes that number and the
         * format_read_num string resource to TimeFormatter.formatCountWithUnit, which builds the
         * displayed text. A null or non-numeric appReadNum goes through the same calls.
         */
        public String getFormatReadNum() {
            return TimeFormatter.formatCountWithUnit(CommonUtil.parseLongOrZero(this.appReadNum), R.string
                    .format_read_num);
        }

        public String getGoUrl() {
            return goUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNid() {
            return nid;
        }

        public String getTemplateType() {
            return templateType;
        }

        public String getTitle() {
            return title;
        }

        public long getUid() {
            return uid;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNid(), getTitle(), getDescribe(), getImgUrl(), getAuthor(), getCreateTime(),
                    getUid(), getAvatarUrl(), getAppReadNum(), getGoUrl(), getTemplateType());
        }

        public void setAppReadNum(String appReadNum) {
            this.appReadNum = appReadNum;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setGoUrl(String goUrl) {
            this.goUrl = goUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

    }

}

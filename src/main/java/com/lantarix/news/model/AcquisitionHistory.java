/*
 * Models one acquisition-history entry as Gson reads it from JSON, with renamed keys mapped onto
 * fields through SerializedName. The owning user's avatar, company and name are not stored here;
 * they are read through the nested UserInfo. getUserInfo creates that holder empty on first use,
 * so the delegating getters never meet a null holder. Equality and hashing cover the same seven
 * fields, so instances can be kept in hash-based collections or compared by value.
 */
package com.lantarix.news.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcquisitionHistory {
    private String contact;

    /**
     * Filled from the "time_ago" key, so it holds text that is already formatted; getFormatedDate
     * returns it unchanged.
     */
    @SerializedName(value = "time_ago")
    private String date;

    @SerializedName(value = "comment")
    private String feedback;

    @SerializedName(value = "feedback_type")
    private int feedbackType;

    private String id;

    @SerializedName(value = "time_create")
    private String timeCreate;

    @SerializedName(value = "user_info")
    private UserInfo userInfo;

    /**
     * Compares through the getters, so comparing an instance whose userInfo is null first gives it
     * an empty UserInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AcquisitionHistory that = (AcquisitionHistory) o;
        return getFeedbackType() == that.getFeedbackType() &&
                Objects.equals(getId(), that.getId()) &&
                Objects.equals(getTimeCreate(), that.getTimeCreate()) &&
                Objects.equals(getDate(), that.getDate()) &&
                Objects.equals(getFeedback(), that.getFeedback()) &&
                Objects.equals(getContact(), that.getContact()) &&
                Objects.equals(getUserInfo(), that.getUserInfo());
    }

    /**
     * Returns null rather than throwing when no user info arrived, because getUserInfo supplies an
     * empty holder; getCompany and getName work the same way.
     */
    public String getAvatar() {
        return getUserInfo().getAvatar();
    }

    public String getCompany() {
        return getUserInfo().getCompany();
    }

    public String getContact() {
        return contact;
    }

    public String getDate() {
        return date;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public String getFormatedDate() {
        return getDate();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return getUserInfo().getRealName();
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    /**
     * Lazily stores a new empty UserInfo, so even after setUserInfo(null) the next call creates a
     * fresh one.
     */
    @NonNull
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(getFeedbackType(), getId(), getTimeCreate(), getDate(), getFeedback(), getContact(), getUserInfo());
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained.
     */
    public AcquisitionHistory setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * User fields embedded under "user_info"; realName is read from the "name" key and job from
     * "company_job".
     */
    public static class UserInfo {
        private String avatar;
        private String company;
        private String id;

        @SerializedName(value = "company_job")
        private String job;

        @SerializedName(value = "name")
        private String realName;

        public String getAvatar() {
            return avatar;
        }

        public String getCompany() {
            return company;
        }

        public String getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public String getRealName() {
            return realName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}

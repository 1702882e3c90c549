/*
 * Models one flash-news item and its sharing payload as parsed by Gson. A static table links the
 * two known channels, all and finance, to display names loaded from string resources. Static
 * helpers convert between channel names and ids in both directions. Each item stores its channels
 * as one comma-separated string and uses the first entry as its own channel. Publish times arrive
 * in seconds and are multiplied by 1000 before formatting, and the transient date and showAll
 * fields are display state that Gson neither reads nor writes.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.util.DateUtils;
import app.util.ResourceUtils;

/**
 * 快讯
 */
@Keep
public class FlashNews {
    public static final int CHANNEL_ID_ALL = 1;
    public static final int CHANNEL_ID_FINANCE = 2;
    /**
     * Resolved from string resources once, when the class is initialized, so every name comparison
     * below uses whatever text those resources hold.
     */
    public static final String CHANNEL_NAME_ALL = ResourceUtils.getString(R.string.flash_news_channel_all);// 全部
    public static final String CHANNEL_NAME_FINANCE = ResourceUtils.getString(R.string.flash_news_channel_finance);// 财经
    /**
     * 快讯简介显示行数
     */
    public static final int INTRODUCE_MAX_LINES = 5;
    /**
     * Maps channel id to display name; the static block fills it with the same two entries the
     * helper methods handle.
     */
    public static final Map<Integer, String> CHANNEL_INFO = new HashMap<>();


    static {
        // 初始化快讯栏目，默认栏目是全部，对应channelid 1
        CHANNEL_INFO.put(CHANNEL_ID_ALL, CHANNEL_NAME_ALL);
        // 栏目 财经、对应channelid 2
        CHANNEL_INFO.put(CHANNEL_ID_FINANCE, CHANNEL_NAME_FINANCE);
    }

    /**
     * Raw "channel_name" value, a comma-separated list of channel names; getChannelName reads only
     * the first entry.
     */
    @SerializedName(value = "channel_name")
    private String channelNameList;
    /**
     * Transient, so Gson skips it, yet it is still compared in equals and hashCode.
     */
    private transient String date;
    private long id;
    private String introduce;
    // 内容标红
    @SerializedName(value = "is_introduce_red")
    private int isIntroduceRed;
    // 标题标红
    @SerializedName(value = "is_title_red")
    private int isTitleRed;
    @SerializedName(value = "publish_time")
    private long publishTime;
    private FlashNewsShareInfo share;
    // 用于内容收缩显示
    private transient boolean showAll;
    private String title;

    /**
     * Exact, case-sensitive match against the two names. Null or any other name falls back to
     * CHANNEL_ID_ALL, so an unknown channel name gives 1.
     */
    public static int getChannelId(String channelName) {
        if (CHANNEL_NAME_ALL.equals(channelName)) {
            return CHANNEL_ID_ALL;
        }
        if (CHANNEL_NAME_FINANCE.equals(channelName)) {
            return CHANNEL_ID_FINANCE;
        }
        return CHANNEL_ID_ALL;
    }

    /**
     * Inverse of the lookup above, but an unknown id such as 3 yields "" instead of a default
     * name.
     */
    public static String getChannelName(int channelId) {
        if (channelId == CHANNEL_ID_ALL) {
            return CHANNEL_NAME_ALL;
        }
        if (channelId == CHANNEL_ID_FINANCE) {
            return CHANNEL_NAME_FINANCE;
        }
        return "";
    }

    /**
     * Compares every persisted field plus date. showAll is left out, so expanding or collapsing an
     * item changes neither its equality nor its hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlashNews that = (FlashNews) o;
        return getId() == that.getId() &&
                getPublishTime() == that.getPublishTime() &&
                getIsTitleRed() == that.getIsTitleRed() &&
                getIsIntroduceRed() == that.getIsIntroduceRed() &&
                Objects.equals(getTitle(), that.getTitle()) &&
                Objects.equals(getIntroduce(), that.getIntroduce()) &&
                Objects.equals(getChannelNameList(), that.getChannelNameList()) &&
                Objects.equals(getShare(), that.getShare()) &&
                Objects.equals(getDate(), that.getDate());
    }

    /**
     * Takes the first listed channel name and maps it back; with "X,Y" where X is not a known
     * name, the result is CHANNEL_ID_ALL.
     */
    public int getChannelId() {
        return getChannelId(getChannelName());
    }

    /**
     * Unlike getChannelNameList, it does not store "" for null. String.split drops trailing empty
     * strings, so "," gives an empty array and hits the length check, while "" gives one empty
     * element and also returns "".
     */
    @NonNull
    public String getChannelName() {
        if (channelNameList == null) {
            return "";
        }
        String[] channelNames = channelNameList.split(",");
        if (channelNames.length == 0) {
            return "";
        }
        return channelNames[0];
    }

    /**
     * Stores "" in place of null, so later reads and the equals comparison see the empty string.
     */
    @NonNull
    public String getChannelNameList() {
        if (channelNameList == null) {
            channelNameList = "";
        }
        return channelNameList;
    }

    public String getDate() {
        return date;
    }

    /**
     * publishTime is in seconds; for example, 60 becomes 60000 milliseconds before being formatted
     * as hours and minutes.
     */
    public String getDisplayPublishTime() {
        return DateUtils.format(publishTime * 1000, "HH:mm");
    }

    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsIntroduceRed() {
        return isIntroduceRed;
    }

    public int getIsTitleRed() {
        return isTitleRed;
    }

    public long getPublishTime() {
        return publishTime;
    }

    /**
     * Creates and stores an empty share object when none was parsed, so callers can test it with
     * isValid instead of checking for null.
     */
    @NonNull
    public FlashNewsShareInfo getShare() {
        if (share == null) {
            share = new FlashNewsShareInfo();
        }
        return share;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getTitle(), getIntroduce(), getPublishTime(), getIsTitleRed(), getIsIntroduceRed(), getChannelNameList(), getShare(), getDate());
    }

    public boolean isShowAll() {
        return showAll;
    }

    public FlashNews setChannelNameList(String channelNameList) {
        this.channelNameList = channelNameList;
        return this;
    }

    public FlashNews setDate(String date) {
        this.date = date;
        return this;
    }

    public FlashNews setId(long id) {
        this.id = id;
        return this;
    }

    public FlashNews setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public FlashNews setIsIntroduceRed(int isIntroduceRed) {
        this.isIntroduceRed = isIntroduceRed;
        return this;
    }

    public FlashNews setIsTitleRed(int isTitleRed) {
        this.isTitleRed = isTitleRed;
        return this;
    }

    public FlashNews setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    public FlashNews setShare(FlashNewsShareInfo share) {
        this.share = share;
        return this;
    }

    public FlashNews setShowAll(boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    public FlashNews setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Share payload for a flash item, parcelable so it can be handed to other components.
     */
    @Keep
    public static class FlashNewsShareInfo implements Parcelable {
        @SerializedName(value = "share_content")
        private String content;
        @SerializedName(value = "share_img")
        private String image;
        @SerializedName(value = "introduce")
        private String introduce;
        @SerializedName(value = "publish_time")
        private long publishTime;
        @SerializedName(value = "title")
        private String flashNewsTitle;

        public FlashNewsShareInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlashNewsShareInfo that = (FlashNewsShareInfo) o;
            return publishTime == that.publishTime &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(image, that.image) &&
                    Objects.equals(introduce, that.introduce) &&
                    Objects.equals(flashNewsTitle, that.flashNewsTitle);
        }

        @Override
        public int hashCode() {
            return Objects.hash(content, image, introduce, publishTime, flashNewsTitle);
        }

        public String getContent() {
            return content;
        }

        /**
         * Joins "yyyy-MM-dd", the weekday text from DateUtils and "HH:mm" with single spaces, all
         * built from the second-based publishTime converted to milliseconds.
         */
        public String getDisplayPublishTime() {
            long millis = getPublishTime() * 1000;
            String week = DateUtils.formatWeekday(millis);
            String preTime = DateUtils.format(millis, "yyyy-MM-dd") + " "
                    + week + " ";
            String endTime = DateUtils.format(millis, "HH:mm");
            return preTime + endTime;
        }

        public String getFlashNewsTitle() {
            return flashNewsTitle;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public long getPublishTime() {
            return publishTime;
        }

        /**
         * Requires both title and content to be non-empty; image and introduce may be missing.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(flashNewsTitle) && !TextUtils.isEmpty(content);
        }

        public FlashNewsShareInfo setContent(String content) {
            this.content = content;
            return this;
        }

        public FlashNewsShareInfo setFlashNewsTitle(String flashNewsTitle) {
            this.flashNewsTitle = flashNewsTitle;
            return this;
        }

        public FlashNewsShareInfo setImage(String image) {
            this.image = image;
            return this;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * The order is title, content, image, introduce, publishTime, and the Parcel constructor
         * reads in the same order, so any change must be made in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.flashNewsTitle);
            dest.writeString(this.content);
            dest.writeString(this.image);
            dest.writeString(this.introduce);
            dest.writeLong(this.publishTime);
        }

        public FlashNewsShareInfo(Parcel in) {
            this.flashNewsTitle = in.readString();
            this.content = in.readString();
            this.image = in.readString();
            this.introduce = in.readString();
            this.publishTime = in.readLong();
        }

        public static final Parcelable.Creator<FlashNewsShareInfo> CREATOR = new Parcelable.Creator<FlashNewsShareInfo>() {
            @Override
            public FlashNewsShareInfo createFromParcel(Parcel source) {
                return new FlashNewsShareInfo(source);
            }

            @Override
            public FlashNewsShareInfo[] newArray(int size) {
                return new FlashNewsShareInfo[size];
            }
        };
    }
}

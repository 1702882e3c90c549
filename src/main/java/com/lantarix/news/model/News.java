/*
 * Holds one feed item as Gson parses it from JSON, with @SerializedName mapping server keys to
 * fields; several keys have alternate names. Getters turn nulls into empty strings or lazily
 * created lists and share objects, and they derive display values. getViewType remaps raw template
 * codes and stores the result, getDisplayTime and getFlashDisplayTime choose and format a
 * timestamp given in seconds, and getSingleImageUrl picks a cover image by separate ad and non-ad
 * rules. The item moves between components as a Parcelable: writeToParcel and the Parcel
 * constructor must keep one shared field order. The nested FlashNewsShareInfo carries share data
 * under the same rule. equals and hashCode call getters, so comparing or hashing an item can
 * trigger view-type remapping.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.util.CommonUtil;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.SharedPrefs;
import app.util.TimeFormatter;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.constant.FlagType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class News implements Parcelable, Cloneable {

    public static final int CHANNEL_ID_ALL = 1;
    public static final int CHANNEL_ID_FINANCE = 3;
    /**
     * Both names are resolved through ResourceUtils once, when the class is initialized.
     * getFlashNewsChannelId matches channel names against them exactly, so a server name that
     * differs in any character falls back to CHANNEL_ID_ALL.
     */
    public static final String CHANNEL_NAME_ALL = ResourceUtils.getString(R.string.flash_news_channel_all);
    public static final String CHANNEL_NAME_FINANCE = ResourceUtils.getString(R.string.flash_news_channel_finance);
    public static final int INTRODUCE_MAX_LINES = 5;
    /**
     * Rebuilds items through the News(Parcel) constructor, which has to read fields in the same
     * order writeToParcel writes them.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * Raw kind flag read by isAd, isNews and isWhaleVideo, where 2 means whale video. It also
     * decides which image fallback order getSingleImageUrl applies.
     */
    @SerializedName(value = "news_or_ad")
    private int type;
    @SerializedName(value = "collect_type")
    private int typeForCollection;
    /**
     * Raw template code from the server. getViewType may rewrite it in place when it is 5, 7 or
     * 11, so read it through the getter unless the raw value is wanted, as isValidNewsViewType
     * does.
     */
    @SerializedName(value = "template_type")
    private int viewType;
    /**
     * Gson fills this from whichever of id, nid or topic_id appears in the JSON object.
     */
    @SerializedName(value = "id", alternate = {"nid", "topic_id"})
    private String id;
    private int uid;
    /**
     * The JSON key type lands here, not in the type field above, which comes from news_or_ad.
     */
    @SerializedName(value = "type")
    private int channelId;
    private String title;
    private String author;
    @SerializedName(value = "rid")
    private long authorId;
    @SerializedName(value = "avatar")
    private String authorAvatar;
    @SerializedName(value = "app_read_num")
    private long pageviews;
    /**
     * These timestamps are in seconds; getDisplayTime and getFlashDisplayTime multiply by 1000
     * before formatting.
     */
    @SerializedName(value = "update_time")
    private long updateTime;
    @SerializedName(value = "create_time")
    private long createTime;
    @SerializedName("publish_time")
    private long publishTime;
    @SerializedName("is_top")
    private int isTop;
    @Deprecated
    @SerializedName(value = "tag_ids")
    private String tagIds;
    @SerializedName(value = "tag_show")
    private String tagShow;
    /**
     * imgs_url与img_url_arr是一样的数据
     */
    @SerializedName(value = "img_url_arr", alternate = {"imgs_url"})
    private List<String> imgUrls;
    /**
     * If parsing leaves this null, getImgUrlThumb stores an immutable empty list in its place on
     * first read; moreNum counts its entries.
     */
    @SerializedName(value = "imgs_url_thumb")
    private List<String> imgUrlThumb;
    private String content;
    @SerializedName(value = "describe", alternate = {"description", "desc", "introduce"})
    private String describe;
    private int status;
    @SerializedName("short_title")
    private String shortTitle;
    private String thumb;
    private int marked;
    private int hidden;
    private int removed;
    @SerializedName("comment_num")
    private int commentNum;
    @SerializedName("allow_comment")
    private int allowComment;
    @SerializedName("top_image")
    private String topImage;
    @SerializedName("is_draft")
    private int isDraft;
    @SerializedName("draft_ctime")
    private int draftCtime;
    @SerializedName("is_hot")
    private int isHot;
    @SerializedName("news_type")
    @Deprecated
    private int newsType;
    @SerializedName("sync_time")
    private int syncTime;
    @SerializedName("original_news_id")
    private int originalNewsId;
    @SerializedName("content_type")
    private int contentType;
    @SerializedName("is_down")
    private int isDown;
    /**
     * The nullable Integer fields position, showPos, relType, relId, channel and adType are
     * parceled behind a presence byte, so null survives a parcel round trip.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("show_pos")
    private Integer showPos;
    @SerializedName("img_info")
    @Deprecated
    private String imgInfo;
    @SerializedName("rel_type")
    private Integer relType;
    @SerializedName("relid")
    private Integer relId;
    @SerializedName(value = "go_url", alternate = {"jump"})
    private String goUrl;
    @SerializedName(value = "img_url", alternate = {"img"})
    @Deprecated
    private String imgUrl;
    @SerializedName(value = "video_url", alternate = {"play_url"})
    private String videoUrl;
    /**
     * getViewType turns raw type 5 into 5120 when this is 1; any other value, or null, turns it
     * into 2.
     */
    @SerializedName("channel")
    private Integer channel;
    @SerializedName("show_type")
    private Integer adType;
    @SerializedName("video_id")
    private long videoId;
    @SerializedName("cover_url")
    private String coverUrl;
    private String duration;
    @SerializedName("read_num")
    private long readNum;
    @SerializedName("read_num_show")
    private String readNumShow;
    @SerializedName("sub_num")
    private String subNum;
    /**
     * Read these through getHeight and getWidth, which replace both with 1280 by 720 when either
     * one is not positive.
     */
    private long height;
    private long width;
    @SerializedName("tag_arr")
    private List<String> tags;
    /**
     * 鲸选视频没有声音
     */
    private boolean whaleVideoNoVolume = false;
    /**
     * 客户端是否显示tag
     */
    private transient boolean showTags = true;
    /**
     * 内容是否已经处理过视图类型
     */
    private transient boolean hasHandleViewType = false;
    /**
     * 是否已经展开了
     */
    private transient boolean showAll;
    /**
     * 快讯线是否显示
     */
    private boolean flashLineShow = false;

    /**
     * 客户端显示时间的类型
     */
    private int timeDisplayType;

    /**
     * Lazily created by getNewsShare, so that getter never returns null.
     */
    @SerializedName(value = "topic_share")
    private Share newsShare;

    /**
     * 判断展开收起是否显示
     */
    private boolean isNeedExpand = false;
    @SerializedName("focus_num")
    private long focusNum;
    @SerializedName("focus_num_show")
    private String focusNumShow;
    /**
     * Time source for view types 11, 1002 and 1100 in getDisplayTime.
     */
    @SerializedName("renew_time")
    private long renewTime;
    @SerializedName(value = "category_arr")
    private List<NewsChannel> categoryArr;
    /**
     * 2 为竖屏视频
     */
    @SerializedName(value = "direction_type")
    private int directionType;
    /**
     * 逗号分隔的频道名称
     */
    @SerializedName(value = "channel_name")
    private String channelNameList;

    /**
     * 1：已经关注
     */
    @SerializedName("is_focus")
    private int isFocus;
    /**
     * Flash-item share payload from the share key. getShare creates an empty one when it is
     * absent, and flashNewsShareButtonIsShow asks it whether both title and content are set.
     */
    private FlashNewsShareInfo share;

    @SerializedName("plat_show")
    private String platShow;
    @SerializedName(value = "video_album_total")
    private int videoAlbumCount;
    /**
     * 系列列表
     */
    @SerializedName(value = "video_album_list")
    private List<Album> videoAlbumList;
    /**
     * Compared with FlagType values in isAdFlagShow and getTvNewTypeContent.
     */
    @SerializedName(value = "ad_type")
    private int adFlagType;

    @SerializedName(value = "ad_type_color")
    private String adFlagTypeColor;

    @SerializedName(value = "ad_type_show")
    private String adFlagTypeShow;

    /**
     * 快讯标题是否加粗，1加粗，其他不加粗
     */
    @SerializedName("is_title_red")
    private int isTitleRed;

    /**
     * 快讯 导读是否加粗 1加粗 其他不加粗
     */
    @SerializedName("is_introduce_red")
    private int isIntroduceRed;

    /**
     * Builds a minimal item carrying only an id and a video URL. Every other field keeps its
     * default, so the getters return their null fallbacks.
     */
    public static News createNews(String newsId, String videoUri) {
        News news = new News();
        news.setId(newsId);
        news.setVideoUrl(videoUri);
        return news;
    }


    /**
     * Both getHeight and getWidth call this first, so the fallback is applied before either
     * dimension is read. If either side is zero or negative, both are replaced: width 1080 with
     * height 0 becomes 1280 by 720, so the valid width is replaced as well.
     */
    private void fixWhaleVideoSize() {
        // 宽高无效时使用默认尺寸
        if (width <= 0 || height <= 0) {
            width = 1280;
            height = 720;
        }
    }

    /**
     * Returns the first comma-separated entry of channelNameList: "A,B" gives "A". A null field
     * gives "", and so does a string made only of commas, which split turns into an empty array.
     */
    @NonNull
    private String getChannelName() {
        if (channelNameList == null) {
            return "";
        }
        String[] list = channelNameList.split(",");
        if (list.length == 0) {
            return "";
        }
        return list[0];
    }

    /**
     * Maps a channel name to an id by exact match with the two resource-derived names. Anything
     * else, including "", returns CHANNEL_ID_ALL.
     */
    private int getFlashNewsChannelId(String channelName) {
        if (CHANNEL_NAME_ALL.equals(channelName)) {
            return CHANNEL_ID_ALL;
        } else if (CHANNEL_NAME_FINANCE.equals(channelName)) {
            return CHANNEL_ID_FINANCE;
        }
        // 代码不应该走到这里
        return CHANNEL_ID_ALL;
    }

    /**
     * Fallback order: thumb, then the first comma-separated piece of imgUrl, then the first entry
     * of imgUrls, otherwise "". Unlike getSingleImageUrl, it applies the same order to ads and
     * non-ads.
     */
    @Deprecated
    @NonNull private String getSingleImageUrlLegacy() {
        if (!TextUtils.isEmpty(thumb)) {
            return thumb;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            String[] split = imgUrl.split(",");
            if (split.length > 0) {
                return split[0];
            }
        }
        List<String> imgs = getImgUrls();
        if (!imgs.isEmpty()) {
            return imgs.get(0);
        }
        return "";
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the same lists, share objects and
     * album list with the original; changing one of those through either object changes it for
     * both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares most server fields plus the transient showTags flag. Several values go through
     * getters, so nulls are normalized first (a null title equals ""), and getViewType may remap
     * viewType on both objects during the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        News news = (News) o;
        return getType() == news.getType() &&
                getTypeForCollection() == news.getTypeForCollection() &&
                getViewType() == news.getViewType() &&
                getUid() == news.getUid() &&
                getChannelId() == news.getChannelId() &&
                getAuthorId() == news.getAuthorId() &&
                getPageviews() == news.getPageviews() &&
                getUpdateTime() == news.getUpdateTime() &&
                getCreateTime() == news.getCreateTime() &&
                getIsTop() == news.getIsTop() &&
                status == news.status &&
                marked == news.marked &&
                hidden == news.hidden &&
                removed == news.removed &&
                commentNum == news.commentNum &&
                allowComment == news.allowComment &&
                isDraft == news.isDraft &&
                draftCtime == news.draftCtime &&
                isHot == news.isHot &&
                newsType == news.newsType &&
                syncTime == news.syncTime &&
                originalNewsId == news.originalNewsId &&
                contentType == news.contentType &&
                isDown == news.isDown &&
                isShowTags() == news.isShowTags() &&
                Objects.equals(getId(), news.getId()) &&
                Objects.equals(getTitle(), news.getTitle()) &&
                Objects.equals(getAuthor(), news.getAuthor()) &&
                Objects.equals(getAuthorAvatar(), news.getAuthorAvatar()) &&
                Objects.equals(getTagIds(), news.getTagIds()) &&
                Objects.equals(getTagShow(), news.getTagShow()) &&
                Objects.equals(getImgUrls(), news.getImgUrls()) &&
                Objects.equals(getImgUrlThumb(), news.getImgUrlThumb()) &&
                Objects.equals(content, news.content) &&
                Objects.equals(describe, news.describe) &&
                Objects.equals(shortTitle, news.shortTitle) &&
                Objects.equals(getThumb(), news.getThumb()) &&
                Objects.equals(topImage, news.topImage) &&
                Objects.equals(position, news.position) &&
                Objects.equals(showPos, news.showPos) &&
                Objects.equals(imgInfo, news.imgInfo) &&
                Objects.equals(relType, news.relType) &&
                Objects.equals(relId, news.relId) &&
                Objects.equals(getGoUrl(), news.getGoUrl()) &&
                Objects.equals(getImgUrl(), news.getImgUrl()) &&
                Objects.equals(getVideoUrl(), news.getVideoUrl()) &&
                Objects.equals(channel, news.channel) &&
                Objects.equals(adType, news.adType)
                && videoId == news.videoId
                && Objects.equals(coverUrl, news.coverUrl)
                && Objects.equals(readNumShow, news.readNumShow)
                && renewTime == news.renewTime
                && Objects.equals(subNum, news.subNum)
                && adFlagType == news.adFlagType
                && Objects.equals(adFlagTypeColor, news.adFlagTypeColor)
                && Objects.equals(adFlagTypeShow, news.adFlagTypeShow)
                && Objects.equals(displayTime, news.displayTime)
                && Objects.equals(videoAlbumList, news.videoAlbumList)
                && Objects.equals(topicList, news.topicList)
                && Objects.equals(focusNumShow, news.focusNumShow);
    }

    /**
     * A flash item shows its body text only when describe holds at least one character.
     */
    public boolean flashNewsContentIsShow() {
        return !TextUtils.isEmpty(getDescribe());
    }

    /**
     * getShare creates an empty FlashNewsShareInfo when none was parsed; that object reports
     * itself invalid, so the button is hidden.
     */
    public boolean flashNewsShareButtonIsShow() {
        return getShare().isValid();
    }

    public int getAdFlagType() {
        return adFlagType;
    }

    public String getAdFlagTypeColor() {
        return adFlagTypeColor == null ? "" : adFlagTypeColor;
    }

    public String getAdFlagTypeShow() {
        if (adFlagTypeShow == null) {
            return "";
        }
        return adFlagTypeShow;
    }

    /**
     * On the first read of a null author, "" is written back into the field, so later reads,
     * equals and hashCode all see "" instead of null; getTitle and getTagShow do the same.
     */
    @NonNull
    public String getAuthor() {
        if (author == null) {
            author = "";
        }
        return author;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public long getAuthorId() {
        return authorId;
    }

    /**
     * When the field is null, a fresh list is returned on each call and not stored, so anything
     * added to it never reaches this object.
     */
    public List<NewsChannel> getCategoryArr() {
        return categoryArr == null ? new ArrayList<>() : categoryArr;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelNameList() {
        return channelNameList;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Transient, so Gson skips it. It is set only through setDate, and it is neither parceled nor
     * compared.
     */
    private transient String date;

    public String getDate() {
        return date;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDirectionType() {
        return directionType;
    }

    /**
     * Stored only through setDisplayTime and read only by equals; getDisplayTime computes its text
     * each time and ignores this field.
     */
    private String displayTime;

    /**
     * 根据视图类型选取对应的时间字段并格式化，时间为空时返回空字符串
     */
    public String getDisplayTime() {
        long timeValue = 0;
        // Picks the timestamp by the possibly remapped view type. Types 10, 12, 13 and 16 use
        // publishTime. Types 1002, 1100 and 11 use renewTime; 11 stays 11 only when the topic list
        // does not hold exactly one item. All others use createTime.
        switch (getViewType()) {
            case 10:
            case 12:
            case 13:
            case 16:
                timeValue = getPublishTime();
                break;
            case 11:
            case 1002:
            case 1100:
                timeValue = getRenewTime();
                break;
            default:
                timeValue = getCreateTime();
                break;
        }

        // Zero or negative means no time was supplied, so an empty string is shown.
        if (timeValue <= 0) {
            return "";
        }
        // Converts seconds to milliseconds: 1700000000 becomes 1700000000000 before formatting.
        timeValue *= 1000;
        // timeDisplayType 1 selects TimeFormatter.formatTimeOrDate; every other value, including
        // the default 0, selects formatRelative.
        if (timeDisplayType != 1) {
            return TimeFormatter.formatRelative(timeValue);
        }
        return TimeFormatter.formatTimeOrDate(timeValue);
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Uses only the first entry of channelNameList, so a list starting with the finance name maps
     * to CHANNEL_ID_FINANCE, and a null list maps to CHANNEL_ID_ALL.
     */
    public int getFlashChannelId() {
        // 根据频道名称判断快讯频道
        return getFlashNewsChannelId(getChannelName());
    }

    /**
     * With timeDisplayType 1, the flash time follows getDisplayTime's view-type rules and
     * formatting. Otherwise it is always publishTime, converted to milliseconds and formatted by
     * DateUtils with the "HH:mm" pattern.
     */
    public String getFlashDisplayTime() {
        if (timeDisplayType == 1) {
            return getDisplayTime();
        }
        return DateUtils.formatDate(publishTime * 1000, "HH:mm");
    }

    public long getFocusNum() {
        return focusNum;
    }

    public String getFocusNumShow() {
        return focusNumShow;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public long getHeight() {
        fixWhaleVideoSize();
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgUrlThumb() {
        if (imgUrlThumb == null) {
            imgUrlThumb = Collections.emptyList();
        }
        return imgUrlThumb;
    }

    /**
     * A null list is replaced by Collections.emptyList and stored, so this never returns null.
     * That list is immutable, and adding to it throws UnsupportedOperationException; setImgUrls is
     * the way to change the images.
     */
    @NonNull public List<String> getImgUrls() {
        if (imgUrls == null) {
            imgUrls = Collections.emptyList();
        }
        return imgUrls;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public int getIsIntroduceRed() {
        return isIntroduceRed;
    }

    public int getIsTitleRed() {
        return isTitleRed;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * Creates and stores an empty Share on first access, so callers can read from the result
     * without a null check.
     */
    public Share getNewsShare() {
        if (newsShare == null) {
            newsShare = new Share();
        }
        return newsShare;
    }

    public long getPageviews() {
        return pageviews;
    }

    public String getPlatShow() {
        return platShow;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getReadNum() {
        return readNum;
    }

    public String getReadNumShow() {
        return readNumShow;
    }

    /**
     * Boxed but never null: a missing relType reads as 0.
     */
    @NonNull
    public Integer getRelType() {
        return relType == null ? 0 : relType;
    }

    public long getRenewTime() {
        return renewTime;
    }

    @NonNull public FlashNewsShareInfo getShare() {
        if (share == null) {
            share = new FlashNewsShareInfo();
        }
        return share;
    }

    /**
     * Ads prefer thumb, then imgUrl. Non-ads prefer the first entry of imgUrls, then thumb. For
     * example, an ad with an empty thumb and imgUrl "a.jpg,b.jpg" yields "a.jpg", while a non-ad
     * with an empty imgUrls list and thumb "t.jpg" yields "t.jpg". A null result is returned as
     * "".
     */
    @NonNull public String getSingleImageUrl() {
        String url;
        if (isAd()) {
            url = getThumb();
            if (TextUtils.isEmpty(url)) {
                // 处理几张图的情况，获取第一张图片
                url = getImgUrl();
                // Only a value containing a comma is split; a single URL without commas is
                // returned whole.
                if (url != null && url.contains(",")) {
                    url = url.split(",")[0];
                }
            }
        } else {
            // getImgUrls never returns null, so only an empty list or an empty first entry leads
            // to the thumb fallback.
            url = !getImgUrls().isEmpty() ? getImgUrls().get(0) : null;
            if (TextUtils.isEmpty(url)) {
                url = getThumb();
            }
        }
        return url == null ? "" : url;
    }

    public String getSubNum() {
        return subNum;
    }

    public String getTagIds() {
        return tagIds;
    }

    @NonNull public String getTagShow() {
        if (tagShow == null) {
            tagShow = "";
        }
        return tagShow;
    }

    /**
     * Unlike the image getters, this stores a mutable ArrayList, so callers may add tags to the
     * returned list.
     */
    @NonNull public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    public String getThumb() {
        return thumb;
    }

    public int getTimeDisplayType() {
        return timeDisplayType;
    }

    @NonNull public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    /**
     * Stores a mutable empty list when null. getViewType calls this while deciding on type 11, so
     * that check also fills a missing list.
     */
    public List<News> getTopicList() {
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        return topicList;
    }

    /**
     * Sub-items of a topic block; getViewType counts them to turn type 11 into 1100 when there is
     * exactly one.
     */
    @SerializedName(value = "topic_list")
    private List<News> topicList;

    /**
     * Maps adFlagType to a label string resource for the recommended, active and topic flags. -1
     * means no label, so callers must test for it before looking the string up.
     */
    @StringRes
    public int getTvNewTypeContent() {
        if (getAdFlagType() == FlagType.RECOMMED.getValue()) {
            return R.string.news_tag_recommended;
        } else if (getAdFlagType() == FlagType.ACTIVE.getValue()) {
            return R.string.news_tag_active;
        } else if (getAdFlagType() == FlagType.TOPIC.getValue()) {
            return R.string.text_subject;
        }
        return -1;
    }

    public int getType() {
        return type;
    }

    public int getTypeForCollection() {
        return typeForCollection;
    }

    public int getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVideoAlbumCount() {
        return videoAlbumCount;
    }

    public List<Album> getVideoAlbumList() {
        return videoAlbumList;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Remaps raw template codes and writes the result back into viewType. 5 becomes 5120 when
     * channel is 1 and 2 otherwise; 11 becomes 1100 when the topic list has exactly one entry; 7
     * becomes -7 when getSingleImageUrl yields "". None of the new values is 5, 7 or 11, so after
     * remapping later calls return the stored value unchanged. An unmatched 11 or 7 is checked
     * again on every call.
     */
    public int getViewType() {
        if (viewType == 5) {
            if (channel != null && channel == 1) {
                viewType = 5120;
            } else {
                viewType = 2;
            }
        } else if (viewType == 11) {
            if (getTopicList().size() == 1) {
                viewType = 1100;
            }
        } else if (viewType == 7) {
            if (TextUtils.isEmpty(getSingleImageUrl())) {
                viewType = -7;
            }
        }
        return viewType;
    }

    public long getWidth() {
        fixWhaleVideoSize();
        return width;
    }

    /**
     * Hashes a subset of the values equals compares, each taken the same way (through the getter
     * or the field), so objects that are equal hash alike. Through getViewType it may also rewrite
     * viewType.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getType(), getTypeForCollection(), getViewType(), getId(), getUid(), getChannelId(),
                getTitle(), getAuthor(), getAuthorId(), getAuthorAvatar(), getPageviews(), getUpdateTime(),
                getCreateTime(), getIsTop(), getTagIds(), getTagShow(), getImgUrls(), content, describe, status,
                shortTitle, getThumb(), marked, hidden, removed, commentNum, allowComment, topImage, isDraft,
                draftCtime, isHot, newsType, syncTime, originalNewsId, contentType, isDown, position, showPos, imgInfo,
                relType, relId, getGoUrl(), getImgUrl(), getVideoUrl(), channel, adType, isShowTags());
    }

    /**
     * Ad check used by getSingleImageUrl and isAdFlagShow; it is decided by CommonUtil.isOne
     * applied to type.
     */
    public boolean isAd() {
        return CommonUtil.isOne(type);
    }

    /**
     * A visible ad flag needs both an ad item and adFlagType equal to FlagType.AD.
     */
    public boolean isAdFlagShow() {
        return isAd() && getAdFlagType() == FlagType.AD.getValue();
    }

    public Boolean isAttention() {
        return CommonUtil.isOne(getIsFocus());
    }

    /**
     * getViewType turns 7 into -7 when there is no cover image, so this is true only for type-7
     * items that have one.
     */
    public boolean isColumnArticle() {
        return getViewType() == 7;
    }

    public boolean isFlashLineShow() {
        return flashLineShow;
    }

    /**
     * The flag is transient and is not parceled, so it is false again after Gson parsing or a
     * parcel round trip until setHasHandleViewType sets it.
     */
    public boolean isHasHandleViewType() {
        return hasHandleViewType;
    }

    public boolean isHost() {
        return isHot == 1;
    }

    /**
     * Counts imgUrls only: two or more entries count as multi-image, and exactly one is what
     * isSingleImg checks.
     */
    public boolean isMutilateImg() {
        return getImgUrls().size() >= 2;
    }

    public boolean isNeedExpand() {
        return isNeedExpand;
    }

    public boolean isNews() {
        return CommonUtil.isZero(type);
    }

    /**
     * Recommended only when tagIds is exactly "2"; a list such as "2,5" does not match.
     */
    public boolean isRecommend() {
        return "2".equals(getTagIds());
    }

    public boolean isShowAll() {
        return showAll;
    }

    public boolean isShowTags() {
        return showTags;
    }

    public boolean isSingleImg() {
        return getImgUrls().size() == 1;
    }

    public boolean isTop() {
        return CommonUtil.isOne(getIsTop());
    }

    /**
     * Reads the field directly rather than getViewType, so the answer depends on whether remapping
     * has already run. Raw 5 and 7 are accepted, but their remapped forms 5120 and -7 are not in
     * the list.
     */
    public boolean isValidNewsViewType() {
        switch (viewType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 1001:
            case 1002:
            case 1100:
                return true;
        }
        return false;
    }

    public boolean isVerticalVideoType() {
        return directionType == 2;
    }

    /**
     * type 2 marks a whale video; it is tested on the same field as the ad and news checks.
     */
    public boolean isWhaleVideo() {
        return getType() == 2;
    }

    public boolean isWhaleVideoNoVolume() {
        return whaleVideoNoVolume;
    }

    /**
     * Label for the thumbnails beyond the first three: five entries in imgUrlThumb give "+ 2".
     */
    public String moreNum() {
        return "+ " + (getImgUrlThumb().size() - 3);
    }

    public void setAdFlagType(int adFlagType) {
        this.adFlagType = adFlagType;
    }

    public void setAdFlagTypeColor(String adFlagTypeColor) {
        this.adFlagTypeColor = adFlagTypeColor;
    }

    public void setAdFlagTypeShow(String adFlagTypeShow) {
        this.adFlagTypeShow = adFlagTypeShow;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setCategoryArr(List<NewsChannel> categoryArr) {
        this.categoryArr = categoryArr;
    }

    public void setChannelId(int newsType) {
        this.channelId = newsType;
    }

    public void setChannelNameList(String channelNameList) {
        this.channelNameList = channelNameList;
    }

    public News setContent(String content) {
        this.content = content;
        return this;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public News setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public void setDirectionType(int directionType) {
        this.directionType = directionType;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFlashLineShow(boolean flashLineShow) {
        this.flashLineShow = flashLineShow;
    }

    public void setFocusNum(long focusNum) {
        this.focusNum = focusNum;
    }

    public void setFocusNumShow(String focusNumShow) {
        this.focusNumShow = focusNumShow;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public News setHasHandleViewType(boolean hasHandleViewType) {
        this.hasHandleViewType = hasHandleViewType;
        return this;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setId(String newsId) {
        this.id = newsId;
    }

    public News setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public void setImgUrlThumb(List<String> imgUrlThumb) {
        this.imgUrlThumb = imgUrlThumb;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setIsIntroduceRed(int isIntroduceRed) {
        this.isIntroduceRed = isIntroduceRed;
    }

    public void setIsTitleRed(int isTitleRed) {
        this.isTitleRed = isTitleRed;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setNeedExpand(boolean needExpand) {
        isNeedExpand = needExpand;
    }

    public void setNewsShare(Share newsShare) {
        this.newsShare = newsShare;
    }

    public void setPageviews(long pageviews) {
        this.pageviews = pageviews;
    }

    public void setPlatShow(String platShow) {
        this.platShow = platShow;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public void setReadNumShow(String readNumShow) {
        this.readNumShow = readNumShow;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRenewTime(long renewTime) {
        this.renewTime = renewTime;
    }

    public void setShare(FlashNewsShareInfo share) {
        this.share = share;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public News setShowTags(boolean showTags) {
        this.showTags = showTags;
        return this;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public News setTagShow(String tagShow) {
        this.tagShow = tagShow;
        return this;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimeDisplayType(int timeDisplayType) {
        this.timeDisplayType = timeDisplayType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicList(List<News> topicList) {
        this.topicList = topicList;
    }

    public void setType(int adOrNews) {
        this.type = adOrNews;
    }

    public News setTypeForCollection(int typeForCollection) {
        this.typeForCollection = typeForCollection;
        return this;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoAlbumCount(int videoAlbumCount) {
        this.videoAlbumCount = videoAlbumCount;
    }

    public void setVideoAlbumList(List<Album> videoAlbumList) {
        this.videoAlbumList = videoAlbumList;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public News setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWhaleVideoNoVolume(boolean whaleVideoNoVolume) {
        this.whaleVideoNoVolume = whaleVideoNoVolume;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    /**
     * Sharing depends only on whether SharedPrefs reports that the terms were agreed; nothing
     * about the item itself is checked.
     */
    public boolean shareIsEnable() {
        return SharedPrefs.isAgreedToTos();
    }

    /**
     * Delegates to Object.toString, so logs show the class name and hash code, not field values.
     */
    @NonNull @Override public String toString() {
        return super.toString();
    }

    /**
     * Writes fields in a fixed order that News(Parcel) reads back one to one, so adding, removing
     * or moving a field means changing both places in step. Only fields written here survive the
     * trip; others, such as renewTime, topicList, share, timeDisplayType and showTags, come back
     * at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(typeForCollection);
        dest.writeInt(viewType);
        dest.writeString(id);
        dest.writeInt(uid);
        dest.writeInt(channelId);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeLong(authorId);
        dest.writeString(authorAvatar);
        dest.writeLong(pageviews);
        dest.writeLong(updateTime);
        dest.writeLong(createTime);
        dest.writeInt(isTop);
        dest.writeString(tagIds);
        dest.writeString(tagShow);
        // writeStringList accepts null, and createStringArrayList then reads null back; the
        // getters turn that into empty lists.
        dest.writeStringList(imgUrls);
        dest.writeStringList(imgUrlThumb);
        dest.writeString(content);
        dest.writeString(describe);
        dest.writeInt(status);
        dest.writeString(shortTitle);
        dest.writeString(thumb);
        dest.writeInt(marked);
        dest.writeInt(hidden);
        dest.writeInt(removed);
        dest.writeInt(commentNum);
        dest.writeInt(allowComment);
        dest.writeString(topImage);
        dest.writeInt(isDraft);
        dest.writeInt(draftCtime);
        dest.writeInt(isHot);
        dest.writeInt(newsType);
        dest.writeInt(syncTime);
        dest.writeInt(originalNewsId);
        dest.writeInt(contentType);
        dest.writeInt(isDown);
        // Presence byte: 0 for null, or 1 followed by the int. The constructor reads the byte
        // first to know whether a value follows.
        if (position == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(position);
        }
        if (showPos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(showPos);
        }
        dest.writeString(imgInfo);
        if (relType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(relType);
        }
        if (relId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(relId);
        }
        dest.writeString(goUrl);
        dest.writeString(imgUrl);
        dest.writeString(videoUrl);
        if (channel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(channel);
        }
        if (adType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(adType);
        }
        dest.writeLong(videoId);
        dest.writeString(coverUrl);
        dest.writeString(duration);
        dest.writeLong(readNum);
        dest.writeString(readNumShow);
        dest.writeString(subNum);
        dest.writeLong(height);
        dest.writeLong(width);
        dest.writeStringList(tags);
        dest.writeLong(publishTime);
        dest.writeString(platShow);
        dest.writeInt(adFlagType);

        dest.writeString(adFlagTypeColor);
        dest.writeString(adFlagTypeShow);
    }

    /**
     * Used by Gson and by createNews; every field stays at its Java default or declared
     * initializer until it is set.
     */
    public News() {}

    /**
     * Reads in exactly writeToParcel's order; reading one field out of place shifts every field
     * read after it.
     */
    public News(Parcel in) {
        type = in.readInt();
        typeForCollection = in.readInt();
        viewType = in.readInt();
        id = in.readString();
        uid = in.readInt();
        channelId = in.readInt();
        title = in.readString();
        author = in.readString();
        authorId = in.readLong();
        authorAvatar = in.readString();
        pageviews = in.readLong();
        updateTime = in.readLong();
        createTime = in.readLong();
        isTop = in.readInt();
        tagIds = in.readString();
        tagShow = in.readString();
        imgUrls = in.createStringArrayList();
        imgUrlThumb = in.createStringArrayList();
        content = in.readString();
        describe = in.readString();
        status = in.readInt();
        shortTitle = in.readString();
        thumb = in.readString();
        marked = in.readInt();
        hidden = in.readInt();
        removed = in.readInt();
        commentNum = in.readInt();
        allowComment = in.readInt();
        topImage = in.readString();
        isDraft = in.readInt();
        draftCtime = in.readInt();
        isHot = in.readInt();
        newsType = in.readInt();
        syncTime = in.readInt();
        originalNewsId = in.readInt();
        contentType = in.readInt();
        isDown = in.readInt();
        // Byte 0 means the writer stored null and no int follows, so nothing more is read for this
        // field.
        if (in.readByte() == 0) {
            position = null;
        } else {
            position = in.readInt();
        }
        if (in.readByte() == 0) {
            showPos = null;
        } else {
            showPos = in.readInt();
        }
        imgInfo = in.readString();
        if (in.readByte() == 0) {
            relType = null;
        } else {
            relType = in.readInt();
        }
        if (in.readByte() == 0) {
            relId = null;
        } else {
            relId = in.readInt();
        }
        goUrl = in.readString();
        imgUrl = in.readString();
        videoUrl = in.readString();
        if (in.readByte() == 0) {
            channel = null;
        } else {
            channel = in.readInt();
        }
        if (in.readByte() == 0) {
            adType = null;
        } else {
            adType = in.readInt();
        }
        videoId = in.readLong();
        coverUrl = in.readString();
        duration = in.readString();
        readNum = in.readLong();
        readNumShow = in.readString();
        subNum = in.readString();
        height = in.readLong();
        width = in.readLong();
        tags = in.createStringArrayList();
        publishTime = in.readLong();
        platShow = in.readString();
        adFlagType = in.readInt();

        adFlagTypeColor = in.readString();
        adFlagTypeShow = in.readString();
    }

    /**
     * Share data for a flash item, parsed from the share key and parceled on its own, with the
     * same rule that write and read order must match.
     */
    @Keep public static class FlashNewsShareInfo implements Parcelable {

        public static final Creator<FlashNewsShareInfo> CREATOR = new Creator<FlashNewsShareInfo>() {
            @Override
            public FlashNewsShareInfo createFromParcel(Parcel in) {
                return new FlashNewsShareInfo(in);
            }

            @Override
            public FlashNewsShareInfo[] newArray(int size) {
                return new FlashNewsShareInfo[size];
            }
        };

        @SerializedName("title")
        private String flashNewsTitle;
        @SerializedName("share_content")
        private String content;
        @SerializedName("share_img")
        private String image;
        /**
         * 导读
         */
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("publish_time")
        private long publishTime;
        @SerializedName("imgs_url_thumb")
        private List<String> imageUrls;

        public FlashNewsShareInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getContent() {
            return content;
        }

        /**
         * Converts the seconds timestamp to milliseconds, then joins three DateUtils pieces with
         * single spaces: the date as yyyy-MM-dd, the weekday from formatWeekday, and the time as
         * HH:mm.
         */
        public String getDisplayPublishTime() {
            long timeValue = getPublishTime();
            timeValue *= 1000;
            String weeks = DateUtils.formatWeekday(timeValue);
            return DateUtils.formatDate(timeValue, "yyyy-MM-dd") + " " + weeks + " " + DateUtils
                    .formatDate(timeValue, "HH:mm");
        }

        public String getFlashNewsTitle() {
            return flashNewsTitle;
        }

        public String getImage() {
            return image;
        }

        /**
         * Stores a mutable empty list when null, so callers can add image URLs to the returned
         * list.
         */
        public List<String> getImageUrls() {
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            return imageUrls;
        }

        public String getIntroduce() {
            return introduce;
        }

        public long getPublishTime() {
            return publishTime;
        }

        /**
         * Valid only when both the title and the share content are non-empty; image, introduce and
         * the image list are not checked.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(flashNewsTitle) && !TextUtils.isEmpty(content);
        }

        public FlashNewsShareInfo setContent(String content) {
            this.content = content ;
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

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * The order here must match FlashNewsShareInfo(Parcel): title, content, image, introduce,
         * publish time, then the image list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(flashNewsTitle);
            dest.writeString(content);
            dest.writeString(image);
            dest.writeString(introduce);
            dest.writeLong(publishTime);
            dest.writeStringList(imageUrls);
        }

        public FlashNewsShareInfo(Parcel in) {
            flashNewsTitle = in.readString();
            content = in.readString();
            image = in.readString();
            introduce = in.readString();
            publishTime = in.readLong();
            imageUrls = in.createStringArrayList();
        }
    }
}

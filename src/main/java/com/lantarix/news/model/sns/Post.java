/*
 * Models one social post as Gson maps it from the server and renders its text into a TextView.
 * Post holds the post's own Content, the forwarded original, and counters for shares, comments and
 * likes. Getters replace missing nested objects with empty ones, so callers never handle nulls,
 * though the getters may write to fields as they read. getViewType derives a cached layout code
 * from the forward state and the image count. showPostContent builds clickable rich text with
 * RichTextBuilder, either from a forward chain stored as JSON in the content text or from plain
 * text with its links swapped for link labels. The nested Parcelable classes write and read fields
 * in one fixed order.
 */
package com.lantarix.news.model.sns;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api2.ApiEndpoints;
import json.GsonJsonParser;
import app.session.SessionManager;
import app.util.BrightnessUtil;
import app.util.CommonUtil;
import app.util.IntentUtils;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;
import app.util.TimeFormatter;
import app.util.ViewUtils;

public class Post {
    /**
     * The post itself. When absent, getContent installs an empty Content, so a post without
     * content reports tid 0 and isAvailable returns false.
     */
    @Nullable
    private Content content;

    /**
     * The original post of a forward. It is read only when isForward is true, for the share
     * thumbnail and for the forward layout codes in getViewType.
     */
    @SerializedName("origin_content")
    @Nullable
    private Content originContent;

    /**
     * Forward counters; getShareAmount reads them and setShareAmount writes them, creating this
     * object first if needed.
     */
    @Nullable
    private Forward forward;

    @Nullable
    private Comments comments;

    @Nullable
    private Praise praises;

    /**
     * Compared in equals and hashCode together with the display text below.
     */
    @SerializedName("audit_status")
    private int auditStatus; // 审核状态

    @SerializedName("audit_status_show")
    private String auditStatusText; // 审核状态

    /**
     * Raw flag; isConfigValue treats only the value 1 as true, so 0, 2 or any other value reads as
     * false.
     */
    @SerializedName("config_value")
    private int configValue;

    /**
     * Transient, so Gson neither reads nor writes it. The value -1 means "not computed yet";
     * getViewType fills it on first use and setViewType can override it.
     */
    private transient int viewType = -1;

    /**
     * Public fields set by callers or by the setters. Nothing here derives them from createTime;
     * getPublishMonth and getPublishDay compute their values separately. Both take part in equals
     * and hashCode.
     */
    public String month;
    public String day;

    /**
     * The title fills the nickname of the post's own author into a format string, and the URL is
     * built from the post's own tid, even for forwards.
     */
    public ShareInfo createShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        String titleFormat = ResourceUtils.getString(R.string.share_title_user_name);
        shareInfo.setTitle(String.format(Locale.US, titleFormat, getContent().getUser().getNickName()));
        shareInfo.setUrl(ApiEndpoints.shareTweetUrl(getContent().getTid()));

        // A forward takes its thumbnail from the original post. Own posts that are news get no
        // thumbnail, because getImageListNew empties the image list of news content anyway.
        if (isForward()) {
            // 本片微博是转发微博
            shareInfo.setThumb(getOriginContent().getThumbImage());
        } else {
            // 不是从新闻中转贴而来
            if (!getContent().isNews()) {
                shareInfo.setThumb(getContent().getThumbImage());
            }
        }
        // Text priority for own posts is title, then body, then the default string; forwards
        // always use the default string. For example, an empty title with the body "hi" gives
        // "hi".
        if (isForward()) {
            shareInfo.setContent(ResourceUtils.getString(R.string.share_content_default));
        } else {
            if (!TextUtils.isEmpty(getContent().getTitle())) {
                shareInfo.setContent(getContent().getTitle());
            } else if (!TextUtils.isEmpty(getContent().getContent())) {
                shareInfo.setContent(getContent().getContent());
            } else {
                shareInfo.setContent(ResourceUtils.getString(R.string.share_content_default));
            }
        }
        return shareInfo;
    }

    @Override
    public boolean equals(Object o) {
        // The getters below create empty nested objects and can cache viewType, so comparing two
        // posts may change both of them. A post whose content is null equals one whose content is
        // an empty Content, because both read back as empty instances.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Post post = (Post) o;
        return getAuditStatus() == post.getAuditStatus() &&
                isConfigValue() == post.isConfigValue() &&
                getViewType() == post.getViewType() &&
                Objects.equals(getAuditStatusText(), post.getAuditStatusText()) &&
                Objects.equals(getContent(), post.getContent()) &&
                Objects.equals(getOriginContent(), post.getOriginContent()) &&
                Objects.equals(isForward(), post.isForward()) &&
                Objects.equals(getComments(), post.getComments()) &&
                Objects.equals(getPraises(), post.getPraises()) &&
                Objects.equals(getMonth(), post.getMonth()) && Objects.equals(getDay(), post.getDay());
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusText() {
        return auditStatusText;
    }

    /**
     * Returns "" only when the status text equals the literal here exactly; any other text, or
     * null, is returned unchanged.
     */
    public String getAuditStatusTextNoContainsPass() {
        return TextUtils.equals(getAuditStatusText(), "已通过") ? "" : getAuditStatusText();
    }

    @NonNull
    public Comments getComments() {
        // Lazy fallback. The new empty Comments is stored, so later calls and setters work on the
        // same instance.
        if (comments == null) {
            comments = new Comments();
        }
        return comments;
    }

    public int getConfigValue() {
        return configValue;
    }

    @NonNull
    public Content getContent() {
        if (content == null) {
            content = new Content();
        }
        return content;
    }

    public String getDay() {
        return day;
    }

    public String getFormatLikeAmount() {
        // TimeFormatter.formatCount turns the clamped like count into display text; the two
        // methods below do the same for replies and shares.
        return TimeFormatter.formatCount(getLikeAmount()); // 格式化赞的数量
    }

    public String getFormatReplyAmount() {
        return TimeFormatter.formatCount(getReplyAmount());
    }

    public String getFormatShareAmount() {
        return TimeFormatter.formatCount(getShareAmount());
    }

    // 格式化时间
    public String getFormatTime() {
        // createTime is a primitive long boxed into Long, so getTime returns a value whenever
        // content exists.
        if (getTime() == null) {
            return "";
        }
        // Times are stored in seconds and scaled to milliseconds, so 90 seconds becomes 90000 ms
        // before relative formatting.
        return TimeFormatter.formatRelative(getTime() * 1000);
    }

    @NonNull
    public Forward getForward() {
        if (forward == null) {
            forward = new Forward();
        }
        return forward;
    }

    public long getId() {
        // Taken from the post's own content, not the original, so a forward is identified by its
        // own tid.
        return getContent().tid;
    }

    public long getLikeAmount() {
        return getPraises().getNum();
    }

    @NonNull
    public List<String> getLikeUserNameList() {
        // Builds a new list on each call from the like users, in their list order. It is empty
        // when the server sent no user list.
        List<String> likeUserNameList = new ArrayList<>();
        for (User user : getPraises().getUserList()) {
            likeUserNameList.add(user.getDisplayName());
        }
        return likeUserNameList;
    }

    public String getLikeUserNameString() {
        // Joins with a full-width comma, so users "a" and "b" give "a，b"; an empty list gives "".
        return TextUtils.join("，", getLikeUserNameList());
    }

    public String getMonth() {
        return month;
    }

    @NonNull
    public Content getOriginContent() {
        if (originContent == null) {
            originContent = new Content();
        }
        return originContent;
    }

    @NonNull
    public Praise getPraises() {
        if (praises == null) {
            praises = new Praise();
        }
        return praises;
    }

    public String getPublishDay() {
        // Calendar.getInstance uses the device's default time zone, so the day shown can shift for
        // posts created near midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime() * 1000);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The conditional mixes a String and an int, so the result is boxed to Object before
        // String.valueOf; day 5 gives "05" and day 23 gives "23".
        return String.valueOf(day < 10 ? "0" + day : day);
    }

    public String getPublishMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime() * 1000);
        // Calendar months start at zero, so the +1 turns January's 0 into 1 before the suffix
        // literal is added.
        int month = calendar.get(Calendar.MONTH) + 1;
        return String.valueOf(month) + "月";
    }

    public String getPublishYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime() * 1000);
        int year = calendar.get(Calendar.YEAR);
        return String.valueOf(year) + "年";
    }

    public long getReplyAmount() {
        return getComments().getNum();
    }

    @NonNull
    public List<PostReply> getReplyList() {
        // Returns the stored list itself, so changes the caller makes show up in the post's
        // Comments.
        return getComments().getList();
    }

    @Size(min = 0)
    public long getShareAmount() {
        // Forward.getNum clamps negative counts to 0, so the result is never negative.
        return getForward().getNum();
    }

    public Long getTime() {
        return getContent().createTime;
    }

    public String getTitle() {
        return getContent().title;
    }

    @NonNull
    public User getUser() {
        return getContent().user;
    }

    public int getViewType() {
        // A value cached earlier, or set through setViewType, wins over the rules below.
        if (this.viewType != -1) {
            return this.viewType;
        }
        // Codes: an own news post gives 0. Own posts give 0 for no image, 1 for one image and 4
        // for two or more. Forwards use the original's images and give 5, 6 and 9. For example, a
        // forward whose original has three images gives 9.
        if (!isForward()) {
            // 新闻
            if (getContent().isNews()) {
                // This branch returns without caching, so the news check runs again on every call.
                return 0;
            } else {
                // 普通微博
                int size = getContent().getImageListNew().size();
                switch (size) {
                    case 0:
                        this.viewType = 0;
                        break;
                    case 1:
                        this.viewType = 1;
                        break;
                    default:
                        this.viewType = 4;
                        break;
                }
            }
        } else {
            // 转发微博
            int size = getOriginContent().getImageListNew().size();
            switch (size) {
                case 0:
                    this.viewType = 5;
                    break;
                case 1:
                    this.viewType = 6;
                    break;
                default:
                    this.viewType = 9;
                    break;
            }
        }
        return viewType;
    }

    public boolean hasBeenLiked() {
        // True when anyone has liked the post. isLiked below instead reads the per-post flag
        // through CommonUtil.isOne.
        return getPraises().getNum() > 0;
    }

    public boolean hasComment() {
        return getComments().getNum() > 0;
    }

    @Override
    public int hashCode() {
        // Uses the same members as equals, so equal posts hash alike, but getViewType here may
        // compute and cache the view type.
        return Objects.hash(getAuditStatus(), getAuditStatusText(), isConfigValue(), getContent(), getOriginContent(), isForward(), getComments(), getPraises(), getViewType(),
                getMonth(), getDay());
    }

    public boolean isAvailable() {
        // A post counts as usable only when its own content carries a positive tid; missing
        // content gives 0 and false.
        return getId() > 0;
    }

    public boolean isConfigValue() {
        return getConfigValue() == 1;
    }

    public boolean isForward() {
        // A forward is marked by a non-null, non-zero originTid; null and 0L both mean an own
        // post.
        return getContent().getOriginTid() != null && getContent().getOriginTid() != 0L;
    }

    public boolean isLiked() {
        return CommonUtil.isOne(getPraises().getIsPraisesed());
    }

    public boolean isMine() {
        // Compares the author's id as text with the session's user id string, so two ids match
        // only when their text is identical.
        return TextUtils.equals(String.valueOf(getContent().getUser().getId()),
                SessionManager.getInstance().getUserIdString());
    }

    public boolean isNewForward() {
        // Both conditions must hold; an isNewForward flag on a post without an originTid is
        // ignored.
        return isForward() && CommonUtil.isOne(getContent().getIsNewForward());
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusText(String auditStatusText) {
        this.auditStatusText = auditStatusText;
    }

    public Post setComments(@Nullable Comments comments) {
        // Accepts null; getComments will then install a new empty Comments on next access.
        this.comments = comments;
        return this;
    }

    public void setConfigValue(int configValue) {
        this.configValue = configValue;
    }

    public Post setContent(Content content) {
        this.content = content;
        return this;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Post setForward(Forward forward) {
        this.forward = forward;
        return this;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Post setOriginContent(Content originContent) {
        this.originContent = originContent;
        return this;
    }

    public Post setPraises(Praise praises) {
        this.praises = praises;
        return this;
    }

    public void setShareAmount(long value) {
        // Writes into Forward, creating it if needed; a negative value is stored but reads back as
        // 0.
        getForward().setNum(value);
    }

    public void setViewType(int viewType) {
        // Overrides the cached code; passing -1 makes getViewType compute it again on the next
        // call.
        this.viewType = viewType;
    }

    /**
     * 显示帖子内容
     */
    public void showPostContent(TextView contentView, int noPictureImageLimit, int withPictureImageLimit, int requestCode) {
        // Label chosen by the hosting activity and passed on when a forwarder's name is tapped; it
        // stays null for any other activity.
        String listName = null;
        final Activity uiActivity = ViewUtils.getActivityFromView(contentView);
        if (uiActivity instanceof UserPostListActivity || uiActivity instanceof MainActivity) {
            listName = "圈子列表页";
        } else if (uiActivity instanceof SNSDetailsActivity) {
            listName = "圈子详情页";
        }
        RichTextBuilder builder = RichTextBuilder.create(contentView);
        // New-style forwards keep a JSON array of chain entries in the content text, which
        // getForwardContentList parses; other posts render their text directly.
        if (isNewForward()) {
            //新转贴
            List<ForwardContent> forwardContentList = getContent().getForwardContentList();
            // Index of the first entry to show as a forwarded comment; it becomes 1 when entry 0
            // is the poster's own text.
            int leftIndex = 0;
            // An empty or unparseable chain adds no text here, though the news suffix below can
            // still be added.
            if (forwardContentList.isEmpty()) {
                //转贴中内容为空，不显示
            } else {
                // Matches the first entry by comparing its nickname with the author's display
                // name. For the chain [A, B, C] with A by the poster, A shows as plain text,
                // followed by "//@B：" plus B's text and "//@C：" plus C's text.
                if (TextUtils.equals(forwardContentList.get(0).getUserNickname(), getContent().getUser().getDisplayName())) {
                    //第一条为本人发表内容
                    builder.addRichText(new RichText(forwardContentList.get(0).getContent()));
                    leftIndex = 1;
                }
                //转贴内容
                if (forwardContentList.size() > leftIndex) {
                    // Each remaining entry gets a blue, clickable name prefix that opens that
                    // user's card, followed by its text as plain rich text.
                    for (final ForwardContent forwardContent : forwardContentList.subList(leftIndex, forwardContentList.size())) {
                        // Copies listName into a final local, because the lambda cannot capture
                        // listName, which is assigned more than once.
                        final String finalListName = listName;
                        builder.addRichText(new RichText("//@" + forwardContent.getUserNickname() + "：", R.color.blue, text -> {
                            UserCardActivity.start(BrightnessUtil.getActivity(contentView.getContext()), forwardContent.getUserId(), finalListName);
                        }));
                        builder.addRichText(new RichText(forwardContent.getContent()));
                    }
                }
            }
        } else {
            // 显示内容
            String content = Objects.toString(getContent().getContent(), "");
            // Finds http or https URLs case-insensitively. The last character must not be
            // punctuation such as '.', ',', ';' or '!', so a trailing full stop stays outside the
            // link.
            Matcher matcher = Pattern.compile("(https?):\\/\\/[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(content);
            // Marks where the last match ended; -1 means no match yet, so the text before the
            // first link is handled apart.
            int lastEndIndex = -1;
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Adds the plain text between two links. Before the first link, text is added only
                // if the link does not start at index 0.
                if (lastEndIndex != -1) {
                    builder.addRichText(new RichText(content.substring(lastEndIndex, start)));
                } else if (start > 0) {
                    builder.addRichText(new RichText(content.substring(0, start)));
                }

                // 把链接部分加上图标并把颜色变为蓝色
                builder.addRichText(new RichText(R.drawable.url));
                // Read into a local for each match so each click lambda opens its own URL.
                String url = matcher.group();
                builder.addRichText(new RichText(ResourceUtils.getString(R.string.text_link), R.color.blue, text -> {
                    Activity activity = ViewUtils.getActivityFromView(contentView);
                    // The view may no longer be attached to an activity when the link is tapped;
                    // the click is then ignored.
                    if (activity == null) {
                        return;
                    }
                    WebShellActivity.launchWithParams(activity, url, null);
                }));
                lastEndIndex = end;
            }
            // With no match the whole content is added as one plain piece; otherwise the tail
            // after the last link is added, for example " ok".
            if (lastEndIndex == -1) lastEndIndex = 0;
            builder.addRichText(new RichText(content.substring(lastEndIndex)));
        }
        // 新闻
        if (getContent().isNews()) {
            // News posts, forwarded or not, end with a blue read-more label that opens the news
            // item by its id from the extends JSON.
            builder.addRichText(new RichText("... "));
            RichText richText = new RichText(ResourceUtils.getString(R.string.read_more_more_news_detail), R.color.blue);
            richText.setOnClickListener(text -> {
                Activity activity = ViewUtils.getActivityFromView(contentView);
                if (activity == null) {
                    return;
                }
                IntentUtils.openWeb(activity, String.valueOf(getContent().getNewsId()));
            });
            builder.addRichText(richText);
        }
        // && binds tighter than ||, so a text limit is set when noPictureImageLimit is positive,
        // or when withPictureImageLimit is positive and the post is news.
        if (noPictureImageLimit > 0 || withPictureImageLimit > 0 && getContent().isNews()) {
            builder.setLinkEnabled(true);
            // A positive withPictureImageLimit takes precedence; in the first case of the
            // condition above this can happen even for posts that are not news.
            if (withPictureImageLimit > 0) {
                builder.setImageLimit(withPictureImageLimit);
            } else {
                builder.setImageLimit(noPictureImageLimit);
            }
            int stringRes = getContent().isNews() ? R.string.read_more_more_news_detail : R.string.read_more_more_post_list;
            // The link text depends on whether the post is news. Tapping it opens the post's
            // detail screen with this post's id under "snsId", and requestCode lets the caller get
            // the result.
            builder.setLinkText(ResourceUtils.getString(stringRes)).setLinkClickListener(view -> {
                Activity activity = ViewUtils.getActivityFromView(contentView);
                if (activity == null) {
                    return;
                }
                IntentUtils.IntentLauncher.with(activity).setTargetClass(SNSDetailsActivity.class).putLong("snsId",
                        getId()).
                        setRequestCode(requestCode).start();
            }).setSecondClickListener(view -> {
                // The second listener sends news posts to the news page and all other posts to the
                // same detail screen as the first listener.
                Activity activity = ViewUtils.getActivityFromView(contentView);
                if (activity == null) {
                    return;
                }
                if (getContent().isNews()) {
                    //跳原文
                    IntentUtils.openWeb(activity, String.valueOf(getContent().getNewsId()));
                } else {
                    IntentUtils.IntentLauncher.with(activity).setTargetClass(SNSDetailsActivity.class).putLong("snsId",
                            getId()).
                            setRequestCode(requestCode).start();
                }
            });
        }
        // Must run last: every piece and setting above is collected in the builder first and only
        // rendered into the TextView here.
        builder.apply();
    }

    /**
     * Comment counters and the loaded replies. The list and the count come from separate fields,
     * so the count can differ from the list size.
     */
    public static class Comments {
        /**
         * Raw flag read by hasCommented through CommonUtil.isOne.
         */
        @SerializedName("has_self_comment")
        private int isCommented;

        @SerializedName("total")
        private long num;

        private List<PostReply> list;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Comments comments = (Comments) o;
            return getNum() == comments.getNum() &&
                    getIsCommented() == comments.getIsCommented() &&
                    Objects.equals(getList(), comments.getList());
        }

        public int getIsCommented() {
            return isCommented;
        }

        @NonNull
        public List<PostReply> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public long getNum() {
            // Clamps negatives and stores the fix, so a raw value of -3 reads as 0 from then on.
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        public boolean hasCommented() {
            return CommonUtil.isOne(isCommented);
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getIsCommented(), getList());
        }

        public Comments setIsCommented(int isCommented) {
            this.isCommented = isCommented;
            return this;
        }

        public Comments setList(List<PostReply> list) {
            this.list = list;
            return this;
        }

        public Comments setNum(long num) {
            this.num = num;
            return this;
        }
    }


    @Keep
    public static class Image implements Parcelable {
        private String origin;

        private String thumb;

        /**
         * Reads origin then thumb, the same order writeToParcel writes them; changing one order
         * without the other would swap the fields.
         */
        public Image(Parcel in) {
            origin = in.readString();
            thumb = in.readString();
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Image image = (Image) o;
            return Objects.equals(getOrigin(), image.getOrigin()) &&
                    Objects.equals(getThumb(), image.getThumb());
        }

        public String getOrigin() {
            return origin;
        }

        public String getThumb() {
            return thumb;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getOrigin(), getThumb());
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.origin);
            parcel.writeString(this.thumb);
        }
    }

    /**
     * Share counter and URL for a post; getNum clamps negatives to 0 in the same way as Comments.
     */
    public static class Forward {
        private long num;

        private String url;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Forward forward = (Forward) o;
            return getNum() == forward.getNum() &&
                    Objects.equals(getUrl(), forward.getUrl());
        }

        public long getNum() {
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getUrl());
        }

        public Forward setNum(long num) {
            this.num = num;
            return this;
        }

        public Forward setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * One entry of a new-style forward chain, parsed from the JSON array stored in
     * Content.content.
     */
    public static class ForwardContent implements Parcelable {
        @SerializedName("user_id")
        private long userId;

        @SerializedName("user_avatar")
        private String userAvatar;

        @SerializedName("user_nickname")
        private String userNickname;

        private String content;

        public ForwardContent() {

        }

        /**
         * Field order here must match writeToParcel: id, avatar, nickname, then content.
         */
        public ForwardContent(Parcel in) {
            userId = in.readLong();
            userAvatar = in.readString();
            userNickname = in.readString();
            content = in.readString();
        }

        public static final Creator<ForwardContent> CREATOR = new Creator<ForwardContent>() {
            @Override
            public ForwardContent createFromParcel(Parcel in) {
                return new ForwardContent(in);
            }

            @Override
            public ForwardContent[] newArray(int size) {
                return new ForwardContent[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ForwardContent that = (ForwardContent) o;
            return getUserId() == that.getUserId() &&
                    Objects.equals(getUserAvatar(), that.getUserAvatar()) &&
                    Objects.equals(getUserNickname(), that.getUserNickname()) &&
                    Objects.equals(getContent(), that.getContent());
        }

        public String getContent() {
            return content;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getUserId(), getUserAvatar(), getUserNickname(), getContent());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ForwardContent setContent(String content) {
            this.content = content;
            return this;
        }

        public ForwardContent setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            return this;
        }

        public ForwardContent setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public ForwardContent setUserNickname(String userNickname) {
            this.userNickname = userNickname;
            return this;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(userId);
            parcel.writeString(userAvatar);
            parcel.writeString(userNickname);
            parcel.writeString(content);
        }
    }

    /**
     * Like data. num is the total count, isPraisesed is the flag read by Post.isLiked, and
     * userList feeds the like-name list.
     */
    public static class Praise {
        private long num;

        @SerializedName("is_praises")
        private int isPraisesed;

        @SerializedName("users_info")
        private List<User> userList;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Praise praise = (Praise) o;
            return getNum() == praise.getNum() &&
                    getIsPraisesed() == praise.getIsPraisesed() &&
                    Objects.equals(getUserList(), praise.getUserList());
        }

        public int getIsPraisesed() {
            return isPraisesed;
        }

        public long getNum() {
            // A negative count is clamped and stored, so hasBeenLiked and getLikeAmount never see
            // a negative value.
            if (num < 0) {
                num = 0;
            }
            return num;
        }

        @NonNull
        public List<User> getUserList() {
            if (userList == null) {
                userList = new ArrayList<>();
            }
            return userList;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getNum(), getIsPraisesed(), getUserList());
        }

        public Praise setIsPraisesed(int isPraisesed) {
            this.isPraisesed = isPraisesed;
            return this;
        }

        public Praise setNum(long num) {
            this.num = num;
            return this;
        }

        public Praise setUserList(List<User> userList) {
            this.userList = userList;
            return this;
        }

    }

    /**
     * Post body as Gson and Parcel map it. Its news state comes from parsing newsExtends, and its
     * forward state from originTid and isNewForward.
     */
    public static class Content implements Parcelable {
        private long tid;

        @SerializedName("create_time")
        private long createTime;

        @SerializedName("create_time_show")
        private String createTimeString;

        @SerializedName("user_info")
        private User user;

        private String title;

        private String content;

        @SerializedName("image_list")
        private List<Image> imageListNew;

        /**
         * Null or 0 means the content is not a forward; Post.isForward treats both the same way.
         */
        @SerializedName("origin_tid")
        @Nullable
        private Long originTid;

        @Nullable
        private Forward forward;

        /**
         * isNotDeleted treats only 0, as CommonUtil.isZero judges it, as not deleted.
         */
        @SerializedName("is_del")
        private int deleteStatus;
        /**
         * JSON text, parsed again by getNewsExtend on every call; isNews, getNewsId and
         * getImageListNew all depend on it.
         */
        @SerializedName("extends")
        private String newsExtends;

        /**
         * Flag for a new-style forward; when set, the body text holds a JSON chain and not plain
         * text.
         */
        @SerializedName("is_new_forward")
        private int isNewForward;//是否新转贴

        public Content() {
        }

        /**
         * Reads in writeToParcel's order. A presence byte of 0 restores a null originTid, and any
         * other byte is followed by the long value.
         */
        public Content(Parcel in) {
            tid = in.readLong();
            createTime = in.readLong();
            createTimeString = in.readString();
            user = in.readParcelable(User.class.getClassLoader());
            title = in.readString();
            content = in.readString();
            imageListNew = in.createTypedArrayList(Image.CREATOR);
            if (in.readByte() == 0) {
                originTid = null;
            } else {
                originTid = in.readLong();
            }
            deleteStatus = in.readInt();
            newsExtends = in.readString();
            isNewForward = in.readInt();
        }

        public static final Creator<Content> CREATOR = new Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel in) {
                return new Content(in);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };

        @NonNull
        private PostNewsExtend getNewsExtend() {
            // A fresh parse on each call, with an empty extend as fallback. That fallback has id 0
            // and a null jump, so isAvailable is false and the content is not news.
            PostNewsExtend extend = new GsonJsonParser().fromJson(getNewsExtends(), PostNewsExtend.class);
            if (extend == null) {
                extend = new PostNewsExtend();
            }
            return extend;
        }

        private boolean isUserInvalid() {
            // A user counts as missing when it is null, is the EMPTY instance, or has id 0.
            return user == null || user == User.EMPTY || user.getId() == 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Content content1 = (Content) o;
            // Calls getImageListNew, which clears the images of news content, and getForward,
            // which may create an empty Forward, so comparing can change both objects.
            return getTid() == content1.getTid() &&
                    getCreateTime() == content1.getCreateTime() &&
                    getDeleteStatus() == content1.getDeleteStatus() &&
                    getIsNewForward() == content1.getIsNewForward() &&
                    Objects.equals(getCreateTimeString(), content1.getCreateTimeString()) &&
                    Objects.equals(getUser(), content1.getUser()) &&
                    Objects.equals(getTitle(), content1.getTitle()) &&
                    Objects.equals(getContent(), content1.getContent()) &&
                    Objects.equals(getImageListNew(), content1.getImageListNew()) &&
                    Objects.equals(getNewsExtends(), content1.getNewsExtends()) &&
                    Objects.equals(getForward(), content1.getForward()) &&
                    Objects.equals(getOriginTid(), content1.getOriginTid());
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateTimeString() {
            return createTimeString;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        @NonNull
        public Forward getForward() {
            if (forward == null) {
                forward = new Forward();
            }
            return forward;
        }

        @NonNull
        public List<ForwardContent> getForwardContentList() {
            // Parses the body text as a JSON array of chain entries on every call and returns a
            // new list; a null parse result gives an empty list.
            List<ForwardContent> list = new GsonJsonParser().fromJson(getContent(), new TypeToken<List<ForwardContent>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        @NonNull
        public List<Image> getImageListNew() {
            // The stored list is created when absent and, for news, cleared in place, so after the
            // first call the images of a news post are gone, including a list passed to
            // setImageListNew.
            if (imageListNew == null) {
                imageListNew = new ArrayList<>();
            }
            //新闻内图片不显示
            if (isNews() && !imageListNew.isEmpty()) {
                imageListNew.clear();
            }
            return imageListNew;
        }

        public int getIsNewForward() {
            return isNewForward;
        }

        public String getNewsExtends() {
            return newsExtends;
        }

        public long getNewsId() {
            return getNewsExtend().getId();
        }

        @NonNull
        public List<String> getOriginImageList() {
            // Origin URLs in list order; null entries are skipped but null URLs inside an image
            // are kept.
            List<String> imageUrlList = new ArrayList<>();
            for (Image image : getImageListNew()) {
                if (image != null) {
                    imageUrlList.add(image.origin);
                }
            }
            return imageUrlList;
        }

        @Nullable
        public Long getOriginTid() {
            return originTid;
        }

        public String getThumbImage() {
            // Uses the first image only; no images or a null first entry give "", which shares as
            // no thumbnail URL.
            List<Image> imageListNew = getImageListNew();
            if (imageListNew.isEmpty()) {
                return "";
            }
            Image image = imageListNew.get(0);
            if (image == null) {
                return "";
            }
            return image.thumb;
        }

        public List<String> getThumbImageList() {
            // Like getOriginImageList but with the thumb URLs; news content yields an empty list
            // because its images are cleared.
            List<String> thumbUrlList = new ArrayList<>();
            for (Image image : getImageListNew()) {
                if (image != null) {
                    thumbUrlList.add(image.thumb);
                }
            }
            return thumbUrlList;
        }

        public long getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        @NonNull
        public User getUser() {
            // Stores User.EMPTY so later calls return the same instance; isUserInvalid checks for
            // that instance by identity.
            if (user == null) {
                user = User.EMPTY;
            }
            return user;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getTid(), getCreateTime(), getCreateTimeString(), getUser(), getTitle(), getContent(), getImageListNew(), getDeleteStatus(), getNewsExtends(), getForward(), getOriginTid(), getIsNewForward());
        }

        public boolean isDeleted() {
            return !isNotDeleted();
        }

        public boolean isForwardLink() {
            // Same flag as Post.isNewForward, but without that method's originTid check.
            return CommonUtil.isOne(getIsNewForward());
        }

        public boolean isInvalid() {
            return !isValid();
        }

        public boolean isNews() {
            return getNewsExtend().isAvailable();
        }

        public boolean isNotDeleted() {
            return CommonUtil.isZero(getDeleteStatus());
        }

        public boolean isValid() {
            // Deleted content counts as valid whatever its user; content that is not deleted needs
            // a real user. For example, deleteStatus 1 with user null is valid, while deleteStatus
            // 0 with user id 0 is invalid.
            return isDeleted() || !isUserInvalid();
        }

        public Content setContent(String content) {
            this.content = content;
            return this;
        }

        public Content setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Content setCreateTimeString(String createTimeString) {
            this.createTimeString = createTimeString;
            return this;
        }

        public Content setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
            return this;
        }

        public Content setForward(Forward forward) {
            this.forward = forward;
            return this;
        }

        public void setImageListNew(List<Image> imageListNew) {
            this.imageListNew = imageListNew;
        }

        public Content setIsNewForward(int isNewForward) {
            this.isNewForward = isNewForward;
            return this;
        }

        public void setNewsExtends(String newsExtends) {
            this.newsExtends = newsExtends;
        }

        public Content setOriginTid(Long originTid) {
            this.originTid = originTid;
            return this;
        }

        public Content setTid(long tid) {
            this.tid = tid;
            return this;
        }

        public Content setTitle(String title) {
            this.title = title;
            return this;
        }

        public Content setUser(User user) {
            this.user = user;
            return this;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order must match the Parcel constructor. forward is not written, so a rebuilt
            // Content gets an empty Forward from getForward.
            parcel.writeLong(this.tid);
            parcel.writeLong(this.createTime);
            parcel.writeString(this.createTimeString);
            parcel.writeParcelable(this.user, i);
            parcel.writeString(this.title);
            parcel.writeString(this.content);
            // A null list is written with a length of -1 and read back as null, which
            // getImageListNew later turns into an empty list.
            parcel.writeTypedList(this.imageListNew);
            // A presence byte comes before originTid so that null survives the round trip; a bare
            // long could not carry it.
            if (this.originTid == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeLong(this.originTid);
            }
            parcel.writeInt(this.deleteStatus);
            parcel.writeString(this.newsExtends);
            parcel.writeInt(this.isNewForward);
        }
    }

    /**
     * Parsed from Content.newsExtends; only isAvailable and getId are used within this class.
     */
    public static class PostNewsExtend {
        private long id;
        private String jump;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PostNewsExtend that = (PostNewsExtend) o;
            return getId() == that.getId() &&
                    Objects.equals(getJump(), that.getJump());
        }

        public long getId() {
            return id;
        }

        public String getJump() {
            return jump;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getId(), getJump());
        }

        public boolean isAvailable() {
            // Both parts are needed: an id of 42 with an empty jump is not available, and neither
            // is any jump with an id of 0.
            return getId() > 0 && !TextUtils.isEmpty(getJump());
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}

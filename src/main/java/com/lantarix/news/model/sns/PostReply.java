/*
 * Maps one comment or reply entry from JSON with Gson into four parts: the inner Comment, the user
 * who wrote it, the post it belongs to, and the user being replied to. Each part's getter creates
 * and stores an empty object when the field is null, so callers can chain calls without null
 * checks. The flat accessors such as getId, getContent and getSrcCommentId read through
 * getComment, so they also fill the comment field on first use. getViewType and the thumbnail and
 * content helpers combine the post's origin state with the comment's reply state to pick what a
 * list row shows.
 */
package com.lantarix.news.model.sns;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.session.SessionManager;
import app.util.ResourceUtils;
import app.util.TimeFormatter;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;

import java.util.Objects;

public class PostReply {

    @SerializedName("comment")
    private Comment comment;

    /**
     * Either JSON key fills this one field.
     */
    @SerializedName(value = "user_info", alternate = "praises_user_info")
    // user_info, 评论用户id。user_info, praises_user_info才是点赞是用户id
    private User userInfo;

    @SerializedName("tweet")
    private Post post;

    @SerializedName("reply_user_info")
    //被评论用户id
    private User replyUserInfo;

    /**
     * 是否是本人
     */
    public boolean isSelf() {
        // Compares ids as strings, because the session gives the signed-in id as a string. getUser
        // creates an empty User when none was parsed, so this call never meets a null user.
        return TextUtils.equals(SessionManager.getInstance().getUserIdString(), String.valueOf(getUser().getId()));
    }

    /**
     * Picks one of four row types from two flags, origin valid and not a reply: valid and not a
     * reply gives 2, valid reply gives 0, invalid and not a reply gives 3, invalid reply gives 1.
     */
    public int getViewType() {
        if (!getPost().getOriginContent().isInvalid()) {
            if (getComment().isNotReply()) {
                return 2;
            } else {
                return 0;
            }
        } else {
            if (getComment().isNotReply()) {
                return 3;
            } else {
                return 1;
            }
        }
    }

    /**
     * 是否有原文
     */
    public boolean hasOrigin() {
        // The origin id is boxed, so it is checked for null first; null and 0 both mean there is
        // no origin post.
        return getPost().getContent().getOriginTid() != null &&
                getPost().getContent().getOriginTid() != 0;
    }

    public boolean hasForward() {
        return getPost().isForward();
    }

    /**
     * Your own comment shows the origin post's text; anyone else's shows the news title, which may
     * be null when the JSON has no news_title.
     */
    public String postOrNewsContent() {
        if (isSelf())
            return getPost().getOriginContent().getContent();
        return getNewsTitle();
    }


    public String forwardContent() {
        // TextUtils.isEmpty treats both null and "" as empty, and either falls back to the post's
        // own text.
        if (TextUtils.isEmpty(getNewsTitle()))
            return getPost().getContent().getContent();
        else
            return getNewsTitle();
    }

    /**
     * 转发的原文的缩略图
     *
     * @return 原文无效或是新闻则返回空
     */
    public String getOriginPostOrNewsThumbImage() {
        Post.Content originContent = getPost().getOriginContent();
        // The invalid check runs before the news check, so an invalid origin returns "" even when
        // it is also news. Returning "" rather than null lets callers test with isEmpty.
        if (originContent.isInvalid()) {
            return "";
        }
        if (originContent.isNews()) {
            return "";
        }
        return originContent.getThumbImage();
    }

    /**
     * 帖子内容的缩略图
     *
     * @return 内容无效或是新闻则返回空
     */
    public String getNotOriginPostImageUrl() {
        Post.Content content = getPost().getContent();
        if (content.isInvalid()) {
            return "";
        }
        if (content.isNews()) {
            return "";
        }
        return content.getThumbImage();
    }

    public String postContent() {
        return getPost().getContent().getContent();
    }


    public boolean isSrcCommentDeleted() {
        // A source comment counts as deleted only when its text equals the app's localized
        // deleted-comment string exactly.
        return ResourceUtils.getString(R.string.text_comment_deleted).equals(getSrcCommentContent());
    }

    public boolean isReplyComment() {
        // This is not the exact opposite of Comment.isNotReply. For example, both ids at 0 with
        // source text "x" makes both methods return false.
        return getSrcCommentId() != 0 && getSrcCommentUserId() != 0;
    }


    public long getId() {
        return getComment().id;
    }

    public String getContent() {
        return getComment().content;
    }

    public long getTime() {
        return getComment().time;
    }

    public String getFormatTime() {
        // Passes the raw value, unlike getFormatTimeFromSeconds.
        return TimeFormatter.formatRelative(getTime());
    }

    public String getFormatTimeFromSeconds() {
        // Treats the stored time as seconds: 1,500 becomes 1,500,000 before formatting.
        return TimeFormatter.formatRelative(getTime() * 1000);
    }

    public long getShareId() {
        // Returns the id read from the "info_id" key.
        return getComment().postId;
    }

    public int getStatus() {
        return getComment().status;
    }

    public String getStatusShow() {
        return getComment().statusShow;
    }

    public String getViolationType() {
        return getComment().violationType;
    }

    public long getSrcCommentId() {
        return getComment().srcCommentId;
    }

    public long getSrcCommentUserId() {
        return getComment().srcCommentUserId;
    }

    /**
     * 获取用户名字
     */
    public String getSrcCommentUserNickname() {
        // Reads the name from the replied-to user's record, not from the Comment.
        return getReplyUserInfo().getDisplayName();
    }

    public String getSrcCommentContent() {
        return getComment().srcCommentContent;
    }

    public String getNewsImageUrl() {
        return getComment().newsImageUrl;
    }

    public String getNewsTitle() {
        return getComment().newsTitle;
    }

    public long getUserId() {
        return getUser().getId();
    }

    public String getUserNickname() {
        return getUser().getDisplayName();
    }

    public String getUserAvatar() {
        return getUser().getAvatar();
    }

    /**
     * The Comment constructor is private but visible here because Comment is nested in this class.
     */
    @NonNull
    private Comment getComment() {
        if (comment == null)
            comment = new Comment();
        return comment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PostReply postReply = (PostReply) o;
        // The getters for comment, reply user and post fill missing fields before comparing, so
        // equals can assign them. userInfo is compared as the raw field, so a missing user equals
        // only another missing user.
        return Objects.equals(getComment(), postReply.getComment()) &&
                Objects.equals(getReplyUserInfo(), postReply.getReplyUserInfo()) &&
                Objects.equals(userInfo, postReply.userInfo) &&
                Objects.equals(getPost(), postReply.getPost());
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, with the same mix of getters and the
        // raw userInfo field, so the two stay consistent.
        return Objects.hash(getComment(), getReplyUserInfo(), userInfo, getPost());
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    @NonNull
    public User getUser() {
        if (userInfo == null)
            userInfo = new User();
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    @NonNull
    public Post getPost() {
        if (post == null)
            post = new Post();
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    @NonNull
    public User getReplyUserInfo() {
        if (replyUserInfo == null)
            replyUserInfo = new User();
        return replyUserInfo;
    }

    public void setReplyUserInfo(User replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    /**
     * Holds the comment fields as parsed; every public setter writes one field and nothing else.
     */
    public static class Comment {

        @SerializedName("id")
        private long id;

        @SerializedName("content")
        private String content;

        @SerializedName("time_create")
        private long time;

        @SerializedName("is_top")
        private int isTop;

        @SerializedName("is_self")
        private int isSelf;

        /**
         * Has no annotation, so Gson takes its key from its field naming policy, which by default
         * is "status".
         */
        private int status;

        @SerializedName("status_show")
        private String statusShow;

        @SerializedName("violation_type")
        private String violationType;


        @SerializedName("info_id")
        private long postId;

        @SerializedName("reply_cid")
        private long srcCommentId;

        @SerializedName("reply_uid")
        private long srcCommentUserId;

        @SerializedName("reply_content")
        private String srcCommentContent;

        //查看新闻时的图片
        @SerializedName("news_img_url")
        private String newsImageUrl;
        @SerializedName("news_title")
        private String newsTitle;

        private Comment() {
        }

        /**
         * 不是回复评论
         */
        public boolean isNotReply() {
            // All three source markers must be absent: both ids at or below 0, and the source text
            // null or empty.
            return srcCommentId <= 0 && srcCommentUserId <= 0 && TextUtils.isEmpty(srcCommentContent);
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getPostId() {
            return postId;
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public void setStatusShow(String statusShow) {
            this.statusShow = statusShow;
        }

        public long getSrcCommentId() {
            return srcCommentId;
        }

        public void setSrcCommentId(long srcCommentId) {
            this.srcCommentId = srcCommentId;
        }

        public long getSrcCommentUserId() {
            return srcCommentUserId;
        }

        public void setSrcCommentUserId(long srcCommentUserId) {
            this.srcCommentUserId = srcCommentUserId;
        }

        public String getSrcCommentContent() {
            return srcCommentContent;
        }

        public void setSrcCommentContent(String srcCommentContent) {
            this.srcCommentContent = srcCommentContent;
        }

        public String getViolationType() {
            return violationType;
        }

        public void setViolationType(String violationType) {
            this.violationType = violationType;
        }

        public String getNewsImageUrl() {
            return newsImageUrl;
        }

        public void setNewsImageUrl(String newsImageUrl) {
            this.newsImageUrl = newsImageUrl;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Comment comment = (Comment) o;
            // Equality covers every field, and hashCode uses the same set.
            return getId() == comment.getId() &&
                    getTime() == comment.getTime() &&
                    getPostId() == comment.getPostId() &&
                    getIsSelf() == comment.getIsSelf() &&
                    getIsTop() == comment.getIsTop() &&
                    getStatus() == comment.getStatus() &&
                    getSrcCommentId() == comment.getSrcCommentId() &&
                    getSrcCommentUserId() == comment.getSrcCommentUserId() &&
                    Objects.equals(getContent(), comment.getContent()) &&
                    Objects.equals(getStatusShow(), comment.getStatusShow()) &&
                    Objects.equals(getViolationType(), comment.getViolationType()) &&
                    Objects.equals(getSrcCommentContent(), comment.getSrcCommentContent()) &&
                    Objects.equals(getNewsImageUrl(), comment.getNewsImageUrl()) &&
                    Objects.equals(getNewsTitle(), comment.getNewsTitle());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getId(), getContent(), getTime(), getPostId(), getIsSelf(), getIsTop(), getStatus(), getStatusShow(), getViolationType(), getSrcCommentId(), getSrcCommentUserId(), getSrcCommentContent(), getNewsImageUrl(), getNewsTitle());
        }
    }

}

/*
 * Holds a news item's id, channel, collection state and comment flag read from JSON. The nested
 * Author describes the writer and whether the viewer follows them. NewsInfo setters return this
 * for chaining, while Author setters return void. Both isCollected and isAttention turn an int
 * status into a boolean through CommonUtil.isOne.
 */
package com.lantarix.news.bean.web;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;

import app.session.SessionManager;

import app.util.CommonUtil;

public class NewsInfo {

  private long id;
  /**
   * The JSON key type is stored here as channelId, so serialized output also uses type.
   */
  @SerializedName("type")
  private int channelId;
  @SerializedName("collect_status")
  private int collectStatus;
  @SerializedName("collect_type")
  private int collectType;
  private int showComment;

  public int getChannelId() {
    return channelId;
  }

  public int getCollectStatus() {
    return collectStatus;
  }

  public int getCollectType() {
    return collectType;
  }

  public long getId() {
    return id;
  }

  public int getShowComment() {
    return showComment;
  }

  /**
   * The boolean comes from CommonUtil.isOne on collectStatus, not from a direct comparison.
   */
  public boolean isCollected() {
    return CommonUtil.isOne(collectStatus);
  }

  public NewsInfo setChannelId(int channelId) {
    this.channelId = channelId;
    return this;
  }

  public NewsInfo setCollectStatus(int collectStatus) {
    this.collectStatus = collectStatus;
    return this;
  }

  public NewsInfo setCollectType(int collectType) {
    this.collectType = collectType;
    return this;
  }

  public NewsInfo setId(long id) {
    this.id = id;
    return this;
  }

  public NewsInfo setShowComment(int showComment) {
    this.showComment = showComment;
    return this;
  }

  public static final class Author {

    /**
     * Values 0, 1 and 2 for focusStatus. isAttention tests the field only through
     * CommonUtil.isOne, not against these constants.
     */
    public static final int STATUS_UNATTENTION = 0;
    public static final int STATUS_ATTENTION = 1;
    public static final int STATUS_ATTENTIONING = 2;
    private String newsId;
    private String authorId;
    private String authorName;
    private String authorAvatar;
    /**
     * focus_status : 关注状态 1 关注 0 非关注
     */
    private int focusStatus;
    private int ukindCode;

    /**
     * All strings are null and all ints are 0, so isAvailable and isMe both return false for this
     * author.
     */
    public static Author createEmptyAtuhor() {
      return new Author();
    }

    public String getAuthorAvatar() {
      return authorAvatar;
    }

    public String getAuthorId() {
      return authorId;
    }

    public String getAuthorName() {
      return authorName;
    }

    public int getFocusStatus() {
      return focusStatus;
    }

    public String getNewsId() {
      return newsId;
    }

    public int getUkindCode() {
      return ukindCode;
    }

    public boolean isAttention() {
      return CommonUtil.isOne(getFocusStatus());
    }

    /**
     * True only when all four strings are non-null and non-empty. A single blank avatar makes the
     * author unavailable.
     */
    public boolean isAvailable() {
      return !TextUtils.isEmpty(getNewsId()) &&
          !TextUtils.isEmpty(getAuthorId()) &&
          !TextUtils.isEmpty(getAuthorName()) &&
          !TextUtils.isEmpty(getAuthorAvatar());

    }

    /**
     * A non-empty authorId must be a decimal long: for example, "42" is parsed to 42 and checked
     * by SessionManager. A non-numeric id makes Long.parseLong throw NumberFormatException.
     */
    public boolean isMe() {
      if (!TextUtils.isEmpty(getAuthorId())) {
        return SessionManager.getInstance().isCurrentUser(Long.parseLong(getAuthorId()));
      } else {
        return false;
      }
    }

    public boolean isQianHeUser() {
      return User.isQianheUser(getUkindCode());
    }

    public void setAuthorAvatar(String authorAvatar) {
      this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
      this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
      this.authorName = authorName;
    }

    public void setFocusStatus(int focusStatus) {
      this.focusStatus = focusStatus;
    }

    public void setNewsId(String newsId) {
      this.newsId = newsId;
    }

    public void setUkindCode(int ukindCode) {
      this.ukindCode = ukindCode;
    }

    /**
     * ukindCode is left out of this text.
     */
    @Override
    public String toString() {
      return "Author{" +
          "newsId='" + newsId + '\'' +
          ", authorId='" + authorId + '\'' +
          ", authorName='" + authorName + '\'' +
          ", authorAvatar='" + authorAvatar + '\'' +
          ", foucusStatus=" + focusStatus +
          '}';
    }
  }
}

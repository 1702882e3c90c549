/*
 * Gathers the title, text, images and publish time for a shareable news card. A normal card is
 * built from a ShareInfo and a flash card from a News.FlashNewsShareInfo, and type records which
 * one. Accessors derive display values: flagContent picks either the author name or a formatted
 * time. Parceling keeps only seven fields, so after a round trip url, avatar, images, booleans and
 * the raw time come back as their defaults.
 */
package com.lantarix.news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.News;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.util.TimeFormatter;

public class NewsCard implements Parcelable {
  public static final int TYPE_NORMAL = 0;
  public static final int TYPE_FLASH = 1;

  /**
   * Source retention means the IntDef is only a lint check. At runtime, type can still hold any
   * int passed to setType.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({TYPE_NORMAL, TYPE_FLASH})
  public @interface NewsCardType {
  }

  public static final Creator<NewsCard> CREATOR = new Creator<NewsCard>() {
    @Override
    public NewsCard createFromParcel(Parcel source) {
      return new NewsCard(source);
    }

    @Override
    public NewsCard[] newArray(int size) {
      return new NewsCard[size];
    }
  };
  public static final String DEFAULT_HEADER_IMAGE =
      "https://static.news.example/statics/img/share/poster-header.png";

  @NewsCardType
  private int type;
  /**
   * 标题
   */
  private String title;
  /**
   * 简述
   */
  private String content;
  /**
   * app描述
   */
  private String appDesc;
  /**
   * 封面图片的url
   */
  private String headerImageUrl;

  /**
   * The ShareInfo constructor fills this and url from the same getUrl() value. The flash
   * constructor leaves both null.
   */
  private String qrcodeContent;

  private String publishTime;

  private String url;
  private boolean isSharePoster;
  /**
   * Kept as seconds: each format method multiplies it by 1000 to get milliseconds. Because it is a
   * boxed Long, it must be non-null before those methods run, or unboxing throws.
   */
  private Long noFormatPublishTime;
  private boolean isHunShuiNews;
  private String avatar;
  private String authorName;

  private String deepImage;
  private String shallowImage;
  private List<String> imgUrls;

  public NewsCard() {

  }

  /**
   * isHunShuiNews is true only when the share's newsType equals 1. That flag later makes
   * flagContent show the author instead of the time.
   */
  public NewsCard(ShareInfo shareInfo) {
    this.type = TYPE_NORMAL;
    headerImageUrl = shareInfo.getPosterHeaderImage();
    title = shareInfo.getTitle();
    content = shareInfo.getContent();
    qrcodeContent = shareInfo.getUrl();
    url = shareInfo.getUrl();
    appDesc = shareInfo.getPosterAppDesc();
    isSharePoster = shareInfo.isPosterEnable();
    this.noFormatPublishTime = shareInfo.getPublishTime();
    isHunShuiNews = shareInfo.getNewsType() == 1;
    avatar = shareInfo.getAvatar();
    authorName = shareInfo.getAuthor();
    deepImage = shareInfo.getDeepImage();
    shallowImage = shareInfo.getShallowImage();
  }

  /**
   * Reads only the seven fields that writeToParcel writes, in the same order. All other fields
   * stay null or false.
   */
  public NewsCard(Parcel in) {
    this.type = in.readInt();
    this.title = in.readString();
    this.content = in.readString();
    this.appDesc = in.readString();
    this.headerImageUrl = in.readString();
    this.qrcodeContent = in.readString();
    this.publishTime = in.readString();
  }

  /**
   * The mapping is shifted compared with the normal card: the flash introduce becomes content, and
   * the flash content becomes appDesc. The url, qrcode, avatar and author fields are not set.
   */
  public NewsCard(News.FlashNewsShareInfo shareInfo) {
    this.type = TYPE_FLASH;
    title = shareInfo.getFlashNewsTitle();
    content = shareInfo.getIntroduce();
    appDesc = shareInfo.getContent();
    publishTime = shareInfo.getDisplayPublishTime();
    this.noFormatPublishTime = shareInfo.getPublishTime();
    headerImageUrl = shareInfo.getImage();
    imgUrls = shareInfo.getImageUrls();

  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * For hun-shui news this returns the author name, which may be null on flash cards. Otherwise it
   * formats noFormatPublishTime, so that value must be set.
   */
  public String flagContent() {
    if (isHunShuiNews) {
      return getAuthorName();
    } else {
      return publishTimeFormat();
    }
  }

  public String getAppDesc() {
    return appDesc;
  }

  public String getAuthorName() {
    return authorName;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getContent() {
    return content;
  }

  public String getDeepImage() {
    return deepImage;
  }

  public String getHeaderImageUrl() {
    return headerImageUrl;
  }

  /**
   * Lazily stores an empty list so callers never get null. Because the stored list itself is
   * returned, items a caller adds stay on the card.
   */
  public List<String> getImgUrls() {
    if (imgUrls == null) {
      imgUrls = new ArrayList<>();
    }
    return imgUrls;
  }

  public String getPublishTime() {
    return publishTime;
  }

  /**
   * Replaces every hyphen with a slash. It needs publishTime to be non-null, and the ShareInfo
   * constructor never sets publishTime.
   */
  public String getPublishTimeWithSlashes() {
    return getPublishTime().replace("-","/");
  }

  public String getQrcodeContent() {
    return qrcodeContent;
  }

  public String getShallowImage() {
    return shallowImage;
  }

  public String getTitle() {
    return title;
  }

  @NewsCardType
  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public boolean isFlashNews() {
    return type == TYPE_FLASH;
  }

  public boolean isHunShuiNews() {
    return isHunShuiNews;
  }

  public boolean isNormalNews() {
    return type == TYPE_NORMAL;
  }

  public boolean isSharePoster() {
    return isSharePoster;
  }

  /**
   * For example, 1700000000 seconds becomes 1700000000000 milliseconds. The Long is unboxed first,
   * so the product is computed as a long and does not overflow an int.
   */
  private String publishTimeFormat() {
    return TimeFormatter.formatDateTime(noFormatPublishTime * 1000);
  }

  public String publishTimeFormatNoHour() {
    return TimeFormatter.formatDateTimeChinese(noFormatPublishTime * 1000);
  }

  public String publishTimeFormatWeekCh() {
    return TimeFormatter.formatDateTimeWithMinutes(noFormatPublishTime * 1000);
  }

  /**
   * Setters that return this can be chained. The setters for author, avatar, images, url and flags
   * return void.
   */
  public NewsCard setAppDesc(String appDesc) {
    this.appDesc = appDesc;
    return this;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public NewsCard setContent(String content) {
    this.content = content;
    return this;
  }

  public void setDeepImage(String deepImage) {
    this.deepImage = deepImage;
  }

  public NewsCard setHeaderImageUrl(String headerImageUrl) {
    this.headerImageUrl = headerImageUrl;
    return this;
  }

  public void setImgUrls(List<String> imgUrls) {
    this.imgUrls = imgUrls;
  }

  public NewsCard setPublishTime(String publishTime) {
    this.publishTime = publishTime;
    return this;
  }

  public NewsCard setQrcodeContent(String qrcodeContent) {
    this.qrcodeContent = qrcodeContent;
    return this;
  }

  public void setShallowImage(String shallowImage) {
    this.shallowImage = shallowImage;
  }

  public void setSharePoster(boolean sharePoster) {
    isSharePoster = sharePoster;
  }

  public NewsCard setTitle(String title) {
    this.title = title;
    return this;
  }

  public NewsCard setType(@NewsCardType int type) {
    this.type = type;
    return this;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Matches the read order of the Parcel constructor. Only these seven fields survive parceling.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.type);
    dest.writeString(this.title);
    dest.writeString(this.content);
    dest.writeString(this.appDesc);
    dest.writeString(this.headerImageUrl);
    dest.writeString(this.qrcodeContent);
    dest.writeString(this.publishTime);
  }

}

/*
 * Holds one app version record that Gson fills from JSON, and moves it between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel handle the same nine fields in the
 * same order, so they must always change together.
 */
package com.lantarix.news.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @Desc App 版本信息
 */
@Keep
public class AppVersionInfo implements Parcelable {

  /**
   * Values for updateType: 1 is a normal update and 2 is a forced update, as the field comment
   * below lists.
   */
  public static final int UPDATE_TYPE_NORMAL = 1;
  public static final int UPDATE_TYPE_FORCE = 2;

  /**
   * Rebuilds instances through the Parcel constructor. newArray only allocates an array whose
   * slots are all null.
   */
  public static final Creator<AppVersionInfo> CREATOR = new Creator<AppVersionInfo>() {
    @Override
    public AppVersionInfo createFromParcel(Parcel source) {
      return new AppVersionInfo(source);
    }

    @Override
    public AppVersionInfo[] newArray(int size) {
      return new AppVersionInfo[size];
    }
  };
  /**
   * version	版本号
   * title	标题
   * describe	描述
   * update_type	类型 1普通版本 2强制更新
   * status	版本状态
   * create_time	添加时间
   * update_time	更新时间
   */
  private long id;
  private String version;
  private String title;
  private String describe;
  private int platform;
  /**
   * The JSON key is update_type, and Gson maps it onto this field. Keys such as id and version
   * match their field names directly.
   */
  @SerializedName("update_type")
  private int updateType;
  private int status;
  @SerializedName("create_time")
  private long createTime;
  @SerializedName("update_time")
  private long updateTime;

  public AppVersionInfo() {
  }

  /**
   * A Parcel carries no field names, so values must be read in exactly the order writeToParcel
   * writes them. Reading a long where an int was written would shift every later field.
   */
  public AppVersionInfo(Parcel in) {
    this.id = in.readLong();
    this.version = in.readString();
    this.title = in.readString();
    this.describe = in.readString();
    this.platform = in.readInt();
    this.updateType = in.readInt();
    this.status = in.readInt();
    this.createTime = in.readLong();
    this.updateTime = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getDescribe() {
    return describe;
  }

  public long getId() {
    return id;
  }

  public int getPlatform() {
    return platform;
  }

  public int getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public int getUpdateType() {
    return updateType;
  }

  public String getVersion() {
    return version;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setDescribe(String describe) {
    this.describe = describe;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setPlatform(int platform) {
    this.platform = platform;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateType(int updateType) {
    this.updateType = updateType;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * This order is the contract with the Parcel constructor. A new field must be written here and
   * read there at the same position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.id);
    dest.writeString(this.version);
    dest.writeString(this.title);
    dest.writeString(this.describe);
    dest.writeInt(this.platform);
    dest.writeInt(this.updateType);
    dest.writeInt(this.status);
    dest.writeLong(this.createTime);
    dest.writeLong(this.updateTime);
  }
}

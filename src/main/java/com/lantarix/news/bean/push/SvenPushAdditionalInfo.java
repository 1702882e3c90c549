/*
 * Gson target for a push message's extra payload: the short JSON keys p and t, and j, n, l and uid
 * inside p, map onto readable public fields.
 */
package com.lantarix.news.bean.push;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SvenPushAdditionalInfo {
  @SerializedName("p")
  public PushParam param;
  @SerializedName("t")
  public int type;

  public static class PushParam {
    @SerializedName("j")
    public String jump;
    @SerializedName("n")
    public int redDotNum;
    @SerializedName("l")
    public int redDotType;
    @SerializedName("uid")
    public String uid;
  }
}

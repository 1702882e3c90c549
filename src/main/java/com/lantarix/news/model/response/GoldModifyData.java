/*
 * Generic Gson holder for the single value under the gold_modify key; the getter returns null when
 * that key was absent.
 */
package com.lantarix.news.model.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class GoldModifyData<T> {
  @SerializedName("gold_modify")
  private T goldModify;

  @Nullable
  public T getGoldModify() {
    return goldModify;
  }

  public void setGoldModify(T goldModify) {
    this.goldModify = goldModify;
  }
}

/*
 * Generic reply envelope holding an integer code, a nullable payload, a message and a time string.
 * Only code 0 means success. The code starts at -1 and the message at a string resource for a
 * request error, so a reply that never sets them reads as failed with that message.
 */
package com.lantarix.news.model.response;

import androidx.annotation.Nullable;

import com.app.lanjing.R;

import app.util.ResourceUtils;

public class HttpResponse<T> {
  public static final int CODE_DEFAULT = -1;
  public static final String MSG_DEFAULT = ResourceUtils.getString(R.string.msg_request_error);
  private static final int CODE_SUCCESS = 0;
  private int code = CODE_DEFAULT;
  @Nullable
  private T data;
  private String message = MSG_DEFAULT;
  private String time;

  /**
   * Wraps cached data when there is no server reply: valid gives code 0, otherwise -1, and the
   * message keeps its default.
   */
  public static <T> HttpResponse<T> loadCache(boolean valid, T data) {
    HttpResponse<T> response = new HttpResponse<>();
    response.setData(data);
    response.setCode(valid ? CODE_SUCCESS : CODE_DEFAULT);
    return response;
  }

  public int getCode() {
    return code;
  }

  @Nullable
  public T getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public String getTime() {
    return time;
  }

  public boolean isDataValid() {
    return isSuccess() && data != null;
  }

  public boolean isFailed() {
    return !isSuccess();
  }

  public boolean isSuccess() {
    return code == CODE_SUCCESS;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(@Nullable T data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTime(String time) {
    this.time = time;
  }
}

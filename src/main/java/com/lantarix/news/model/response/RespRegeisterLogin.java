/*
 * Plain Gson holder for uid, token and verified strings plus two integers read from ukind_code and
 * pwd_alert; every accessor reads or writes its field directly, with no defaults or checks.
 */
package com.lantarix.news.model.response;

import com.google.gson.annotations.SerializedName;

public class RespRegeisterLogin {
  private String uid;
  private String token;
  private String verified;
  /**
   * Int fields hold 0 when their JSON key is absent.
   */
  @SerializedName("ukind_code")
  private int userRole;

  @SerializedName("pwd_alert")
  private int passwordRulesUpdated;

  public int getPasswordRulesUpdated() {
    return passwordRulesUpdated;
  }

  public String getToken() {
    return token;
  }

  public String getUid() {
    return uid;
  }

  public int getUserRole() {
    return userRole;
  }

  public String getVerified() {
    return verified;
  }

  public void setPasswordRulesUpdated(int passwordRulesUpdated) {
    this.passwordRulesUpdated = passwordRulesUpdated;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUserRole(int userRole) {
    this.userRole = userRole;
  }

  public void setVerified(String verified) {
    this.verified = verified;
  }
}

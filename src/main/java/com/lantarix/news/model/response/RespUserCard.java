/*
 * Combines user_info, user_relation and user_extend from one reply. getUser fills any missing part
 * with a new default object and attaches the relation and extend objects to the user on every
 * call, so the returned user carries them.
 */
package com.lantarix.news.model.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.model.User;
import com.lantarix.news.model.UserExtend;
import com.lantarix.news.model.UserRelation;

public class RespUserCard {
  @SerializedName("user_info")
  private User user;

  @SerializedName("user_relation")
  private UserRelation userRelation;

  @SerializedName("user_extend")
  private UserExtend userExtend;

  @NonNull
  public User getUser() {
    if (this.user == null) {
      this.user = new User();
    }

    // Reattaching on each call makes later setUserRelation or setUserExtend calls show up in the
    // next getUser result.
    this.user.setUserRelation(getUserRelation());
    this.user.setUserExtend(getUserExtend());

    return this.user;
  }

  @NonNull
  public UserExtend getUserExtend() {
    if (this.userExtend == null) {
      this.userExtend = new UserExtend();
    }

    return this.userExtend;
  }

  @NonNull
  public UserRelation getUserRelation() {
    if (this.userRelation == null) {
      this.userRelation = new UserRelation();
    }

    return this.userRelation;
  }

  /**
   * Only a friend status of exactly 2 returns true.
   */
  public boolean isFriend() {
    return getUserRelation().getFriendStatus() == 2;
  }

  public RespUserCard setUser(User user) {
    this.user = user;
    return this;
  }

  public RespUserCard setUserExtend(UserExtend userExtend) {
    this.userExtend = userExtend;
    return this;
  }

  public RespUserCard setUserRelation(UserRelation userRelation) {
    this.userRelation = userRelation;
    return this;
  }
}

/*
 * Extends User with its own relation field read from "user_relation", and its getter creates an
 * empty UserRelation instead of returning null.
 */
package com.lantarix.news.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Contact extends User {


    @SerializedName(value = "user_relation")
    private UserRelation userRelation;

    @Override
    @NonNull
    public UserRelation getUserRelation() {
        if (userRelation == null) {
            userRelation = new UserRelation();
        }
        return userRelation;
    }

    @Override
    public void setUserRelation(UserRelation userRelation) {
        this.userRelation = userRelation;
    }
}

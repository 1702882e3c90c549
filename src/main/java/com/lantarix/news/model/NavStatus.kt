/*
 * Navigation status that Gson parses from app_value and app_img. Outside code can read both
 * properties but cannot set either.
 */
package com.lantarix.news.model

import com.google.gson.annotations.SerializedName

class NavStatus {

    @SerializedName("app_value")
    var appValue = 0
        private set
    @SerializedName("app_img")
    val appImage: String

    override fun toString(): String {
        return "$appValue==============$appImage"
    }

    init {
        appImage = ""
    }
}

/*
 * Holds one album that Gson parses from the JSON keys named in the annotations, along with its
 * news list and two display helpers. Gson keeps the empty or zero defaults for keys the JSON
 * lacks.
 */
package com.lantarix.news.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class Album {

    @SerializedName("id") var id = ""
    @SerializedName("name") var name = ""
    var desc = ""
    @SerializedName("play_num") var playNum = 0
    @SerializedName("play_num_show") var playNumShow = ""

    @SerializedName("video_count") var videoCount = 0
    @SerializedName("video_count_show") var videoCountShow = ""
    @SerializedName("cover_url") var coverUrl = ""
    @SerializedName("create_time") var createTime: Long = 0
    @SerializedName("update_time") var updateTime: Long = 0
    var albumNews: List<News> = ArrayList();

    fun formatPlayNam(): String {
        return playNumShow
    }


    // 集数
    fun formatVideoCountShow(): String {
        // For a videoCountShow of "12", this returns "12 集". An empty value still gives " 集".
        return "${videoCountShow} 集"

    }

    /**
     * True only when both id and coverUrl are non-empty.
     */
    val isValid: Boolean
        get() = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(coverUrl)
}

/*
 * A News list response that also carries the album; album stays null when there is no "info" key.
 */
package com.lantarix.news.model

import com.google.gson.annotations.SerializedName
import com.lantarix.news.model.response.RespDataList

class RespAlbumData : RespDataList<News>() {

    /**
     * info : {}
     */
    @SerializedName("info") var album: Album? = null

}

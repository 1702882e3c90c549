/*
 * Loads an album's news page by page through repository.getAlbum, using the lastTime returned by
 * the server as the paging cursor. Each successful response is merged into newsList and then
 * published on albumLiveData with its list replaced by the accumulated list. noMoreLiveData
 * reports when paging has ended, and updateLoading runs on every success or failure.
 */
package com.lantarix.news.news.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.callback.HttpCallback
import com.lantarix.news.model.News
import com.lantarix.news.model.RespAlbumData
import com.lantarix.news.model.response.HttpResponse
import util.SystemUtils

class AlbumNewsViewModel( application: Application) : BaseViewModel(application) {

    /**
     * Items gathered across all loaded pages; a refresh clears it and then replaces it with the
     * first page's list.
     */
    var newsList = mutableListOf<News>()
    /**
     * Paging cursor sent with each request: 0 after a refresh, otherwise the lastTime of the
     * latest successful response.
     */
    var lastTime: Long = 0
    val albumLiveData = MutableLiveData<RespAlbumData>()

    /**
     * 读取专辑新闻列表
     *
     * @param id 专辑 id
     * @param refresh 为 true 时从第一页重新加载
     */
    fun loadAlbumNews(id: String, refresh: Boolean) {
        // Sends type 0 with a refresh request and type 1 with a load-more request.
        val type = if (!refresh) 1 else 0

        if (refresh) {
            lastTime = 0
            newsList.clear()
        }

        repository.getAlbum(
            id.toLong(),
            type,
            lastTime,
            object : HttpCallback<RespAlbumData> {

                override fun onFailure(code: Int, msg: String?) {
                    setLoading(this@AlbumNewsViewModel, refresh)
                }

                override fun onSuccess(httpResponse: HttpResponse<RespAlbumData>) {
                    setLoading(this@AlbumNewsViewModel, refresh);

                    if (!httpResponse.isDataValid || httpResponse.data == null) {
                        onFailure(httpResponse.code, "数据错误")
                        return
                    }

                    if (!refresh) {
                        // On load-more, only an empty page ends paging.
                        noMoreLiveData.value = SystemUtils.isEmpty(httpResponse.data!!.list)
                        newsList.addAll(httpResponse.data!!.list)
                    } else {
                        newsList = httpResponse.data!!.list
                        // On refresh, a first page shorter than 20 items, for example 12, ends
                        // paging.
                        noMoreLiveData.value = newsList.size < 20
                    }

                    lastTime = httpResponse.data!!.lastTime.toLong()
                    // Observers receive the whole accumulated list rather than just the newest
                    // page.
                    httpResponse.data!!.list = newsList
                    albumLiveData.value = httpResponse.data
                }
            }
        )
    }

    private fun setLoading(viewModel: AlbumNewsViewModel, refresh: Boolean) {
        viewModel.updateLoading(refresh);
    }
}

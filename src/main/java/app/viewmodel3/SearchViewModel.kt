/*
 * Runs a keyword search through the repository and publishes the result as LiveData, along with
 * one emptiness flag per result category. Each search first clears searchResult to null. On a
 * valid response it reformats the flash-news items, then sets the flags and the result.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.DataRepository
import app.callback.HttpCallback
import app.util.CommonUtil
import com.lantarix.news.model.News
import com.lantarix.news.model.SearchResult
import com.lantarix.news.model.response.HttpResponse

class SearchViewModel(application: Application) : BaseViewModel(application) {
    val dataRepository: DataRepository = DataRepository(application)
    var searchResult = MutableLiveData<SearchResult>()
    var noArticles = MutableLiveData<Boolean>()
    var noVideos = MutableLiveData<Boolean>()
    var noFlashNews = MutableLiveData<Boolean>()
    var noAuthors = MutableLiveData<Boolean>()
    var noTopics = MutableLiveData<Boolean>()
    var keyword = MutableLiveData("")
    fun search(keyword: String?) {
        searchResult.value = null
        repository.search(0, keyword, 0L, 0L, object : HttpCallback<SearchResult> {
            override fun onSuccess(httpResponse: HttpResponse<SearchResult>) {
                // An invalid response or null data leaves searchResult null from the reset above,
                // and the flags keep their old values.
                if (httpResponse.isDataValid && httpResponse.data != null) {
                    var tempFlashNews = httpResponse.data!!.flashNews
                    formatFlashNewsList(tempFlashNews)
                    httpResponse.data!!.flashNews = tempFlashNews

                    // Each flag holds whether the corresponding result list is empty
                    noArticles.value = CommonUtil.isEmpty(httpResponse.data!!.articles)
                    noVideos.value = CommonUtil.isEmpty(httpResponse.data!!.videos)
                    noAuthors.value = CommonUtil.isEmpty(httpResponse.data!!.authors)
                    noFlashNews.value = CommonUtil.isEmpty(httpResponse.data!!.flashNews)
                    noTopics.value = CommonUtil.isEmpty(httpResponse.data!!.topicsNews)
                    searchResult.value = httpResponse.data
                }
            }

            override fun onFailure(code: Int, message: String) {
                // On failure only finishLoading runs, so searchResult stays null.
                finishLoading()
            }

        })
    }

    /**
     * Edits each item in place, so the caller's list carries the changes; an empty list does
     * nothing.
     */
    private fun formatFlashNewsList(news: List<News>) {
        for (news1 in news) {
            news1.viewType = 13
            news1.setTimeDisplayType(1)
            news1.setShowAll(true)
            news1.setShare(null)
            news1.describe = ""
        }
    }
}

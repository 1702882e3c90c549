/*
 * Fetches recommended news through the shared repository and publishes the returned list on
 * flashNews, which observers read after calling loadFlashNews.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.callback.HttpCallback
import com.lantarix.news.model.News
import com.lantarix.news.model.response.HttpResponse

class FlashNewsViewModel(application: Application) : BaseViewModel(application) {
    val flashNews: MutableLiveData<List<News>> = MutableLiveData()

    fun loadFlashNews() {
        repository.getRecommendNews(object : HttpCallback<List<News>> {
            // Failures are ignored, so flashNews keeps its previous value or stays unset.
            override fun onFailure(code: Int, message: String) {
            }

            override fun onSuccess(httpResponse: HttpResponse<List<News>>) {

                var list = httpResponse.data

                flashNews.value = list
            }

        })
    }
}

/*
 * Holds the state of a search screen: the current keyword, the history and hot search keys as
 * LiveData, and the list of result tabs with their fragments. The tabs are built once in the init
 * block, and the flash-news and video tabs are included only when the app config enables them.
 * Picking or submitting a keyword sets keyword and records the key through the repository. History
 * comes either from the repository or from local SearchHistory, and clearing empties both the
 * LiveData and local storage.
 */
package app.viewmodel3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.callback.HttpCallback
import config.AppConfig
import app.search.SearchHistory
import com.lantarix.news.model.find.SearchKey
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.search.ui.SearchResultAllFragment
import com.lantarix.news.search.ui.SearchResultArticleFragment
import com.lantarix.news.search.ui.SearchResultTopicFragment
import com.lantarix.news.search.ui.SearchResultVideoFragment
import com.lantarix.news.workstation.ui.UserListFragment
import com.midenia.framework.ui.LJBaseFragment
import java.util.ArrayList

class SearchTabsViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var keyword = MutableLiveData("")

    @JvmField
    var historyKeys = MutableLiveData<List<SearchKey>?>()

    /**
     * The history page's layout shows its empty view by this name.
     */
    @JvmField
    val keys = historyKeys
    var hotKeys = MutableLiveData<List<SearchKey>?>()
    var tabs: MutableList<SearchTab> = ArrayList()

    /**
     * Pairs a tab title with the fragment shown for it; each fragment is created once, when the
     * view model is constructed.
     */
    inner class SearchTab(var title: String, var fragment: LJBaseFragment)

    fun fetchHotKeys() {
        repository.getHotSearchKeys(object : HttpCallback<List<SearchKey>?> {
            override fun onFailure(code: Int, message: String) {
            }

            override fun onSuccess(httpResponse: HttpResponse<List<SearchKey>?>) {
                hotKeys.value = httpResponse.data
            }

        })
    }

    fun fetchHistoryKeys() {
        repository.getSearchKeys(object : HttpCallback<List<SearchKey>?> {
            override fun onFailure(code: Int, message: String) {}
            override fun onSuccess(httpResponse: HttpResponse<List<SearchKey>?>) {
                historyKeys.value = httpResponse.data
            }

        })
    }

    fun loadLocalHistory() {
        historyKeys.value = SearchHistory.getSearchHistory()
    }

    fun onKeySelected(searchKey: SearchKey) {
        keyword.value = searchKey.word
        repository.addSearchKey(searchKey)
    }

    /**
     * An empty string returns early, leaving keyword unchanged and recording nothing;
     * whitespace-only text is not empty, so it is set and recorded.
     */
    fun submitSearch(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        this.keyword.value = keyword
        repository.addSearchKey(SearchKey(keyword))
    }

    /**
     * Sets historyKeys to null rather than to an empty list, so observers must handle null.
     */
    fun clearHistory() {
        historyKeys.value = null
        SearchHistory.clearSearchHistory()
    }

    private fun createAllFragment(): LJBaseFragment {
        return SearchResultAllFragment.newInstance()
    }

    private fun createArticleFragment(type: Int): LJBaseFragment {
        return SearchResultArticleFragment.newInstance(type)
    }

    private fun createVideoFragment(): LJBaseFragment {
        return SearchResultVideoFragment.newInstance()
    }

    private fun createTopicFragment(): LJBaseFragment {
        return SearchResultTopicFragment.newInstance()
    }

    private fun createUserFragment(): LJBaseFragment {
        return UserListFragment.newInstance(2)
    }

    /**
     * Tab order is fixed here: six tabs with both switches on, four with both off.
     */
    init {
        tabs.add(SearchTab("综合", createAllFragment()))
        tabs.add(SearchTab("文章", createArticleFragment(0)))
        // Article fragment type 1 backs this tab, while type 0 backs the article tab above.
        if (AppConfig.getInstance().config.newsFlashSwitch.isEnable) {
            tabs.add(SearchTab("快报", createArticleFragment(1)))
        }
        if (AppConfig.getInstance().config.whaleVideoSwitch.isEnable) {
            tabs.add(SearchTab("视频", createVideoFragment()))
        }
        tabs.add(SearchTab("话题", createTopicFragment()))
        tabs.add(SearchTab("作者", createUserFragment()))
    }
}

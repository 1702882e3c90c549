/*
 * Starts SDK, push and analytics services once the user has accepted the terms, and shuts some of
 * them down on release. requestAuth fetches the splash ad and opens AdSplashActivity only when the
 * same URL's file is already on disk. Otherwise it starts a background download, and its listener
 * stores the URL, file path and time in SharedPrefs for the next requestAuth to compare against.
 * The callback gets true only when the ad screen was started.
 */
package app.util

import android.app.Activity
import android.app.Application
import analytics.AnalyticsUtil
import app.api.NewsApiDelegate
import app.api.RedDotManager
import app.callback.HttpCallback
import callback.Callback
import com.lantarix.news.App
import com.lantarix.news.common.download.Downloader
import com.lantarix.news.model.Ad
import com.lantarix.news.model.response.HttpResponse
import com.lantarix.news.splash.ui.AdSplashActivity
import java.io.File
import push.PushManager
import sdk.SdkManager

class AppInitializer {

    /** Repeats the consent-gated start for the running application. */
    fun initialize() {
        initialize(App.getInstance())
    }

    companion object {

        /**
         * One shared instance, created with the companion and returned by getInstance.
         */
        private val instance = AppInitializer()

        @JvmStatic
        fun getInstance(): AppInitializer = instance

        fun initialize(application: Application) {

            // Without recorded consent none of the services below start, and the red-dot flag
            // keeps its current value.
            if (SharedPrefs.isAgreedToTos()) {
                SdkManager.initialize(App.getContext())

                PushManager.initPushClient(App.getContext())

                AnalyticsUtil.initMan(application)

                AnalyticsUtil.initHa(application)

                RedDotManager.getInstance().enabled.setValue(true)
            }

        }

        fun release(application: Application) {
            PushManager.initPushService(application)
            SdkManager.release(application)
        }

    }

    /**
     * 开屏广告：素材已缓存的开屏广告打开 AdSplashActivity（结果回到 requestCode），回调 true；
     * 没有广告或素材还没缓存时回调 false，新广告的素材在后台下载，留到下次启动展示。
     */
    fun requestAuth(activity: Activity, requestCode: Int, callback: Callback<Boolean>) {
        NewsApiDelegate().getSplashAd(object : HttpCallback<Ad> {
            override fun onSuccess(response: HttpResponse<Ad>) {
                val ad = response.data
                // A failed response, a missing ad or empty URL, or an activity that is already
                // finishing all end in false without any download.
                if (!response.isSuccess || ad == null || ad.adUrl.isEmpty() || activity.isFinishing) {
                    callback.call(false)
                    return
                }
                val prefs = SharedPrefs.getInstance()
                val file = File(prefs.getStringOrEmpty(SharedPrefs.KEY_AD_SPLASH_FILE))
                // Both checks must pass. With the same URL but a deleted file, the code takes the
                // download branch and this launch shows no ad.
                if (ad.adUrl == prefs.getStringOrEmpty(SharedPrefs.KEY_AD_SPLASH_URL) && file.isFile) {
                    ad.setFilePath(file.absolutePath)
                    AdSplashActivity.start(activity, ad, requestCode)
                    callback.call(true)
                } else {
                    cacheSplashAd(ad.adUrl)
                    callback.call(false)
                }
            }

            override fun onFailure(code: Int, message: String?) {
                callback.call(false)
            }

            override fun shouldShowToast(): Boolean = false

            override fun shouldShowLoading(): Boolean = false
        })
    }

    /** 下载开屏广告素材，完成后记下地址、文件和时间。 */
    private fun cacheSplashAd(adUrl: String) {
        val downloader = Downloader.getInstance()
        downloader.addListener(object : Downloader.DownloadListener {
            override fun onCompleted(id: Int, url: String, file: File) {
                // The downloader is shared, so completions for other URLs are ignored. This
                // listener stays registered until its own URL finishes, fails or is cancelled.
                if (url != adUrl) return
                SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_SPLASH_URL, url)
                SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_SPLASH_FILE, file.absolutePath)
                SharedPrefs.getInstance().putLong(SharedPrefs.KEY_AD_SPLASH_LAST_TIME, System.currentTimeMillis())
                downloader.removeListener(this)
            }

            override fun onCanceled(id: Int, url: String) {
                if (url == adUrl) downloader.removeListener(this)
            }

            override fun onProgress(id: Int, total: Long, current: Long, percent: Int) {
            }

            override fun onFailed(id: Int, url: String?, errorCode: Downloader.ErrorCode?, ex: Exception) {
                if (url == adUrl) downloader.removeListener(this)
            }
        })
        // The task name comes from the URL's hash in hex, so the same URL always maps to the same
        // name.
        downloader.enqueue(Downloader.DownloadTask(adUrl, null, "splash_ad_" + Integer.toHexString(adUrl.hashCode())))
    }
}

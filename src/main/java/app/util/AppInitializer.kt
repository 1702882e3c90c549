package app.util

import android.app.Application
import analytics.AnalyticsUtil
import app.api.RedDotManager
import com.lantarix.news.App
import push.PushManager
import sdk.SdkManager

class AppInitializer {

    /** Repeats the consent-gated start for the running application. */
    fun initialize() {
        initialize(App.getInstance())
    }

    companion object {

        private val instance = AppInitializer()

        @JvmStatic
        fun getInstance(): AppInitializer = instance

        fun initialize(application: Application) {

            // Nothing starts until the terms are accepted. A call made earlier does nothing, so it
            // has to be repeated once the user agrees.
            if (SharedPrefs.isAgreedToTos()) {
                SdkManager.initialize(App.getContext())

                PushManager.initPushClient(App.getContext())

                AnalyticsUtil.initMan(application)

                AnalyticsUtil.initHa(application)

                // The red dot is only enabled on the same accepted path.
                RedDotManager.getInstance().enabled.setValue(true)
            }

        }

        fun release(application: Application) {
            PushManager.initPushService(application)
            SdkManager.release(application)
        }

    }
}

/*
 * Hosts one list fragment in fra_content, chosen by the Type passed under EXTRA_TYPE:
 * AllTopicFragment for TOPIC and HotAlbumListFragment for ALBUM. launch is the entry point and
 * defaults to TOPIC.
 */
package com.lantarix.news.news.ui

import android.content.Context
import app.databinding.ActivityAllTopicBinding
import app.util.IntentUtils.IntentLauncher
import com.app.lanjing.R
import com.lantarix.news.news.viewmodel.SubscriptionViewModel
import com.lantarix.news.ui.TwoWayDataBindingActivity

class AllTopicActivity : TwoWayDataBindingActivity<SubscriptionViewModel, ActivityAllTopicBinding>() {

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_all_topic
    }

    override fun onBindingReady(viewModel: SubscriptionViewModel, binding: ActivityAllTopicBinding) {
        // A missing extra or any other value adds no fragment and leaves the title unchanged.
        val type = intent.getSerializableExtra(EXTRA_TYPE)
        if (type == Type.TOPIC) {// 全部话题
            setTitle("全部话题")
            // 全部订阅
            supportFragmentManager.beginTransaction()
                .replace(R.id.fra_content, AllTopicFragment())
                .commitNow()
        } else if (type == Type.ALBUM) {// 热门专辑
            setTitle("热门专辑")

            // commitNow attaches the fragment synchronously, before onBindingReady returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fra_content, HotAlbumListFragment())
                .commitNow()
        }
    }

    enum class Type {
        TOPIC, ALBUM
    }

    companion object {

        const val EXTRA_TYPE = "type"

        /**
         * JvmStatic lets Java callers call AllTopicActivity.launch directly.
         */
        @JvmStatic
        fun launch(context: Context, type: Type = Type.TOPIC) {
            IntentLauncher.with(context)
                .setTargetClass(AllTopicActivity::class.java)
                .putSerializable(EXTRA_TYPE, type)
                .start()
        }
    }
}

/*
 * Last screen of the flow, shown after a successful deletion in an external session. Leaving it
 * with back or with tv_now returns 4001, which closes the confirmation, verification and first
 * screens in turn, and then opens the main tab at index 3.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.IntentUtils
import com.app.lanjing.R
import com.lantarix.news.ui.BaseActivity

class UserUnRegisterResultActivity : BaseActivity() {
    override fun getLayoutResId() = R.layout.activity_unregister_result

    override fun onBackPressed() {
        // 4001 closes the screens of the flow below this one
        setResult(resultCode)
        super.onBackPressed()
        // openMainTab runs after super.onBackPressed has started finishing this screen.
        IntentUtils.openMainTab(3)
    }

    override fun initData(intent: Intent, savedInstanceState: Bundle?) {
        title = "账号注销"
        findViewById<View>(R.id.tv_now)?.setOnClickListener { onBackPressed() }
    }

    override fun initView(intent: Intent, savedInstanceState: Bundle?) {}

    companion object Navigator {
        const val resultCode = 4001

        /**
         * Request code 1003 matches the check in the confirmation screen's onActivityResult.
         */
        fun start(context: Context) {
            IntentUtils.IntentLauncher.with(context)
                    .setTargetClass(UserUnRegisterResultActivity::class.java)
                    .setRequestCode(UserUnRegisterConfirmActivity.requestCode)
                    .start()
        }
    }
}

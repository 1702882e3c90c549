/*
 * Final confirmation step: it submits the session phone together with the SMS code passed in the
 * intent, then reacts when the view model reports the bind code as sent. On success the session is
 * cleared. An external session then sees a result screen, and any other session gets a toast and
 * the main tab at index 3. Result codes pass back through the screens in turn: 4001 from the
 * result screen becomes 3001 here, and the verification screen turns that into 2001.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.databinding.ActivityUnRegisterConfirmBinding
import app.session.SessionManager
import app.util.IntentUtils
import app.viewmodel2.RegisterLoginViewModel
import com.app.lanjing.R
import com.lantarix.news.ui.TwoWayDataBindingActivity
import util.ToastUtils

class UserUnRegisterConfirmActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, ActivityUnRegisterConfirmBinding>() {

    override fun getViewModelClass() = RegisterLoginViewModel::class.java

    override fun onBindingReady(viewModel: RegisterLoginViewModel, databind: ActivityUnRegisterConfirmBinding) {
        title = "确认注销"
        viewModel.loadCaptcha()
        databind.run {
            // extraSmsCode holds the code typed on the verification screen, and getStringExtra
            // returns null if the extra is absent.
            cancelText.setOnClickListener { viewModel.sendBindCode(SessionManager.getInstance().phone, intent.getStringExtra(extraSmsCode)) }
            // Returning 3001 makes the verification screen close as well.
            contentText.setOnClickListener { setResult(resultCode);finish() }
            viewModel.bindCodeSent.observe(this@UserUnRegisterConfirmActivity, Observer {
                if (it) {
                    // The session is cleared in both branches, but only an external session goes
                    // on to the result screen, which can send 4001 back here.
                    if (SessionManager.getInstance().isExternalSession) {
                        SessionManager.getInstance().clearSession()
                        UserUnRegisterResultActivity.Navigator.start(this@UserUnRegisterConfirmActivity)
                    } else {
                        ToastUtils.show(R.string.msg_delete_account_success)
                        SessionManager.getInstance().clearSession()
                        IntentUtils.openMainTab(3)
                    }
                }
            })
        }
    }

    override fun getLayoutResId() = R.layout.activity_un_register_confirm

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UserUnRegisterConfirmActivity.requestCode) {
            if (resultCode == UserUnRegisterResultActivity.resultCode) {
                setResult(UserUnRegisterConfirmActivity.resultCode)
                finish()
            }
        }
    }

    companion object Navigator {
        const val requestCode = 1003
        const val resultCode = 3001
        const val extraSmsCode = "smsCode"

        /**
         * The request code set here is 1002, the verification screen's own, so that screen's
         * onActivityResult recognises the 3001 result from this one.
         */
        fun start(context: Context, smsCode: String) {
            IntentUtils.IntentLauncher.with(context)
                    .setTargetClass(UserUnRegisterConfirmActivity::class.java)
                    .putString(extraSmsCode, smsCode)
                    .setRequestCode(UserUnRegisterIdeVerificationActivity.requestCode)
                    .start()
        }
    }
}

/*
 * First screen of account deletion: it shows which masked phone number will be removed and loads
 * the cancellation agreement in a WebView. Tapping cancelText moves on to identity verification,
 * while confirmText just closes this screen. When the verification screen sends result 2001 back
 * under request code 1001, this screen finishes too, so the whole flow closes once deletion has
 * gone through.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.databinding.UnRegisterBinding
import app.session.SessionManager
import app.util.IntentUtils
import app.viewmodel2.RegisterLoginViewModel
import com.app.lanjing.R
import com.lantarix.news.ui.TwoWayDataBindingActivity

class UserUnRegisterActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, UnRegisterBinding>() {

    override fun getViewModelClass() = RegisterLoginViewModel::class.java

    override fun onBindingReady(viewModel: RegisterLoginViewModel, dataBind: UnRegisterBinding) {
        title = "账号注销"
        dataBind.run {
            noticeText.text = String.format("将%s账号注销", SessionManager.getInstance().maskedPhone)
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()
            //注销账号及处理方式 用户协议
            webView.loadUrl("https://m.news.example/app/agreement/account_cancel")
            // The launcher for the verification screen carries request code 1001, which
            // onActivityResult below checks for.
            cancelText.setOnClickListener { UserUnRegisterIdeVerificationActivity.Navigator.start(this@UserUnRegisterActivity) }
            confirmText.setOnClickListener { finish() }
        }
    }

    override fun getLayoutResId() = R.layout.activity_un_register

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The verification screen sets 2001 after a completed deletion, or when its tvAgreement is
        // tapped.
        if (requestCode == UserUnRegisterActivity.requestCode) {
            if (resultCode == UserUnRegisterIdeVerificationActivity.resultCode) {
                finish()
            }
        }
    }

    companion object Navigator {
        const val requestCode = 1001

        fun start(context: Context) {
            IntentUtils.IntentLauncher.with(context)
                    .setTargetClass(UserUnRegisterActivity::class.java)
                    .start()
        }
    }
}

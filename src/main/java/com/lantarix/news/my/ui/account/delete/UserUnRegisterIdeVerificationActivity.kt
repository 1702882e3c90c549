/*
 * Identity check before deletion: it shows the user's display name and masked phone, lets the user
 * request an SMS code through a captcha dialog, and takes the typed code in etName. tvHint submits
 * the phone and code through sendResetCode. When resetCodeSent turns true, the confirmation screen
 * opens and carries the typed code. A 3001 result from that screen under request code 1002 is
 * passed up as 2001 and this screen finishes, and tapping tvAgreement does the same.
 */
package com.lantarix.news.my.ui.account.delete

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import app.databinding.ActivityUnRegisterIdentityVerificationBinding
import app.session.SessionManager
import app.util.IntentUtils
import app.viewmodel2.RegisterLoginViewModel
import com.app.lanjing.R
import com.lantarix.news.ui.SmsCaptchaDialogFragment
import com.lantarix.news.ui.TwoWayDataBindingActivity

class UserUnRegisterIdeVerificationActivity : TwoWayDataBindingActivity<RegisterLoginViewModel, ActivityUnRegisterIdentityVerificationBinding>() {

    override fun getViewModelClass() = RegisterLoginViewModel::class.java

    override fun onBindingReady(viewModel: RegisterLoginViewModel, databind: ActivityUnRegisterIdentityVerificationBinding) {
        title = "身份确认"
        databind.run {
            tvSubmit.text = SessionManager.getInstance().user.displayName
            tvError.text = SessionManager.getInstance().maskedPhone
            viewModel.resetCodeSent.observe(this@UserUnRegisterIdeVerificationActivity, Observer {
                onVerifiedResult(this@UserUnRegisterIdeVerificationActivity, databind, it)
            })
            // The verification outcome arrives asynchronously through resetCodeSent, which is
            // observed above.
            tvHint.setOnClickListener { viewModel.sendResetCode(SessionManager.getInstance().phone, etName.text.toString()) }
            tvAgreement.setOnClickListener { setResult(resultCode);finish() }
            etName.addTextChangedListener(CodeTextWatcher(viewModel))
            // Seeds the view model with the session phone, since the user never types it on this
            // screen.
            viewModel.onPhoneChanged(SessionManager.getInstance().phone)
            tvNameLabel.setOnClickListener {
                SmsCaptchaDialogFragment.show(this@UserUnRegisterIdeVerificationActivity, SessionManager.getInstance().phone) { verified, first, second, third, fourth ->
                    // captcha passed: request the SMS code (type 5)
                    if (verified == true) viewModel.requestVerifyCode(5, fourth, first, second, third)
                }
            }
        }
    }

    private fun onVerifiedResult(activity: UserUnRegisterIdeVerificationActivity, databind: ActivityUnRegisterIdentityVerificationBinding, verify: Boolean?) {
        // A null value carries no result and is ignored, and false leaves the user on this screen
        // to try again.
        verify ?: return
        if (verify) UserUnRegisterConfirmActivity.Navigator.start(activity, databind.etName.text.toString())
    }

    override fun getLayoutResId() = R.layout.activity_un_register_identity_verification

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UserUnRegisterIdeVerificationActivity.requestCode) {
            if (resultCode == UserUnRegisterConfirmActivity.resultCode) {
                // Forwarding 2001 lets the first deletion screen finish too.
                setResult(UserUnRegisterIdeVerificationActivity.resultCode)
                finish()
            }
        }
    }

    /**
     * Sets codeSent to true only for exactly four characters: "123" and "12345" give false, and
     * "1234" gives true.
     */
    class CodeTextWatcher internal constructor(private val viewModel: RegisterLoginViewModel) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.codeSent.value = s.isNotEmpty() && s.length == 4
        }

        override fun afterTextChanged(s: Editable) {}
    }

    companion object Navigator {
        const val requestCode = 1002
        const val resultCode = 2001

        /**
         * Launched with request code 1001, the value that the first screen's onActivityResult
         * checks for.
         */
        fun start(context: Context) {
            IntentUtils.IntentLauncher.with(context)
                    .setTargetClass(UserUnRegisterIdeVerificationActivity::class.java)
                    .setRequestCode(UserUnRegisterActivity.requestCode)
                    .start()
        }
    }
}

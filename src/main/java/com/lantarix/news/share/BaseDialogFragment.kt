/*
 * A full-screen dialog base that inflates a data-binding layout named by the subclass, places a
 * share menu inside it and passes menu taps back to the subclass. onCreate sets the full-screen
 * style and gets a ShareImageViewModel scoped to this fragment. onCreateView inflates
 * getLayoutId(), and onViewCreated then installs the menu and calls setupViews, so binding is
 * already set when subclasses build their views. A tap on one of the four social platforms calls
 * shareTo with that platform's value and closes the dialog. A save tap first asks for storage
 * write permission and calls onStorageGranted only once it is granted.
 */
package com.lantarix.news.share

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.util.PermissionRequester
import com.app.lanjing.R
import com.app.lanjing.lib.share.ShareHelper
import com.app.lanjing.lib.share.ShareInfo
import com.lantarix.news.statistics.UserAction

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreate, so it must not be read before that point; subclasses use it to capture
     * and save posters.
     */
    lateinit var viewModel: ShareImageViewModel
    /**
     * Null until onCreateView runs; subclasses cast it to their own generated binding class, so
     * getLayoutId must name a layout that produces that class.
     */
    var binding: ViewDataBinding? = null

    /**
     * 分享菜单是否显示保存图片按钮
     */
    protected open val isShareMenuEnabled: Boolean
        get() = false

    /**
     * When a subclass returns true, each successful share is recorded by the listener from
     * createShareListener.
     */
    protected open fun shouldLogShare(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs once the dialog exists and turns its window into a full-screen overlay with a
        // translucent dark background.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.blackTran_40)))
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full)
        // ViewModelProvider(this) ties the model to this fragment, so it lives as long as the
        // dialog rather than the activity.
        viewModel = ViewModelProvider(this).get(ShareImageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupShareMenu()
        setupViews()
    }

    /**
     * The subclass layout must contain R.id.fragment_share_menus, because the menu is a child
     * fragment placed into that container.
     */
    private fun setupShareMenu() {
        if (binding == null) {
            return
        }
        val setting = ShareMenuFragment.Factory.ShareSetting()
        // This value decides whether the menu shows a save-picture entry.
        setting.savePic = isShareMenuEnabled
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_share_menus, ShareMenuFragment.newInstance(ShareListener { platform ->
                    when (platform) {
                        ShareInfo.SharePlatform.WECHAT, ShareInfo.SharePlatform.WECHAT_MOMENT, ShareInfo.SharePlatform.WEIBO, ShareInfo.SharePlatform.QQ -> {
                            shareTo(platform.value)
                            // The dialog closes even if its state has already been saved, once the
                            // share has been started.
                            dismissAllowingStateLoss()
                        }
                        // If permission is denied, the dialog stays open and nothing is saved.
                        ShareInfo.SharePlatform.SAVE_PIC -> PermissionRequester.create(requireActivity())
                                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .setRationaleRes(R.string.tips_permission_write_storage)
                                .setCallback { granted ->
                                    if (granted) {
                                        onStorageGranted()
                                        dismissAllowingStateLoss()
                                    }
                                }
                                .request()
                        else -> {
                        }
                    }
                }, setting)).commit()
    }

    /**
     * 处理分享进入逻辑
     */
    abstract fun shareTo(sharePlatform: String)

    /**
     * Only onSuccess acts: it logs the share if shouldLogShare is true and closes the dialog.
     */
    fun createShareListener(): ShareHelper.ShareStateListener {
        return object : ShareHelper.ShareStateListener {
            override fun onStart(platform: ShareInfo.SharePlatform) {

            }

            override fun onSuccess(platform: ShareInfo.SharePlatform) {
                if (shouldLogShare()) {
                    UserAction.FLASH_NEWS_SHARE.commit()
                }
                dismissAllowingStateLoss()
            }

            override fun onCancel(platform: ShareInfo.SharePlatform) {

            }

            override fun onError(platform: ShareInfo.SharePlatform, throwable: Throwable) {

            }
        }
    }

    abstract fun setupViews()

    /**
     * The default does nothing, so a save tap has no effect unless a subclass overrides this.
     */
    protected open fun onStorageGranted() {
    }
}

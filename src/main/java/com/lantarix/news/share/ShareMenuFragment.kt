/*
 * Builds a share menu from two sources: the save and poster options turned on in its setting, then
 * each supported social app found installed. Choosing an entry first asks for storage write
 * permission, and the listener hears of the choice only once that is granted. Fewer than three
 * entries sit in a spaced horizontal row; otherwise a grid gives each entry an equal column.
 */
package com.lantarix.news.share

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.lanjing.R
import com.app.lanjing.lib.share.ShareInfo
import com.app.lanjing.lib.share.ShareInfo.SharePlatform
import app.databinding.FragmentShareMenuBinding
import app.decoration.MarginItemDecoration
import app.util.PermissionRequester
import com.lantarix.news.ui.BaseFragment
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareMenuFragment(val listener: ShareListener?) : BaseFragment() {
    // The system rebuilds a shown menu through this one, without listener or setting; the host
    // then puts a new menu in its place.
    constructor() : this(null)

    /**
     * Set in onCreateView and read in onViewCreated; reading it before inflation throws.
     */
    private lateinit var binding: FragmentShareMenuBinding
    /**
     * Null until newInstance sets it, and in a rebuilt menu, which lists no save or poster entry.
     */
    private var setting: Factory.ShareSetting? = null

    companion object Factory {
        class ShareSetting {
            // 保存图片按钮开关
            var savePic = false
            // 分享海报按钮开关
            var sharePoster = false
            var extraOption: Boolean = false
        }

        @JvmStatic
        fun newInstance(listener: ShareListener, setting: ShareSetting): ShareMenuFragment {
            // The setting is assigned right after construction, before the fragment can create its
            // view and read it.
            return ShareMenuFragment(listener).apply { this.setting = setting }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val platforms = getSharePlatforms()
        val count = platforms.size
        // The adapter gets this wrapper rather than listener, so every choice goes through the
        // permission request first.
        val adapter = ShareAdapter(requireActivity(), object : ShareListener {
            override fun onPlatformSelected(platform: SharePlatform) {
                requestStoragePermission(platform)
            }
        }, platforms)
        // 按钮少于3个，分隔开横向展示
        // 按钮不少于3个，等宽填满展示
        if (count < 3) {
            // This branch also takes an empty menu, which keeps GridLayoutManager from getting a
            // span count of 0, which it rejects.
            binding.menuList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val decoration = MarginItemDecoration(12, 0, true, 20)
            binding.menuList.addItemDecoration(decoration)
        } else {
            // One span per entry puts all entries in one row; for example, five entries give five
            // equal columns.
            binding.menuList.layoutManager = GridLayoutManager(context, count)
        }
        binding.menuList.adapter = adapter
    }

    private fun requestStoragePermission(platform: SharePlatform) {
        PermissionRequester.create(requireActivity())
            .setRationaleRes(R.string.tips_permission_write_storage)
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setCallback { onStoragePermissionResult(platform, it) }
            .request()
    }

    private fun onStoragePermissionResult(platform: SharePlatform, granted: Boolean) {
        // A denied request drops the choice. A null listener, as in a rebuilt menu, drops it too.
        if (granted) {
            listener?.onPlatformSelected(platform)
        }
    }

    /**
     * The order is fixed: save, poster, WeChat and WeChat Moments together, Weibo, then QQ. A null
     * setting leaves out the first two.
     */
    private fun getSharePlatforms(): List<SharePlatform> {
        val result = arrayListOf<SharePlatform>()
        if (setting?.savePic == true) {
            result.add(ShareInfo.SharePlatform.SAVE_PIC)
        }
        if (setting?.sharePoster == true) {
            result.add(ShareInfo.SharePlatform.SHARE_POSTER)
        }
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            result.add(ShareInfo.SharePlatform.WECHAT)
            result.add(ShareInfo.SharePlatform.WECHAT_MOMENT)
        }
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
            result.add(ShareInfo.SharePlatform.WEIBO)
        }
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
            result.add(ShareInfo.SharePlatform.QQ)
        }
        return result
    }
}

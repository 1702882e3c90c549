/*
 * Base fragment that drives the status bar through ImmersionBar. After the view is created it
 * binds the view with id status_bar_view and applies the colour and font style. On every resume,
 * and whenever the fragment is shown again, it reapplies only the dark-font setting.
 */
package com.lantarix.news.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import com.app.lanjing.R
import com.gyf.immersionbar.ImmersionBar

open class ImmersionBarBaseFragment:BaseFragment() {
    private var statusBarView: View? = null

    /**
     * Not open, so it always returns false.
     */
    protected fun isImmersionEnabled() = false

    /**
     * The only open hook here. Subclasses override it to change the status-bar font style.
     */
    protected open fun isStatusBarDarkFont() = true

    @ColorRes
    protected fun getStatusBarColor(): Int {
        return R.color.white
    }


    /**
     * Called on show or hide. Only showing reapplies the bar, since a hidden fragment should not
     * restyle it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            updateImmersionBar()
        }
    }

    override fun onResume() {
        super.onResume()
        updateImmersionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the layout has no view with this id.
        statusBarView = view.findViewById(R.id.status_bar_view)
        initImmersionBar()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(statusBarView)
            .statusBarColor(getStatusBarColor())
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }


    private fun updateImmersionBar(){
        ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }
}

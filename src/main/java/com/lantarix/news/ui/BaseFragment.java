/*
 * Base fragment that adds a check on whether its host activity is still valid.
 */
package com.lantarix.news.ui;

import com.midenia.framework.ui.LJBaseFragment;

import app.util.BrightnessUtil;

public abstract class BaseFragment extends LJBaseFragment {

    public boolean isActivityAlive() {
        return !BrightnessUtil.isActivityInvalid(getActivity());
    }

}

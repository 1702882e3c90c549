/*
 * Base list fragment that also listens to a BaseViewModel's activity results and replays each one
 * through onActivityResult.
 */
package com.lantarix.news.ui;

import com.lantarix.news.model.ActivityResult;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import mvvm.BaseMvvmViewModel;

import base.BaseViewModel;

public abstract class TwoWayDataBindingListBaseFragment<T, VM extends BaseViewModel>
        extends LJTwoWayDataBindingListBaseFragment<T, VM> {
    @Override
    public abstract int getItemViewType(int position, T item);

    @Override
    public void observeViewModel(BaseMvvmViewModel vm) {
        super.observeViewModel(vm);
        // View models of other types get no result forwarding; the observer is tied to this
        // fragment's lifecycle.
        if (vm instanceof BaseViewModel) {
            ((BaseViewModel) vm).activityResultLiveData.observe(this,
                    this::dispatchActivityResult);
        }
    }

    private void dispatchActivityResult(ActivityResult result) {
        this.onActivityResult(result.requestCode, result.resultCode, result.data);
    }
}

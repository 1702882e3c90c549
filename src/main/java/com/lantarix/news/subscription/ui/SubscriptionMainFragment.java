/*
 * Hosts the follow tab and swaps a single child container between two reused fragments,
 * normalFragment and selfFragment. The view model's follow list sets followListEmpty, and that
 * flag together with the session picks the child: a logged-in user with a non-empty list gets
 * selfFragment, and everyone else gets normalFragment. Session changes either reload the follow
 * list or fall back to normalFragment. The action button forces the flag to false.
 */
package com.lantarix.news.subscription.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.midenia.framework.ui.LJTwoWayDataBindingFragment;

import app.databinding.SubionMainFragmentBinding;

import app.session.SessionManager;

import app.util.CommonUtil;

import com.lantarix.news.news.viewmodel.SubscriptionViewModel;

import java.util.List;

public class SubscriptionMainFragment extends LJTwoWayDataBindingFragment<SubscriptionViewModel, SubionMainFragmentBinding> {
    public SubscriptionNormalFragment normalFragment;
    public SubscriptionSelfFragment selfFragment;

    /**
     * A null list is ignored and leaves the flag as it was. For example, three users set
     * followListEmpty to false and the count to 3, which then shows selfFragment if the user is
     * logged in.
     */
    public static void updateFollowList(SubscriptionViewModel viewModel, List users) {
        if (users == null) return;
        viewModel.followListEmpty.setValue(CommonUtil.isEmpty(users));
        viewModel.setFollowCount(users.size());
    }

    /**
     * Receives the followListEmpty value, not a login flag; a null value switches nothing.
     */
    private void onLoginStateChanged(Boolean isLogin) {
        if (isLogin == null) {
            return;
        }
        if (!isLogin && SessionManager.getInstance().isLoggedIn()) {
            switchFragment(selfFragment);
        } else {
            switchFragment(normalFragment);
        }
    }

    private void onUserStateChanged(SessionManager session) {
        if (!session.isLoggedIn()) {
            switchFragment(normalFragment);
        } else {
            viewModel.loadFollowList();
        }
    }

    /**
     * Setting the flag to false makes onLoginStateChanged show selfFragment for a logged-in user,
     * even when the follow list is empty.
     */
    public static void onFilterClosed(SubscriptionViewModel viewModel, View view) {
        viewModel.followListEmpty.setValue(false);
    }

    public static SubscriptionMainFragment newInstance() {
        return new SubscriptionMainFragment();
    }

    @Override
    public void onBindingReady(@NonNull SubscriptionViewModel viewModel, @NonNull SubionMainFragmentBinding dataBinding) {
        setTitle("关注");
        // Both children are created once per binding and reused by every later switch.
        normalFragment = SubscriptionNormalFragment.newInstance();
        selfFragment = SubscriptionSelfFragment.newInstance();
        viewModel.followList.observe(this, users -> updateFollowList(viewModel, users));
        viewModel.followListEmpty.observe(this, this::onLoginStateChanged);
        // The user state always holds the session, so this shows the normal fragment to a guest at
        // once; a logged-in user gets no child fragment until the follow list arrives and updates
        // the empty flag.
        App.getLiveUserState().observe(this, this::onUserStateChanged);
        dataBinding.actionButton.setOnClickListener(v -> SubscriptionMainFragment.onFilterClosed(viewModel, v));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_subion_main;
    }

    @NonNull
    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public boolean isSharedViewModel() {
        return true;
    }

    public void setTabVisible(boolean visible) {
        binding.shadowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the normal fragment hides the shadow view; switching to selfFragment leaves its
     * visibility unchanged. replace() swaps out whichever child currently sits in the container.
     */
    public final void switchFragment(Fragment fragment) {
        if (fragment instanceof SubscriptionNormalFragment) {
            this.setTabVisible(false);
        }
        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_subion, fragment, "fragment");
        fragmentTransaction.commit();
    }
}

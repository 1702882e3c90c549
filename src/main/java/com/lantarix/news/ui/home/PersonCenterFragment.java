/*
 * Drives the personal center screen. onCreate sets up observers on the shared session state and on
 * the view model's user and loading LiveData. bindViews hands the view model to the data-binding
 * layout and routes pull-to-refresh and the listed views' clicks to this fragment. A refresh calls
 * onViewModelBound, which asks the view model to reload user state; the loading flag then stops
 * the spinner and the user observer redraws the avatar. onClick opens different activities for
 * logged-in and logged-out sessions, and the share entry adds a share dialog as a child fragment.
 */
package com.lantarix.news.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.App;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.EditUserInfoActivity;
import com.lantarix.news.my.ui.EditUserInfoBlueWhaleActivity;
import com.lantarix.news.my.ui.FeedBackActivity;
import com.lantarix.news.my.ui.MessageCenterActivity;
import com.lantarix.news.my.ui.MyAttentionActivity;
import com.lantarix.news.my.ui.MyCollectedNewsListActivity;
import com.lantarix.news.my.ui.SettingActivity;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.my.ui.WealthDetailActivity;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.DataBindingImmersionBaseFragment;

import app.databinding.FragmentPersonCenterBinding;
import app.util.IntentUtils;
import app.session.SessionManager;
import util.ViewClickUtils;
import app.viewmodel2.UserProfileViewModel;

/**
 * The fragment is its own click listener, so the single onClick below serves every view registered
 * in bindClickListeners.
 */
public class PersonCenterFragment extends DataBindingImmersionBaseFragment<FragmentPersonCenterBinding> implements View.OnClickListener {

    /**
     * Created in onCreate, before bindViews passes it to the layout; it stays null until then,
     * which is why onViewModelBound checks it.
     */
    public UserProfileViewModel viewModel;

    /**
     * Pull-to-refresh is allowed only while logged in; this receives each new session state from
     * the app-wide LiveData observed in onCreate.
     */
    private void updateRefreshEnabled(SessionManager session) {
        binding.refreshLayout.setEnabled(session.isLoggedIn());
    }

    /**
     * Stops the refresh spinner whenever the loading value is anything but TRUE, so both false and
     * null end a refresh started by onViewModelBound.
     */
    private void hideRefreshing(Boolean loading) {
        if (loading != Boolean.TRUE)
            binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Receives the share dialog's actions; its false result is handed straight back to the dialog
     * by the lambda in showShareDialog.
     */
    public static boolean handleShareAction(WebPageSettingsFragment.WebPageSettingAction action) {
        return false;
    }

    public static BaseFragment newInstance() {
        return new PersonCenterFragment();
    }

    /**
     * The header starts with an empty avatar path; showAvatar replaces it once the view model
     * emits a user for a logged-in session.
     */
    @Override
    public void bindViews(@NonNull FragmentPersonCenterBinding binding) {
        binding.setInfo(viewModel);
        binding.header.loadAvatar("");
        bindClickListeners();
    }

    /**
     * Null users and logged-out sessions leave the header unchanged. An audit status of 2 sends
     * the avatar through showUnderReview instead of loadAvatar.
     */
    public final void showAvatar(User user) {
        if (user == null) return;
        if (!SessionManager.getInstance().isLoggedIn()) return;
        if (user.getAuditStatus() == 2) {
            binding.header.showUnderReview(user.getAvatar());
        } else {
            binding.header.loadAvatar(user.getAvatar());
        }

    }

    public final void bindClickListeners() {
        // Pull-to-refresh reuses onViewModelBound, so a manual refresh and the initial bind
        // trigger the same reload.
        binding.refreshLayout.setOnRefreshListener(this::onViewModelBound);
        binding.titleText.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.nicknameText.setOnClickListener(this);
        binding.followCount.setOnClickListener(this);
        binding.likeCount.setOnClickListener(this);
        binding.header.setOnClickListener(this);
        binding.toolbar.setOnClickListener(this);
        binding.locationText.setOnClickListener(this);
        binding.introText.setOnClickListener(this);
        binding.fansCount.setOnClickListener(this);
        binding.levelText.setOnClickListener(this);
        binding.postCount.setOnClickListener(this);
    }

    //分享到朋友
    public final void shareToFriend() {
        showShareDialog();
    }


    /**
     * Builds fixed share text and link, wraps them in settings with sharing on and the collected
     * flag off, and routes the dialog's actions to handleShareAction.
     */
    public final void showShareDialog() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setUrl("https://m.demo-site.example/oia");
        shareInfo.setTitle("示例资讯，财经信息服务平台");
        shareInfo.setContent("原创财经新闻报道、独家财经事件解读、知名财经大V专栏");

        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(
                new WebPageSettingsFragment.WebPageSettings()
                        .setShareInfo(shareInfo)
                        .setShareEnabled(true)
                        .setCollected(false), action -> {
                    return handleShareAction(action);
                });
        // commitNow attaches the dialog synchronously under the tag shareDialog instead of
        // queueing the transaction; like any commit, it throws once the fragment's state has been
        // saved.
        getChildFragmentManager().beginTransaction().add(fragment, "shareDialog").commitNow();
    }

    /**
     * After the base-class work, this asks the view model to refresh from the session singleton;
     * it is skipped while the view model is still null.
     */
    @Override
    public void onViewModelBound() {
        super.onViewModelBound();
        if (viewModel != null) {
            viewModel.refreshUserState(SessionManager.getInstance());
        }
    }

    @Override
    public void onClick(View v) {
        // No click does anything until the view model holds a user, and repeated taps inside the
        // fast-click window are dropped.
        if (viewModel.user.getValue() == null) return;
        if (ViewClickUtils.isFastClick(v)) return;
        // With a session, each view id maps to its own destination; ids not listed fall through
        // the switch and do nothing.
        if (SessionManager.getInstance().isLoggedIn()) {
            switch (v.getId()) {
                case R.id.img_header:
                case R.id.userNameLayout:
                    // Users for whom isBlueWhaleUser is true get a separate edit screen, launched
                    // through IntentLauncher.
                    if (SessionManager.getInstance().getUser().isBlueWhaleUser()) {
                        IntentUtils.IntentLauncher.with(requireActivity()).setTargetClass(EditUserInfoBlueWhaleActivity.class).start();
                    } else {
                        EditUserInfoActivity.start(getActivity());
                    }
                    break;
                case R.id.tv_circle:
                    ColumnDetailActivity.startWithSource(requireActivity(), SessionManager.getInstance().getUserId(), "首页-我的");
                    break;
                case R.id.tv_my_attention:
                case R.id.tv_friend:
                    IntentUtils.IntentLauncher.with(requireActivity()).setTargetClass(MyAttentionActivity.class).start();
                    break;
                case R.id.tv_whale:
                    // 蓝鲸币明细
                    IntentUtils.startActivityClass(getActivity(), WealthDetailActivity.class);
                    break;
                case R.id.tv_my_collection:
                    // The launch is skipped when the fragment is detached and getActivity()
                    // returns null.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        IntentUtils.IntentLauncher.with(activity).setTargetClass(MyCollectedNewsListActivity.class).start();
                    }
                    break;
                case R.id.img_header_btn:
                    UserRegisterLoginActivity.start(getActivity());
                    break;

                case R.id.tv_feedback:
                    IntentUtils.startActivityClass(getActivity(), FeedBackActivity.class);
                    break;
                case R.id.login_tv6:
                    // The boolean argument follows the session state: true here and false in the
                    // logged-out branch below.
                    SettingActivity.start(getActivity(), true);
                    break;
                case R.id.tv_message_center:
                    IntentUtils.startActivityClass(getActivity(), MessageCenterActivity.class);
                    break;
                case R.id.tv_re_to_friend:
                    shareToFriend();
                    break;
            }
        } else {
            // Without a session, settings, feedback and sharing still open; any other view sends
            // the user to the register/login screen.
            if (v.getId() == R.id.login_tv6) {
                SettingActivity.start(requireActivity(), false);
            } else if (v.getId() == R.id.tv_feedback) {
                IntentUtils.startActivityClass(requireActivity(), FeedBackActivity.class);
            } else if (v.getId() == R.id.tv_re_to_friend) {
                shareToFriend();
            } else {
                UserRegisterLoginActivity.start(requireActivity());
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observers are registered with the fragment as owner. Callbacks therefore arrive only
        // while it is at least started and stop when it is destroyed. The view model must be
        // obtained before its LiveData can be observed.
        App.getLiveUserState().observe(this, this::updateRefreshEnabled);
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes and is reused when the fragment is recreated.
        viewModel = ViewModelProviders.of(this).get(UserProfileViewModel.class);
        viewModel.user.observe(this, this::showAvatar);
        viewModel.loading.observe(this, this::hideRefreshing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_center;
    }
}

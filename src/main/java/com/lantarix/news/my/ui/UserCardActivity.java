/*
 * Profile card for a user identified by id, with one action button whose role follows the friend
 * status. The start helpers ignore non-positive ids. initData reads the id, stops on a missing
 * extra and asks FriendViewModel to load the user. onBindingReady wires the views and observes the
 * user LiveData, and each emission records the status and rebuilds the button. If the status
 * changes after the first value, finish() returns a RESULT_OK intent, so callers that used
 * startForResult can refresh their lists.
 */
package com.lantarix.news.my.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.FriendViewModel;

import app.util.IntentUtils;

import util.ToastUtils;

import app.databinding.ActivityUserDetailBinding;

public class UserCardActivity extends TwoWayDataBindingActivity<FriendViewModel, ActivityUserDetailBinding> {
    /**
     * Key of the user id extra. finish() also writes the id back under the same literal "userId".
     */
    public static final String EXTRA_USER_ID = "userId";

    public long userId;
    /**
     * -1 means no user has been observed yet, so the first loaded status never counts as a change.
     */
    public int friendStatus = -1;
    /**
     * Set once a later user update carries a different status and never cleared. finish() reads it
     * to decide whether to return a result.
     */
    public boolean friendStatusChanged;

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Worked trace: the first user has status 2 while friendStatus is -1, so nothing is flagged
     * and friendStatus becomes 2. A later user with status 0 differs from 2, so
     * friendStatusChanged turns true.
     */
    private void onUserChanged(User user) {
        if (user == null) return;
        int newStatus = user.getUserRelation().getFriendStatus();
        if (friendStatus != -1 && friendStatus != newStatus) {
            friendStatusChanged = true;
        }
        friendStatus = newStatus;
        updateFriendButton(user);
    }

    /**
     * The analytics event is committed before the request. accountType may be null for users with
     * neither flag.
     */
    private void onAddFriendClick(String accountType, View v) {
        UserAction.USER_CARD_ADD_FRIEND
                .addProperty("accountType", accountType)
                .commit();
        viewModel.addFriend(this);
    }

    private void onAcceptRequestClick(View v) {
        viewModel.restoreRelation();
    }

    private void onSendMessageClick(String accountType, View v) {
        UserAction.USER_CARD_SEND_MESSAGE
                .addProperty("accountType", accountType)
                .commit();
        ChatActivity.startChat(this, userId);
    }

    /**
     * The overloads pass a null sourcePage, which is still logged as the "source" property in
     * onBindingReady.
     */
    public static void start(Context context, long userId) {
        start(context, userId, null);
    }

    public static void start(Context context, long userId, @Nullable String sourcePage) {
        // Non-positive ids return silently without starting anything.
        if (userId <= 0) return;
        IntentUtils.IntentLauncher.with(context)
                .setTargetClass(UserCardActivity.class)
                .putLong(EXTRA_USER_ID, userId)
                .putString("sourcePage", sourcePage)
                .start();
    }

    public static void startForResult(Activity activity, long userId) {
        startForResult(activity, userId, null);
    }

    public static void startForResult(Activity activity, long userId, @Nullable String sourcePage) {
        if (userId <= 0) return;
        // Request code 1002 identifies this screen's result. A result is set only when the friend
        // status changed.
        IntentUtils.IntentLauncher.with(activity)
                .setTargetClass(UserCardActivity.class)
                .putLong(EXTRA_USER_ID, userId)
                .putString("sourcePage", sourcePage)
                .setRequestCode(1002)
                .start();
    }

    @Override
    public Class<FriendViewModel> getViewModelClass() {
        return FriendViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_card;
    }

    @Override
    public void onBindingReady(@NonNull FriendViewModel viewModel,
                                @NonNull ActivityUserDetailBinding binding) {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.cardView.setBackgroundResource(R.drawable.bg_user_card_view);
        // the post count and its label open the user's posts
        View.OnClickListener openPosts = v -> viewModel.openUserPosts(this);
        binding.tvUserDetailPost.setOnClickListener(openPosts);
        binding.tvUserDetailPosts.setOnClickListener(openPosts);
        // Every emission runs onUserChanged while this activity is at least started.
        viewModel.user.observe(this, this::onUserChanged);
        // The source page is logged once each time the binding becomes ready.
        String sourcePage = getIntent().getStringExtra("sourcePage");
        UserAction.USER_CARD
                .addProperty("source", sourcePage)
                .commit();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.login_blue);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        super.initData(intent, savedInstanceState);
        // -1 is the default for a missing extra. The start helpers never pass non-positive ids, so
        // this case means the extra was absent.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, -1);
        if (userId == -1) {
            ToastUtils.show(R.string.user_id_invalid);
            finish();
            return;
        }
        viewModel.loadUser(userId);
    }

    @Override
    public void finish() {
        // Without a status change no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (friendStatusChanged) {
            Intent intent = new Intent();
            intent.putExtra("isFriendStatusChanged", friendStatusChanged);
            intent.putExtra("friendStatus", friendStatus);
            intent.putExtra("userId", userId);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    public final void updateFriendButton(@Nullable User user) {
        Button button = binding.actionButton;
        // A null user or the viewer's own card leaves the button hidden, disabled and without a
        // listener.
        if (user == null || isCurrentUser(userId)) {
            button.setVisibility(View.GONE);
            button.setText(null);
            button.setEnabled(false);
            button.setOnClickListener(null);
            return;
        }
        // Final so that the click lambdas can capture it. When both flags are true, the first
        // check wins.
        final String accountType;
        if (user.isQianheUser()) {
            accountType = "伙伴认证用户";
        } else if (user.isBlueWhaleUser()) {
            accountType = "官方认证用户";
        } else {
            accountType = null;
        }
        // Status 0 offers adding a friend, 1 shows a disabled waiting label, 2 opens chat and 3
        // accepts a request. Any other code hides and disarms the button, like the null case.
        switch (user.getFriendStatus()) {
            case 0:
                button.setText("添加好友");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                button.setOnClickListener(v -> onAddFriendClick(accountType, v));
                break;
            case 1:
                button.setText("等待验证");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(false);
                button.setOnClickListener(null);
                break;
            case 2:
                button.setText("发送消息");
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> onSendMessageClick(accountType, v));
                break;
            case 3:
                button.setText("通过验证");
                button.setVisibility(View.VISIBLE);
                button.setEnabled(true);
                button.setOnClickListener(this::onAcceptRequestClick);
                break;
            default:
                button.setVisibility(View.GONE);
                button.setText(null);
                button.setEnabled(false);
                button.setOnClickListener(null);
                break;
        }
    }

    public void toColumnDetail(View v) {
        // Passes the shown user's id together with a fixed source label.
        ColumnDetailActivity.startWithSource(this, userId, "用户名片页");
    }
}

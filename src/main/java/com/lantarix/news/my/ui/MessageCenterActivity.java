/*
 * Hosts the message center screen. It sets the title and ties swipe-to-refresh to
 * MessageCenterViewModel. Its title entries open the message, comment and like lists. The view
 * model's refreshing LiveData drives the spinner, and loadMessages(true) runs on pull and on every
 * resume. The options menu adds one entry that opens a chat.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.workstation.ui.UserListActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.MessageCenterViewModel;

import app.databinding.MessageCenterBinding;

public class MessageCenterActivity
        extends TwoWayDataBindingActivity<MessageCenterViewModel, MessageCenterBinding> {

    @Override
    public Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull MessageCenterViewModel viewModel,
                     @NonNull MessageCenterBinding binding) {
        setTitle(R.string.title_message_center);
        setTitleBarElevation(0);
        // Pull-to-refresh is allowed only while the app bar is fully expanded at offset 0. Once
        // the bar collapses, the offset goes negative and the refresh layout is disabled, so the
        // scroll gesture goes to the app bar instead.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            binding.refreshLayout.setEnabled(verticalOffset >= 0);
        });
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadMessages(true));
        // The spinner follows the view model, so it stops when loading reports it has finished
        // rather than when the refresh listener returns.
        viewModel.refreshing.observe(this, b -> binding.refreshLayout.setRefreshing(b));
        // The entries open the lists their badges count, as the notices' links do (DeepLinkRouter).
        binding.titleMessage.setOnClickListener(v -> UserListActivity.start(this, 5));
        binding.titleComment.setOnClickListener(v -> startActivity(new Intent(this, CommentMainActivity.class)));
        binding.titleLike.setOnClickListener(v -> startActivity(new Intent(this, LikeListActivity.class)));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_center;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_center, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_message_center_secretary) {
            ChatActivity.startChat(this, 2L);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page again each time the activity resumes, including after returning
        // from any screen opened here.
        viewModel.loadMessages(true);
    }
}

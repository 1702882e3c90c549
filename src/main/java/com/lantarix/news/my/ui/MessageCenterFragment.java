/*
 * Lists message-center messages from MessageCenterViewModel in a single item layout. It loads each
 * row's user avatar and opens a chat with that user through onItemBound. It has no empty view and
 * no pull-to-refresh, and it pages with loadMessages(false). It never requests the first page
 * itself; MessageCenterActivity does that by calling loadMessages(true) on its own
 * MessageCenterViewModel.
 */
package com.lantarix.news.my.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Message;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.MessageCenterViewModel;

import app.util.ImageLoader;

import app.databinding.MessageItemBindingBase;

public class MessageCenterFragment
        extends TwoWayDataBindingListBaseFragment<Message, MessageCenterViewModel> {
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_message_center;
    }

    @NonNull
    @Override
    public Class<MessageCenterViewModel> getViewModelClass() {
        return MessageCenterViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
        // Rows are paired by message id for list diffing, and their contents are compared with
        // Message.equals.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position, Message item) {
        return 0;
    }

    @Override
    public void onBindItem(Message item, int pos, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, pos, viewType, binding);
        // The binding is cast to MessageItemBindingBase, so item_message_center must produce that
        // binding type, and item.getUser() must be non-null.
        loadAvatar(((MessageItemBindingBase)binding).avatarView, item.getUser().getAvatar());
    }

    /**
     * A null or empty avatar path shows the default avatar directly. Otherwise ImageLoader shows
     * the placeholder while loading, and again if loading fails.
     */
    public final void loadAvatar(CircleImageView avatarView, String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            avatarView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(getContext())
                    .setPath(avatar).setPlaceholderId(R.drawable.placeholder_avatar)
                    .setErrorId(R.drawable.placeholder_avatar)
                    .setTarget(avatarView);
        }
    }

    @Override
    public void onItemBound(Message item, int position) {
        // Opens a chat keyed by the message's user id.
        ChatActivity.startChat(requireActivity(), item.getUser().getId());
    }

    @Override
    public void onViewModelReady(@NonNull MessageCenterViewModel viewModel) {
        viewModel.messages.observe(this, this::setItems);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMessages(false);
    }

    @Override
    public void onRefresh2() {

    }
}

/*
 * Shows the message history with one user, whose id arrives in the fragment arguments, inside
 * ChatActivity, which uses the same ChatViewModel class. onViewModelReady checks the id and
 * observes RedDotManager timestamps so the chat reloads when the signalled user is this one. It
 * also adds an adapter observer that scrolls to the newest row when rows are appended at the end.
 * Finally it observes chatRecords, sets the target id and starts the first load. Each time records
 * arrive or a matching signal comes in, system notifications tagged for this user are cancelled.
 */
package com.lantarix.news.sns.ui;

import app.api.RedDotManager;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.viewmodel.ChatViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.util.Notify;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import util.ToastUtils;

/**
 * 消息详情页
 */
public class ChatFragment extends TwoWayDataBindingListBaseFragment<ChatRecord, ChatViewModel> {

    @Override
    public boolean areContentsTheSame(@NonNull ChatRecord oldItem, @NonNull ChatRecord newItem) {
        // Row identity comes from the id and redraws from full equality, so a record that keeps
        // its id but changes content is updated in place rather than removed and re-inserted.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull ChatRecord oldItem, @NonNull ChatRecord newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemViewType(int position, ChatRecord item) {
        return item.getViewType();
    }

    @Override
    public int getRecyclerBackgroundColor() {
        return R.color.globalBackground;
    }

    @NonNull
    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // View type 20 selects the right-hand bubble layout; every other value, including 0, uses
        // the left-hand layout.
        if (viewType == 20) {
            return R.layout.item_chat_right;
        }

        return R.layout.item_chat_left;
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @Override
    public void onBindItem(ChatRecord item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);

        CircleImageView avatarView = binding.getRoot().findViewById(R.id.avatar);
        // A record without a user passes an empty path, which loadAvatar turns into the default
        // avatar image.
        if (item.getUser() != null) {
            loadAvatar(avatarView, item.getUser().getAvatar());
        } else {
            loadAvatar(avatarView, "");
        }
    }

    @Override
    public void onItemBound(ChatRecord item, int position) {

    }

    public static ChatFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        // The "userId" key must match the one onViewModelReady reads back, where -1 is treated as
        // a missing id.
        bundle.putLong("userId", userId);

        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewModelReady(@NonNull ChatViewModel viewModel) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            ToastUtils.show(R.string.error_arg_invalid_argument);
            return;
        }
        final long userId = bundle.getLong("userId", -1);
        // A missing bundle or id shows an error toast and returns before any observer is
        // registered or any load starts, so the list stays empty; unlike ChatActivity, the
        // fragment does not finish its host.
        if (userId == -1) {
            ToastUtils.show(R.string.error_arg_invalid_argument);
            return;
        }

        // reload when the observed user id matches this chat
        RedDotManager.getInstance().timestamps.observe(this, curUserId -> handleCurrentUserChanged(userId, viewModel, curUserId));

        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int fromPosition, int itemCount) {
                    super.onItemRangeInserted(fromPosition, itemCount);
                    // scroll to the last item when items are appended at the end
                    int totalCount = adapter.getItemCount();
                    // Scrolling happens only when the inserted range ends at the list's end. With
                    // 10 rows after an insert of 2 at position 8, 8 + 2 = 10 and the list scrolls
                    // to row 9; inserting 2 at position 0 gives 2 ≠ 10, so the scroll position is
                    // kept.
                    if (fromPosition + itemCount == totalCount) {
                        ChatFragment.this.scrollToPosition2(totalCount - 1);
                    }
                }
            });
        }

        viewModel.chatRecords.observe(this, receivedItems -> handleMessagesLoaded(userId, receivedItems));

        // assign userId and start to load
        viewModel.setTargetId(userId);
        // The target id is set before loading because loadChatRecords takes no id of its own.
        viewModel.loadChatRecords(false); // no need to refresh
    }

    private void handleCurrentUserChanged(long targetId, ChatViewModel viewModel, Long currentUserId) {
        // The boxed id is unboxed for the comparison, so a signal for user 7 is ignored by the
        // chat with user 5 and reloads the chat with user 7.
        if (currentUserId != targetId) return;

        // 加载数据
        viewModel.loadChatRecords(false);

        // 取消该用户的通知
        openPrivateChat(targetId);
    }

    private void handleMessagesLoaded(long targetId, List items) {
        // Notifications are cancelled on every delivery, so messages that land while the chat is
        // open do not leave a notification behind.
        openPrivateChat(targetId);

        setItems(items);
    }

    public final void openPrivateChat(long targetId) {
        // 取消该用户发送的PrivateMsg通知
        String tag = String.format(Locale.getDefault(), "%s://%s?uid=%d", app.route.DeepLinkRouter.SCHEME, "pmsg", targetId);
        Notify.cancelByTag(tag);
    }

    public final void loadAvatar(CircleImageView avatarView, String avatar) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the bundled default
        // avatar and skips the loader; the loader uses the same placeholder while loading and on
        // error.
        if (TextUtils.isEmpty(avatar)) {
            avatarView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(getContext())
                    .setPath(avatar)
                    .setPlaceholderId(R.drawable.placeholder_avatar)
                    .setErrorId(R.drawable.placeholder_avatar)
                    .setTarget(avatarView);
        }
    }

    @Override
    public void onLoadMore() {
        // Load more passes false and pull-to-refresh passes true; the flag is the only difference
        // between the two paths into the view model.
        viewModel.loadChatRecords(false);
    }

    @Override
    public void onRefresh2() {
        viewModel.loadChatRecords(true);
    }

}

/*
 * Shows one user list whose data source depends on pageType, using a FriendListViewModel scoped to
 * the host activity, so sibling fragments share the users list and the userKeyword. Refresh and
 * load-more both go through load, which sends each page type to one of three ViewModel calls.
 * Results come back through the users LiveData into setItems. The hasMore LiveData sets the
 * load-more footer state. Search pages load only when a keyword is present and reload when
 * userKeyword changes.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.Objects;

import app.databinding.UserInfoBinding;
import app.userlist.FriendListViewModel;
import app.util.DialogManager;
import listener.SearchKeywordListener;

/**
 * 用户列表，按 pageType 加载：0 人脉，1 人脉搜索，2 相关作者，3 我的好友，4 好友搜索，5 好友通知。
 * ViewModel 与宿主 activity 共用，搜索框输入的关键字经 userKeyword 传入。
 */
public class UserListFragment extends LJListBaseFragment<User> implements SearchKeywordListener {
    /**
     * Argument keys; newInstance always sets both, storing null as the keyword when none is given.
     */
    public static final String ARG_PAGE_TYPE = "pageType";
    public static final String ARG_KEYWORD = "keyword";

    /**
     * Assigned in onActivityCreated, so it is null before that; onKeywordChanged checks for this.
     */
    public FriendListViewModel viewModel;
    public int pageType;

    public static UserListFragment newInstance(int pageType) {
        return newInstance(pageType, null);
    }

    public static UserListFragment newInstance(int pageType, String keyword) {
        UserListFragment fragment = new UserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE_TYPE, pageType);
        bundle.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean areItemsTheSame(@NonNull User oldItem, @NonNull User newItem) {
        // Rows count as the same user when getId matches; content changes are then detected by
        // User.equals.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull User oldItem, @NonNull User newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @NonNull
    @Override
    public BindingViewHolder<User> createViewHolder(ViewGroup parent, int itemViewType) {
        UserInfoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_user_list, parent, false);
        return new BindingViewHolder<User>(itemBinding) {
            @Override
            public void bind(User item, int position, ItemClickListener<User> itemClickListener) {
                super.bind(item, position, itemClickListener);
                UserInfoBinding b = (UserInfoBinding) getBinding();
                b.setUser(item);
                // 只有相关作者显示关注状态
                b.setIsFollowed(pageType == 2);
                // Hides the divider under the last row: with 5 items, positions 0 to 3 show it and
                // position 4 does not.
                b.setShowDivider(position < getItemCount() - 1);
                // 我的好友、好友搜索：长按删除好友
                if (pageType == 3 || pageType == 4) {
                    // The lambda captures the item bound at this moment, so a long press removes
                    // the user shown in that row.
                    itemView.setOnLongClickListener(v -> confirmRemoveFriend(item));
                }
                // Applies the binding variables at once rather than on the next frame, so the row
                // is complete when it is measured.
                b.executePendingBindings();
            }
        };
    }

    private boolean confirmRemoveFriend(User user) {
        // Only the confirm button acts; cancel passes a null listener and just closes the dialog.
        DialogManager.getInstance().showTextDialog(requireActivity(),
                getString(R.string.msg_remove_friend),
                getString(R.string.ok),
                getString(R.string.cancel),
                (dialog, which) -> viewModel.onRemoveFriend(user),
                null);
        // Returning true consumes the long press so no normal click follows it.
        return true;
    }

    /**
     * 相关作者打开专栏页，其他打开用户名片
     */
    @Override
    public void onItemBound(User item, int position) {
        if (pageType == 2) {
            ColumnDetailActivity.start(requireActivity(), item.getId());
        } else {
            UserCardActivity.start(requireActivity(), item.getId());
        }
    }

    @Override
    public void onRefresh2() {
        load(true);
    }

    @Override
    public void onLoadMore() {
        load(false);
    }

    /**
     * The first switch stops search pages (1 and 4) that have no keyword; the second picks the
     * request. For example, pageType 4 with keyword "abc" passes the guard and calls
     * searchUsers(refresh, "abc"), while pageType 0 falls to loadUsers with whatever keyword is
     * stored, which may be null.
     */
    public final void load(boolean refresh) {
        String keyword = viewModel.userKeyword.getValue();
        switch (pageType) {
            case 1:
            case 4:
                // 搜索页没有关键字时不请求，清空列表
                if (TextUtils.isEmpty(keyword)) {
                    hideRefreshing();
                    // Only a refresh clears the list, and it does so through the LiveData so
                    // onUsersLoaded shows the empty state; load-more without a keyword just stops.
                    if (refresh) viewModel.users.setValue(new java.util.ArrayList<>());
                    return;
                }
                break;
            default:
                break;
        }
        switch (pageType) {
            case 3:
            case 4:
                // Page 3 also goes through searchUsers, with the stored keyword, which may be
                // null.
                viewModel.searchUsers(refresh, keyword);
                break;
            case 5:
                viewModel.loadUsersPage(refresh);
                break;
            default:
                viewModel.loadUsers(refresh, keyword, false);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments fall back to page type 0.
        pageType = arguments != null ? arguments.getInt(ARG_PAGE_TYPE, 0) : 0;
        // Activity scope means every UserListFragment in the same activity gets this instance and
        // its keyword.
        viewModel = new ViewModelProvider(requireActivity()).get(FriendListViewModel.class);
        String keyword = arguments != null ? arguments.getString(ARG_KEYWORD) : null;
        // A keyword stored in the arguments (by newInstance or setKeyword) replaces the shared
        // keyword; a null one leaves it unchanged.
        if (keyword != null) {
            viewModel.userKeyword.setValue(keyword);
        }
        viewModel.users.observe(getViewLifecycleOwner(), this::onUsersLoaded);
        // hasMore 在一页不足 20 条时为 true：没有更多（2 结束，3 可继续加载）
        viewModel.hasMore.observe(getViewLifecycleOwner(), noMore -> setLoadMoreState(Boolean.TRUE.equals(noMore) ? 2 : 3));
        if (pageType == 1 || pageType == 4) {
            // 搜索页：关键字变化时重新搜索
            viewModel.userKeyword.observe(getViewLifecycleOwner(), k -> load(true));
        } else {
            load(true);
        }
    }

    private void onUsersLoaded(java.util.List<User> users) {
        hideRefreshing();
        setItems(users);
    }

    /**
     * 搜索页的相关作者标签：关键字先存入参数，onActivityCreated 时读入 userKeyword
     */
    @Override
    public void setKeyword(@Nullable String keyword) {
        // Only effective before onActivityCreated, which is the one point where the argument is
        // copied into userKeyword; empty keywords are ignored.
        if (!TextUtils.isEmpty(keyword) && getArguments() != null) {
            getArguments().putString(ARG_KEYWORD, keyword);
        }
    }

    @Override
    public void onKeywordChanged(@Nullable String keyword) {
        // Empty keywords and calls made before onActivityCreated are ignored.
        if (!TextUtils.isEmpty(keyword) && viewModel != null) {
            viewModel.userKeyword.setValue(keyword);
            load(true);
        }
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_common;
    }
}

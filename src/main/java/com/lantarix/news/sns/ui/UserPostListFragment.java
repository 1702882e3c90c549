/*
 * Pages one user's posts into a list with pull-to-refresh and load-more, grouped under headers by
 * publish year. Once the view model is ready it adds the year decoration, takes the user id from
 * its arguments or falls back to the signed-in user, observes the model's post list and requests
 * the first page. Refresh, load-more and a successful result from the detail screen each call
 * loadPosts with that id, where true restarts from the first page.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.decoration.GroupItemDecoration;
import app.session.SessionManager;
import app.viewmodel.PostListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

public class UserPostListFragment extends TwoWayDataBindingListBaseFragment<Post, PostListViewModel> {

    public long userUid;

    public GroupItemDecoration groupDecoration;

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_sns_list;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        // Rows count as the same post when their ids match; content changes are then judged by
        // Post.equals.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public int getItemViewType(int emptyViewType, Post post) {
        return post.getViewType();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Maps the post's view type to a row layout: 1, 4 and 20 share the text-and-image row, 6
        // and 9 the forwarded text-and-image row, 5 the forwarded text-only row, and any other
        // value the plain text-only row.
        switch (viewType) {
            case 1:
                return R.layout.item_user_sns_text_image;

            case 6:
            case 9:
                return R.layout.item_user_sns_text_image_forward;

            case 4:
            case 20:
                return R.layout.item_user_sns_text_image;

            case 5:
                return R.layout.item_user_sns_only_text_forward;

            default:
                return R.layout.item_user_sns_only_text;

        }
    }

    @Override
    public void onBindItem(Post bindItem, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(bindItem, position, viewType, binding);
    }

    @Override
    public void onItemBound(Post clickItem, int viewType) {
        // Opens the detail screen for the given post's id, started for a result from the host
        // activity.
        SNSDetailsActivity.launchForResult(requireActivity(), clickItem.getId());
    }

    @Override
    public void onViewModelReady(@NonNull PostListViewModel viewModel) {
        groupDecoration = GroupItemDecoration.Builder.create(getContext())
                .setGroupProvider(new GroupItemDecoration.GroupNameProvider() {
                    @Override
                    public String getGroupName(int pos) {
                        // Each position's group name is that post's publish year; positions
                        // outside the current item range get null.
                        if (pos < getGroupCount() && pos >= 0) {
                            return getItem(pos).getPublishYear();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public int getGroupCount() {
                        return getItemCount();
                    }
                })
                .setHeaderColorRes(R.color.divider)
                .build();
        getRecyclerView().addItemDecoration(groupDecoration);
        if (getArguments() != null) {
            // The key matches UserPostListActivity.EXTRA_USER_UID; a fragment created without
            // arguments shows the signed-in user's posts.
            userUid = getArguments().getLong("useruid");
        } else {
            userUid = SessionManager.getInstance().getUserId();
        }
        viewModel.postList.observe(this, this::setItems);
        viewModel.loadPosts(true, userUid);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPosts(false, userUid);
    }

    @Override
    public void onRefresh2() {
        viewModel.loadPosts(true, userUid);
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @NonNull
    @Override
    public Class<PostListViewModel> getViewModelClass() {
        return PostListViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1001 and RESULT_OK reloads the list from the first page.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            viewModel.loadPosts(true, userUid);
        }
    }
}

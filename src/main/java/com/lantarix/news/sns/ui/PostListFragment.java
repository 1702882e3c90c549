/*
 * Shows one feed of posts, chosen by the post type in its arguments. PostFeedViewModel is owned by
 * this fragment, and its postList LiveData feeds the adapter. Each bound row gets like, comment
 * and share handlers on its bottom action bar, which is found by searching the row's views. The
 * comment draft lives in commentingPost and commentDraft and is cleared when the view model
 * reports a comment sent. Sharing remembers the post in sharingPost, so a later success or a
 * forward can raise its share count and republish the list.
 */
package com.lantarix.news.sns.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PostBottomBinding;
import app.util.PermissionRequester;
import app.viewmodel.PostFeedViewModel;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;

/**
 * 圈子列表页：推荐或好友的帖子，点赞、评论、分享。
 * One page of SNSMainFragment, backed by PostFeedViewModel. The comment text typed but not sent
 * is kept per post and given back when the input opens again for that post.
 */
public class PostListFragment extends TwoWayDataBindingListBaseFragment<Post, PostFeedViewModel> {

    public static final String ARG_POST_TYPE = "postType";

    /**
     * Stays null if the fragment has no arguments, and loadPosts then receives null.
     */
    public SNSConstants.PostType postType;

    /**
     * The post whose comment input is open, and the text typed into it so far.
     */
    @Nullable
    public Post commentingPost;
    @Nullable
    public String commentDraft;

    /**
     * The post being shared or forwarded in the app.
     */
    @Nullable
    public Post sharingPost;

    public static PostListFragment newInstance(SNSConstants.PostType postType) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_POST_TYPE, postType);
        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PostFeedViewModel getViewModel(PostListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Every change of the comment input, the whole text, is kept as the draft of that post.
     */
    public static void onCommentInput(PostListFragment fragment, String text) {
        fragment.commentDraft = text;
    }

    public static void onShareSuccess(PostListFragment fragment) {
        // Counts the share on the post saved by sharePost or onForwardStart; nothing happens when
        // none is saved.
        fragment.addShareAmount(fragment.sharingPost);
    }

    public static void onForwardStart(PostListFragment fragment, Post post) {
        fragment.sharingPost = post;
    }

    @Override
    public boolean isActivityScoped() {
        // Each tab has its own list.
        return false;
    }

    @NonNull
    @Override
    public Class<PostFeedViewModel> getViewModelClass() {
        return PostFeedViewModel.class;
    }

    @Override
    public void onViewModelReady(@NonNull PostFeedViewModel viewModel) {
        Bundle args = getArguments();
        if (args != null) {
            postType = (SNSConstants.PostType) args.getSerializable(ARG_POST_TYPE);
        }
        viewModel.postList.observe(getViewLifecycleOwner(), this::setItems);
        viewModel.commentSent.observe(getViewLifecycleOwner(), this::onCommentSent);
        // true asks for the first page, while onLoadMore passes false for the next one.
        viewModel.loadPosts(postType, true);
    }

    @Override
    public int getItemViewType(int position, Post item) {
        return item.getViewType();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // The view types of Post.getViewType: 0/1/4 plain posts, 5/6/9 forwards, by image count.
        switch (viewType) {
            case 1:
                return R.layout.item_sns_post_image_single;
            case 4:
                return R.layout.item_sns_post_image_multi;
            case 5:
                return R.layout.item_sns_post_forwarded_text_only;
            case 6:
                return R.layout.item_sns_post_forwarded_image_single;
            case 9:
                return R.layout.item_sns_post_forwarded_image_multi;
            default:
                return R.layout.item_sns_post_text_only;
        }
    }

    @Override
    public boolean areItemsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Post oldItem, @NonNull Post newItem) {
        // The view model changes posts in place, so equal contents can still need a rebind.
        return false;
    }

    @Override
    public void onBindItem(Post item, int position, int itemViewType, ViewDataBinding binding) {
        // The base binding runs first, then the action handlers are set; rows without the bottom
        // bar get no handlers.
        super.onBindItem(item, position, itemViewType, binding);
        PostBottomBinding actions = findPostActions(binding.getRoot());
        if (actions == null) {
            return;
        }
        actions.likeCount.setOnClickListener(v -> viewModel.toggleLike(item));
        actions.commentCount.setOnClickListener(v -> openCommentInput(item));
        actions.shareCount.setOnClickListener(v -> sharePost(item));
    }

    /**
     * The like, comment and share actions are in the included post bottom layout.
     */
    @Nullable
    public static PostBottomBinding findPostActions(View view) {
        // Searches depth-first: the view's own binding is checked before its children, and the
        // first PostBottomBinding found wins. DataBindingUtil.getBinding finds a binding only at
        // the root view of a bound layout, so the search has to reach the root of the included
        // bar.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof PostBottomBinding) {
            return (PostBottomBinding) binding;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PostBottomBinding found = findPostActions(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in the tree is the root of the bar, as in a layout without it.
        return null;
    }

    @Override
    public void onItemBound(Post item, int position) {
        // Opens the post's detail page for a result, with the activity as the one that receives
        // it.
        SNSDetailsActivity.launchForResult(requireActivity(), item.getId());
    }

    /**
     * Opens the comment input; the draft comes back when it is the same post as last time.
     */
    public void openCommentInput(Post post) {
        // Example: typing into post 7, closing the input and then reopening post 7 brings the
        // draft back; opening post 8 clears the draft first.
        if (commentingPost == null || commentingPost.getId() != post.getId()) {
            commentDraft = null;
        }
        commentingPost = post;
        // The dialog starts with the draft, which is null once cleared, and PostInputCallback ties
        // the dialog's events to this post.
        MainKeyPanelDialog dialog = new MainKeyPanelDialog(commentDraft, new PostInputCallback(this, post));
        dialog.show(getChildFragmentManager(), "comment_input");
    }

    private void onCommentSent(Boolean sent) {
        // Only a true value clears the draft; false or null keeps it for another try.
        if (Boolean.TRUE.equals(sent)) {
            commentDraft = null;
            commentingPost = null;
        }
    }

    public void sharePost(final Post post) {
        final ShareInfo shareInfo = post.createShareInfo();
        // A post that gives no ShareInfo cannot be shared, and sharingPost is then left unchanged.
        if (shareInfo == null) {
            return;
        }
        sharingPost = post;
        // The share board opens only once the storage write permission is granted; if it is
        // refused, sharingPost still holds the post but nothing is shown.
        PermissionRequester.create(requireActivity())
                .setRationaleRes(R.string.tips_permission_write_storage)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setCallback(allGranted -> {
                    if (allGranted) {
                        ShareHelper.create()
                                .setBlueWhaleEnabled(true)
                                .showShareBoard(getActivity(), shareInfo, new PostShareCallback(this, post));
                    }
                })
                .request();
    }

    public final void addShareAmount(@Nullable Post post) {
        if (post == null) {
            return;
        }
        // The count is changed on the post in place. Setting the same list again makes postList
        // notify its observers, and because areContentsTheSame always returns false, the row is
        // rebound with the new count.
        post.setShareAmount(post.getShareAmount() + 1);
        viewModel.postList.setValue(viewModel.postList.getValue());
    }

    public void scrollToPosition(int position) {
        scrollToPosition2(position);
    }

    public void onRefresh() {
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        viewModel.loadPosts(postType, true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPosts(postType, false);
    }
}

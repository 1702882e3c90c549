/*
 * Reacts to share events for one post shown in PostListFragment. A successful share notifies the
 * fragment and records an SNS_SHARE action with the list page as its source. Starting a share to
 * the in-app BLUE_WHALE platform instead notifies the fragment and opens the forward editor.
 * Cancel and error events are ignored.
 */
package com.lantarix.news.sns.ui;

import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.statistics.UserAction;

import java.util.ArrayList;

/**
 * 圈子列表页，分享回调通道
 */
public class PostShareCallback implements ShareHelper.ShareStateListener {
    private final PostListFragment fragment;
    private final Post post;

    public PostShareCallback(PostListFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onCancel(ShareInfo.SharePlatform platform) {
    }

    @Override
    public void onSuccess(ShareInfo.SharePlatform platform) {
        PostListFragment.onShareSuccess(fragment);
        UserAction.SNS_SHARE
                .addProperty("source", "圈子列表页")
                .commit();
    }

    /**
     * When the post is itself a forward, the original content is what gets forwarded, along with
     * the current tid and its forward chain. The cast requires getForwardContentList to return an
     * ArrayList.
     */
    @Override
    public void onStart(ShareInfo.SharePlatform platform) {
        if (ShareInfo.SharePlatform.BLUE_WHALE == platform) {
            PostListFragment.onForwardStart(fragment, post);
            // 打开转发界面
            ArrayList<Post.ForwardContent> lastForward =
                    (ArrayList<Post.ForwardContent>) post.getContent().getForwardContentList();
            PublishSNSActivity.startForward(fragment.requireActivity(),
                    post.getContent().getTid(),
                    post.isForward() ? post.getOriginContent() : post.getContent(),
                    lastForward,
                    1000);
        }
    }

    @Override
    public void onError(ShareInfo.SharePlatform platform, Throwable e) {
    }
}

/*
 * Receives share-board events for one post and reports them back to the SNSDetailsFragment that
 * opened the board.
 */
package com.lantarix.news.sns.ui;

import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.statistics.UserAction;

import java.util.ArrayList;

/**
 * 分享结果的通知。
 */
public class ShareResultListener implements ShareHelper.ShareStateListener {

    public final SNSDetailsFragment fragment;
    public final Post post;

    public ShareResultListener(SNSDetailsFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onStart(ShareInfo.SharePlatform sharePlatform) {
        // The in-app platform starts a forward with request code 1000, which the fragment's
        // onActivityResult counts; a forwarded post passes its origin content, and any other post
        // passes its own content.
        if (ShareInfo.SharePlatform.BLUE_WHALE == sharePlatform) {
            ArrayList<Post.ForwardContent> content = (ArrayList<Post.ForwardContent>) post.getContent().getForwardContentList();
            PublishSNSActivity.startForward(fragment.requireActivity(),
                    post.getContent().getTid(),
                    post.isForward() ? post.getOriginContent() : post.getContent(),
                    content, 1000);
        }
    }

    @Override
    public void onSuccess(ShareInfo.SharePlatform sharePlatform) {
        // Bumps the shown share count and logs the share with this screen as its source.
        fragment.incrementShareAmount();
        UserAction.SNS_SHARE.addProperty("source", "圈子详情页").commit();
    }

    @Override
    public void onError(ShareInfo.SharePlatform sharePlatform, Throwable throwable) {

    }

    @Override
    public void onCancel(ShareInfo.SharePlatform sharePlatform) {

    }
}

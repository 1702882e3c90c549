/*
 * Passes comment-dialog events for one post to PostListFragment. Each text change goes to the
 * fragment's onCommentInput, and the final text is posted on the post through the fragment's view
 * model, with null as the second postComment argument.
 */
package com.lantarix.news.sns.ui;

import com.lantarix.news.model.sns.Post;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;

/**
 * 圈子列表页，评论回调
 */
public class PostInputCallback implements MainKeyPanelDialog.SendCallback<String> {
    private final PostListFragment fragment;
    private final Post post;

    public PostInputCallback(PostListFragment fragment, Post post) {
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public void onTextChanged(String s) {
        PostListFragment.onCommentInput(fragment, s);
    }

    @Override
    public void onResult(String text) {
        PostListFragment.getViewModel(fragment).postComment(post, null, text);
    }
}

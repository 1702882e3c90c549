/*
 * Backs a post's detail screen. It loads the post into post and pages its replies into replies.
 * Each reply-list change is published through replyInfo as the single replyListState object,
 * tagged ADD, MORE or REFRESH. lastId and lastTime, taken from each page response, are the cursor
 * for the next loadReplies call, and a zero lastId stops load-more without a request. toggleLike,
 * addReply, removeReply and deleteReply send requests and update the local post or reply list in
 * their callbacks, so the screen changes without a reload. likeInProgress stops a second like
 * request while one is pending.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import app.session.SessionManager;

import app.util.CommonUtil;

import com.lantarix.news.model.User;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.statistics.UserAction;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;

import base.BaseViewModel;

public class SnsDetailsViewModel extends BaseViewModel {

    /**
     * Always set with the same replyListState instance. Observers must read its type to know
     * whether replies were added, appended or replaced.
     */
    public final MutableLiveData<PostReplyInfo> replyInfo = new MutableLiveData<>();
    public final MutableLiveData<Post> post = new MutableLiveData<>();
    public String pageKey;
    public final MutableLiveData<Boolean> deleted = new MutableLiveData<>();
    public final PostReplyInfo replyListState = new PostReplyInfo();
    /**
     * Stays 0 until a page response arrives, so load-more before any refresh reports no more data.
     */
    public int lastId;
    public long lastTime;
    public boolean likeInProgress;
    /**
     * A refresh replaces this with the response's own list. Load-more appends to it, and addReply
     * inserts at the front.
     */
    public List<PostReply> replies = new ArrayList<>();

    public SnsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteReply(long id) {
        // On success only deleted is set. The replies list and replyInfo are not touched here.
        super.api.deletePost(id, new HttpCallback<HttpResponse<Object>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<HttpResponse<Object>> response) {
                if (response.isSuccess()) {
                    deleted.setValue(true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void removeReply(long replyCommentId, int commentIndex) {
        super.api.reportIssue(String.valueOf(replyCommentId), new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                if (response.isSuccess()) {
                    // The reply is found by its id: commentIndex, its position when its row was
                    // bound, is stale once newer replies were put above it.
                    replies.removeIf(reply -> reply.getId() == replyCommentId);
                    // The whole list is sent again tagged REFRESH because a row was removed, not
                    // added.
                    replyListState.setReplies(replies);
                    replyListState.setType(PostReplyInfo.Type.REFRESH);
                    replyInfo.setValue(replyListState);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public Post getPost() {
        // With no post loaded, this returns a fresh empty Post. Changes to it are not stored in
        // post.
        return post.getValue() == null ? new Post() : post.getValue();
    }

    public void loadPost(long id) {
        super.api.getPost(id, new HttpCallback<Post>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Post> response) {
                final Post sns = response.getData();
                // Null data, like any failure, leaves the current post unchanged.
                if (sns == null) return;
                post.setValue(response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void loadReplies(long pid, final boolean refresh) {
        // Load-more needs a cursor. With lastId 0 it closes the load-more indicator and marks no
        // more data without calling the server.
        if (!refresh && lastId == 0) {
            finishLoadMore();
            noMoreData.setValue(true);

            return;
        }
        // 0 asks for the first page and 1 for the page after lastTime/lastId.
        int type = refresh ? 0 : 1;
        super.api.getPostReplies(pid, type, lastTime, lastId,
                new HttpCallback<RespDataList<PostReply>>() {
                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<PostReply>> response) {
                        // An invalid or empty response only closes the indicator. The list and
                        // cursor keep their values.
                        if (!response.isDataValid() || response.getData() == null) {
                            if (refresh) {
                                finishRefresh();
                            } else {
                                finishLoadMore();
                            }
                            return;
                        }
                        DataList<PostReply> list = response.getData();
                        if (refresh) {
                            // Keeps the response's list object itself, so later load-more calls
                            // append into it.
                            replies = response.getData().getList();
                            replyListState.setType(PostReplyInfo.Type.REFRESH);
                        } else {
                            replies.addAll(response.getData().getList());
                            replyListState.setType(PostReplyInfo.Type.MORE);
                        }
                        // The cursor from each page, first or later, is stored for the next
                        // load-more. The long id is narrowed to int.
                        lastId = (int) response.getData().getLastIdLong();
                        lastTime = response.getData().getLastTimeLong();
                        replyListState.setReplies(replies);
                        replyInfo.setValue(replyListState);
                        // An empty page marks no more data. A non-empty page clears that flag
                        // again.
                        noMoreData.setValue(CommonUtil.isEmpty(list.getList()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (refresh) {
                            finishRefresh();
                        } else {
                            finishLoadMore();
                        }
                    }
                });
    }

    public void toggleLike() {
        Post sns = post.getValue();
        if (likeInProgress) {
            return;
        }
        if (sns == null) {
            return;
        }

        likeInProgress = true;
        // The liked state is captured before the request and decides every later step. For
        // example, a liked post with num 3 is sent with cancel true, and on success becomes
        // isPraisesed 0, num 2, with the current user removed from the list.
        final boolean cancelLike = sns.isLiked();
        super.api.setNotification(String.valueOf(sns.getId()), cancelLike, new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                likeInProgress = false;
                // The like statistic is committed before the success check, for any answered like
                // request.
                if (!cancelLike) {
                    UserAction.SNS_LIKE.addProperty("source", "圈子详情页").commit();
                }
                if (!response.isSuccess()) {
                    return;
                }

                Post.Praise praise = sns.getPraises();
                praise.setIsPraisesed(cancelLike ? 0 : 1);
                List<User> praiseList = praise.getUserList();

                if (cancelLike) {
                    // Keeps the count from going below zero.
                    if (praise.getNum() > 0) {
                        praise.setNum(praise.getNum() - 1);
                    }
                    for (User user : praiseList) {
                        if (android.text.TextUtils.equals(String.valueOf(user.getId()), SessionManager.getInstance().getUserIdString())) {
                            // The break right after remove stops iterating a list that has just
                            // been changed.
                            praiseList.remove(user);
                            break;
                        }
                    }
                } else {
                    praise.setNum(praise.getNum() + 1);
                    User user = SessionManager.getInstance().getUser();
                    // The current user is put first in the praise list only when isValid is true;
                    // the count still rises either way.
                    if (user.isValid()) {
                        praise.getUserList().add(0, user);
                    }
                }
                // The same Post object is set again so observers of post are notified of the
                // in-place changes.
                post.setValue(sns);
            }

            @Override
            public void onFailure(int code, String message) {
                likeInProgress = false;
            }
        });
    }

    public void addReply(String snsId, String content, String imageParams) {
        super.api.postReply(snsId, imageParams, content, new HttpCallback<PostReply>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<PostReply> response) {
                // The comment statistic is committed before the validity check, so an invalid
                // response still records it.
                UserAction.SNS_COMMENT.addProperty("source", "圈子详情页").commit();
                if (!response.isDataValid()) {
                    return;
                }
                // New replies go to index 0, so the list stays newest first.
                replies.add(0, response.getData());
                replyListState.setType(PostReplyInfo.Type.ADD);
                replyListState.setReplies(replies);
                replyInfo.setValue(replyListState);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }

    public boolean canReply() {
        Post sns = post.getValue();
        // No reply is possible before the post is loaded.
        if (sns == null) {
            return false;
        }
        if (!sns.isConfigValue()) {
            return false;
        }
        // Replying is allowed when the post is loaded and isConfigValue is true, whether or not
        // any reply has been loaded.
        return true;
    }

    /**
     * Carries the reply list and how it last changed. setReplies stores the caller's list
     * reference, and getReplies creates an empty list when none was set, so it never returns null.
     */
    public static class PostReplyInfo {
        public Type type;
        public List<PostReply> replies;

        public enum Type {ADD, MORE, REFRESH}

        @NonNull
        public List<PostReply> getReplies() {
            if (replies == null) {
                replies = new ArrayList<>();
            }
            return replies;
        }

        public Type getType() {
            return type;
        }

        public void setReplies(List<PostReply> replies) {
            this.replies = replies;
        }

        public void setType(Type type) {
            this.type = type;
        }
    }
}

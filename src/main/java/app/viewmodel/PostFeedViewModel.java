/*
 * Backs a feed of posts. loadPosts pages through postList using the last id the server returned.
 * toggleLike flips a post's like state and postComment adds a reply; both edit the Post objects in
 * place and then set postList again so observers redraw. Liking and commenting share the
 * commenting flag, so only one of these requests is pending at a time, and a call made while one
 * is pending is dropped. commentSent carries each comment's outcome.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.statistics.UserAction;

import java.util.List;

import app.api.RedDotManager;

import app.callback.HttpCallback;

import app.session.SessionManager;

import app.util.NonStickyLiveData;

import base.BaseViewModel;

public class PostFeedViewModel extends BaseViewModel {
    public final MutableLiveData<List<Post>> postList = new MutableLiveData<>();
    /**
     * Cursor for the next page, replaced by every valid response, refreshes included.
     */
    public String lastPostId;
    public final NonStickyLiveData<Boolean> commentSent = new NonStickyLiveData<>();
    /**
     * Set while a like or comment request is pending; both callbacks clear it.
     */
    public boolean commenting;

    public PostFeedViewModel(@NonNull Application application) {
        super(application);
    }

    public void toggleLike(Post post) {
        if (commenting) {
            return;
        }
        commenting = true;
        // The request carries !toLike, which is true when the like is being removed.
        boolean toLike = !post.isLiked();
        api.setNotification(String.valueOf(post.getId()), !toLike, new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> resp) {
                commenting = false;

                if (toLike) {
                    // The like event is recorded on any server reply to a like, before
                    // resp.isSuccess is checked.
                    UserAction.SNS_LIKE.addProperty("source", "圈子列表页").commit();
                }
                if (resp.isSuccess()) {
                    Post.Praise praise = post.getPraises();
                    praise.setIsPraisesed(toLike ? 1 : 0);
                    List<User> users = praise.getUserList();

                    if (toLike) {
                        // Liking adds one to the count and puts the session user first in the
                        // liker list, but only if that user is valid.
                        praise.setNum(praise.getNum() + 1);
                        User user = SessionManager.getInstance().getUser();
                        if (user.isValid()) {
                            praise.getUserList().add(0, user);
                        }
                    } else {
                        // Unliking never takes the count below 0, and it removes the first liker
                        // whose id string matches the session's user id.
                        if (praise.getNum() > 0) {
                            praise.setNum(praise.getNum() - 1);
                        }
                        for (User user : users) {
                            String uid = String.valueOf(user.getId());
                            if (TextUtils.equals(uid, SessionManager.getInstance().getUserIdString())) {
                                // The break right after the removal keeps the loop from advancing
                                // over the changed list.
                                users.remove(user);
                                break;
                            }
                        }
                    }
                    // The post was changed in place, so setting the list again is what notifies
                    // observers.
                    postList.setValue(copyList(postList));
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                commenting = false;
            }
        });
    }

    public void loadPosts(SNSConstants.PostType postType, boolean refresh) {
        if (refresh) {
            // The red-dot refresh runs on every refresh, even when postType is null and no posts
            // load.
            RedDotManager.getInstance().refresh();
        }

        if (postType == null) {
            return;
        }
        // Refresh sends 1 only for more pages. It also sends an empty id instead of lastPostId.
        api.getPosts(postType.getValue(), !refresh ? 1 : 0, refresh ? "" : lastPostId, new HttpCallback<RespDataList<Post>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Post>> resp) {
                if (resp.isDataValid()) {
                    lastPostId = resp.getData().getLastId();

                    List<Post> list = resp.getData().getList();
                    if (refresh) {
                        postList.setValue(list);
                    } else {
                        List<Post> curList = copyList(postList);
                        curList.addAll(list);
                        postList.setValue(curList);
                    }
                    // loading becomes true exactly when the returned page is empty, for refreshes
                    // and more pages alike.
                    loading.setValue(list.isEmpty());
                }
                // This is reached after every reply, whether or not its data is valid.
                hideLoading(refresh);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                hideLoadingOnError(refresh);
            }
        });
    }

    public void postComment(Post post, String commentId, String text) {
        if (commenting) {
            return;
        }
        commenting = true;

        api.postReply(String.valueOf(post.getContent().getTid()), commentId, text, new HttpCallback<PostReply>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<PostReply> resp) {
                // The comment event is recorded on any server reply, valid or not.
                UserAction.SNS_COMMENT.addProperty("source", "圈子列表页").commit();
                commenting = false;

                if (resp.isDataValid()) {
                    PostReply reply = resp.getData();
                    // The count goes up by one and the reply goes first in the comment list.
                    // commentSent is true only when the reply is not null.
                    post.getComments().setNum(post.getComments().getNum() + 1);
                    post.getComments().getList().add(0, reply);
                    commentSent.setValue(reply != null);

                    postList.setValue(copyList(postList));
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                commenting = false;
                // A failed request reports false. A reply without valid data reports nothing.
                commentSent.setValue(false);
            }
        });
    }

    private void hideLoading(boolean refresh) {
        finishLoading(refresh);
    }

    private void hideLoadingOnError(boolean refresh) {
        finishLoading(refresh);
    }
}

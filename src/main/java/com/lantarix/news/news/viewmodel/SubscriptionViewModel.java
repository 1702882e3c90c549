/*
 * Backs the subscription, album, topic detail, follow and topic search screens; each loader calls
 * one API method and publishes the result through LiveData. Each paged loader keeps its own cursor
 * field, a page number or the lastTime and lastId of the previous response. A refresh resets that
 * cursor before the request, and a successful response advances it. Lists live in the model and
 * are republished after each page, so observers receive the accumulated items. loadSubscriptions
 * and searchTopics both write the same subscriptions list and subscriptionsLiveData, so the
 * results of one can mix with or replace the other's.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Album;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import base.DataRepository;
import app.callback.HttpCallback;
import app.util.CommonUtil;
import util.SystemUtils;
import util.ToastUtils;

public class SubscriptionViewModel extends BaseViewModel {

    /**
     * Built from the application in the constructor and exposed through getRepository; no loader
     * in this class reads it.
     */
    public final DataRepository repository;
    public MutableLiveData<TopicDetail> topicDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Subscription>> subscriptionsLiveData = new MutableLiveData<>();
    /**
     * The same instance is republished after each page and cleared in place on refresh, until
     * searchTopics replaces it with a new list.
     */
    public List<Subscription> subscriptions = new ArrayList<>();
    //分页页码
    public int subscriptionPage = 1;

    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>(false);

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
        repository = new DataRepository(application);
    }

    public void loadSubscriptions(boolean isRefresh) {
        // Pages start at 1. The counter moves only after a successful page, so a failed page is
        // asked for again with the same number, and a failed refresh leaves it after the kept items.
        final int page = isRefresh ? 1 : subscriptionPage;
        super.api.getSubscriptionsPage(page, new HttpCallback<RespDataList<Subscription>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Subscription>> resp) {
                // An invalid or null payload leaves the list, the page counter and noMore
                // unchanged; a failure only shows the server message as a toast.
                if (resp.isDataValid() && resp.getData() != null) {
                    if (isRefresh) {
                        subscriptions.clear();
                    }
                    subscriptions.addAll(resp.getData().getList());
                    subscriptionsLiveData.setValue(subscriptions);
                    noMoreLiveData.setValue(SystemUtils.isEmpty(resp.getData().getList()));
                    subscriptionPage = page + 1;
                }
            }
        });
    }

    public DataRepository getRepository() {
        return repository;
    }

    public MutableLiveData<List<Album>> albumsLiveData = new MutableLiveData<>();
    public List<Album> albums = new ArrayList<>();
    /**
     * Album cursor: 0 on refresh, otherwise the parsed lastTime of the latest response.
     */
    public long albumCursor = 0;

    public void loadAlbums(boolean isRefresh) {
        if (isRefresh) {
            // Reset happens before the request, so a failed refresh already leaves the albums list
            // empty.
            albumCursor = 0;
            albums.clear();
        }
        super.api.getAlbums(isRefresh ? 0 : 1, albumCursor, new HttpCallback<RespDataList<Album>>() {
            @Override
            public void onFailure(int code, String msg) {
                finishLoad(isRefresh);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Album>> resp) {
                finishLoad(isRefresh);

                RespDataList<Album> respData = resp.getData();
                if (respData == null) {
                    return;
                }
                if (isRefresh) {
                    // A refresh adopts the response's list instance and later pages append to it;
                    // an empty first page does not set noMore.
                    albums = respData.getList();
                } else {
                    if (SystemUtils.isEmpty(respData.getList())) {
                        noMoreLiveData.setValue(true);
                    }
                    albums.addAll(respData.getList());
                }
                albumsLiveData.setValue(albums);
                // A missing or empty lastTime, as on the last page, keeps the cursor where it was.
                albumCursor = CommonUtil.parseLongOrDefault(respData.getLastTime(), albumCursor);
            }
        });
    }

    public void loadTopicDetail(long id) {
        super.api.getTopicDetail(id, new HttpCallback<TopicDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                errorLiveData.setValue(true);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<TopicDetail> resp) {
                if (resp.isDataValid() && resp.getData() != null) {
                    TopicDetail topicDetail = resp.getData();
                    topicDetail.setViewType(1002);
                    topicDetailLiveData.setValue(topicDetail);
                } else {
                    // An invalid or null payload is reported the same way as a request failure.
                    errorLiveData.setValue(true);
                }
            }
        });
    }

    // ---- 关注页：推荐作者/话题、我的关注、关注内容流 ----

    public final MutableLiveData<List<User>> recommendUsers = new MutableLiveData<>();
    public final MutableLiveData<List<Topic>> recommendTopics = new MutableLiveData<>();
    /**
     * 我的关注：关注页据此在推荐页和关注内容页之间切换
     */
    public final MutableLiveData<List<Subscription>> followList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> followListEmpty = new MutableLiveData<>();
    public final MutableLiveData<Integer> followCount = new MutableLiveData<>(0);
    /**
     * 推荐页里至少关注了一个作者或话题后，“进入关注”按钮才可用
     */
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(false);
    /**
     * 关注内容页顶部的“我的关注”入口
     */
    public final MutableLiveData<List<Subscription>> recommendLiveData = new MutableLiveData<>();
    /**
     * 关注内容流，同一个列表实例，加载更多时追加
     */
    public final MutableLiveData<List<Feed>> followLiveData = new MutableLiveData<>();
    public List<Feed> feeds = new ArrayList<>();
    public long feedCursor = 0;
    /**
     * Cursors for the follow feed and for the two recommendation batches; each resets to 0 on
     * refresh.
     */
    public long userCursor = 0;
    public long topicCursor = 0;

    /**
     * Requests users and topics independently; only the user request calls finishLoad, and always
     * with true.
     */
    public void loadRecommends(boolean isRefresh) {
        refreshUsers(isRefresh);
        refreshTopics(isRefresh);
    }

    /**
     * isRefresh 为 false 时换一批：从上一批的 lastTime 往后取
     */
    public void refreshUsers(boolean isRefresh) {
        if (isRefresh) {
            userCursor = 0;
        }
        // Each batch replaces recommendUsers instead of appending. Example: a batch with lastTime
        // 500 sets the cursor to 500, and a following empty batch sets it back to 0.
        super.api.getFollowing(userCursor, new HttpCallback<RespDataList<User>>() {
            @Override
            public void onFailure(int code, String msg) {
                finishLoad(true);
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<User>> resp) {
                finishLoad(true);
                RespDataList<User> data = resp.getData();
                if (data == null) {
                    return;
                }
                // 最后一批之后从头再来
                userCursor = SystemUtils.isEmpty(data.getList()) ? 0 : data.getLastTimeLong();
                recommendUsers.setValue(data.getList());
            }
        });
    }

    public void refreshTopics(boolean isRefresh) {
        if (isRefresh) {
            topicCursor = 0;
        }
        super.api.getTopics(topicCursor, new HttpCallback<RespDataList<Topic>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Topic>> resp) {
                RespDataList<Topic> data = resp.getData();
                if (data == null) {
                    return;
                }
                // Same rotation as for users: an empty batch resets the cursor to 0, and a failure
                // only shows a toast.
                topicCursor = SystemUtils.isEmpty(data.getList()) ? 0 : data.getLastTimeLong();
                recommendTopics.setValue(data.getList());
            }
        });
    }

    public void loadFollowList() {
        super.api.getSubscriptionList(new HttpCallback<List<Subscription>>() {
            @Override
            public void onFailure(int code, String msg) {
                finishLoad(true);
                // 取不到关注列表时按没有关注处理，显示推荐页
                followListEmpty.setValue(true);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<List<Subscription>> resp) {
                finishLoad(true);
                // A null payload becomes an empty list, and that single list instance is posted to
                // both followList and recommendLiveData.
                List<Subscription> list = resp.getData() == null ? new ArrayList<>() : resp.getData();
                followList.setValue(list);
                recommendLiveData.setValue(list);
            }
        });
    }

    /**
     * enabledLiveData follows count > 0, so any positive count enables it and 0 disables it.
     */
    public void setFollowCount(int count) {
        followCount.setValue(count);
        enabledLiveData.setValue(count > 0);
    }

    /**
     * 推荐页里关注或取消关注之后调用
     */
    public void updateFocusState(boolean focused) {
        Integer count = followCount.getValue();
        // Clamped at zero: with a count of 0 an unfollow gives max(0, -1) = 0, and a null count is
        // read as 0, so a follow then gives 1.
        int newCount = Math.max(0, (count == null ? 0 : count) + (focused ? 1 : -1));
        setFollowCount(newCount);
    }

    /**
     * 重新取我的关注；有关注时关注内容页随后调用 loadFeeds(true)
     */
    public void refreshAll() {
        loadFollowList();
    }

    public void loadFeeds(boolean isRefresh) {
        if (isRefresh) {
            // The cursor is reset now, but the list is replaced only on success, so a failed
            // refresh keeps the old feeds.
            feedCursor = 0;
        }
        super.api.getFeeds(isRefresh ? 0 : 1, feedCursor,
                new HttpCallback<RespDataList<Feed>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        finishLoad(isRefresh);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<Feed>> resp) {
                        finishLoad(isRefresh);
                        RespDataList<Feed> data = resp.getData();
                        if (data == null) {
                            return;
                        }
                        if (isRefresh) {
                            // A fresh instance on refresh, so the list published earlier is not
                            // emptied under its observers.
                            feeds = new ArrayList<>();
                        }
                        // An empty page sets noMore and keeps the cursor; otherwise the items are
                        // appended and the cursor moves to the response's lastTime.
                        if (SystemUtils.isEmpty(data.getList())) {
                            noMoreLiveData.setValue(true);
                        } else {
                            feeds.addAll(data.getList());
                            feedCursor = data.getLastTimeLong();
                        }
                        followLiveData.setValue(feeds);
                    }
                });
    }

    // ---- 搜索结果：话题 ----
    public long topicSearchLastId = 0;
    /**
     * Search cursors, both 0 on refresh and both taken from each non-empty response.
     */
    public long topicSearchLastTime = 0;

    /**
     * 按关键词搜索话题，结果放进 subscriptionsLiveData；加载更多时追加
     */
    public void searchTopics(String keyword, boolean isRefresh) {
        if (isRefresh) {
            topicSearchLastId = 0;
            topicSearchLastTime = 0;
        }
        // The request flag is 0 for refresh and 1 for load-more; results go into the shared
        // subscriptions list, which a refresh replaces with a new instance.
        super.api.getSubscribedChannels(isRefresh ? 0 : 1, keyword, topicSearchLastId, topicSearchLastTime,
                new HttpCallback<RespDataList<Subscription>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        finishLoad(isRefresh);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<Subscription>> resp) {
                        finishLoad(isRefresh);
                        RespDataList<Subscription> data = resp.getData();
                        if (data == null) {
                            return;
                        }
                        if (isRefresh) {
                            subscriptions = new ArrayList<>();
                        }
                        if (SystemUtils.isEmpty(data.getList())) {
                            noMoreLiveData.setValue(true);
                        } else {
                            subscriptions.addAll(data.getList());
                            topicSearchLastId = data.getLastIdLong();
                            topicSearchLastTime = data.getLastTimeLong();
                        }
                        subscriptionsLiveData.setValue(subscriptions);
                    }
                });
    }
}

/*
 * Keeps two paged reply lists, primary and secondary, each with its own cursor (last id and time),
 * accumulated replies, state object and refresh counter. Refreshes must go through loadPrimary or
 * loadSecondary, which reset that list and then pick one of two endpoints by isUIMode; calling a
 * fetch method directly skips the reset. Each callback drops answers from before the latest
 * refresh, otherwise replaces or extends the list, advances the cursor and publishes the state
 * along with listEmpty. Loading dialogs opened for a request are closed on success, failure and
 * dropped answers alike.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.PostReply;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtil;

import base.BaseViewModel;

public class CommentListViewModel extends BaseViewModel {

    /**
     * Cursor of the last primary reply received, sent with the next load-more and reset to 0 on
     * refresh; it is the response's long id narrowed to int.
     */
    public int primaryLastId;

    /**
     * Timestamp half of the same cursor, taken from the response as a long.
     */
    public long primaryLastTime;

    /**
     * Secondary list's cursor, handled the same way as the primary one.
     */
    public int secondaryLastId;

    public long secondaryLastTime;

    /**
     * Replies gathered so far; a refresh swaps in the response's own list object, and later pages
     * are appended to it.
     */
    public List<PostReply> primaryReplies;

    public List<PostReply> secondaryReplies;

    /**
     * Counts each list's refreshes. An answer to a request made before the latest refresh (such
     * as the other filter's, when the filter changed while it loaded) is dropped, so it cannot
     * replace the list now asked for.
     */
    public int primaryRequest;

    /**
     * Refresh counter for the secondary list, with the same stale-answer rule as primaryRequest.
     */
    public int secondaryRequest;

    /**
     * Reused across load-more pages and replaced by a new instance on each refresh; it holds a
     * reference to the reply list, not a copy.
     */
    public ReplyListState primaryState;

    public ReplyListState secondaryState;

    /**
     * None of the fetch methods here set these flags; they change through the setters at the end
     * of the class.
     */
    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshingFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMoreFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyFlag = new MutableLiveData<>();

    public final MutableLiveData<ReplyListState> secondaryStateData = new MutableLiveData<>();
    public final MutableLiveData<ReplyListState> primaryStateData = new MutableLiveData<>();

    public CommentListViewModel(@NonNull Application application) {
        super(application);
        secondaryState = new ReplyListState();
        primaryState = new ReplyListState();
        primaryReplies = new ArrayList<>();
        secondaryReplies = new ArrayList<>();
    }

    /**
     * A refresh bumps the counter, zeroes the cursor and clears the list before fetching; isUIMode
     * true uses getLatestReplies, false getHotReplies. For example, refreshing while a load-more
     * sent at counter 3 is in flight raises it to 4, and that older answer is dropped.
     */
    public void loadPrimary(boolean isUIMode, boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            primaryRequest++;
            primaryLastId = 0;
            primaryLastTime = 0;
            primaryReplies.clear();
            primaryState = new ReplyListState();
        }
        if (isUIMode) {
            fetchPrimary(isRefresh, showLoading);
        } else {
            fetchPrimaryAlt(isRefresh, showLoading);
        }
    }

    public final void fetchPrimary(boolean isRefresh, boolean showLoading) {
        // 刷新传 0，加载更多传 1
        final int loadMoreFlag = isRefresh ? 0 : 1;
        if (showLoading) {
            showLoadingDialog();
        }
        // Captured now so the callback can tell whether a refresh happened since this request.
        final int request = primaryRequest;
        api.getLatestReplies(loadMoreFlag, primaryLastTime, primaryLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<PostReply>> response) {
                // A stale answer only closes its own dialog; it does not call finishLoading or
                // touch the list.
                if (request != primaryRequest) {
                    if (showLoading) {
                        hideLoadingDialog();
                    }
                    return;
                }
                // On an invalid answer or null data the list and cursor stay as they were, but
                // loading still finishes.
                if (response.isDataValid() && response.getData() != null) {
                    if (isRefresh) {
                        primaryReplies = response.getData().getList();
                        primaryState.setType(Type.refresh);
                    } else {
                        primaryReplies.addAll(response.getData().getList());
                        primaryState.setType(Type.more);
                    }
                    // The next load-more sends these back to continue after the last reply
                    // received.
                    primaryLastId = (int) response.getData().getLastIdLong();
                    primaryLastTime = response.getData().getLastTimeLong();
                    primaryState.setReplies(primaryReplies);
                    primaryStateData.setValue(primaryState);
                    // listEmpty reflects only this page, so a load-more that returns 0 replies
                    // sets it true even though earlier replies remain.
                    listEmpty.setValue(CommonUtil.isEmpty(response.getData().getList()));
                }
                // finishLoading runs after both valid and invalid answers, before the dialog
                // closes.
                finishLoading();
                if (showLoading) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (showLoading) {
                    hideLoadingDialog();
                }
                finishLoading();
            }

        });
    }

    /**
     * Same flow as fetchPrimary against getHotReplies, sharing the primary cursor, list and
     * counter.
     */
    public final void fetchPrimaryAlt(boolean isRefresh, boolean showLoading) {
        final int loadMoreFlag = isRefresh ? 0 : 1;
        if (showLoading) {
            showLoadingDialog();
        }
        final int request = primaryRequest;
        api.getHotReplies(loadMoreFlag, primaryLastTime, primaryLastId, new HttpCallback<RespDataList<PostReply>>() {

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<PostReply>> response) {
                if (request != primaryRequest) {
                    if (showLoading) {
                        hideLoadingDialog();
                    }
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (isRefresh) {
                        primaryReplies = response.getData().getList();
                        primaryState.setType(Type.refresh);
                    } else {
                        primaryReplies.addAll(response.getData().getList());
                        primaryState.setType(Type.more);
                    }
                    primaryLastId = (int) response.getData().getLastIdLong();
                    primaryLastTime = response.getData().getLastTimeLong();
                    primaryState.setReplies(primaryReplies);
                    primaryStateData.setValue(primaryState);
                    listEmpty.setValue(CommonUtil.isEmpty(response.getData().getList()));
                }
                finishLoading();
                if (showLoading) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (showLoading) {
                    hideLoadingDialog();
                }
                finishLoading();
            }
        });
    }

    /**
     * Secondary counterpart of loadPrimary: isUIMode true uses getCommentReplies, false
     * getSubReplies.
     */
    public void loadSecondary(boolean isUIMode, boolean isRefresh, boolean showLoading) {
        if (isRefresh) {
            secondaryRequest++;
            secondaryLastId = 0;
            secondaryLastTime = 0;
            secondaryReplies.clear();
            secondaryState = new ReplyListState();
        }
        if (isUIMode) {
            fetchSecondary(isRefresh, showLoading);
        } else {
            fetchSecondaryAlt(isRefresh, showLoading);
        }
    }

    /**
     * Same flow as fetchPrimary, on the secondary cursor, list and counter.
     */
    public final void fetchSecondary(boolean isRefresh, boolean showLoading) {
        final int loadMoreFlag = isRefresh ? 0 : 1;
        if (showLoading) {
            showLoadingDialog();
        }
        final int request = secondaryRequest;
        api.getCommentReplies(loadMoreFlag, secondaryLastTime, secondaryLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<PostReply>> response) {
                if (request != secondaryRequest) {
                    if (showLoading) {
                        hideLoadingDialog();
                    }
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (isRefresh) {
                        secondaryReplies = response.getData().getList();
                        secondaryState.setType(Type.refresh);
                    } else {
                        secondaryReplies.addAll(response.getData().getList());
                        secondaryState.setType(Type.more);
                    }
                    secondaryLastTime = response.getData().getLastTimeLong();
                    secondaryLastId = (int) response.getData().getLastIdLong();
                    secondaryState.setReplies(secondaryReplies);
                    secondaryStateData.setValue(secondaryState);
                    listEmpty.setValue(CommonUtil.isEmpty(response.getData().getList()));
                }
                finishLoading();
                if (showLoading) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (showLoading) {
                    hideLoadingDialog();
                }
                finishLoading();
            }
        });
    }

    /**
     * Same as fetchSecondary but against getSubReplies.
     */
    public final void fetchSecondaryAlt(boolean isRefresh, boolean showLoading) {
        final int loadMoreFlag = isRefresh ? 0 : 1;
        if (showLoading) {
            showLoadingDialog();
        }
        final int request = secondaryRequest;
        api.getSubReplies(loadMoreFlag, secondaryLastTime, secondaryLastId,  new HttpCallback<RespDataList<PostReply>>() {

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<PostReply>> response) {
                if (request != secondaryRequest) {
                    if (showLoading) {
                        hideLoadingDialog();
                    }
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (isRefresh) {
                        secondaryReplies = response.getData().getList();
                        secondaryState.setType(Type.refresh);
                    } else {
                        secondaryReplies.addAll(response.getData().getList());
                        secondaryState.setType(Type.more);
                    }
                    secondaryLastTime = response.getData().getLastTimeLong();
                    secondaryLastId = (int) response.getData().getLastIdLong();
                    secondaryState.setReplies(secondaryReplies);
                    secondaryStateData.setValue(secondaryState);
                    listEmpty.setValue(CommonUtil.isEmpty(response.getData().getList()));
                }
                finishLoading();
                if (showLoading) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (showLoading) {
                    hideLoadingDialog();
                }
                finishLoading();
            }
        });
    }

    /**
     * These use LiveData.setValue, so they must be called on the main thread.
     */
    public void setRefreshing(Boolean refreshing) {
        this.refreshingFlag.setValue(refreshing);
    }

    public void setEmpty(Boolean empty) {
        this.emptyFlag.setValue(empty);
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMoreFlag.setValue(hasMore);
    }

    /**
     * Tells observers whether the published replies replaced the list (refresh) or had a page
     * appended (more).
     */
    public enum Type {
        refresh,
        more
    }

    /**
     * Published through the state LiveData; since the same instance is resent after each
     * load-more, observers see the full accumulated list, not just the new page.
     */
    public static class ReplyListState {
        public List<PostReply> replies;

        public Type type;

        public List<PostReply> getReplies() {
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

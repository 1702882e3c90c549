/*
 * Loads a category's posts page by page into posts, marks where a new publish date begins, and
 * publishes the list through postList. A refresh replaces posts with the response's list, and
 * loading more appends to it. Each valid response moves lastId to the server's last id for the
 * next page.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;

import java.util.ArrayList;
import java.util.List;

import app.callback.HttpCallback;

import app.util.CommonUtil;

import base.BaseViewModel;

public class PostListViewModel extends BaseViewModel {
    public final MutableLiveData<List<Post>> postList = new MutableLiveData<>();
    /**
     * Observers receive this same object, and later pages are appended to it after it has been
     * published.
     */
    public List<Post> posts = new ArrayList<>();
    public long lastId;

    public PostListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Codes -1, -2 and -3 count as retryable; any other code does not.
     */
    public boolean isRetryableError(int code) {
        return code == -1 || code == -2 || code == -3;
    }

    public void loadPosts(boolean refresh, long categoryId) {
        // Refresh sends 0 for both the id and the direction. More pages send lastId and 1.
        api.getUserPosts(categoryId, refresh ? 0 : lastId, refresh ? 0 : 1, new HttpCallback<RespDataList<Post>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Post>> resp) {
                boolean noMorePosts = false;
                if (resp.isDataValid() && resp.getData() != null) {
                    if (refresh) {
                        posts = resp.getData().getList();
                    } else {
                        List<Post> list = resp.getData().getList();
                        // Only a load-more page can signal the end; an empty one sets loading to
                        // true.
                        noMorePosts = CommonUtil.isEmpty(list);
                        posts.addAll(list);
                    }
                    lastId = Long.valueOf(resp.getData().getLastId());
                }
                // This runs even on invalid data, so the current posts are re-marked and published
                // again.
                markDateHeaders(posts);
                postList.setValue(posts);
                loading.setValue(noMorePosts);
            }

            // A failure leaves posts, lastId and loading as they were.
            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }

    /**
     * Walks the posts in order. A post gets its own month and day only when its year, month or day
     * differs from the last marked post. A repeated date gets an empty month and keeps whatever
     * day it had. Example: dates 5 May, 5 May and 6 May give May, empty and May.
     */
    public final void markDateHeaders(List<Post> posts) {
        if (posts == null || posts.size() < 1) {
            return;
        }

        String month = posts.get(0).getPublishMonth();
        String year = posts.get(0).getPublishYear();
        String day = posts.get(0).getPublishDay();

        posts.get(0).setMonth(month);
        posts.get(0).setDay(day);

        for (int i = 1; i < posts.size(); i++) {
            if (TextUtils.equals(year, posts.get(i).getPublishYear())
                    && TextUtils.equals(month, posts.get(i).getPublishMonth())
                    && TextUtils.equals(day, posts.get(i).getPublishDay())) {

                posts.get(i).setMonth("");
                continue;
            }
            month = posts.get(i).getPublishMonth();
            year = posts.get(i).getPublishYear();
            day = posts.get(i).getPublishDay();

            posts.get(i).setMonth(month);
            posts.get(i).setDay(day);
        }
    }
}

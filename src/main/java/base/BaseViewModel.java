/*
 * Base for screen ViewModels. Several fields reuse one object under different names, so setting
 * any of the names reaches the observers of all of them. Most small methods are aliases that end
 * in finishRefresh, finishLoadMore, hideLoading or safeValue. The static helpers read LiveData
 * values so that callers get no null.
 */
package base;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lantarix.news.App;
import com.lantarix.news.model.ActivityResult;
import com.midenia.framework.ui.LJBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.NewsApiDelegate;
import app.session.SessionManager;
import mvvm.BaseMvvmViewModel;

/**
 * 所有页面 ViewModel 的基类：接口（api 及其别名 repo / repository / request / baseRepository，同一实例）、页面事件、
 * 列表加载状态、登录态观察、页面结果转发，以及读取 LiveData 的空值安全方法。
 */
public class BaseViewModel extends BaseMvvmViewModel {

    /**
     * Each ViewModel builds its own NewsApiDelegate, so separate pages do not share one.
     */
    public final ApiService api = new NewsApiDelegate();
    public final ApiService repo = api;
    public final ApiService repository = api;
    public final ApiService request = api;
    public final ApiService baseRepository = api;

    /** 断网重试动作，即 netErrorEvent。 */
    public final MutableLiveData<LJBaseActivity.ReleaseCallback> retryAction = netErrorEvent;
    /**
     * These aliases are set after the superclass constructor has run, so they hold whatever object
     * netErrorEvent refers to at that point.
     */
    public final MutableLiveData<LJBaseActivity.ReleaseCallback> retryLiveData = netErrorEvent;
    public final MutableLiveData<LJBaseActivity.ReleaseCallback> releaseEvents = netErrorEvent;

    /** 页面自己的加载状态（与加载框 loadingEvent 分开）。 */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Each of these is a separate flag starting at false, not an alias of another.
     */
    public final MutableLiveData<Boolean> bindLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> revealLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> sending = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);

    /** 列表：还有更多 / 没有更多（noMoreLiveData 即 noMoreData）/ 空列表。 */
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    /**
     * stateFlag is hasMore itself, which starts true so a new list may load more; noMoreData
     * starts false.
     */
    public final MutableLiveData<Boolean> stateFlag = hasMore;
    public final MutableLiveData<Boolean> noMoreData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> noMoreLiveData = noMoreData;
    public final MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> listEmpty = emptyVisible;

    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = finishEvent;
    public final MutableLiveData<Boolean> showEvent = new MutableLiveData<>();

    /** 页面收到的 onActivityResult，转给观察它的 Fragment。 */
    public final MutableLiveData<ActivityResult> activityResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ActivityResult> activityResult = activityResultLiveData;

    /**
     * Fixed at construction; it is null when the Application constructor is used.
     */
    @Nullable
    private final Runnable onClearedAction;
    /**
     * The one observer this ViewModel keeps registered on the app-wide login state, held so it can
     * be removed.
     */
    @Nullable
    private Observer<SessionManager> sessionObserver;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.onClearedAction = null;
    }

    /** onClearedAction 在 ViewModel 清除时执行。 */
    public BaseViewModel(@Nullable Runnable onClearedAction) {
        // Takes the Application from App.getInstance, so the caller passes only the cleanup
        // action.
        super(App.getInstance());
        this.onClearedAction = onClearedAction;
    }

    /** 登录态每次变化（含注册时的当前状态）都交给 observer，直到 ViewModel 清除。 */
    public final void observeSession(@NonNull Observer<SessionManager> observer) {
        // An earlier observer is removed first, so at most one observer from this ViewModel stays
        // registered.
        if (sessionObserver != null) {
            App.getLiveUserState().removeObserver(sessionObserver);
        }
        sessionObserver = observer;
        // observeForever is not tied to a lifecycle, so the registration lasts until onCleared
        // removes it. If the state already holds a value, the observer receives it at once.
        App.getLiveUserState().observeForever(observer);
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // setValue must run on the main thread. The last result stays held, so an observer that
        // attaches later still receives it.
        activityResultLiveData.setValue(new ActivityResult(requestCode, resultCode, data));
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Without this removal, the app-wide login LiveData would keep the observer reachable
        // after the ViewModel is cleared.
        if (sessionObserver != null) {
            App.getLiveUserState().removeObserver(sessionObserver);
            sessionObserver = null;
        }
        // Runs after super.onCleared and after the session observer has been removed.
        if (onClearedAction != null) {
            onClearedAction.run();
        }
    }

    // ---- 加载框 ----

    public void dismissLoading() {
        hideLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void hideLoadingDialog() {
        hideLoading();
    }

    public void showSending() {
        sending.setValue(true);
    }

    public void hideSending() {
        sending.setValue(false);
    }

    // ---- 列表刷新 / 加载更多结束 ----

    /** refresh 为 true 结束下拉刷新，否则结束加载更多。 */
    public void finishLoad(boolean refresh) {
        // Clears only one of the two inherited flags; loadComplete clears both.
        if (refresh) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    public void updateLoadingState(boolean refresh) {
        finishLoad(refresh);
    }

    public void stopLoading(boolean refresh) {
        finishLoad(refresh);
    }

    public void updateLoading(boolean refresh) {
        finishLoad(refresh);
    }

    public void hideRefreshing(boolean refresh) {
        finishLoad(refresh);
    }

    public void finishLoading(boolean refresh) {
        finishLoad(refresh);
    }

    public void finishRefresh() {
        // Sets the inherited refreshing flag to false. Every refresh alias above ends here, and
        // every load-more alias ends in finishLoadMore.
        refreshing.setValue(false);
    }

    public void hideRefreshing() {
        finishRefresh();
    }

    public void finishLoadMore() {
        loadingMore.setValue(false);
    }

    public void hideLoadingMore() {
        finishLoadMore();
    }

    /** 刷新与加载更多都结束。 */
    public void loadComplete() {
        finishRefresh();
        finishLoadMore();
    }

    public void finishLoading() {
        loadComplete();
    }

    /** 请求失败：收起加载框，结束刷新与加载更多。 */
    public void handleError() {
        // Hides the dialog, then ends both list states. The sending flag and the page flags such
        // as loading are left unchanged.
        hideLoading();
        loadComplete();
    }

    /** 加载失败：列表原样重发，加载更多标记失败。 */
    public <T> void notifyLoadFailed(@NonNull MutableLiveData<List<T>> list) {
        // Setting the same list reference again still notifies observers, because setValue does
        // not compare values; a null list stays null.
        list.setValue(list.getValue());
        loadMoreFailed.setValue(true);
    }

    // ---- LiveData 取值 ----

    public static boolean isTrue(@NonNull LiveData<Boolean> liveData) {
        // Null and false both give false.
        return Boolean.TRUE.equals(liveData.getValue());
    }

    public static boolean getBoolean(@NonNull LiveData<Boolean> liveData, boolean defaultValue) {
        Boolean value = liveData.getValue();
        // Unboxes only after the null check, so a missing value never throws.
        return value == null ? defaultValue : value;
    }

    public static boolean valueOr(@NonNull LiveData<Boolean> liveData, boolean defaultValue) {
        return getBoolean(liveData, defaultValue);
    }

    /** 当前列表；为 null 时先放入空列表，返回的就是 LiveData 持有的列表。 */
    @NonNull
    public static <T> List<T> safeValue(@NonNull MutableLiveData<List<T>> liveData) {
        List<T> list = liveData.getValue();
        if (list == null) {
            list = new ArrayList<>();
            // Because the new list is stored, edits to the returned list change the LiveData's own
            // value. Observers are told only at this setValue, so call refreshList after changing
            // the list. This path also has to run on the main thread.
            liveData.setValue(list);
        }
        return list;
    }

    @NonNull
    public static <T> List<T> requireValue(@NonNull MutableLiveData<List<T>> liveData) {
        return safeValue(liveData);
    }

    @NonNull
    public static <T> List<T> getList(@NonNull MutableLiveData<List<T>> liveData) {
        return safeValue(liveData);
    }

    @NonNull
    public static <T> List<T> getListValue(@NonNull MutableLiveData<List<T>> liveData) {
        return safeValue(liveData);
    }

    /** 当前列表的副本（不会为 null），改动后再 setValue 才能让观察者看到新列表。 */
    @NonNull
    public static <T> List<T> copyList(@NonNull LiveData<List<T>> liveData) {
        List<T> list = liveData.getValue();
        // Edits to the copy leave the held list alone until the copy is set. Setting it gives
        // observers a new reference.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** 原样重发当前列表，通知观察者。 */
    public static <T> void refreshList(@NonNull MutableLiveData<List<T>> liveData) {
        // Use this after editing, in place, a list returned by safeValue.
        liveData.setValue(liveData.getValue());
    }
}

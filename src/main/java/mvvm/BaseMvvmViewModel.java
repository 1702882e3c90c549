/*
 * Base ViewModel whose helper methods only write true or false into LiveData fields that the page
 * observes; the ViewModel never touches the page itself. The three list-state fields start at
 * false, so an observer receives a defined value at once. The event fields start empty, so nothing
 * reaches an observer until a helper has run.
 */
package mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.midenia.framework.ui.LJBaseActivity;

/**
 * 页面事件：LJ 基类页面观察这些 LiveData（返回、关闭、加载框、断网重试、收起键盘、下拉刷新与加载更多状态）。
 */
public class BaseMvvmViewModel extends AndroidViewModel {

    /** true 时页面执行返回键。 */
    public final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();
    /** true 时页面 finish。 */
    public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
    /** true 时收起软键盘。 */
    public final MutableLiveData<Boolean> hideKeyboardEvent = new MutableLiveData<>();
    /** 加载框显示 / 隐藏。 */
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    /** 断网页的重试动作：设值后页面切到断网页，点重试时执行。 */
    public final MutableLiveData<LJBaseActivity.ReleaseCallback> netErrorEvent = new MutableLiveData<>();

    /** 列表：下拉刷新中、加载更多中、加载更多失败。 */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    /**
     * Starts at false like refreshing, so a newly attached list shows neither the load-more
     * spinner nor the error footer.
     */
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);
    /**
     * Stays as last written: no helper here clears it, so whoever sets it to true must also set it
     * back.
     */
    public final MutableLiveData<Boolean> loadMoreFailed = new MutableLiveData<>(false);

    public BaseMvvmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These helpers use setValue, which LiveData allows only on the main thread, so they must be
     * called from it.
     */
    public void showLoading() {
        loadingEvent.setValue(true);
    }

    public void hideLoading() {
        loadingEvent.setValue(false);
    }

    /**
     * Each call writes true again, so observers are notified on every call, even when the value
     * already was true.
     */
    public void back() {
        backEvent.setValue(true);
    }

    public void finish() {
        finishEvent.setValue(true);
    }

    public void hideKeyboard() {
        hideKeyboardEvent.setValue(true);
    }
}

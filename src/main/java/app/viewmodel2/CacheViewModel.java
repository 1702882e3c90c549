/*
 * Backs a settings screen that shows the app version, the login state and the size of cached
 * files, and that clears either the cache or the session. loadVersionAndSize fills the three
 * display fields. onClearCacheClick deletes files on an I/O thread, then on the main thread
 * disables the clean button and shows "0K". clearCache instead sends a logout request, then drops
 * the session and opens the main screen.
 */
package app.viewmodel2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.AppInfo;
import app.util.CacheUtil;
import app.util.IntentUtils;

import com.lantarix.news.App;
import com.lantarix.news.model.response.HttpResponse;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

public class CacheViewModel extends BaseViewModel {


    /**
     * This is the same text updateCacheSize produces for anything under 1 KB, since 0/1024 = 0
     * gives "0K". onClearCacheClick can therefore treat it as "nothing to clear".
     */
    public final String zeroSize = "0K";
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();

    public MutableLiveData<String> appVersion = new MutableLiveData<>();

    // 清理按钮是否可用
    public final MutableLiveData<Boolean> cleanEnabled = new MutableLiveData<>(true);

    // 已登录时才显示账号相关的行
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getCacheSize() {
        return cacheSize;
    }

    public CacheViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取缓存的大小
     */
    public void updateCacheSize(Context context) {
        long cacheSize = CacheUtil.getCacheSize(context);

        // Each step truncates by integer division. 1,572,864 bytes gives 1536 KB, which is at
        // least 1024, so 1536/1024 = 1 and the label reads "1M". 500,000 bytes gives "488K".
        long cacheKb = cacheSize / 1024;

        if (cacheKb >= 1024) {
            long cacheMb = cacheKb / 1024;
            getCacheSize().setValue(cacheMb + "M");
        } else {
            getCacheSize().setValue(cacheKb + "K");
        }
    }

    public MutableLiveData<String> getAppVersion() {
        return appVersion;
    }

    /**
     * It uses setValue, so call it on the main thread. Nothing else in this class updates
     * enabledLiveData.
     */
    public void loadVersionAndSize(Context context) {
        appVersion.setValue(AppInfo.getInstance().getVersionName());
        enabledLiveData.setValue(SessionManager.getInstance().isLoggedIn());
        updateCacheSize(context); // 更新缓存大小
    }

    public void clearCache() {
        showLoading();
        // Success and failure run the same steps, so the local logout does not depend on the
        // server's answer.
        super.api.logout(new HttpCallback<Void>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Void> response) {
                onCacheCleared();
                hideLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                onCacheCleared();
                hideLoading();
            }
        });
    }

    public final void onCacheCleared() {
        SessionManager.getInstance().clearSession();
        IntentUtils.openMain();
    }

    /**
     * After this, any later onClearCacheClick returns at once until updateCacheSize writes a new
     * size.
     */
    public final void resetCacheState() {
        cleanEnabled.setValue(false);
        getCacheSize().setValue(zeroSize);
    }

    /**
     * Before any size is loaded, getValue() is null. equalsIgnoreCase(null) returns false, so the
     * clear still runs in that case.
     */
    public void onClearCacheClick() {
        // 清理缓存，设置按钮不可用
        // 设置缓存大小为0K
        if (zeroSize.equalsIgnoreCase(getCacheSize().getValue())) {
            // 缓存已为0K，不需要清理
            return;
        }

        // 清理缓存
        Observable.<Boolean>create(emitter -> {
                    // Uses the app-wide context rather than a caller's. It runs inside the
                    // emitter, on the scheduler given to subscribeOn.
                    CacheUtil.clearCache(App.getAppContext());
                    // The emitter completes without emitting a value, so onNext is never called
                    // and onComplete drives the UI update.
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {

                    }

                    @Override
                    public void onComplete() {
                        resetCacheState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed clear resets the state just like a successful one.
                        resetCacheState();
                    }
                });
    }
}

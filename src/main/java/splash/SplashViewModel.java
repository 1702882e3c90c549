/*
 * Supplies the splash screen's view model, which only hands the Application on to BaseViewModel.
 */
package splash;

import android.app.Application;

import androidx.annotation.NonNull;

import base.BaseViewModel;

/**
 * 启动页的 ViewModel。启动流程（配置、协议、开屏广告）由 SplashActivity 驱动，这里不保存额外状态。
 */
public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }
}

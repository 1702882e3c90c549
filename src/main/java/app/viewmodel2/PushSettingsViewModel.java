/*
 * Loads the user's push-notification settings into four switch fields and sends them back when
 * they change. The switches start null. isNotReady stays true until loadConfig has stored a config
 * and syncSwitches has filled all four, so saveConfig does nothing before a successful load.
 * config holds the last state the server returned or accepted. syncSwitches copies it onto the
 * switches after loading and to undo a failed save. loading guards both requests, so only one is
 * in flight.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.DeviceIdHelper;

import com.app.lanjing.R;
import com.lantarix.news.model.PushConfig;
import com.lantarix.news.model.response.HttpResponse;

import util.ToastUtils;

public class PushSettingsViewModel extends BaseViewModel {

    // 请求中状态
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    // 评论提醒
    public final MutableLiveData<Boolean> commentNotify = new MutableLiveData<>(null);
    // 点赞提醒
    public final MutableLiveData<Boolean> likeNotify = new MutableLiveData<>(null);
    // 私信提醒
    public final MutableLiveData<Boolean> pmsgNotify = new MutableLiveData<>(null);
    // 好友提醒
    public final MutableLiveData<Boolean> friendNotify = new MutableLiveData<>(null);

    /**
     * This is null until the first valid response. It is replaced only by a loaded config or by a
     * save the server accepted.
     */
    public PushConfig config = null;

    public void onStart() {

    }

    public PushSettingsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * config must be non-null here. The switches therefore always show the last confirmed state,
     * not the user's unsaved changes.
     */
    public final void syncSwitches() {
        commentNotify.setValue(config.isEnableCommentNotify());
        likeNotify.setValue(config.isEnableLikeNotify());
        pmsgNotify.setValue(config.isEnablePmsgNotify());
        friendNotify.setValue(config.isEnableFriendNotify());
    }

    public void loadConfig() {
        if (isTrue(this.loading)) {
            return; // 已经在请求中了
        }
        loading.setValue(true);
        super.api.getPushConfig(new HttpCallback<PushConfig>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<PushConfig> response) {
                // If the data is invalid, config and the switches keep their previous values, but
                // loading is still cleared below.
                if (response.isDataValid()) {
                    config = response.getData();
                    syncSwitches();
                }

                loading.setValue(false);
            }

            @Override
            public void onFailure(int code, String errMessage) {
                loading.setValue(false);
            }
        });
    }

    public final boolean isNotReady() {
        return config == null ||
                commentNotify.getValue() == null ||
                likeNotify.getValue() == null ||
                pmsgNotify.getValue() == null ||
                friendNotify.getValue() == null;
    }

    public void saveConfig() {
        if (isNotReady()) {
            // 准备工作还没有就绪
            return;
        }

        // 先构建一个要被提交上去的新的配置
        final PushConfig updated = new PushConfig(config);
        // Each switch becomes 1 or 0 on a copy of config, so config itself keeps the last
        // confirmed values for comparison and rollback.
        updated.setCommentNotify(isTrue(commentNotify) ? 1 : 0);
        updated.setLikeNotify(isTrue(likeNotify) ? 1 : 0);
        updated.setPmsgNotify(isTrue(pmsgNotify) ? 1 : 0);
        updated.setFriendNotify(isTrue(friendNotify) ? 1 : 0);

        // 和原始配置不同时才会去访问API
        if (!this.config.equals(updated)) {
            if (isTrue(loading)) {
                return;
            }
            loading.setValue(true);

            // 设备唯一标识
            final String uuid = DeviceIdHelper.getInstance().getCuid();

            super.api.updatePushConfig(uuid, updated, new HttpCallback<Object>() {
                @Override
                public void onSuccess(@NonNull HttpResponse<Object> response) {
                    if (response.isSuccess()) {
                        // The copy becomes the new baseline, so a later save compares against what
                        // the server accepted.
                        PushSettingsViewModel.this.config = updated;
                    } else {
                        ToastUtils.showToastRes(R.string.msg_request_error);

                        // 保存失败，把页面上的开关恢复为原配置
                        syncSwitches();
                    }

                    loading.setValue(false);
                }

                @Override
                public void onFailure(int code, String errMessage) {
                    // A failed request reverts the switches without a toast, unlike a rejected
                    // response.
                    syncSwitches();
                    loading.setValue(false);
                }
            });
        }
    }
}

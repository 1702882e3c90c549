/*
 * Fetches the work-station entries, publishes them both to this view model and to the shared
 * RedDotManager, and opens an entry's jump link through DeepLinkRouter. When the request fails,
 * returns no data or returns an empty list, a retry callback that calls loadWorkStations again is
 * posted on releaseEvents for the screen to use.
 */
package app.userlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.midenia.framework.ui.LJBaseActivity;

import app.api.RedDotManager;
import app.callback.HttpCallback;
import app.route.DeepLinkRouter;
import app.util.CommonUtil;

import java.util.List;

import base.BaseViewModel;

public class WorkStationViewModel extends BaseViewModel {
    public final MutableLiveData<List<WorkStationItem>> workStationItems = new MutableLiveData<>();

    public WorkStationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadWorkStations() {
        repo.getWorkStationItems(new HttpCallback<DataList<WorkStationItem>>() {
            // Calls back into the outer method, so each retry starts a fresh request with a new
            // callback.
            private void retryLoad() {
                loadWorkStations();
            }

            public final void finishWithRetry() {
                //加载失败时提供重新加载的回调
                releaseEvents.setValue((LJBaseActivity.ReleaseCallback) this::retryLoad);
            }

            @Override
            public void onFailure(int code, String message) {
                finishWithRetry();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<DataList<WorkStationItem>> response) {
                // A null payload publishes nothing to either holder and only offers the retry.
                if (response.getData() == null) {
                    finishWithRetry();
                    return;
                }
                List<WorkStationItem> list = response.getData().getList();
                        //提供给全局的红点提供数据源
                RedDotManager.getInstance().workStationItems.setValue(list);
                workStationItems.setValue(list);
                // An empty or null list is still published to both holders before the retry is
                // offered.
                if (CommonUtil.isEmpty(list)) {
                    finishWithRetry();
                }
            }
        });
    }

    /**
     * 我的服务（发现）模块标签点击跳转事件
     */
    public void openWorkStationItem(FragmentActivity mine, WorkStationItem item, int position) {
        // Only the item's jump URL is used; the position argument is not read.
        DeepLinkRouter.from(mine)
                .setUrl(item.getJump())
                .routeStored();
    }
}

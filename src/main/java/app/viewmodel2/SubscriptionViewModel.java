/*
 * Pages through subscriptions for one tab, TAB_PRIMARY or TAB_SECONDARY, using a string cursor
 * lastTime from the server. Refresh blanks the cursor before the request and clears the collected
 * list on success; each reply's items are appended, every held item is marked subscribed, and the
 * same list instance is republished. The class also creates a DataRepository from the application
 * and hands it out through getRepository.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CommonUtil;

import base.BaseViewModel;
import base.DataRepository;

public class SubscriptionViewModel extends BaseViewModel {
    public static final int TAB_PRIMARY = 1;
    public static final int TAB_SECONDARY = 2;

    public DataRepository repository;

    public MutableLiveData<List<Subscription>> subscriptionList;
    public List<Subscription> subscriptions;
    public String lastTime;

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
        this.subscriptionList = new MutableLiveData<>();
        this.repository = new DataRepository(application);
        this.subscriptions = new ArrayList<>();
    }

    public DataRepository getRepository() {
        return repository;
    }

    public void loadSubscriptions(int tabId, boolean refresh) {
        if (refresh) {
            // Blanked before the request so a refresh asks for the first page; the old list stays
            // shown until the reply arrives.
            lastTime = "";
        }

        // The first argument is 0 on refresh and 1 on load-more.
        api.getSubscriptions(!refresh ? 1 : 0,
                tabId, lastTime, new HttpCallback<RespDataList<Subscription>>() {

                    @Override
                    public void onFailure(int code, String message) {
                        finishLoading(refresh);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<Subscription>> resp) {
                        finishLoading(refresh);
                        if (resp.isDataValid() && resp.getData() != null) {
                            if (refresh) {
                                subscriptions.clear();
                            }
                            lastTime = resp.getData().getLastTime();
                            subscriptions.addAll(resp.getData().getList());

                            Iterator<Subscription> iterator = subscriptions.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().setIsSub(1);
                            }
                            subscriptionList.setValue(subscriptions);
                            // Checks the running total, not the page size: a refresh returning 8
                            // ends paging, while 10 followed by a load-more of 3 gives 13 and
                            // continues until an empty page arrives.
                            noMoreData.setValue(CommonUtil.isEmpty(resp.getData().getList())
                                    || subscriptions.size() < 10);
                        }
                    }
                });
    }
}

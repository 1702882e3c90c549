/*
 * Pages through the praises for the session's current user id. A successful reply either replaces
 * praiseList on refresh or appends to it, moves lastId to the server's value, republishes the
 * list, and sets noMoreData only when the page comes back empty. Failures change nothing, leaving
 * list and cursor as they were.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.CommonUtil;

import com.lantarix.news.model.Praises;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

public class PraiseListViewModel extends BaseViewModel {
    public final MutableLiveData<List<Praises>> praises = new MutableLiveData<>();

    public List<Praises> praiseList;
    public long lastId;

    public PraiseListViewModel(@NonNull Application application) {
        super(application);
        praiseList = new ArrayList<>();
    }

    public void loadPraises(boolean refresh) {
        // Refresh sends cursor 0 and 0 as the third argument; load-more sends lastId and 1.
        api.getPraises(SessionManager.getInstance().getUserId(),
                refresh ? 0 : lastId, !refresh ? 1 : 0,
                new HttpCallback<RespDataList<Praises>>() {

                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespDataList<Praises>> resp) {
                        if (resp.isDataValid() && resp.getData() != null) {
                            if (refresh) {
                                // Refresh adopts the reply's list object itself, so later pages
                                // are appended to that list.
                                praiseList = resp.getData().getList();
                            } else {
                                praiseList.addAll(resp.getData().getList());
                            }
                            lastId = resp.getData().getLastIdLong();
                            praises.setValue(praiseList);
                            noMoreData.setValue(CommonUtil.isEmpty(resp.getData().getList()));
                        }
                    }
                });
    }
}

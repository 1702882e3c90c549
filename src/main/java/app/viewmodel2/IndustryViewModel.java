/*
 * Fills the industries LiveData from one server request per loadIndustries call, showing the
 * loading indicator before it and hiding it in both callbacks, while the screen adds and removes
 * ids in selectedIndustryIds directly. getSelectedIndustries joins the two by id.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.user.UserIndustry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import base.BaseViewModel;

/**
 * Loads the industry options and keeps track of the selected ones.
 */
public class IndustryViewModel extends BaseViewModel {
    public final MutableLiveData<List<UserIndustry>> industries = new MutableLiveData<>();

    /**
     * Not cleared when industries reload; ids with no matching loaded industry are simply skipped
     * by getSelectedIndustries.
     */
    @NonNull
    public final Set<Integer> selectedIndustryIds = new HashSet<>();

    public IndustryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadIndustries() {
        showLoading();
        api.getUserIndustries(new HttpCallback<DataList<UserIndustry>>() {

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<DataList<UserIndustry>> resp) {
                hideLoading();
                // A reply without valid data keeps the previously published list.
                if (resp.isDataValid() && resp.getData() != null) {
                    industries.setValue(resp.getData().getList());
                }
            }
        });
    }

    public ArrayList<UserIndustry> getSelectedIndustries() {
        List<UserIndustry> source = getList(industries);
        ArrayList<UserIndustry> selectedIndustries = new ArrayList<>();
        // The result follows the loaded list's order, not selection order: loaded A(1), B(2), C(3)
        // with ids {3, 1} selected gives [A, C].
        for (UserIndustry industry : source) {
            if (selectedIndustryIds.contains(industry.getId())) {
                selectedIndustries.add(industry);
            }
        }
        return selectedIndustries;
    }
}

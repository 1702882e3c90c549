/*
 * Loads searchable person lists in three categories, all, mine and hot, each held in its own
 * LiveData with its own paging cursor in cursorByType. searchPersons stores the keyword that every
 * later page of any category reuses, then refreshes that category. loadPersonList requests one
 * page and either replaces or extends that category's list, and getPersonListByType maps a
 * category to its LiveData, falling back to the hot list.
 */
package app.userlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.workstation.ui.InterviewPersonListFragment;

import app.callback.HttpCallback;
import app.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseViewModel;

/**
 * 人物列表，搜索默认使用TYPE.ALL分类
 */
public class InterviewPersonListViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> allPersons = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> myPersons = new MutableLiveData<>();
    public final MutableLiveData<List<Person>> hotPersons = new MutableLiveData<>();
    public String keyword;
    /**
     * Id string of the last person in each category's latest non-empty page; a refresh puts "" for
     * its category, and a category never refreshed has no entry, so get returns null for it.
     */
    public final Map<InterviewPersonListFragment.TYPE, String> cursorByType = new HashMap<>();

    public InterviewPersonListViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchAll(String keyword) {
        searchPersons(keyword, InterviewPersonListFragment.TYPE.ALL);
    }

    public void searchPersons(String keyword, InterviewPersonListFragment.TYPE type) {
        this.keyword = keyword;
        loadPersonList(true, type);
    }

    public void loadPersonList(boolean refresh, InterviewPersonListFragment.TYPE type) {
        if (refresh) {
            showLoading();
            // Resetting the cursor before the request means the refresh goes out with an empty
            // cursor whatever page was shown before.
            cursorByType.put(type, "");
        }
        // Only the category values 1 and 2 are sent as a type filter; any other value is sent as
        // an empty string.
        String typeStr = String.valueOf(type.getValue());
        if (!(typeStr.equalsIgnoreCase("1") || typeStr.equalsIgnoreCase("2"))) {
            typeStr = "";
        }

        // this.keyword is read now, so the page uses the last keyword given to searchPersons even
        // when loading more for another category.
        repo.searchPersons(refresh ? "0" : "1", cursorByType.get(type), typeStr, this.keyword, new HttpCallback<DataList<Person>>() {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
                updateLoading(refresh);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<DataList<Person>> response) {
                // loadSuccess follows the response's success flag even when data is null and the
                // method returns just below.
                loadSuccess.setValue(response.isSuccess());
                dismissLoading();
                updateLoading(refresh);
                if (response.getData() == null) {
                    return;
                }
                loading.setValue(true);
                List<Person> list = response.getData().getList();
                final boolean hasMore;
                // A non-empty page moves this category's cursor to its last id and sets hasMore
                // false; an empty page keeps the old cursor and sets hasMore true.
                if (CommonUtil.isNotEmpty(list)) {
                    String cursor = list.get(list.size() - 1).getId();
                    cursorByType.put(type, cursor);
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                MutableLiveData<List<Person>> data = getPersonListByType(type);
                if (refresh) {
                    // A refresh publishes the response's list object itself; a load-more appends
                    // to the list from copyList and publishes that.
                    data.setValue(list);
                } else {
                    List<Person> listCopy = copyList(data);
                    listCopy.addAll(list);
                    data.setValue(listCopy);
                }
                // The qualified name reaches the inherited hasMore LiveData, which the local
                // boolean of the same name hides in this method.
                InterviewPersonListViewModel.this.hasMore.setValue(hasMore);
            }
        });
    }

    public String getKeyword() {
        return keyword;
    }


    @NonNull
    public MutableLiveData<List<Person>> getPersonListByType(InterviewPersonListFragment.TYPE type) {
        // The default branch covers every other constant, so this never returns null.
        switch (type) {
            case HOT: {
                return hotPersons;
            }
            case MY: {
                return myPersons;
            }
            case ALL:
                return allPersons;
            default:
                return hotPersons;
        }
    }
}

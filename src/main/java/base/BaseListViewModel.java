/*
 * Sends each loaded page to one of two LiveData lists, so observers can tell a refresh that
 * replaces the list from a page that is appended. The loading flags come from BaseViewModel.
 */
package base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * 分页列表：刷新得到的一页发到 items（整表替换），加载更多得到的一页发到 moreItems（追加）。
 */
public class BaseListViewModel<T> extends BaseViewModel {

    public final MutableLiveData<List<T>> items = new MutableLiveData<>();
    public final MutableLiveData<List<T>> moreItems = new MutableLiveData<>();

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null list is passed on unchanged to whichever LiveData is chosen.
     */
    public void setListData(boolean refresh, @Nullable List<T> list) {
        if (refresh) {
            items.setValue(list);
        } else {
            moreItems.setValue(list);
        }
    }
}

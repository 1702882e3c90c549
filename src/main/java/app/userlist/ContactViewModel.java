/*
 * Holds a contact's profile, their acquisition history and a flag for showing the contact block,
 * each filled from a repository callback into LiveData that a screen observes. loadPerson and
 * loadAcquisitionHistory write only on success with non-null data and do nothing on failure, so
 * the previous value stays. revealContact hides the contact block, raises revealLoading, fetches
 * the person through a separate repository call and then records a user-action statistic.
 * getMobile and hasMobile read whatever person value is current when they are called.
 */
package app.userlist;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.AcquisitionHistory;
import com.lantarix.news.model.Person;
import com.lantarix.news.model.response.DataList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.statistics.UserAction;

import app.callback.HttpCallback;

import java.util.List;

import base.BaseViewModel;

public class ContactViewModel extends BaseViewModel {
    public final MutableLiveData<Person> person = new MutableLiveData<>();
    public final MutableLiveData<List<AcquisitionHistory>> acquisitionHistoryList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> contactVisible = new MutableLiveData<>();

    public ContactViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * Uses setValue, so, as with any LiveData setValue, it must be called on the main thread.
     */
    public final void showContactVisible() {
        contactVisible.setValue(true);
    }

    public void loadAcquisitionHistory(String id) {
        repo.getAcquisitionHistory(id, new HttpCallback<DataList<AcquisitionHistory>>() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<DataList<AcquisitionHistory>> response) {
                // A null data payload leaves the previous list in place, and observers receive no
                // new value.
                if (response.getData() != null) {
                    acquisitionHistoryList.setValue(response.getData().getList());
                }
            }
        });
    }

    public void loadPerson(String id) {

        repo.getPersonProfile(id, new HttpCallback<Person>() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Person> response) {
                if (response.getData() != null) {
                    person.setValue(response.getData());
                }
            }
        });
    }

    /**
     * Returns an empty string while no person is loaded; otherwise it returns the loaded person's
     * mobile as given.
     */
    public @NonNull
    String getMobile() {
        Person person = this.person.getValue();
        return person == null ? "" : person.getMobile();
    }

    /**
     * True only when a person is loaded and its mobile is neither null nor empty, as
     * TextUtils.isEmpty tests it.
     */
    public boolean hasMobile() {
        Person person = this.person.getValue();
        return person != null && !TextUtils.isEmpty(person.getMobile());
    }

    public void showContact() {
        showContactVisible();
    }

    public void revealContact(String id) {
        // The contact block is hidden before the request starts, and nothing in this method sets
        // it back to true.
        contactVisible.setValue(false);
        revealLoading.setValue(true);
        repo.getPerson(id, new HttpCallback<Person>() {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Person> response) {
                // A null payload keeps the person already held, but the steps after this block
                // still run.
                if (response.getData() != null) {
                    person.setValue(response.getData());
                }
                // On success revealLoading is cleared and the statistic is committed even when the
                // data was null; the failure path runs only dismissLoading.
                revealLoading.setValue(false);
                //用户行为统计
                UserAction.ACQUISITION_SEE_CONTACT.commit();
            }
        });
    }
}

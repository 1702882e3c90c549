/*
 * Holds a LiveData list of Contact items and a refreshContacts entry point taking separate flags
 * for friend changes and contact changes; the class is marked deprecated.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Contact;

import java.util.List;

import base.BaseViewModel;

@Deprecated
public class ContactListViewModel extends BaseViewModel {
    public final MutableLiveData<List<Contact>> contacts = new MutableLiveData<>();

    public ContactListViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshContacts(boolean friendsChanged, boolean contactsChanged) {

    }
}

/*
 * Keeps a paged list of users and the keyword it belongs to, filling users through several
 * repository queries that share one callback factory. Each page's last user id becomes cursor for
 * the next request, and requesting keeps loadUsers from starting a load-more while another request
 * is under way. userListCallback drops answers whose keyword no longer matches userKeyword, so
 * userKeyword must hold the searched keyword for results to be kept. removeFriend changes one user
 * object in place and then passes users to refreshList.
 */
package app.userlist;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import app.callback.HttpCallback;
import app.util.CommonUtil;

import java.util.List;

import base.DataRepository;
import base.BaseViewModel;

public class FriendListViewModel extends BaseViewModel {

    /**
     * A second repository built from the application; the loaders in this class call the inherited
     * repo instead, and this instance is exposed through getRepository.
     */
    public final DataRepository repository;
    public final MutableLiveData<List<User>> users = new MutableLiveData<>();
    public final MutableLiveData<String> userKeyword = new MutableLiveData<>();
    /**
     * Id of the last user of the most recent non-empty page; the refresh paths of loadUsers and
     * loadUsersByKeyword reset it to 0.
     */
    public long cursor;
    public boolean requesting;
    public FriendListViewModel(@NonNull Application application) {
        super(application);
        this.repository = new DataRepository(application);
    }
    public void onRemoveFriend(User user) {
        removeFriend(user);
    }

    public DataRepository getRepository() {
        return repository;
    }

    /**
     * A refresh resets the cursor to 0 and sends type "0"; a load-more sends "1" with the last
     * cursor. Only a load-more waits for the request under way: a refresh (a new keyword) is sent
     * at once, and the answer to the older keyword is dropped when it arrives.
     */
    public final void loadUsers(boolean refresh, String keyword, boolean showLoading) {
        if (requesting && !refresh) return;
        requesting = true;
        String type;
        if (refresh) {
            type = "0";
            cursor = 0;
        } else {
            type = "1";
        }
        if (showLoading) showLoading();
        repo.searchUsers(cursor, type, keyword, userListCallback(refresh, keyword, showLoading));
    }

    public void refreshUsers(boolean refresh, boolean showLoading) {
        loadUsers(refresh, userKeyword.getValue(), showLoading);
    }

    public void loadUsersPage(boolean refresh){
        // Sends 0 and 0 on refresh, else the current cursor and 1, without resetting the cursor
        // field, checking requesting or showing loading.
        repo.getUsers(refresh?0:cursor, refresh?0:1,  userListCallback(refresh, userKeyword.getValue(), false));
    }

    /**
     * Built per request, so each callback captures the refresh flag, keyword and showLoading of
     * the request that made it and compares them with the current state when the answer arrives.
     */
    public final HttpCallback<RespDataList<User>> userListCallback(boolean refresh, String keyword, boolean showLoading) {
        return new HttpCallback<RespDataList<User>>() {
            @Override
            public void onFailure(int code, String message) {
                if (showLoading) {
                    dismissLoading();
                }
                requesting = false;
                updateLoading(refresh);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<User>> response) {
                if (showLoading) {
                    dismissLoading();
                }
                // Loading state and requesting are cleared before the keyword check, so even a
                // dropped answer ends the wait.
                updateLoading(refresh);
                requesting = false;
                // Example: a search for "li" followed by a refresh for "lin"; when the "li" answer
                // arrives userKeyword is "lin", so it returns here without touching users or
                // cursor. TextUtils.equals treats two nulls as equal, so a load with no keyword
                // passes while userKeyword is unset.
                if (!TextUtils.equals(userKeyword.getValue(), keyword)) {
                    return;
                }

                if (response.isSuccess() && response.getData() != null) {
                    loading.setValue(true);
                    // The next list is built from copyList and published with setValue, so the
                    // value observers already hold is not modified.
                    List<User> listCopy = copyList(users);
                    if (refresh) {
                        listCopy.clear();
                    }
                    List<User> userList = response.getData().getList();
                    if (CommonUtil.isNotEmpty(userList)) {
                        // Example: a page whose users have ids 41 to 60 sets cursor to 60; an
                        // empty page leaves the cursor unchanged.
                        cursor = userList.get(userList.size() - 1).getId();
                    }
                    listCopy.addAll(userList);
                    users.setValue(listCopy);
                    // An empty page or one with fewer than 20 users sets hasMore to true; a page
                    // of 20 or more sets it to false.
                    if (CommonUtil.isEmpty(userList) || userList.size() < 20) {
                        hasMore.setValue(true);
                    } else {
                        hasMore.setValue(false);
                    }
                }
            }
        };
    }

    public void searchUsers(boolean refresh, String keyword) {
        // Uses type 0 on refresh and 1 otherwise, but unlike loadUsersByKeyword it does not reset
        // the cursor field on refresh.
        repo.getFollowers(keyword, refresh ? 0: cursor, refresh ? 0 : 1, userListCallback(refresh, keyword, false));
    }

    public void removeFriend(User user) {
        showLoading();
        // true: is_cancel, the relation is removed
        repo.setFollowed(user.getId(), true, new HttpCallback<Object>() {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                dismissLoading();
                if (response.isSuccess()) {
                    // The user object itself is updated; the list is passed to refreshList without
                    // being rebuilt.
                    user.updateFriendStatus(false);
                    refreshList(users);
                }
            }
        });
    }


    /**
     * Same request as searchUsers, except that a refresh here also resets cursor to 0 before it is
     * sent.
     */
    public void loadUsersByKeyword(boolean refresh, String key) {
           int type = 1;
        if (refresh) {
            type = 0;
            cursor = 0;
        }
        repo.getFollowers(key, cursor, type, userListCallback(refresh, key, false));
    }
}

/*
 * Holds one other user's profile for a friend screen and sends the requests that load it and add
 * or remove the friendship. Both dialogs call updateRelation only from their positive button.
 * updateRelation works on whatever user loadUser last stored. loadUser and updateRelation share
 * the requesting flag, so while either request is in flight the other returns without doing
 * anything. Each callback clears the flag, on success and on failure.
 */
package app.viewmodel2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.BrightnessUtil;
import app.util.DialogBuilder;
import app.util.IntentUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.sns.ui.UserPostListActivity;

public class FriendViewModel extends BaseViewModel {

    /**
     * loadUser sets this; a failed load sets an empty User. updateRelation reads and re-publishes
     * it, and openUserPosts reads its id.
     */
    public final MutableLiveData<User> user = new MutableLiveData<>();

    // 这个是不是正在请求
    public boolean requesting;

    public FriendViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The (DialogInterface, int) signature lets it be passed as the dialog's positive-click
     * listener by method reference.
     */
    private void onRemoveFriendConfirmed(DialogInterface dialog, int which) {
        removeFriend();
    }

    private void onVerifyConfirmed(DialogInterface dialog, int which) {
        updateRelation(false); // 加好友
    }

    /**
     * The Activity is taken from the context. If there is none, or it is finishing, no dialog is
     * shown and nothing is sent.
     */
    public void confirmRemoveFriend(Context context) {
        Activity activity = BrightnessUtil.getActivity(context);
        if (activity != null && !activity.isFinishing()) {
            DialogBuilder.create(activity)
                    .setTitle("温馨提示")
                    .setMessage("解除好友关系？")
                    .setPositiveButtonRes(R.string.ok)
                    .setPositiveClickListener(this::onRemoveFriendConfirmed)
                    .setNegativeButtonRes(R.string.cancel)
                    .show();
        }
    }

    public final void confirmAddFriend(Context context) {
        Activity activity = BrightnessUtil.getActivity(context);
        if (activity != null && !activity.isFinishing()) {
            DialogBuilder.create(activity)
                    .setMessage("等待对方验证通过，对方更新将出现在你的首页")
                    .setPositiveButtonRes(R.string.ok)
                    .setPositiveClickListener(this::onVerifyConfirmed)
                    .setNegativeButtonRes(R.string.cancel)
                    .show();
        }
    }

    /**
     * When no user has been loaded this does nothing. Otherwise the id goes to the post list under
     * the key "useruid".
     */
    public void openUserPosts(Context context) {
        User targetUser = user.getValue();
        if (targetUser != null) {
            IntentUtils.IntentLauncher.with(context)
                    .setTargetClass(UserPostListActivity.class)
                    .putLong("useruid", targetUser.getId())
                    .start();
        }
    }

    /**
     * This only asks for confirmation. The request is sent by onVerifyConfirmed when the user
     * presses OK.
     */
    public void addFriend(Context context) {
        confirmAddFriend(context);
    }

    public final void removeFriend() {
        updateRelation(true);
    }

    /**
     * Sends the same add request as confirming an add, with remove false.
     */
    public void restoreRelation() {
        updateRelation(false);
    }

    /**
     * 发起一个更新关系的请求
     *
     * @param remove true - 解好友关系，false - 加好友关系
     */
    public final void updateRelation(final boolean remove) {
        User current = this.user.getValue();
        // 如果没有拉取到用户信息，则不允许请求好友关系
        if (current == null) {
            return;
        }

        final User user = current;
        // A second tap while a request is pending is dropped rather than queued.
        if (requesting) {
            return;
        }
        requesting = true;

        super.api.setFollowed(user.getId(), remove, new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                requesting = false;
                if (response.isSuccess()) {
                    // The same User object is changed in place and set again, which notifies
                    // observers of the updated friend status. This happens only when the response
                    // reports success.
                    user.updateFriendStatus(remove);
                    FriendViewModel.this.user.setValue(user);
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                requesting = false;
            }
        });
    }

    public void loadUser(long uid) {
        if (requesting) {
            return;
        }
        requesting = true;
        super.api.getUserById(uid, new HttpCallback<User>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<User> response) {
                requesting = false;
                if (response.isDataValid()) {
                    User user = response.getData();
                    FriendViewModel.this.user.setValue(user);
                } else {
                    // An empty User is published on a bad response as well as on failure, so
                    // observers always receive a non-null value.
                    FriendViewModel.this.user.setValue(new User());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                requesting = false;
                FriendViewModel.this.user.setValue(new User());
            }
        });
    }
}

/*
 * Keeps the profile screen's user and status flags in step with SessionManager. The constructor
 * seeds the flags from the session and SharedPrefs and registers onUserChanged with
 * observeSession. A session change while logged in runs fetchUser, whose reply goes through
 * saveUser, which writes the session, recomputes the flags, publishes the user and calls
 * App.refreshUserState. justUpdated swallows one session callback after each save, and
 * requestingUser keeps fetches from overlapping. A static binding adapter picks a badge image from
 * an int user type.
 */
package app.viewmodel2;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.SharedPrefs;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;

import base.BaseViewModel;

public class UserProfileViewModel extends BaseViewModel {

    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifiedFlag;
    public final MutableLiveData<Boolean> professionalFlag;
    public final MutableLiveData<Boolean> mediaFlag;
    /**
     * True only for a logged-in session that is verified or professional, as isProfileReady
     * computes.
     */
    public final MutableLiveData<Boolean> infoComplete;

    // set by saveUser so the session callback it triggers is skipped once
    public boolean justUpdated;

    /**
     * Set before the request and cleared in both callbacks; while true, fetchUser returns at once.
     */
    public boolean requestingUser;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        verifiedFlag = new MutableLiveData<>(SessionManager.getInstance().isVerified());
        professionalFlag = new MutableLiveData<>(SessionManager.getInstance().isProfessional());
        // Seeded from SharedPrefs.isAgreedToTos, then set true on each logged-in refresh; this
        // class never sets it back to false.
        mediaFlag = new MutableLiveData<>(SharedPrefs.isAgreedToTos());
        infoComplete = new MutableLiveData<>(isProfileReady());
        observeSession(this::onUserChanged);
    }

    /**
     * Values 3 and 4 show one of two badge drawables; 1, 2 and any other value hide the view.
     */
    @BindingAdapter({"centerImgUrl"})
    public static void setCenterImage(ImageView imageView, int user_type) {
        switch (user_type) {
            case 1:
            case 2:
                imageView.setVisibility(View.GONE);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_blue_whale_organ_v);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_blue_whale_v);
                break;
            default:
                imageView.setVisibility(View.GONE);
        }
    }

    public void refreshUserState(SessionManager session) {
        if (session.isLoggedIn()) {
            mediaFlag.setValue(true);
            fetchUser();
        } else {
            // Hides loading in case a fetch showed it. The user becomes an empty User, not null.
            // infoComplete is reset along with the other flags.
            hideLoading();
            user.setValue(new User());
            verifiedFlag.setValue(false);
            professionalFlag.setValue(false);
            infoComplete.setValue(false);
        }
    }

    private void onUserChanged(SessionManager session) {
        // A one-shot skip: the first callback after saveUser only resets the flag. If no callback
        // follows a save, the next real change is the one skipped.
        if (justUpdated) {
            justUpdated = false;
        } else {
            refreshUserState(session);
        }
    }

    public final void saveUser(@NonNull User u) {
        // The session is written first so the flag reads just below see the new user.
        SessionManager.getInstance().saveUser(u);
        verifiedFlag.setValue(SessionManager.getInstance().isVerified());
        professionalFlag.setValue(SessionManager.getInstance().isProfessional());
        infoComplete.setValue(isProfileReady());
        user.setValue(u);
        justUpdated = true;
        App.refreshUserState();
    }

    /**
     * Example: no user gives an empty string, and a professional gives company and job title
     * joined by " - ". Otherwise category 5 and categories 6 or 7 get fixed padded labels, and any
     * other category gets the user's ukind name.
     */
    public String getDisplayTitle(int editorCategory) {
        User user = this.user.getValue();
        if (user == null) {
            return "";
        }
        Boolean professional = this.professionalFlag.getValue();
        if (professional != null && professional) {
            return user.getCompany() + " - " + user.getJobTitle();
        }

        if (5 == editorCategory) {
            return "  记者  ";
        } else if (6 == editorCategory
                || 7 == editorCategory) {
            return "  新媒体  ";
        }
        return user.getUkindName();
    }

    public final void fetchUser() {
        if (requestingUser) {
            return;
        }
        requestingUser = true;
        showLoading();
        api.getCurrentUser(new HttpCallback<User>() {

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                requestingUser = false;
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<User> resp) {
                hideLoading();
                User u = resp.getData();
                if (u != null) {
                    saveUser(u);
                }
                requestingUser = false;
            }
        });
    }

    public final boolean isProfileReady() {
        SessionManager session = SessionManager.getInstance();
        return session.isLoggedIn()
                && (session.isVerified() || session.isProfessional());
    }
}

/*
 * Holds the signed-in session as a process-wide singleton: an auth token and a User kept in memory
 * and mirrored to the private "session" SharedPreferences file, with the user stored as Gson JSON.
 * init() must run once after the app context exists; it copies the stored token and user into
 * memory. Every login and role query goes through isLoggedIn(), which throws an Error until then.
 * saveSession and saveSessionAndRefresh write token and user together and may notify the app of
 * the change, while clearSession wipes memory and the whole preferences file and resets
 * notifications and red dots.
 */
package app.session;

import app.api.RedDotManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lantarix.news.App;
import com.lantarix.news.model.User;
import com.lantarix.news.util.Notify;

import app.util.AppInitializer;
import app.util.SharedPrefs;
import json.GsonJsonParser;

public class SessionManager {
    public static final String INVITE_CODE_FILLED_KEY = "inviteCodeFilled";
    public static final SessionManager INSTANCE = new SessionManager();
    public static final String SESSION_PREFS = "session";
    public static final String TOKEN_KEY = "token";
    public static final String USER_KEY = "user";
    public static final int VERSION = 1;
    /**
     * Set only by init(); it gates the lazy reload in loadUser and makes isLoggedIn throw while
     * false.
     */
    public boolean initialized;
    @Nullable
    public String token;
    @NonNull
    public User user = User.EMPTY;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public final SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    @NonNull
    public String getMaskedPhone() {
        // Keeps the first three and last four digits of each run of eleven digits, so 13812345678
        // becomes 138****5678; a phone without such a run comes back unchanged.
        return getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    @NonNull
    public String getPhone() {
        return user.getPhone();
    }

    public final SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE; each call asks the context for the file again rather
        // than holding a reference.
        return App.getContext().getSharedPreferences(SESSION_PREFS, 0);
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public String getUserIdString() {
        return String.valueOf(user.getId());
    }

    @NonNull
    public User getUser() {
        return loadUser(false);
    }

    public final User loadUser(boolean force) {
        // Reads the stored JSON only while the in-memory user is invalid, and before init() only
        // when forced; otherwise the cached user is returned as is.
        if ((force || this.initialized) && this.user.isInvalid()) {
            User u = (User) new GsonJsonParser().fromJson(getPrefs().getString(USER_KEY, null), User.class);
            // A null parse result falls back to User.EMPTY so that user stays non-null.
            if (u == null) {
                u = User.EMPTY;
            }
            this.user = u;
        }
        return this.user;
    }

    public long getUserId() {
        return this.user.getId();
    }

    public int getUserRole() {
        return this.user.getUserRole();
    }

    public void init() {
        if (!this.initialized) {
            // The current token is the default, so a token set by saveToken before init() survives
            // when none is stored.
            this.token = getPrefs().getString(TOKEN_KEY, this.token);
            // force is needed because initialized is still false here; the flag is set last, so a
            // second init() call does nothing.
            this.user = loadUser(true);
            this.initialized = true;
        }
    }

    public boolean isBlueWhaleSession() {
        return isLoggedIn() && User.isBlueWhaleUser(getUserRole());
    }

    public final boolean isLoggedIn() {
        if (this.initialized) {
            // Logged in needs all four: a non-empty token, a non-empty id string, a role other
            // than -1 and a non-empty phone.
            return (TextUtils.isEmpty(this.token) || TextUtils.isEmpty(getUserIdString()) || this.user.getUserRole() == -1 || TextUtils.isEmpty(this.user.getPhone())) ? false : true;
        }
        // Throwing instead of answering false makes any login or role check made before init()
        // fail at once.
        throw new Error("SessionManager没有初始化! 在App的context变量初始化后，调用SessionManager的init()方法。");
    }

    public boolean isCurrentUser(long id) {
        return isLoggedIn() && id == getUserId();
    }

    public boolean isQianheSession() {
        return isLoggedIn() && User.isQianheUser(getUserRole());
    }

    public boolean isStaffSession() {
        return isBlueWhaleSession() || isQianheSession();
    }

    /**
     * A session of a public user, not of the staff roles (BlueWhale, Qianhe).
     */
    public boolean isExternalSession() {
        return isLoggedIn() && !isStaffSession();
    }

    /**
     * The user's role has passed verification (ukind_code_verify is set).
     */
    public boolean isVerified() {
        return isLoggedIn() && this.user.getUserRoleVerfy() > 0;
    }

    /**
     * Journalist (3) and expert (4) roles, the ones getUkindName labels 记者 and 专家.
     */
    public boolean isProfessional() {
        return isLoggedIn() && (getUserRole() == 3 || getUserRole() == 4);
    }

    /**
     * 圈子发帖权限：只有员工账号可以发帖、查看圈子评论。
     */
    public boolean canPost() {
        return isStaffSession();
    }

    public boolean hasAgreedTos() {
        return SharedPrefs.isAgreedToTos();
    }

    public void saveSession(String token, User user) {
        saveSessionAndRefresh(token, user, true);
    }

    public void saveSessionAndRefresh(String token, User user, boolean inNeedRefresh) {
        // Token first, then user; both use commit(), so the prefs are written before the refresh
        // below runs.
        saveToken(token);
        saveUser(user);
        // Only a non-null user sets the agreedToTOS flag and runs AppInitializer.
        if (user != null) {
            SharedPrefs.getInstance().putBoolean("agreedToTOS", true);
            AppInitializer.Companion.initialize(App.getInstance());
        }
        if (inNeedRefresh) {
            App.onSessionChanged();
        }
    }

    public final void clearSession() {
        this.token = null;
        this.user = User.EMPTY;
        // Removes every key in the session file, not only token and user, and commits before
        // listeners are told.
        edit().clear().commit();
        Notify.cancelAll();
        App.onSessionChanged();
        RedDotManager.getInstance().clearDots();
    }

    public void setPhone(String phone) {
        // Changes the current user object in place, then rewrites the whole stored user JSON.
        this.user.setPhone(phone);
        saveUser(this.user);
    }

    public final void saveToken(String token) {
        this.token = token;
        edit().putString(TOKEN_KEY, token).commit();
    }

    public void saveUser(User user) {
        // A null user is held as User.EMPTY in memory.
        this.user = user == null ? User.EMPTY : user;
        edit().putString(USER_KEY, new Gson().toJson(user)).commit();
    }
}

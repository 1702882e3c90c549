/*
 * Asks for a set of runtime permissions on the UI thread and reports one Boolean to the callback.
 * Callers chain with(), addPermission, the message and callback setters, then start(). start asks
 * RxPermissions only when something is missing. A denial leads to checkAndRequest, which shows a
 * rationale dialog that can re-request, or a settings dialog, or reports false when
 * denyWithoutSettings is set. The live subscription blocks overlapping requests, and the activity
 * is held weakly and skipped once finishing.
 */
package util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import com.midenia.framework.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import callback.Callback;

@UiThread
public class PermissionRequester {

    /**
     * Weak, so a pending request doesn't keep the activity alive; it is read through getActivity.
     */
    @NonNull
    public final WeakReference<Activity> activityRef;
    /**
     * Insertion order is kept for the request array, and duplicates are dropped.
     */
    @NonNull
    public final Set<String> permissions;
    @NonNull
    public final RxPermissions rxPermissions;
    public String message;
    public boolean forceSettings;
    public boolean denyWithoutSettings;
    public Callback<Boolean> callback;
    /**
     * Non-null and not disposed while a system request is pending; requestPermissions refuses to
     * start another one meanwhile.
     */
    public Disposable subscription;


    public PermissionRequester(@NonNull FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        permissions = new LinkedHashSet<>();
        rxPermissions = new RxPermissions(activity);
    }

    /**
     * Only RECORD_AUDIO and CAMERA are checked, through a reflective checkOp call with the calling
     * uid. Any other permission, a missing service or any reflection failure counts as allowed.
     */
    public static boolean isAppOpAllowed(Context context, String permission) {
        int code;
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                code = 27;
                break;
            case Manifest.permission.CAMERA:
                code = 26;
                break;
            default:
                return true;
        }

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return true;
        }
        try {
            Method opCode = appOpsManager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
            Object invoke = opCode.invoke(appOpsManager, code, Binder.getCallingUid(), context.getPackageName());
            int result = (int) invoke;
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable ignored) {

        }
        return true;
    }

    @UiThread
    public static PermissionRequester with(@NonNull FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        boolean permissionGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        if (SystemUtils.isMiui()) {
            // On MIUI both the runtime grant and the app-op check must pass; & evaluates both
            // sides.
            return permissionGranted & isAppOpAllowed(context, permission);
        }
        return permissionGranted;
    }

    private void onPermissionResult(Activity activity, Collection<String> permissions, Boolean flag) throws Exception {
        // Disposed first so the subscription no longer counts as pending; otherwise a re-request
        // from the rationale dialog would be dropped by requestPermissions.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // A true flag is still re-checked per permission with areAllGranted, which on MIUI may
        // turn it into false.
        if (flag) {
            notifyResult(areAllGranted(activity, permissions));
        } else {
            checkAndRequest();
        }
    }

    /**
     * 打开设置
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Opens this app's system details page in a new task and reports false right away, without
        // waiting for the user to return.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        notifyResult(false);
    }

    private void onSettingsCancelled(DialogInterface dialog, int which) {
        // Checks the current state instead of assuming denial, so a permission granted meanwhile
        // still reports true.
        notifyResultIfGranted();
    }

    private void onRationalePositive(Collection<String> permissions, DialogInterface dialog, int which) {
        requestPermissions(permissions);
    }

    private void onRationaleCancelled(DialogInterface dialog, int which) {
        // Same re-check as cancelling the settings dialog.
        notifyResultIfGranted();
    }

    public PermissionRequester setMessage(@NonNull String message) {
        this.message = message;
        return this;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final boolean shouldShowRationaleForAll(@NonNull Activity activity, @NonNull Collection<String> permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                boolean shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
                if (!shouldShowRationale) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 显示设置提示
     */
    public final void showSettingsDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Positive opens app settings; negative re-checks and reports.
        DialogBuilder.create(activity).setMessage(message).setPositiveTextRes(R.string.permission_btn_ok_never).setNegativeTextRes(R.string.permission_btn_back)
                .setPositiveListener(this::openAppSettings)
                .setNegativeListener(this::onSettingsCancelled).show();
    }

    /**
     * 显示权限申请提示
     */
    public final void showRationaleDialog(Collection<String> permissions) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Positive re-requests the same permissions; negative re-checks and reports the current
        // state.
        DialogBuilder.create(activity).setMessage(message).setPositiveTextRes(R.string.permission_btn_ok).setNegativeTextRes(R.string.permission_btn_cancel)
                .setPositiveListener((dialog, which) -> onRationalePositive(permissions, dialog, which))
                .setNegativeListener(this::onRationaleCancelled).show();
    }

    public PermissionRequester addPermission(@NonNull String permission) {
        this.permissions.add(permission);
        return this;
    }

    /**
     * 回调当前是否已全部授权
     */
    public final void notifyResultIfGranted() {
        // With no callback or no usable activity, nothing is reported at all.
        if (callback == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        notifyResult(areAllGranted(activity, permissions));
    }

    public final void notifyResult(boolean allowed) {
        if (callback != null) {
            callback.call(allowed);
        }
    }

    @Nullable
    public final Activity getActivity() {
        Activity activity = activityRef.get();
        // Null once the activity is collected or finishing. Every step that needs it then returns
        // silently, so the callback may never fire.
        return (activity == null || activity.isFinishing()) ? null : activity;
    }

    public PermissionRequester setForceSettings(boolean forceSettings) {
        this.forceSettings = forceSettings;
        return this;
    }

    public PermissionRequester setDenyWithoutSettings(boolean denyWithoutSettings) {
        this.denyWithoutSettings = denyWithoutSettings;
        return this;
    }

    public final boolean areAllGranted(@NonNull Activity activity, @NonNull Collection<String> permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public final void checkAndRequest() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Below Android M no rationale is shown. Example: CAMERA denied with a rationale allowed
        // shows the rationale dialog. If it was denied with the rationale disabled, the settings
        // dialog appears, unless denyWithoutSettings is set, in which case false is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRationaleForAll(activity, permissions)) {
            showRationaleDialog(permissions);
        } else {
            if (!denyWithoutSettings) {
                showSettingsDialog();
            } else {
                notifyResult(false);
            }
        }
    }

    public void start() {
        requestAndNotify(denyWithoutSettings);
    }

    /**
     * 已全部授权时直接回调，否则调起系统权限请求。
     */
    @SuppressLint("CheckResult")
    public final void requestAndNotify(boolean denyWithoutSettings) {
        // Overwrites the stored flag that checkAndRequest reads after a denial.
        this.denyWithoutSettings = denyWithoutSettings;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Nothing is requested when all are already granted; the callback gets true synchronously.
        if (areAllGranted(activity, permissions)) {
            notifyResult(true);
        } else {
            requestPermissions(permissions);
        }
    }

    /**
     * 调起系统权限请求
     */
    @SuppressLint("CheckResult")
    public final void requestPermissions(Collection<String> permissions) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A call made while one is pending is dropped, not queued.
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        String[] permissionArray = permissions.toArray(new String[0]);
        // The grant flag is handed to onPermissionResult together with the activity captured at
        // request time.
        subscription = rxPermissions.request(permissionArray).subscribe(granted -> onPermissionResult(activity, permissions, granted));
    }

    public PermissionRequester setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequester setMessageRes(@StringRes int resId) {
        return setMessage(ResourceUtils.getString(resId));
    }
}

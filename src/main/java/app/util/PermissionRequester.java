/*
 * Builder-style runtime permission flow tied weakly to a FragmentActivity. request checks every
 * added permission, adding an AppOps check when CommonUtil.isMiui() is true. If all are granted it
 * reports true at once; otherwise it shows a rationale dialog whose confirm button asks the system
 * through RxPermissions. After a denial the flow shows the rationale dialog again if every missing
 * permission still allows one, else a settings dialog, or a false result in legacyMode. Cancel
 * buttons report the current grant state, and dialogs are dismissed whenever the Activity is found
 * gone.
 */
package app.util;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import app.callback.ResultCallback2;

import com.app.lanjing.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 权限请求
 */
@UiThread
public class PermissionRequester {

    /**
     * The weak reference keeps a pending dialog or subscription from holding a finished Activity
     * through this object.
     */
    @NonNull
    public final WeakReference<Activity> activityRef;
    @NonNull
    public final Set<String> permissions;
    public final String neverAskTip;
    @NonNull
    public final RxPermissions rxPermissions;
    @NonNull
    public final DialogManager dialogManager;
    /**
     * Non-null and not yet disposed while a system request is pending. It is used to ignore
     * overlapping requests.
     */
    public Disposable disposable;
    public ResultCallback2<Boolean> resultCallback;

    public String rationaleMessage;
    public boolean alwaysRationale;
    @Deprecated
    public boolean legacyMode;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        permissions = new LinkedHashSet<>();
        dialogManager = DialogManager.getInstance();
        rxPermissions = new RxPermissions(activity);
        neverAskTip = activity.getString(R.string.permission_album_not_tip);
    }

    @UiThread
    public static PermissionRequester create(@NonNull FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    /**
     * 通过 AppOps 检查相机、录音权限
     *
     * @param context    环境
     * @param permission 权限名称
     * @return 是否拥有权限，其他权限或无法判断时返回 true
     */
    public static boolean hasAppOpPermission(Context context, String permission) {
        // Only CAMERA and RECORD_AUDIO are checked, each mapped to a fixed AppOps op code. Every
        // other permission counts as granted.
        int op;
        switch (permission) {
            case Manifest.permission.CAMERA:
                op = 26;
                break;
            case Manifest.permission.RECORD_AUDIO:
                op = 27;
                break;
            default:
                return true;
        }
        // 服务
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            // checkOp()
            Method method = manager.getClass().getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            // On the main thread, outside an incoming binder call, Binder.getCallingUid returns
            // this process's own uid.
            int result = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            // Only MODE_ALLOWED counts. Ignored, errored or default modes return false.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Throwable ignored) {
        }
        return true;
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        // The AppOps result can only narrow the standard check; it never grants a permission on
        // its own.
        if (CommonUtil.isMiui()) {
            granted &= hasAppOpPermission(context, permission);
        }
        return granted;
    }

    public PermissionRequester setRationaleMessage(@NonNull String rationaleMessage) {
        this.rationaleMessage = rationaleMessage;
        return this;
    }

    public PermissionRequester setRationaleRes(@StringRes int rationaleRes) {
        return setRationaleMessage(ResourceUtils.getString(rationaleRes));
    }

    public PermissionRequester setAlwaysRationale(boolean alwaysRationale) {
        this.alwaysRationale = alwaysRationale;
        return this;
    }

    /**
     * 设置旧模式：权限被拒绝且不再询问时直接回调失败，不显示前往设置的对话框
     *
     * @param legacyMode 是否使用旧模式
     * @return this
     */
    @Deprecated
    public PermissionRequester setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
        return this;
    }

    public PermissionRequester setCallback(ResultCallback2<Boolean> callback) {
        this.resultCallback = callback;
        return this;
    }

    public PermissionRequester addPermission(@NonNull String permission) {
        permissions.add(permission);
        return this;
    }

    public void request() {
        requestWith(legacyMode);
    }

    @SuppressLint("CheckResult")
    @Deprecated
    public final void requestWith(boolean legacyMode) {
        // The argument overwrites the field, so request() simply passes the field's own value back
        // through.
        this.legacyMode = legacyMode;
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // An empty permission set counts as all granted and yields true immediately.
        if (allGranted(activity, permissions)) {
            deliverResult(true);
            return;
        }
        // The rationale dialog appears before the first system prompt, not only after a denial.
        showRationaleDialog(permissions);
    }

    public final boolean allGranted(@NonNull Activity activity, @NonNull Collection<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissions() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Below M, or when some missing permission no longer offers a rationale (as after "don't
        // ask again"), the flow moves to the settings dialog or a false result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowAllRationale(activity, permissions)) {
            // 判断是否有拒绝，如果没有点击拒绝，则显示理由；否则就显示不在询问 设置
            showRationaleDialog(permissions);
        } else {
            if (legacyMode) {
                deliverResult(false);
            } else {
                showNeverAskDialog();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final boolean shouldShowAllRationale(@NonNull Activity activity, @NonNull Collection<String> permissions) {
        for (String permission : permissions) {
            // Returns false at the first missing permission without a rationale. Granted
            // permissions are skipped, so an empty or fully granted set returns true.
            if (!isGranted(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public final void showRationaleDialog(Collection<String> permissions) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Confirm starts the system request; cancel reports whatever is granted right now.
        dialogManager.showTextDialog(
                activity, rationaleMessage,
                activity.getString(R.string.permission_btn_ok),
                activity.getString(R.string.permission_btn_cancel),
                (dialog, which) -> retryRequest(permissions, dialog, which),
                (dialog, which) -> onCancelRequest(dialog, which)
        );
    }

    private void retryRequest(Collection<String> permissions, DialogInterface dialog, int which) {
        requestPermissionsNow(permissions);
    }

    @SuppressLint("CheckResult")
    public final void requestPermissionsNow(Collection<String> permissions) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Stops a second system prompt while one is pending, for example after a double tap on
        // confirm.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // RxPermissions.request emits a single Boolean that is true only when every requested
        // permission was granted.
        disposable = rxPermissions.request(permissions.toArray(new String[0]))
                .subscribe(isGranted -> {
                    onRequestResult(activity, permissions, isGranted);
                });
    }

    private void onCancelRequest(DialogInterface dialog, int which) {
        checkResultNow();
    }

    public final void showNeverAskDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        dialogManager.showTextDialog(
                activity,
                neverAskTip,
                activity.getString(R.string.permission_btn_ok_never),
                activity.getString(R.string.permission_btn_back),
                (dialog, which) -> openAppSettings(dialog, which),
                (dialog, which) -> ignoreNever(dialog, which)

        );
    }

    private void ignoreNever(DialogInterface dialog, int which) {
        checkResultNow();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Opens this app's details page in system settings. The result is reported as false right
        // away, without waiting for the user to return.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        deliverResult(false);
    }

    private void onRequestResult(Activity activity, Collection<String> permissions, Boolean isGranted) throws Exception {
        // Disposing here releases the pending-request guard so a later retry can subscribe again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (!isGranted) {
            // Any denial sends the flow back through the rationale-or-settings decision.
            requestPermissions();
            return;
        }

        // The grant state is re-checked through isGranted so the AppOps check applies even when
        // RxPermissions reported success.
        boolean granted = allGranted(activity, permissions);
        deliverResult(granted);
    }

    public final void checkResultNow() {
        // With no callback there is nothing to report, so the check is skipped.
        if (resultCallback == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        deliverResult(allGranted(activity, permissions));
    }

    public final void deliverResult(boolean result) {
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    @Nullable
    public final Activity getActivity() {
        Activity activity = activityRef.get();
        // A collected or finishing Activity dismisses every DialogManager dialog and returns null.
        // Callers then stop and no result is delivered.
        if (activity == null || activity.isFinishing()) {
            dialogManager.dismissAll();
            return null;
        }
        return activity;
    }
}

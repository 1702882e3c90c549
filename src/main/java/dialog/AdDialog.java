/*
 * A frameless popup that shows one ad image with a close button. show(Ad) loads the image with
 * Glide, wires both clicks, records the ad in SharedPrefs and only then shows the dialog. An image
 * click with a jump URL is logged as a POP_AD click and routed through DeepLinkRouter, and a close
 * click is logged as a close.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.lantarix.news.model.Ad;
import com.lantarix.news.statistics.UserAction;

import app.route.DeepLinkRouter;
import app.util.SharedPrefs;

/**
 * 首页弹窗广告。显示时记下广告图片地址和时间，MainViewModel.isAdDue 据此判断同一广告 6 小时内不再弹出。
 */
public class AdDialog extends Dialog {

    private final Activity activity;

    public AdDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the dialog_ad
            // layout shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(@NonNull Ad ad) {
        ImageView imageView = findViewById(R.id.iv_ad);
        Glide.with(activity).load(ad.getImageUrl()).into(imageView);
        // Listeners are set on each show(Ad) call, replacing those of an earlier ad.
        imageView.setOnClickListener(v -> {
            dismiss();
            // An ad without a jump URL just closes on click and logs nothing.
            if (!TextUtils.isEmpty(ad.getJumpUrl())) {
                UserAction.POP_AD
                        .addProperty(UserAction.PropertyKeys.ACTION_TYPE, UserAction.ActionValues.CLICK)
                        .addProperty(UserAction.PropertyKeys.AD_ID, ad.getId())
                        .commit();
                // The dialog is dismissed first, so the target opens with the popup already gone.
                DeepLinkRouter.from(activity).setUrl(ad.getJumpUrl()).routeStored();
            }
        });
        findViewById(R.id.iv_ad_close).setOnClickListener(v -> {
            UserAction.POP_AD
                    .addProperty(UserAction.PropertyKeys.ACTION_TYPE, UserAction.ActionValues.CLOSE)
                    .addProperty(UserAction.PropertyKeys.AD_ID, ad.getId())
                    .commit();
            dismiss();
        });

        // 记录本次弹出的广告和时间
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_HOME_POP_URL, ad.getImageUrl());
        // Written before show() runs, so the ad counts as shown even if the image fails to load or
        // the user closes it at once. The time is wall-clock milliseconds.
        SharedPrefs.getInstance().putLong(SharedPrefs.KEY_AD_HOME_POP_LAST_TIME, System.currentTimeMillis());
        show();
    }
}

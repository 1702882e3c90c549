/*
 * Data-binding adapters that let layout XML drive image loading and a few view properties.
 * loadImage finds the view's Activity and stops if that Activity is gone. For an empty url it
 * clears the view and shows the placeholder. Otherwise it builds Glide options (placeholder,
 * error, rounding, border) and loads the url either as a network address or as a local file path.
 * The other adapters edit the view's ConstraintLayout or margin layout params in place and set
 * them back so the change takes effect, or map a boolean to VISIBLE/GONE.
 */
package app.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class BindingAdapters {

    public static final String TAG = "LJBindingAdapter";

    /**
     * requireAll=false lets XML set any subset of these attributes. Unset ones arrive as null, so
     * each is boxed and then compared with Boolean.TRUE or defaulted to 0.
     */
    @BindingAdapter(value = {"url", "placeholder", "error", "autoGone", "round", "invisible", "notChangeVisibility", "borderColor", "borderWidth"}, requireAll = false)
    public static void loadImage(@NonNull ImageView view, @Nullable String url, @Nullable Drawable placeholder, @Nullable Drawable error, @Nullable Boolean autoGone, @Nullable Integer round, @Nullable Boolean invisible, @Nullable Boolean notChangeVisibility, @Nullable String borderColor, @Nullable Integer borderWidth) {
        final Activity activity = BrightnessUtil.getActivity(view.getContext());
        // Glide rejects loads for a destroyed Activity, so the whole binding is skipped and the
        // view keeps whatever it showed before.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any pending load for this view, so a late result for a previous url
            // cannot replace the placeholder set next.
            Glide.with(activity).clear(view);
            view.setImageDrawable(placeholder);
            // Visibility for an empty url: notChangeVisibility TRUE leaves it alone. Otherwise
            // autoGone TRUE hides the view (INVISIBLE if invisible is TRUE, else GONE), and any
            // other case forces VISIBLE. Example: autoGone=true with invisible=null gives GONE.
            if (notChangeVisibility != Boolean.TRUE) {
                if (autoGone == Boolean.TRUE) {
                    if (invisible == Boolean.TRUE) {
                        view.setVisibility(View.INVISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
            return;
        } else {
            // A non-empty url makes the view visible again unless visibility is frozen, undoing a
            // GONE left by an earlier empty binding.
            if (notChangeVisibility != Boolean.TRUE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error);
        // A null round or borderWidth becomes 0 before ImageLoader.applyOptionsWithBorder adds
        // rounding and border.
        options = ImageLoader.applyOptionsWithBorder(options, view, round == null ? 0 : round, borderColor, borderWidth == null ? 0 : borderWidth);
        // Any string that StringUtils.isUrl rejects is treated as a filesystem path.
        if (!StringUtils.isUrl(url)) {
            // 非网络地址按本地文件加载
            File file = new File(url);
            // A missing or unreadable file shows the error drawable directly. The clear stops an
            // earlier request from overwriting it.
            if (file.exists() && file.canRead()) {
                Glide.with(activity)
                        .load(file)
                        .apply(options)
                        .into(view);
            } else {
                Glide.with(activity).clear(view);
                view.setImageDrawable(error);
            }
        } else {
            Glide.with(activity)
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    @BindingAdapter(value = {"layout_constraintDimensionRatio"}, requireAll = false)
    public static void setDimensionRatio(View view, String dimensionRatio) {
        // The cast requires the parent to be a ConstraintLayout. Setting the params again makes
        // the new ratio trigger a relayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.dimensionRatio = dimensionRatio;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"layout_constraintTop_toBottomOf"}, requireAll = false)
    public static void setTopToBottom(View view, int id) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topToBottom = id;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginStart")
    public static void setMarginStart(View view, int margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Written as the left margin through setMargins, keeping the other three margins.
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean show) {
        // false maps to GONE, not INVISIBLE, so the view also gives up its space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as visibility: false maps to GONE.
     */
    @BindingAdapter("shown")
    public static void setShown(View view, boolean shown) {
        setVisibility(view, shown);
    }

    @Deprecated
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean show) {
        setVisibility(view, show);
    }
}

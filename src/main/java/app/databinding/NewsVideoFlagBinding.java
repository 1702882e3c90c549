/*
 * Exposes the views of a video flag layout: a cover guideline, a flag icon and flag text, an
 * avatar, a flag label and three LinearLayout containers. Its one bindable variable is a News
 * item. The concrete binding implements setNews, and getNews reads the value back. The static
 * inflate methods build R.layout.item_news_video_flag, and bind wraps an existing instance of that
 * layout. The overloads without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public abstract class NewsVideoFlagBinding extends ViewDataBinding {
    /**
     * Despite the name, cover is a Guideline, an invisible ConstraintLayout helper, not an image
     * view.
     */
    @NonNull
    public final Guideline cover;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView flagText;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout leftFlagContainer;

    @NonNull
    public final LinearLayout rightFlagContainer;

    @NonNull
    public final LinearLayout flagContainer;

    @NonNull
    public final TextView flagLabel;

    /**
     * Null until the concrete setNews stores a value; getNews returns it unchanged.
     */
    @Bindable
    public News mNews;

    public NewsVideoFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline cover, ImageView flagIcon, TextView flagText, ImageView avatar,
        LinearLayout leftFlagContainer, LinearLayout rightFlagContainer,
        LinearLayout flagContainer, TextView flagLabel) {
        // The local field count is forwarded unchanged; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.flagIcon = flagIcon;
        this.flagText = flagText;
        this.avatar = avatar;
        this.leftFlagContainer = leftFlagContainer;
        this.rightFlagContainer = rightFlagContainer;
        this.flagContainer = flagContainer;
        this.flagLabel = flagLabel;
    }

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static NewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the flag layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<NewsVideoFlagBinding>inflateInternal(inflater, R.layout.item_news_video_flag, root, attachToRoot, component);
    }

    @NonNull
    public static NewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<NewsVideoFlagBinding>inflateInternal(inflater, R.layout.item_news_video_flag, null, false, component);
    }

    public static NewsVideoFlagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsVideoFlagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (NewsVideoFlagBinding)bind(component, view, R.layout.item_news_video_flag);
    }
}

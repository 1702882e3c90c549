/*
 * Holds the views of the include_item_news_video_flag layout as final fields and carries one
 * bindable Album. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call the
 * ViewDataBinding inflate or bind helpers with this layout id and cast the result. setAlbum is
 * abstract, so a concrete subclass decides how the album reaches the views, while getAlbum only
 * returns mAlbum.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Album;

public abstract class IncludeItemNewsVideoFlagBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView flagText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;

    public IncludeItemNewsVideoFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView coverImage, TextView flagText, TextView titleText, TextView timeText,
        TextView durationText) {
        // The base constructor runs first, so the six view fields are null until it returns and
        // the assignments below run.
        super( _bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.coverImage = coverImage;
        this.flagText = flagText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.durationText = durationText;
    }
    /**
     * getAlbum reads this field directly, so it is null until an album has been stored.
     */
    @Bindable
    public Album mAlbum;

    public abstract void setAlbum(@Nullable Album Album);

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    @NonNull
    public static IncludeItemNewsVideoFlagBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static IncludeItemNewsVideoFlagBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag return a root that no view group holds yet.
        return (IncludeItemNewsVideoFlagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_item_news_video_flag, null, false, component);
    }
    @NonNull
    public static IncludeItemNewsVideoFlagBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static IncludeItemNewsVideoFlagBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the root is added to parent; otherwise parent only supplies
        // layout params.
        return (IncludeItemNewsVideoFlagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_item_news_video_flag, parent, attachToParent, component);
    }
    public static IncludeItemNewsVideoFlagBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static IncludeItemNewsVideoFlagBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of an include_item_news_video_flag layout,
        // since the lookup uses that layout id.
        return (IncludeItemNewsVideoFlagBinding)bind(component, view, R.layout.include_item_news_video_flag);
    }
}

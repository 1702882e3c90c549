/*
 * Binds a news row from five independent variables, each with its own dirty bit, so one setter
 * refreshes only the views that depend on it. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the lock, notifies its property id and asks for a rebind. executeBindings
 * takes a copy of the bits, clears them and tests one mask per view, made of one setter bit plus
 * the full-rebind bit 0x20. Topic is unboxed to set the marker image's visibility, and the
 * describe string sets both the tag text and whether it shows.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

import app.util.ImageStateUtils;
import com.lantarix.news.binding.NewsBindingAdapters;

/**
 * Binds a news row: an avatar image, a topic marker, two texts and a tag text that is hidden
 * when empty. No LiveData is observed; values arrive only through the five setters.
 */
public class IncludeItemRecommendTopBindingImpl extends IncludeItemRecommendTopBinding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table. All six views, the root in slot 0 and slots 1–5, are found by layout
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * rootLayout and mboundView2 are held here because the base constructor takes only the avatar
     * and three text views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView mboundView2;

    public IncludeItemRecommendTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the avatar, 2 the topic marker and 3 to 5 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IncludeItemRecommendTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The base receives slots 1, 5, 4 and 3, while slot
        // 2 stays in this class as mboundView2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // The full invalidate sets 0x20, which every mask in executeBindings contains, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 setNews, 0x2 setTopic, 0x4 setAvatarUrl, 0x8 setName, 0x10
                // setDescribe, 0x20 rebind everything. Each mask in executeBindings is one setter
                // bit plus 0x20, e.g. 0x24.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 17, 4, 34 and 10 each feed one setter. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (20 == variableId) {
            setNews((News) variable);
        }
        else if (17 == variableId) {
            // A null Boolean is accepted here and is later unboxed to false by safeUnbox.
            setTopic((Boolean) variable);
        }
        else if (4 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (34 == variableId) {
            setName((String) variable);
        }
        else if (10 == variableId) {
            setDescribe((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // Each setter writes its field before raising its bit, so the pass that the bit triggers
        // reads the new value.
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 reaches only titleText, through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable Boolean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x2 reaches only the topic marker, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Bit 0x4 reaches only the avatar image, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x8 reaches only nameText, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setDescribe(@Nullable String Describe) {
        this.mDescribe = Describe;
        synchronized(this) {
            // Bit 0x10 updates both the text and the visibility of tagText, through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five fields are read into locals on every pass, even when their bits are clear. Only
        // the blocks whose masks match use them.
        News news = this.mNews;
        Boolean topic = this.mTopic;
        String avatarUrl = this.mAvatarUrl;
        String name = this.mName;
        String describe = this.mDescribe;
        // These defaults are only read in blocks guarded by the same masks that assign them, so a
        // default never reaches a view.
        boolean topicSafeUnbox = false;
        boolean describeNotEmpty = false;

        // Example: setTopic alone leaves 0x2, and 0x2 & 0x22 = 0x2, so topic is unboxed while the
        // avatar, name, title and tag blocks all skip.
        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(topic)
                topicSafeUnbox = ViewDataBinding.safeUnbox(topic);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // False for null or an empty string. The same value drives tagText's visibility
                // below.
                describeNotEmpty = !TextUtils.isEmpty(describe);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The placeholder drawable is looked up from the avatar's context on every pass where
            // bit 0x4 or 0x20 is set.
            ImageStateUtils.loadImage(this.avatar, avatarUrl, (AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_avatar)), null, null, 18, null, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null or false topic passes false to setVisible for the marker image.
            ImageStateUtils.setVisible(this.mboundView2, topicSafeUnbox);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null name clears nameText.
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The whole News object goes to bindNews, which decides what titleText shows.
            NewsBindingAdapters.bindNews(this.titleText, news);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The text is set even when describe is empty, before the same pass hides the view.
            TextViewBindingAdapter.setText(this.tagText, describe);
            ImageStateUtils.setVisible(this.tagText, describeNotEmpty);
        }
    }
    /**
     * The field starts as all ones, and the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

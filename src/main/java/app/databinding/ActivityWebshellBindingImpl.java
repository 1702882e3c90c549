/*
 * Connects the activity_webshell layout to two variables, showTitleBar and a WebShellViewModel,
 * and shows or hides the title bar from the flag. Each setter records a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and applies the
 * visibility. The constructor maps all fourteen views by their layout tags, clears those tags and
 * calls invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.viewmodel.WebShellViewModel;

/**
 * Binding for activity_webshell: the web page container under a title bar that is shown or
 * hidden by showTitleBar.
 */
public class ActivityWebshellBindingImpl extends ActivityWebshellBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because there are no included layouts and no untagged views with
        // ids, so every slot is found by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityWebshellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root sits in slot 0 and the thirteen views in slots 1 to 13, which
        // the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWebshellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[8]
            , (com.midenia.framework.view.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // After the casts, the tags used for mapping are cleared. setRootTag then marks the root
        // with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.moreImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        this.closeText.setTag(null);
        this.refreshText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 is the full-rebind bit, which the 0x7 mask in
            // executeBindings accepts, and any single-variable bits still set are dropped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 and 37 must match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (28 == variableId) {
            setShowTitleBar((Boolean) variable);
        } else if (37 == variableId) {
            setViewModel((WebShellViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowTitleBar(@Nullable Boolean showTitleBar) {
        this.mShowTitleBar = showTitleBar;
        synchronized (this) {
            // Bit 0x1 marks showTitleBar. It is raised before requestRebind so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebShellViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model. The pass reads only showTitleBar, so a new view model
            // just reapplies the same visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a bit set during the pass waits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTitleBar = this.mShowTitleBar;
        WebShellViewModel viewModel = this.mViewModel;
        // 0x7 covers both variables and the full-rebind bit, so any change or invalidateAll
        // reapplies the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null flag counts as shown.
            this.titleBar.setVisibility(showTitleBar == null || ViewDataBinding.safeUnbox(showTitleBar) ? View.VISIBLE : View.GONE);
        }
    }
}

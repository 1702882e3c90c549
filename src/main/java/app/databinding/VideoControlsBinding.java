/*
 * Binds a player-controls layout with no variables and no observed fields. The constructor
 * resolves the views into a twelve-slot array and hands them to LayoutExoPlayerViewBinding. The
 * other binding methods only keep a single dirty bit: invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class VideoControlsBinding extends LayoutExoPlayerViewBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these 11 ids take slots 1 to 11.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.btn_volume, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.exo_play, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_position, 8);
        // This id comes from a library's R class rather than the app's, and the view in slot 9 is
        // passed on as a TextView.
        sViewsWithIds.put(com.lihang.R.id.text, 9);
        sViewsWithIds.put(R.id.exo_duration, 10);
        sViewsWithIds.put(R.id.exo_fullscreen_button, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public VideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the 11 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoControlsBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero local fields, matching onFieldChange, which always returns false. Slots are passed
        // in the order the superclass constructor expects rather than by slot number; for example,
        // slot 10 (exo_duration) is the fourth view argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[6]
                , (TextView) bindings[8]
                , (DefaultTimeBar) bindings[7]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, yet the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to a view, so a pass only zeroes the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Links a video detail screen's layout, two fragment containers and a title bar with a back button
 * and title, to the ActivityWhaleVideoDetailBinding fields. A WhaleVideoDetailViewModel can be set
 * through setVariable id 20 or setViewModel, but it is only stored: no view reads it, and
 * executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.lanjing.R;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;

public class WhaleVideoDetailBinding extends ActivityWhaleVideoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are located by id into slots 1 to 5; the root in slot 0 is kept as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.fragment_video_fullscreen, 2);
        sViewsWithIds.put(R.id.titlebarLayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public WhaleVideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WhaleVideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (ImageButton) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2; since no other flag is set anywhere, any nonzero value makes
                // hasPendingBindings true until executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 20 is the only one accepted; other ids return false, and a value of another type
        // throws ClassCastException.
        if (20 == variableId) {
            setViewModel((WhaleVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhaleVideoDetailViewModel ViewModel) {
        // Storing the model sets no dirty bit, fires no property change and requests no rebind, so
        // setting a model leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

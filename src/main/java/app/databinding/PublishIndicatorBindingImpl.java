/*
 * Binds a layout whose root LinearLayout holds a KPSwitchPanelLinearLayout. That panel includes
 * fragment_indicator_publish, whose binding is exposed as panel. The static include table tells
 * mapBindings that the view in slot 1 contains that include and that its binding goes into slot 3.
 * The constructor hands slot 3 and the view in slot 2 to the parent class as panel and
 * switchPanel. Invalidation, pending checks, lifecycle owner and binding passes each handle this
 * binding's own dirty mask and then forward to panel, so the include is rebound together with its
 * host.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class PublishIndicatorBindingImpl extends FragmentExpressionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 and 2 are the two panel layouts, and 3 is the
        // included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1 is the include's parent; the name, target slot and layout id arrays line up by
        // position, so a second include would need an entry in each.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_indicator_publish"},
            new int[] {3},
            new int[] {R.layout.fragment_indicator_publish});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout mboundView1;

    public PublishIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublishIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the included panel binding is the single observed local field,
        // id 0, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (FragmentIndicatorPublishBinding) bindings[3]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[2]
            );
        // Registers this binding as the panel's container, so a rebind the panel requests is
        // routed through this host.
        setContainedBinding(this.panel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means the next pass recomputes the panel as well as this
        // host.
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The host counts as pending even when only the include has work, so a caller waiting on
        // this also waits for the panel.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included panel the same lifecycle owner as the host.
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanel((FragmentIndicatorPublishBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePanel(FragmentIndicatorPublishBinding Panel, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included panel changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 and keeps any bits already set; returning true tells the
                        // caller a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this mask is reset, so the panel's views
        // update in the same pass.
        executeBindingsOn(panel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

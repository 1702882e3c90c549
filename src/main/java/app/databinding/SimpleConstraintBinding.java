/*
 * Concrete FragmentChatBinding for a layout whose only mapped view is a ConstraintLayout root,
 * with one ChatViewModel variable. setModel only stores the model, and executeBindings clears the
 * dirty flags without updating any view, so no view depends on the model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChatViewModel;

public class SimpleConstraintBinding extends FragmentChatBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray viewIdMap;
	@NonNull
	public final ConstraintLayout rootLayout;
	
	/**
	 * Starts fully dirty; the constructor's invalidateAll sets it to 2, and executeBindings resets
	 * it to 0.
	 */
	public long mDirtyFlags = -1L;
	
	public SimpleConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot is enough because the root is the only view collected; viewIdMap is null since
		// no view is looked up by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
	}
	
	public SimpleConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 means no observable fields are tracked, which matches onFieldChange
		// always returning false.
		super(bindingComponent, root, 0);
		rootLayout = (ConstraintLayout)bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}
		
		this.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Accepts only this variable id and casts to ChatViewModel, so a wrong object type under
		// this id throws ClassCastException.
		if(37 == variableId) {
			this.setModel((ChatViewModel)variable);
		} else {
			variableSet = false;
		}
		
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable ChatViewModel Model) {
		// No dirty bit, notification or rebind request follows, so setting the model on its own
		// schedules no binding pass.
		this.mModel = Model;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		// There is nothing to bind, so the pass only clears pending flags, which makes
		// hasPendingBindings return false.
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
		
	}
	
	static {
		includes = null;
		viewIdMap = null;
	}
}

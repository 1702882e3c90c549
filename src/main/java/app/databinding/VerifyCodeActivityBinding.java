/*
 * Concrete binding for a verification-code screen that reflects three LiveData fields of the model
 * onto two views. The constructor maps a fifteen-slot view array, hands fourteen views to the
 * superclass, and reserves three observable fields. Model changes and LiveData changes each set
 * one bit in mDirtyFlags. executeBindings takes and clears those bits, re-registers only the
 * LiveData whose bit (or the model or full-invalidate bit) is set, and applies each value to its
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.RegisterLoginViewModel;
import app.viewmodel2.VerifyCodeViewModel;

public class VerifyCodeActivityBinding extends ActivityUnRegisterIdentityVerificationBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray viewIdMap;
	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Bits 1, 2 and 4 flag local fields 0, 1 and 2; 8 flags a new model and 16 a full
	 * invalidation. The value -1 marks everything dirty until invalidateAll sets 16.
	 */
	public long mDirtyFlags = -1L;
	
	public VerifyCodeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Of the 15 slots, 0 to 2 come from tags (root, tvNameLabel, tvHint) and 3 to 14 from
		// viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
	}
	
	public VerifyCodeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 passed to the superclass is the number of LiveData fields this binding observes;
		// the slot order has to match the superclass constructor's parameter order.
		super(bindingComponent, root, 3, (TextView)bindings[1], (EditText)bindings[10], (Guideline)bindings[4], (View)bindings[12], (Guideline)bindings[5], (TitleBar)bindings[3], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[9], (TextView)bindings[14], (View)bindings[11]);
		this.tvNameLabel.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.tvHint.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 16L;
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
		if(37 == variableId) {
			this.setModel((RegisterLoginViewModel)variable);
		} else {
			variableSet = false;
		}
		
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable RegisterLoginViewModel Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 8 lies in every mask executeBindings uses (25, 26 and 28), so a new model
			// re-registers all three LiveData and refreshes both views.
			this.mDirtyFlags |= 8L;
		}
		
		this.notifyPropertyChanged(37);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids are the indices passed to updateLiveDataRegistration: 0 is codeSent, 1
		// is codeButtonEnabled and 2 is codeButtonText. Returning true reports that the change
		// affects this binding.
		switch(localFieldId) {
			case 0:
				return this.onEnabledChanged((MutableLiveData)object, fieldId);
			case 1:
				return this.onAgreementChanged((MutableLiveData)object, fieldId);
			case 2:
				return this.onCodeChanged((MutableLiveData)object, fieldId);
			default:
				return false;
		}
	}
	
	public final boolean onEnabledChanged(MutableLiveData<Boolean> Enabled, int fieldId) {
		// Only fieldId 0, a change of the observed value itself, sets a bit; any other id is
		// ignored.
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}
	
	public final boolean onAgreementChanged(MutableLiveData<Boolean> Agreement, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		} else {
			return false;
		}
	}
	
	public final boolean onCodeChanged(MutableLiveData<String> Code, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 4L;
				return true;
			}
		} else {
			return false;
		}
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		
		VerifyCodeViewModel model = this.mModel;
		Drawable tvHintJavaLangObjectNullTvHintAndroidBackgroundDefaultResourceId = null;
		boolean agree = false;
		boolean enabled = false;
		String code = null;
		// 31 covers bits 1 to 16; if none are set, nothing is read and the guarded blocks below
		// also do nothing.
		if((31L & dirtyFlags) != 0L) {
			// 25 is 16+8+1: a full invalidation, a new model or a codeSent change. For example,
			// when codeSent changes, flags become 1, and 1 & 25 is nonzero while 1 & 26 and 1 & 28
			// are zero, so only this block and the tvHint updates run.
			if((25L & dirtyFlags) != 0L) {
				LiveData agreementMutableLiveData = null;
				if(model != null) {
					agreementMutableLiveData = model.codeSent;
				}
				
				// Moves the observer on slot 0 to the current LiveData, so changes to an earlier
				// model's LiveData no longer reach this binding.
				this.updateLiveDataRegistration(0, agreementMutableLiveData);
				// safeUnbox turns a null model, null LiveData or null value into false, which
				// yields the disabled background and a non-clickable tvHint.
				agree = ViewDataBinding.safeUnbox(agreementMutableLiveData != null?(Boolean)agreementMutableLiveData.getValue():null);
				if((dirtyFlags & 25L) != 0L) {
					if(agree) {
						dirtyFlags |= 64L;
					} else {
						dirtyFlags |= 32L;
					}
				}
				
				// Picks one of two drawables from the codeSent value, resolved through tvHint's
				// own context.
				tvHintJavaLangObjectNullTvHintAndroidBackgroundDefaultResourceId = AppCompatResources.getDrawable(this.tvHint.getContext(), agree?R.drawable.bg_button_enable:R.drawable.bg_button_disable);
			}
			
			// 26 is 16+8+2: a full invalidation, a new model or a codeButtonEnabled change.
			if((dirtyFlags & 26L) != 0L) {
				LiveData enabledMutableLiveData = null;
				if(model != null) {
					enabledMutableLiveData = model.codeButtonEnabled;
				}
				
				this.updateLiveDataRegistration(1, enabledMutableLiveData);
				enabled = ViewDataBinding.safeUnbox(enabledMutableLiveData != null?(Boolean)enabledMutableLiveData.getValue():null);
			}
			
			// 28 is 16+8+4; unlike the booleans, a missing text stays null, and setText below
			// receives null.
			if((dirtyFlags & 28L) != 0L) {
				LiveData codeMutableLiveData = null;
				if(model != null) {
					codeMutableLiveData = model.codeButtonText;
				}
				
				this.updateLiveDataRegistration(2, codeMutableLiveData);
				if(codeMutableLiveData != null) {
					code = (String)codeMutableLiveData.getValue();
				}
			}
		}
		
		// Clickable, enabled and focusable all follow one value, so the label cannot be tapped or
		// focused while disabled.
		if((26L & dirtyFlags) != 0L) {
			this.tvNameLabel.setClickable(enabled);
			this.tvNameLabel.setEnabled(enabled);
			this.tvNameLabel.setFocusable(enabled);
		}
		
		if((28L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.tvNameLabel, code);
		}
		
		// Background and interactivity of tvHint are set together from the same codeSent value.
		if((dirtyFlags & 25L) != 0L) {
			ViewBindingAdapter.setBackground(this.tvHint, tvHintJavaLangObjectNullTvHintAndroidBackgroundDefaultResourceId);
			this.tvHint.setClickable(agree);
			this.tvHint.setEnabled(agree);
			this.tvHint.setFocusable(agree);
		}
		
	}
	
	static {
		includes = null;
		// Lists views that have ids but no binding expressions, placing them in slots 3 to 14.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.titlebar, 3);
		viewIdMap.put(com.lihang.R.id.left, 4);
		viewIdMap.put(com.lihang.R.id.right, 5);
		viewIdMap.put(R.id.tv_1, 6);
		viewIdMap.put(R.id.tv_name, 7);
		viewIdMap.put(R.id.tv_3, 8);
		viewIdMap.put(R.id.tv_phone, 9);
		viewIdMap.put(R.id.et_code, 10);
		viewIdMap.put(R.id.v_verify_code_div_vertical, 11);
		viewIdMap.put(R.id.line, 12);
		viewIdMap.put(R.id.tv_5, 13);
		viewIdMap.put(R.id.tv_think, 14);
	}
}

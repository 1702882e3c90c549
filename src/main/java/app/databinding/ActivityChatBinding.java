/*
 * Keeps the chat input field and viewModel.inputText in step in both directions. Setting a view
 * model, or a change to the observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-registers the LiveData, pushes its value into the field, and on a full
 * rebind installs the watcher that writes edits back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChatViewModel;

import com.app.lanjing.R;

/**
 * Binding for activity_chat. The input text is bound two-way to viewModel.inputText; the
 * emoticon panel is driven by ChatActivity.
 */
public class ActivityChatBinding extends ActivityChatBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_content has no bound values, so it is looked up by id into slot 2. The other
        // views are found by their binding tags.
        sViewsWithIds.put(R.id.fragment_content, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0 viewModel.inputText changed, bit 1 the view model, bit 2 a full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * The inverse of @={viewModel.inputText}: what is typed goes to the view model, which sends
     * it and clears it.
     */
    private final androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = () -> {
        ChatViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Reads the field's current text as a String. Without a view model the edit stays in
            // the view.
            viewModel.inputText.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText));
        }
    };

    public ActivityChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0 for inputText, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lantarix.news.view.EmoticonEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.sendButton.setTag(null);
        this.panelLayout.setTag(null);
        this.emotionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The id must equal the one setViewModel passes to notifyPropertyChanged. Other ids are
        // rejected with false.
        if (37 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 runs on any bit. A new view model must be registered in slot 0, and a null
            // model registers nothing and clears the text.
            androidx.lifecycle.MutableLiveData<String> inputTextData = viewModel != null ? viewModel.inputText : null;
            updateLiveDataRegistration(0, inputTextData);
            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // This ends the loop in which the watcher's write returns as a LiveData change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText,
                    inputTextData != null ? inputTextData.getValue() : null);
        }
        // Only a full rebind installs the watcher, so it is set once after construction rather
        // than on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null,
                    inputEditTextandroidTextAttrChanged);
        }
    }
}

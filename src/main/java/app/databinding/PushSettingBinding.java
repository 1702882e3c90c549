/*
 * Binds a push-notification settings screen. Four CheckBoxes show and edit four Boolean LiveData
 * fields of a PushSettingsViewModel, and all four are disabled while its loading LiveData is true.
 * executeBindings subscribes to the five LiveData through updateLiveDataRegistration slots 0–4. A
 * change in one calls onFieldChange, which sets that slot's dirty bit, so the next pass re-reads
 * only what depends on it. In the other direction, each box has an InverseBindingListener that
 * writes its checked state back into its LiveData, and vibrationCheck also calls the view model's
 * onStart through handleCheckedChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnCheckedChangeListener;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.PushSettingsViewModel;

public class PushSettingBinding extends PushSettingActivityBinding implements OnCheckedChangeListener.CheckedChangeCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Writes alertCheck's checked state into pmsgNotify. It does nothing when no view model is set
     * or that LiveData field is null. setValue must run on the main thread, which holds because
     * checkbox callbacks fire there.
     */
    public InverseBindingListener mainCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean input = alertCheck.isChecked();

            PushSettingsViewModel viewModelNonNull = mSettingItem;
            boolean viewModelNonNull1 = (viewModelNonNull != null);
            if (viewModelNonNull1) {

                MutableLiveData<Boolean> viewModelPmsgNotifyGet = viewModelNonNull.pmsgNotify;
                boolean viewModelPmsgNotifyGetNonNull = (viewModelPmsgNotifyGet != null);
                if (viewModelPmsgNotifyGetNonNull) {
                    viewModelPmsgNotifyGet.setValue(input);
                }
            }
        }
    };
    /**
     * Writes soundCheck's checked state into commentNotify, the LiveData that executeBindings
     * reads back into soundCheck.
     */
    public InverseBindingListener likeCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean input = soundCheck.isChecked();

            PushSettingsViewModel viewModelNonNull = mSettingItem;
            boolean viewModelNonNull1 = (viewModelNonNull != null);
            if (viewModelNonNull1) {

                MutableLiveData<Boolean> viewModelCommentNotifyGet = viewModelNonNull.commentNotify;
                boolean viewModelCommentNotifyGetNonNull = (viewModelCommentNotifyGet != null);
                if (viewModelCommentNotifyGetNonNull) {
                    viewModelCommentNotifyGet.setValue(input);
                }
            }
        }
    };
    /**
     * Writes vibrationCheck's checked state into friendNotify, which executeBindings reads back
     * into the same box.
     */
    public InverseBindingListener chatCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean input = vibrationCheck.isChecked();

            PushSettingsViewModel viewModelNonNull = mSettingItem;
            boolean viewModelNonNull1 = (viewModelNonNull != null);
            if (viewModelNonNull1) {

                MutableLiveData<Boolean> viewModelFriendNotifyGet = viewModelNonNull.friendNotify;
                boolean viewModelFriendNotifyGetNonNull = (viewModelFriendNotifyGet != null);
                if (viewModelFriendNotifyGetNonNull) {
                    viewModelFriendNotifyGet.setValue(input);
                }
            }
        }
    };
    /**
     * Writes badgeCheck's checked state into likeNotify, which executeBindings reads back into the
     * same box.
     */
    public InverseBindingListener friendCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean input = badgeCheck.isChecked();

            PushSettingsViewModel viewModelNonNull = mSettingItem;
            boolean viewModelNonNull1 = (viewModelNonNull != null);
            if (viewModelNonNull1) {

                MutableLiveData<Boolean> viewModelLikeNotifyGet = viewModelNonNull.likeNotify;
                boolean viewModelLikeNotifyGetNonNull = (viewModelLikeNotifyGet != null);
                if (viewModelLikeNotifyGetNonNull) {
                    viewModelLikeNotifyGet.setValue(input);
                }
            }
        }
    };
    /**
     * Pending bits: 0x1 commentNotify, 0x2 likeNotify, 0x4 loading, 0x8 pmsgNotify and 0x10
     * friendNotify changed, 0x20 new view model, 0x40 full invalidation. The field starts with all
     * bits set, but the constructor's invalidateAll replaces that with 0x40.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PushSettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1–4 are the check boxes, and 5–9 are the
        // title bar and four labels found through sViewIds.
        this(component, root, mapBindings(component, root, 10, includes, sViewIds));
    }

    @Override
    public final void handleCheckedChange(int i, CompoundButton v, boolean setContent) {
        // The callback id, the button and the new checked state are all ignored. Any change on the
        // box this listener is attached to, only vibrationCheck, calls onStart on the current view
        // model, if there is one.
        PushSettingsViewModel viewModelNonNull;
        boolean viewModelNonNull1;
        viewModelNonNull = mSettingItem;

        viewModelNonNull1 = (viewModelNonNull != null);
        if (viewModelNonNull1) {
            viewModelNonNull.onStart();
        }
    }

    /**
     * Executes bindings in the current layout.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData<Boolean> viewModelLoadingGet;
        boolean viewModelFriendNotifyGetValueBooleanValue;
        boolean viewModelLoadingGetValueBooleanValueNot;
        LiveData<Boolean> viewModelLikeNotifyGet;
        boolean viewModelCommentNotifyGetValueBooleanValue;
        PushSettingsViewModel viewModel;
        LiveData<Boolean> viewModelPmsgNotifyGet;
        LiveData<Boolean> viewModelFriendNotifyGet;
        boolean viewModelPmsgNotifyGetValueBooleanValue;
        LiveData<Boolean> viewModelCommentNotifyGet;
        boolean viewModelLikeNotifyGetValueBooleanValue;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass schedules a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = mSettingItem;
        viewModelFriendNotifyGetValueBooleanValue = false;
        viewModelLoadingGetValueBooleanValueNot = false;
        viewModelCommentNotifyGetValueBooleanValue = false;
        viewModelLikeNotifyGetValueBooleanValue = false;
        viewModelPmsgNotifyGetValueBooleanValue = false;
        // 0x7f covers every bit. Each mask below is one field's own bit plus 0x20 and 0x40; for
        // example, 0x61 = 0x40|0x20|0x1 for commentNotify. A new view model or an invalidation
        // therefore re-reads all five fields, while a single LiveData change re-reads only its
        // own.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                viewModelCommentNotifyGet = (viewModel != null) ? viewModel.commentNotify : null;
                // Slot 0 subscribes to commentNotify, and its changes come back as
                // onFieldChange(0, ...). Registering again after 0x20 moves the subscription to
                // the new view model's LiveData.
                updateLiveDataRegistration(0, viewModelCommentNotifyGet);
            } else {
                viewModelCommentNotifyGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                viewModelLikeNotifyGet = (viewModel != null) ? viewModel.likeNotify : null;
                updateLiveDataRegistration(1, viewModelLikeNotifyGet);
            } else {
                viewModelLikeNotifyGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // loading uses slot 2 (bit 0x4), pmsgNotify slot 3 (0x8), friendNotify slot 4
                // (0x10) and likeNotify slot 1 (0x2). These slots must match the cases in
                // onFieldChange.
                viewModelLoadingGet = (viewModel != null) ? viewModel.loading : null;
                updateLiveDataRegistration(2, viewModelLoadingGet);
            } else {
                viewModelLoadingGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                viewModelPmsgNotifyGet = (viewModel != null) ? viewModel.pmsgNotify : null;
                updateLiveDataRegistration(3, viewModelPmsgNotifyGet);
            } else {
                viewModelPmsgNotifyGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                viewModelFriendNotifyGet = (viewModel != null) ? viewModel.friendNotify : null;
                updateLiveDataRegistration(4, viewModelFriendNotifyGet);
            } else {
                viewModelFriendNotifyGet = null;
            }


            if ((dirtyFlags & 0x61L) != 0) {

                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false, so an unset field shows as unchecked.
                viewModelCommentNotifyGetValueBooleanValue = ViewDataBinding.safeUnbox((viewModelCommentNotifyGet != null) ? viewModelCommentNotifyGet.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                viewModelLikeNotifyGetValueBooleanValue = ViewDataBinding.safeUnbox((viewModelLikeNotifyGet != null) ? viewModelLikeNotifyGet.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // The enabled state is the negated loading value. A null or false loading value
                // gives true, so the boxes are enabled; true gives false, so they are disabled
                // while loading.
                viewModelLoadingGetValueBooleanValueNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((viewModelLoadingGet != null) ? viewModelLoadingGet.getValue() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                viewModelPmsgNotifyGetValueBooleanValue = ViewDataBinding.safeUnbox((viewModelPmsgNotifyGet != null) ? viewModelPmsgNotifyGet.getValue() : null);
            }

            if ((dirtyFlags & 0x70L) != 0) {

                viewModelFriendNotifyGetValueBooleanValue = ViewDataBinding.safeUnbox((viewModelFriendNotifyGet != null) ? viewModelFriendNotifyGet.getValue() : null);
            }

        }
        if ((dirtyFlags & 0x68L) != 0) {
            // setChecked only changes the box when its state differs. Writing back the value the
            // inverse listener just stored therefore does not fire the change listener again.
            CompoundButtonBindingAdapter.setChecked(this.alertCheck, viewModelPmsgNotifyGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.alertCheck.setEnabled(viewModelLoadingGetValueBooleanValueNot);
            this.soundCheck.setEnabled(viewModelLoadingGetValueBooleanValueNot);
            this.vibrationCheck.setEnabled(viewModelLoadingGetValueBooleanValueNot);
            this.badgeCheck.setEnabled(viewModelLoadingGetValueBooleanValueNot);
        }
        // Listeners are attached only on full invalidation. setListeners calls the given
        // OnCheckedChangeListener first, which is null for three boxes, and then the
        // InverseBindingListener. For vibrationCheck, onStart therefore runs before friendNotify
        // is updated.
        if ((dirtyFlags & 0x40L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.alertCheck, (CompoundButton.OnCheckedChangeListener) null, mainCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.soundCheck, (CompoundButton.OnCheckedChangeListener) null, likeCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrationCheck, checkedChangeListener, chatCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.badgeCheck, (CompoundButton.OnCheckedChangeListener) null, friendCheckListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.soundCheck, viewModelCommentNotifyGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.vibrationCheck, viewModelFriendNotifyGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.badgeCheck, viewModelLikeNotifyGetValueBooleanValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which every mask in executeBindings includes, so one pass rebinds all
            // values and attaches the listeners.
            dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 commentNotify, 1 likeNotify, 2
        // loading, 3 pmsgNotify, 4 friendNotify. Unknown slots return false, and the casts are
        // unchecked.
        switch (localFieldId) {
            case 0:
                return onChangeSettingItemCommentNotify((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSettingItemLikeNotify((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSettingItemLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSettingItemPmsgNotify((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSettingItemFriendNotify((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the LiveData value changed: it sets bit 0x1 and returns true so a rebind
     * follows, while other ids are ignored. The four handlers below follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeSettingItemCommentNotify(MutableLiveData<Boolean> SettingItemCommentNotify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;

    }

    public final boolean onChangeSettingItemLikeNotify(MutableLiveData<Boolean> SettingItemLikeNotify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;

    }

    public final boolean onChangeSettingItemLoading(MutableLiveData<Boolean> SettingItemLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;

    }

    public final boolean onChangeSettingItemPmsgNotify(MutableLiveData<Boolean> SettingItemPmsgNotify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;

    }

    public final boolean onChangeSettingItemFriendNotify(MutableLiveData<Boolean> SettingItemFriendNotify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted and routed to setSettingItem; other ids return false and the
        // value is ignored.
        if (37 == variableId) {
            setSettingItem((PushSettingsViewModel) variable);
        } else
            variableSet = false;
        return variableSet;

    }

    @Override
    public void setSettingItem(@Nullable PushSettingsViewModel SettingItem) {
        // Bit 0x20 makes the next pass re-read and re-subscribe all five LiveData from the new
        // view model. The listeners are not reattached because they read mSettingItem when they
        // fire.
        this.mSettingItem = SettingItem;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    static {
        includes = null;
        // Views without binding expressions are found by id into slots 5–9: the title bar and the
        // four label TextViews.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.titlebar, 5);
        sViewIds.put(R.id.tv_push_setting_comment, 6);
        sViewIds.put(R.id.tv_push_setting_like, 7);
        sViewIds.put(R.id.tv_push_setting_chat, 8);
        sViewIds.put(R.id.tv_push_setting_friend_notice, 9);
    }

    public PushSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed. In bindings, slots 1–4 are the four check
        // boxes, slot 5 is the title bar and slots 6–9 are the labels.
        super(bindingComponent, root, 5, (CheckBox) bindings[3], (CheckBox) bindings[1], (CheckBox) bindings[4], (CheckBox) bindings[2], (TitleBar) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7]);

        this.alertCheck.setTag(null);
        this.soundCheck.setTag(null);
        this.vibrationCheck.setTag(null);
        this.badgeCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Created with id 1 before invalidateAll so the first pass can attach it to
        // vibrationCheck.
        this.checkedChangeListener = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }
}

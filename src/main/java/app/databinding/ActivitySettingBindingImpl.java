/*
 * Drives the settings screen from a CacheViewModel. Four LiveData values feed the text and state
 * of privacyText, versionText, nameText, logoutText and feedbackText, and a click on feedbackText
 * calls the model's onClearCacheClick. A LiveData change or a new model sets its own bit in
 * mDirtyFlags, and executeBindings reruns only the sections whose mask contains a set bit. Every
 * read and write of mDirtyFlags holds the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import app.viewmodel2.CacheViewModel;
import com.lantarix.app.news.generated.callback.OnClickListener;

/**
 * Settings screen binding. It observes four LiveData fields of CacheViewModel through slots 0 to
 * 3, and sends one click back to the model.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.ClickCallback {
  /**
   * There are no included layouts, so mapBindings has nothing to nest.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no bound values take slots 6 to 10 of the 11-entry bindings array. Slots 0
   * to 5 hold the root and the views this class updates.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 6);
    sViewsWithIds.put(R.id.setting_tv_2, 7);
    sViewsWithIds.put(R.id.setting_tv_3, 8);
    sViewsWithIds.put(R.id.setting_tv_4, 9);
    sViewsWithIds.put(R.id.tv_setting_filing, 10);
  }
  /**
   * Slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A single listener with source id 1, used for the feedbackText click.
   */
  @Nullable
  public final android.view.View.OnClickListener listener;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the highest slot, 10, plus one. A new entry in sViewsWithIds needs this count raised
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the bindings array already built by the public constructor. The slot order decides which
   * view goes to which base-class field.
   */
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of LiveData observation slots, matching localFieldId 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (com.midenia.framework.view.TitleBar) bindings[6]
      , (android.widget.TextView) bindings[10]
      );
    // These tags only served to place the views in the bindings array, so they are cleared
    // afterwards.
    this.nameText.setTag(null);
    // rootLayout is declared in this class rather than the base class, so it is set after super
    // from slot 0.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.feedbackText.setTag(null);
    this.logoutText.setTag(null);
    this.privacyText.setTag(null);
    this.versionText.setTag(null);
    // Links the root view to this binding so later lookups by view find it.
    setRootTag(root);
    // Created before invalidateAll so the first executeBindings can pass it to setOnClick.
    this.listener = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Flag 5 (0x20) is part of every section mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
   * reruns all four sections.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites rather than ORs: any pending bits are dropped because the full-rebind bit
          // covers them.
          mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including 0x20 left by the constructor before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 37 must match the id setModel passes to notifyPropertyChanged. Any other id is not handled
    // and returns false.
    if (37 == variableId) {
      // The cast throws ClassCastException if the value is not a CacheViewModel.
      setModel((CacheViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CacheViewModel Model) {
    // The model is stored before the flag is set, so the pass that follows reads the new one.
    this.mModel = Model;
    synchronized(this) {
      // Flag 4 (0x10) is in all four masks, so a new model makes every LiveData be re-read and
      // re-registered.
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged informs property listeners. requestRebind schedules the pass instead
    // of running it at once.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 enabled, 2
    // clickable, 3 subtitle. Returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        // The cast is unchecked. Only the slot number ensures the type, because each slot is
        // registered with one LiveData in executeBindings.
        return onChangeTitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeEnabledLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeClickableLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSubtitleLiveData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    // Unknown slots return false and mark nothing.
    return false;
  }
  /**
   * LiveData changes arrive with fieldId 0, so this case is the one that fires. Bit 0 then reruns
   * only the section with mask 0x31.
   */
  public final boolean onChangeTitleLiveData(MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
    // Only field id 0 sets the flag; any other id returns false and causes no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 1, which only mask 0x32 contains, so only the visibility of nameText and logoutText
   * is rebound.
   */
  public final boolean onChangeEnabledLiveData(MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 2, which only mask 0x34 picks up: the click state of feedbackText and the enabled
   * state of privacyText.
   */
  public final boolean onChangeClickableLiveData(MutableLiveData<java.lang.Boolean> ClickableLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 3, which only mask 0x38 picks up, and that section rewrites versionText.
   */
  public final boolean onChangeSubtitleLiveData(MutableLiveData<java.lang.String> SubtitleLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * The base class calls this when a scheduled rebind runs, and every view write happens here.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared in one locked step. A change arriving mid-pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mModel is read once, so the whole pass works on one model even if setModel runs during it.
    CacheViewModel model = mModel;
    // A local keeps its default only when its section is skipped or the model is null. Each view
    // write below repeats its section's mask, so a skipped section's default never reaches a view.
    androidx.lifecycle.MutableLiveData<java.lang.String> modelTitleLiveData = null;
    boolean modelEnabledLiveDataGetValue = false;
    int modelEnabledLiveDataViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnabledLiveData = null;
    java.lang.String modelTitleLiveDataGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelClickableLiveData = null;
    boolean modelClickableLiveDataGetValue = false;
    java.lang.String modelSubtitleLiveDataGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelSubtitleLiveData = null;

    // 0x3f covers flags 0 to 5, so flags 6 and 7 alone never start a read.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x31 combines a title change (0x1), a new model (0x10) and a full invalidate (0x20).
      if ((dirtyFlags & 0x31L) != 0) {

            // Slot 0 takes model.getCacheSize(), and its String value becomes privacyText's text.
            if (model != null) {
              // read model.titleLiveData
              modelTitleLiveData = model.getCacheSize();
            }
        // Points slot 0 at the current model's LiveData, or at nothing when it is null, so a
        // replaced model no longer drives the view.
        updateLiveDataRegistration(0, modelTitleLiveData);

        // With a null model or LiveData the title stays null, and privacyText is given null text.
        if (modelTitleLiveData != null) {
          // read model.titleLiveData.getValue()
          modelTitleLiveDataGet = modelTitleLiveData.getValue();
        }
      }
      // Example: enabledLiveData posting false sets only bit 1. This section re-registers slot 1,
      // computes GONE once for both rows, and the other three sections are skipped.
      if ((dirtyFlags & 0x32L) != 0) {

            if (model != null) {
              // read model.enabledLiveData
              modelEnabledLiveData = model.enabledLiveData;
            }
        // Slot 1 follows enabledLiveData. safeUnbox below turns a null Boolean into false, which
        // hides nameText and logoutText.
        updateLiveDataRegistration(1, modelEnabledLiveData);

        // read model.enabledLiveData.getValue()
        modelEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnabledLiveData != null ? modelEnabledLiveData.getValue() : null);

        if((dirtyFlags & 0x32L) != 0) {
          if(modelEnabledLiveDataGetValue) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

            // read model.enabledLiveData.getValue() ? View.VISIBLE : View.GONE
            modelEnabledLiveDataViewVISIBLEViewGONE = ((modelEnabledLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x34L) != 0) {

            // Slot 2 takes model.cleanEnabled. Its one Boolean sets feedbackText's focus and
            // click, and privacyText's click, enabled and focus state.
            if (model != null) {
              // read model.clickableLiveData
              modelClickableLiveData = model.cleanEnabled;
            }
        // For a null model or unset value, safeUnbox yields false. feedbackText then is not
        // clickable or focusable, and privacyText is disabled.
        updateLiveDataRegistration(2, modelClickableLiveData);

        // read model.clickableLiveData.getValue()
        modelClickableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelClickableLiveData != null ? modelClickableLiveData.getValue() : null);
      }
      if ((dirtyFlags & 0x38L) != 0) {

            // Slot 3 takes model.getAppVersion(), which versionText shows.
            if (model != null) {
              // read model.subtitleLiveData
              modelSubtitleLiveData = model.getAppVersion();
            }
        // Slot 3 follows subtitleLiveData; a null result leaves versionText with null text.
        updateLiveDataRegistration(3, modelSubtitleLiveData);

        if (modelSubtitleLiveData != null) {
          // read model.subtitleLiveData.getValue()
          modelSubtitleLiveDataGet = modelSubtitleLiveData.getValue();
        }
      }
    }
    // The view writes repeat the read masks, so a view is touched only when its value was just
    // recomputed.
    if ((dirtyFlags & 0x32L) != 0) {
      // GONE rather than INVISIBLE, so both rows give up their space when the value is false.
      this.nameText.setVisibility(modelEnabledLiveDataViewVISIBLEViewGONE);
      // Both rows share one computed value, so they always show or hide together.
      this.logoutText.setVisibility(modelEnabledLiveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.feedbackText.setFocusable(modelClickableLiveDataGetValue);
      // The listener stays attached even when the value is false; only clickability follows the
      // value.
      ViewBindingAdapter.setOnClick(this.feedbackText, this.listener, modelClickableLiveDataGetValue);
      // All three privacyText states follow the same Boolean as feedbackText.
      this.privacyText.setClickable(modelClickableLiveDataGetValue);
      this.privacyText.setEnabled(modelClickableLiveDataGetValue);
      this.privacyText.setFocusable(modelClickableLiveDataGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.versionText, modelSubtitleLiveDataGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Each section writes different view properties, so the order of these blocks does not
      // matter.
      TextViewBindingAdapter.setText(this.privacyText, modelTitleLiveDataGet);
    }
  }

  /**
   * sourceId is 1 for the only listener this class creates. With a null model the click does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    CacheViewModel model = mModel;

    // mModel is read when the click happens, so the model current at that moment handles it.
    // sourceId is not checked because only one listener exists.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      // The model decides what the click does. The binding only forwards it.
      model.onClearCacheClick();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): model.titleLiveData
      flag 1 (0x2L): model.enabledLiveData
      flag 2 (0x4L): model.clickableLiveData
      flag 3 (0x8L): model.subtitleLiveData
      flag 4 (0x10L): model
      flag 5 (0x20L): null
      flag 6 (0x40L): model.enabledLiveData.getValue() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): model.enabledLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

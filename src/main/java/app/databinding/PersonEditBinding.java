/*
 * Binds an edit form for one Person record to a view model. The person's LiveData fills the text
 * views. Two boolean LiveData values, goldFiveEnabled and goldOneEnabled, decide which views are
 * enabled. Whether the card image string is empty decides whether avatar or family is shown. Every
 * change reaches executeBindings as a bit in mDirtyFlags: setViewModel sets 0x8, invalidateAll
 * sets 0x10, and the three LiveData observers set 0x1, 0x2 and 0x4 through onFieldChange.
 * executeBindings takes and clears the bits under the object's lock and reruns only the blocks
 * whose mask matches, while six inverse listeners copy typed text straight back into the current
 * Person.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.userlist.PersonEditViewModel;
import com.app.lanjing.R;
import com.lantarix.news.model.Person;

/**
 * The view fields and mViewModel come from the parent binding; this class adds rootLayout6, the
 * six inverse listeners and mDirtyFlags, and decides when each view is refreshed.
 */
public class PersonEditBinding extends AddAddressBookActivityBinding {
  
  /**
   * No included layouts, so mapBindings finds no nested bindings and every slot holds a plain
   * view.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Maps view ids to slots of the bindings array for views that have an id but no binding
   * expression; slots 13 to 21 sit after the tagged slots 0 to 12.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // These slot numbers must match the indexes the three-argument constructor casts; for example,
    // slot 21 becomes the Button passed first to the parent.
    sViewsWithIds.put(R.id.titlebar, 13);
    sViewsWithIds.put(com.lihang.R.id.scrollView, 14);
    sViewsWithIds.put(R.id.tv1, 15);
    sViewsWithIds.put(R.id.tv2, 16);
    sViewsWithIds.put(R.id.tv3, 17);
    sViewsWithIds.put(R.id.tv4, 18);
    sViewsWithIds.put(R.id.tv5, 19);
    sViewsWithIds.put(R.id.layout, 20);
    sViewsWithIds.put(R.id.btn_save, 21);
  }
  
  // views
  @NonNull
  public final ConstraintLayout rootLayout6;
  
  /**
   * Scans root once and fills an array of 22 slots, indexes 0 to 21, with the views found by tag
   * or through the id table above, then hands that array to the other constructor.
   */
  public PersonEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type and passes the views in the parent's parameter order; if a
   * layout has a different view type at a slot, the cast throws ClassCastException. The 3 is the
   * count of observable slots, matching local field ids 0 to 2 in onFieldChange.
   */
  public PersonEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[21]
        , (com.midenia.framework.view.LimitEditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (com.midenia.framework.view.ExpendedEditText) bindings[8]
        , (com.midenia.framework.view.LimitEditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.midenia.framework.view.LimitEditText) bindings[3]
        , (android.widget.ImageButton) bindings[12]
        , (com.lantarix.news.view.CustomRoundAngleImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (com.midenia.framework.view.TitleBar) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag on each view that carries a binding expression, now that the views have been
    // located; slots 0 to 12 are all covered here.
    this.name.setTag(null);
    this.labels.setTag(null);
    this.expendedEdit.setTag(null);
    this.email.setTag(null);
    this.address.setTag(null);
    this.notes.setTag(null);
    this.imageButton.setTag(null);
    this.avatar.setTag(null);
    this.family.setTag(null);
    // Slot 0 is the layout's root view, which the parent does not receive as a parameter, so this
    // class keeps its own field for it.
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    // The three tagged text views of slots 6, 7 and 9; the save button (slot 21) carries no
    // expression, so no lock reaches it.
    this.sixthText.setTag(null);
    this.eighthText.setTag(null);
    this.seventhText.setTag(null);
    // Links the root view to this binding so the binding can be looked up from that view later.
    setRootTag(root);
    // The first pass runs with bit 0x10, so it fills every view and is the one that installs the
    // text watchers.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    // Replaces rather than ORs the flags: 0x10 alone matches every mask in executeBindings (0x1f,
    // 0x19, 0x1e, 0x1c, 0x1a), and it is the only bit that installs the text watchers.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings instead of running it at once, so several changes made before the
    // next frame cost only one pass.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending work, including the all-ones starting value; there are no
    // child bindings to ask.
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
    // Only variable id 37 is accepted, the same id setViewModel announces; any other id returns
    // false and the value is ignored. A value of the wrong type throws ClassCastException at the
    // cast.
    if (37 == variableId) {
      setViewModel((PersonEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable PersonEditViewModel ViewModel) {
    // The reference is stored before bit 0x8 is set. 0x8 is part of every mask, so all view-model
    // reads rerun and all three LiveData registrations are renewed. A null view model gives empty
    // texts, leaves every enable-controlled view enabled, and shows family instead of avatar.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners on this binding that variable 37 changed; this happens before the rebind is
    // scheduled.
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the person, 1 is
    // goldFiveEnabled and 2 is goldOneEnabled. Returning true asks for a rebind, and an unknown
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePerson((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person>) object, fieldId);
      case 1 :
        return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeEditableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePerson(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> ViewModelPersonEditViewModelPerson, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 appears only in masks 0x1f and 0x19, so a new Person value reruns the texts
          // and the avatar/family visibility but not the enabled states.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // This handler serves slot 1, goldFiveEnabled; bit 0x2 reaches the 0x1e and 0x1a blocks,
          // which set the enabled state of email and address.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEditableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditableState, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // This handler serves slot 2, goldOneEnabled; bit 0x4 reaches masks 0x1e and 0x1c, so
          // email and the ten views tied to goldOneEnabled are recomputed, but address is not.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being set
    // leaves a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once and every block below uses this local, so one pass never mixes
    // two view models.
    PersonEditViewModel viewModel = this.mViewModel;
    java.lang.String viewModelPersonGetName = null;
    java.lang.String viewModelPersonGetMobile = null;
    java.lang.String viewModelPersonGetCompany = null;
    java.lang.String viewModelPersonGetJob = null;
    java.lang.String viewModelPersonGetRemark = null;
    java.lang.String viewModelPersonGetEmail = null;
    java.lang.String viewModelPersonGetCardImage = null;
    java.lang.String viewModelPersonGetCity = null;
    // Each local keeps its null, false or 0 start value when its block is skipped; only an apply
    // block with the same mask reads it afterwards.
    int viewModelCardImageEmptyViewGONEViewVISIBLE = 0;
    int viewModelCardImageEmptyViewVISIBLEViewGONE = 0;
    LiveData<Person> viewModelPersonLiveData = null;
    Person viewModelPerson = null;
    LiveData<Boolean> viewModelGoldFiveEnabled = null;
    java.lang.Boolean viewModelGoldFiveEnabledValue = null;
    boolean viewModelGoldFiveEnabledGetValue = false;
    boolean notViewModelGoldFiveEnabled = false;
    LiveData<Boolean> viewModelGoldOneEnabled = null;
    java.lang.Boolean viewModelGoldOneEnabledValue = null;
    boolean viewModelGoldOneEnabledGetValue = false;
    boolean notViewModelGoldOneEnabled = false;
    boolean notViewModelGoldOneEnabledUnboxed = false;
    boolean viewModelGoldFiveEnabledOrGoldOneEnabled = false;
    boolean notViewModelGoldFiveEnabledOrGoldOneEnabled = false;

    // 0x1f covers all five input bits. The high bits 0x20 to 0x4000 are only ever set on this
    // local copy and are never stored back into mDirtyFlags.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 combines the person bit, the view-model bit and full invalidation.
      if ((dirtyFlags & 0x19L) != 0) {
        if(viewModel != null) {
          // read viewModel.person
          viewModelPersonLiveData = viewModel.getPerson();
        }
        // Points slot 0's observer at whichever LiveData the view model now returns, so a replaced
        // person LiveData is watched in place of the old one.
        updateLiveDataRegistration(0, viewModelPersonLiveData);

        if(viewModelPersonLiveData != null) {
          // read viewModel.person.getValue()
          viewModelPerson = viewModelPersonLiveData.getValue();
        }

        if(viewModelPerson != null) {
          // read viewModel.person.getName()
          viewModelPersonGetName = viewModelPerson.getName();
          // read viewModel.person.getMobile()
          viewModelPersonGetMobile = viewModelPerson.getMobile();
          // read viewModel.person.getCompany()
          viewModelPersonGetCompany = viewModelPerson.getCompany();
          // read viewModel.person.getJob()
          viewModelPersonGetJob = viewModelPerson.getJob();
          // read viewModel.person.getRemark()
          viewModelPersonGetRemark = viewModelPerson.getRemark();
          // read viewModel.person.getEmail()
          viewModelPersonGetEmail = viewModelPerson.getEmail();
          // read viewModel.person.getCardImage()
          viewModelPersonGetCardImage = viewModelPerson.getCardImage();
          // read viewModel.person.getCity()
          viewModelPersonGetCity = viewModelPerson.getCity();
        }
        // read TextUtils.isEmpty(viewModel.person.getCardImage())
        boolean viewModelCardImageEmpty = TextUtils.isEmpty(viewModelPersonGetCardImage);
        if((dirtyFlags & 0x19L) != 0) {
          // Records the chosen branch in high bits of the local copy: 0x40 and 0x1000 for an empty
          // or null image, 0x20 and 0x800 otherwise.
          if(viewModelCardImageEmpty) {
              dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
          }
        }


        // read TextUtils.isEmpty(viewModel.person.getCardImage()) ? View.GONE : View.VISIBLE
        viewModelCardImageEmptyViewGONEViewVISIBLE = viewModelCardImageEmpty ? View.GONE : View.VISIBLE;
        // read TextUtils.isEmpty(viewModel.person.getCardImage()) ? View.VISIBLE : View.GONE
        viewModelCardImageEmptyViewVISIBLEViewGONE = viewModelCardImageEmpty ? View.VISIBLE : View.GONE;
      }
      // 0x1e includes bit 0x4, so goldFiveEnabled is read again even when only goldOneEnabled
      // changed, because email's state depends on both.
      if ((dirtyFlags & 0x1eL) != 0) {
        if(viewModel != null) {
          // read viewModel.goldFiveEnabled
          viewModelGoldFiveEnabled = viewModel.goldFiveEnabled;
        }
        // Renews slot 1's observer on the goldFiveEnabled field read directly from the view model.
        updateLiveDataRegistration(1, viewModelGoldFiveEnabled);

        if(viewModelGoldFiveEnabled != null) {
          // read viewModel.goldFiveEnabled.getValue()
          viewModelGoldFiveEnabledValue = viewModelGoldFiveEnabled.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goldFiveEnabled.getValue())
        viewModelGoldFiveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGoldFiveEnabledValue);

        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x4000 marks goldFiveEnabled as true and 0x2000 as false; 0x2000 drives the extra
            // goldOneEnabled read further down.
            if(viewModelGoldFiveEnabledGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        // Only address uses this negation, so it is computed under 0x1a. When only goldOneEnabled
        // changed it stays false, but the address block shares this mask, so it never uses that
        // unset value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goldFiveEnabled.getValue())
            notViewModelGoldFiveEnabled = !viewModelGoldFiveEnabledGetValue;
        }
      }
      // 0x1c leaves out bit 0x2, so this block is skipped when only goldFiveEnabled changed.
      if ((dirtyFlags & 0x1cL) != 0) {
        if(viewModel != null) {
          // read viewModel.goldOneEnabled
          viewModelGoldOneEnabled = viewModel.goldOneEnabled;
        }
        // Renews slot 2's observer on goldOneEnabled; the re-read below registers the same slot
        // again, with the same LiveData.
        updateLiveDataRegistration(2, viewModelGoldOneEnabled);

        if(viewModelGoldOneEnabled != null) {
          // read viewModel.goldOneEnabled.getValue()
          viewModelGoldOneEnabledValue = viewModelGoldOneEnabled.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goldOneEnabled.getValue())
        viewModelGoldOneEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGoldOneEnabledValue);

        if ((dirtyFlags & 0x1cL) != 0) {
            if(viewModelGoldOneEnabledGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goldOneEnabled.getValue())
        notViewModelGoldOneEnabled = !viewModelGoldOneEnabledGetValue;
        notViewModelGoldOneEnabledUnboxed = !viewModelGoldOneEnabledGetValue;
      }
    }
    // goldOneEnabled is still needed when goldFiveEnabled is false
    if ((dirtyFlags & 0x2000L) != 0) {

            if(viewModel != null) {
              // read viewModel.goldOneEnabled
              viewModelGoldOneEnabled = viewModel.goldOneEnabled;
            }
            // Example: with dirty bits 0x2 only and goldFiveEnabled false, the 0x1c block was
            // skipped and 0x2000 was set above, so this read supplies goldOneEnabled for the email
            // test below. When the 0x1c block already ran, it reads the same value again.
            updateLiveDataRegistration(2, viewModelGoldOneEnabled);

            if(viewModelGoldOneEnabled != null) {
              // read viewModel.goldOneEnabled.getValue()
              viewModelGoldOneEnabledValue = viewModelGoldOneEnabled.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goldOneEnabled.getValue())
            viewModelGoldOneEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGoldOneEnabledValue);

        // With only bit 0x2 set this check fails, so the 0x100/0x80 branch bits stay unset for
        // that pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(viewModelGoldOneEnabledGetValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // email is enabled only when both goldFiveEnabled and goldOneEnabled are false. A null
    // LiveData or a null value counts as false through safeUnbox.
    if ((dirtyFlags & 0x1eL) != 0) {

        // read viewModel.goldFiveEnabled.getValue() ? true : viewModel.goldOneEnabled.getValue()
        viewModelGoldFiveEnabledOrGoldOneEnabled = viewModelGoldFiveEnabledGetValue ? true : viewModelGoldOneEnabledGetValue;

            if ((dirtyFlags & 0x1eL) != 0) {
                // 0x400 marks the combined result as true and 0x200 as false.
                if(viewModelGoldFiveEnabledOrGoldOneEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read !(viewModel.goldFiveEnabled.getValue() ? true : viewModel.goldOneEnabled.getValue())
            notViewModelGoldFiveEnabledOrGoldOneEnabled = !viewModelGoldFiveEnabledOrGoldOneEnabled;
    }
    // Every view here except email and address is enabled exactly when goldOneEnabled is
    // false.
    if ((dirtyFlags & 0x1cL) != 0) {

      // Example: goldOneEnabled holding null unboxes to false, so these ten views stay enabled; a
      // value of true disables all of them at once.
      this.name.setEnabled(notViewModelGoldOneEnabled);
      this.labels.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.expendedEdit.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.notes.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.imageButton.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.avatar.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.family.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.sixthText.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.eighthText.setEnabled(notViewModelGoldOneEnabledUnboxed);
      this.seventhText.setEnabled(notViewModelGoldOneEnabledUnboxed);
    }
    // The field names do not match the Person getters. name shows company, labels shows
    // email, email shows name, address shows mobile, notes shows job and seventhText
    // shows city. Each inverse listener below writes its field back through the matching setter.
    if ((dirtyFlags & 0x19L) != 0) {

      // setText leaves a view untouched when its current text already equals the new value, which
      // keeps the text watchers below from echoing each edit back.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelPersonGetCompany);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labels, viewModelPersonGetEmail);
      // The remark goes through the view's own setText and has no text watcher here, so edits made
      // in expendedEdit are not copied into Person by this class.
      this.expendedEdit.setText(viewModelPersonGetRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelPersonGetName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelPersonGetMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelPersonGetJob);
      // Exactly one of these is visible. avatar shows when the card image string is
      // non-empty, and family shows when it is null or empty.
      this.avatar.setVisibility(viewModelCardImageEmptyViewGONEViewVISIBLE);
      // The card image string goes to the loader even when it is empty; in that case avatar was
      // already set to GONE on the line above.
      app.util.ImageStateUtils.loadImage(this.avatar, viewModelPersonGetCardImage, null, null, null, null,null, null, null, null);
      this.family.setVisibility(viewModelCardImageEmptyViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, viewModelPersonGetCity);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Watchers are attached only under 0x10. They read mViewModel when text changes rather than
      // capturing it, so a later setViewModel does not need to reattach them.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labels, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seventhText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityChanged);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      // Example: goldFiveEnabled false and goldOneEnabled true makes the combined value true, so
      // email is disabled; both false, or both null, leaves it enabled.
      this.email.setEnabled(notViewModelGoldFiveEnabledOrGoldOneEnabled);
    }
    // address depends on goldFiveEnabled alone, so it rebinds under mask 0x1a. That mask
    // leaves out the goldOneEnabled bit 0x4.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.address.setEnabled(notViewModelGoldFiveEnabled);
    }
  }
  /**
   * Copies name's text into the person's company. The edit is dropped if the view model, its
   * person LiveData or the current Person is null. The value is set on the Person object in place,
   * and no new value is posted to the LiveData.
   */
  public InverseBindingListener companyChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.company
      //         is viewModel.person.setCompany((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            // The LiveData value is read when the text changes, not the value shown at the last
            // pass, so the edit goes to whichever Person is current.
            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setCompany((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // Changing the Person in place sets no dirty bit, so executeBindings does not
                // rewrite name's text while the user is typing.
                viewModelPerson.setCompany(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  /**
   * Copies labels's text into the person's email, with the same null handling as
   * companyChanged.
   */
  public InverseBindingListener emailChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.email
      //         is viewModel.person.setEmail((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labels);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      // The view model is null until setViewModel runs; before then the edit is dropped, and
      // nothing is kept to apply later.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setEmail((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // Runs after every text change in labels, so email follows each keystroke, and
                // clearing the field stores an empty string.
                viewModelPerson.setEmail(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  /**
   * Copies email's text into the person's name, with the same null handling as
   * companyChanged.
   */
  public InverseBindingListener nameChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.name
      //         is viewModel.person.setName((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setName((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // Text typed into the view named email lands in the name property, matching the
                // forward binding that fills email from getName.
                viewModelPerson.setName(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  /**
   * Copies address's text into the person's mobile, with the same null handling as
   * companyChanged.
   */
  public InverseBindingListener mobileChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.mobile
      //         is viewModel.person.setMobile((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setMobile((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // address is enabled whenever goldFiveEnabled is false, so this write-back can
                // happen even while goldOneEnabled disables most other fields.
                viewModelPerson.setMobile(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  /**
   * Copies notes's text into the person's job, with the same null handling as companyChanged.
   */
  public InverseBindingListener jobChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.job
      //         is viewModel.person.setJob((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setJob((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // When executeBindings sets new text in notes, the watcher also fires, writing
                // back the same value the Person already holds.
                viewModelPerson.setJob(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  /**
   * Copies seventhText's text into the person's city, with the same null handling as
   * companyChanged.
   */
  public InverseBindingListener cityChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.person.city
      //         is viewModel.person.setCity((java.lang.String) callbackArg)
      java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seventhText);
      // localize variables for thread safety
      // viewModel.person
      com.lantarix.news.model.Person viewModelPerson = null;
      // viewModel
      PersonEditViewModel viewModel = PersonEditBinding.this.mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.person != null
      boolean viewModelPersonJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // read viewModel.person
        LiveData<Person> viewModelPersonLiveData = viewModel.getPerson();
        if (viewModelPersonLiveData != null) {

            viewModelPerson = viewModelPersonLiveData.getValue();

            // read viewModel.person != null
            viewModelPersonJavaLangObjectNull = (viewModelPerson) != (null);
            // read viewModel.person.setCity((java.lang.String) callbackArg)
            if(viewModelPersonJavaLangObjectNull) {
                // seventhText sits in a TextView slot; whatever text it holds is stored as city,
                // including text that executeBindings set from getCity.
                viewModelPerson.setCity(((java.lang.String) (callbackArg)));
            }
        }
      }
    }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a contact detail screen to a ContactViewModel whose person LiveData supplies the texts.
 * Setting the view model marks it dirty; executeBindings re-registers an observer on
 * viewModel.person, so each later value change reports through onFieldChange and triggers another
 * pass. One click listener on ageText calls the view model's showContact at click time. Views with
 * fixed content get slots only so they can be handed to the superclass.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.model.Person;

import app.util.TimeFormatter;

public class PersonDetailBinding extends AcquisitionPersonDetailBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Fields
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.tv_person_company_tips, 12);
        sViewsWithIds.put(R.id.tv_person_job_title_tips, 13);
        sViewsWithIds.put(R.id.tv_person_introduction_tips, 14);
        sViewsWithIds.put(R.id.tv_person_phone_tips, 15);
        sViewsWithIds.put(R.id.card_person_detail_list, 16);
        sViewsWithIds.put(R.id.tv_title_records, 17);
        sViewsWithIds.put(R.id.div, 18);
        sViewsWithIds.put(R.id.tv_person_call_history_empty, 19);
    }

    public PersonDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty slots: 0 is the root, 1 to 8 hold bound texts, 9 to 19 the views listed in the
        // static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field: slot 0 holds the person LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.midenia.framework.view.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.ageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.locationText.setTag(null);
        this.educationText.setTag(null);
        this.companyText.setTag(null);
        this.emailText.setTag(null);
        this.introText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 marks a full rebind and is also the only bit that attaches the click
                // listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the person LiveData; its value changes arrive here.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<Person>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<Person> ViewModelData, int fieldId) {
        // Bit 0x1 means the person value changed; it falls within the 0x7 mask, so every text is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the view model; any other id returns false.
        if (37 == variableId) {
            setViewModel((app.userlist.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.userlist.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model, which also forces a new LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.userlist.ContactViewModel viewModel = mViewModel;
        java.lang.String viewModelPersonRemark = null;
        java.lang.String viewModelPersonJob = null;
        java.lang.String viewModelPersonName = null;
        java.lang.String viewModelPersonCompany = null;
        java.lang.String viewModelPersonCity = null;
        java.lang.String viewModelPersonMobile = null;
        java.lang.String updateTimeText = null;
        int ageTextVisibility = 0;

        // Any of the three bits (0x1 value, 0x2 view model, 0x4 full) recomputes all texts.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<Person> viewModelPerson = null;
                Person viewModelPersonValue = null;
                long viewModelPersonUpdateTime = 0L;
                if (viewModel != null) {
                    viewModelPerson = viewModel.person;
                }
                    // Called even with a null LiveData, so the observer on a previous view model's
                    // LiveData is dropped when the view model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelPerson);


                if (viewModelPerson != null) {
                    // The LiveData may hold no value yet; then every text below stays null and
                    // updateTime stays 0.
                    viewModelPersonValue = viewModelPerson.getValue();
                }


                if (viewModelPersonValue != null) {
                    // read viewModel.person.remark
                    viewModelPersonRemark = viewModelPersonValue.getRemark();
                    // read viewModel.person.name
                    viewModelPersonName = viewModelPersonValue.getName();
                    // read viewModel.person.city
                    viewModelPersonCity = viewModelPersonValue.getCity();
                    // read viewModel.person.mobile
                    viewModelPersonMobile = viewModelPersonValue.getMobile();
                    // read viewModel.person.updateTime
                    viewModelPersonUpdateTime = viewModelPersonValue.getUpdateTime();
                    // read viewModel.person.company
                    viewModelPersonCompany = viewModelPersonValue.getCompany();
                    // read viewModel.person.job
                    viewModelPersonJob = viewModelPersonValue.getJob();
                }

                boolean mobileEmpty = TextUtils.isEmpty(viewModelPersonMobile);
                // These two bits only record the branch and are never tested again.
                dirtyFlags |= mobileEmpty ? 0x10L : 0x8L;
                // shown only while the person has no mobile number
                if (!mobileEmpty) {
                    ageTextVisibility = View.GONE;
                }
                // update time is stored in seconds
                updateTimeText = "已于" + TimeFormatter.formatDateChinese(viewModelPersonUpdateTime * 1000L) + "更新信息";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; the listener reads mViewModel at click time, so a
            // later view-model change needs no reattach.
            this.ageText.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.ageText.setVisibility(ageTextVisibility);
            // Each view gets the field passed here, whatever its id says: nameText shows the city,
            // introText the name, tagText the mobile, educationText the update line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPersonCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelPersonCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, updateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, viewModelPersonRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelPersonJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelPersonMobile);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        app.userlist.ContactViewModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showContact();
        }
    }
}

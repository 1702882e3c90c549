/*
 * Binds the user being edited, held in a view model's currentUser LiveData, to the profile edit
 * screen in both directions. executeBindings reads the User's fields and writes them into ten
 * views, passing the sex code through the view model to get a label and the phone through it to
 * mask it. Six InverseBindingListeners copy text from six of those views back into the same User
 * object. Dirty bits are 0x1 when the watched LiveData reports a change, 0x2 when a view model is
 * set and 0x4 for a full rebind; the listeners are attached only on a full rebind. The view model
 * must be set, through setUserInfo or setVariable with id 37, before any typed text reaches the
 * User.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.ProfileEditViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The parent binding declares most views and the mUserInfo variable; this class adds four views of
 * its own and all of the binding logic.
 */
public class ProfileEditBinding extends ActivityEditUserInfoBlueWhaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices 11 to 35 are looked up by view id; indices 0 to 10 are the views this binding
        // writes to, and each is reset with setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 11);
        sViewsWithIds.put(R.id.layout_user_info, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.tv_red, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.tv_3, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.tv_4, 22);
        sViewsWithIds.put(R.id.view4, 23);
        sViewsWithIds.put(R.id.tv_5, 24);
        sViewsWithIds.put(R.id.view5, 25);
        sViewsWithIds.put(R.id.tv_6, 26);
        sViewsWithIds.put(R.id.view6, 27);
        sViewsWithIds.put(R.id.tv_7, 28);
        sViewsWithIds.put(R.id.view8, 29);
        sViewsWithIds.put(R.id.tv_9, 30);
        sViewsWithIds.put(R.id.view9, 31);
        sViewsWithIds.put(R.id.tv_10, 32);
        sViewsWithIds.put(R.id.view10, 33);
        sViewsWithIds.put(R.id.tv_11, 34);
        sViewsWithIds.put(R.id.guidelineBegin, 35);
    }

    /**
     * These views are not held by the parent; the constructor takes them from binding indices 0,
     * 5, 8 and 9.
     */
    @NonNull
    public final ConstraintLayout rootLayout8;
    @NonNull
    public final TextView phoneText2;
    @NonNull
    public final AppCompatEditText companyEdit;
    @NonNull
    public final AppCompatEditText jobTitleEdit;
    // 数据双向绑定变更
    public InverseBindingListener realNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when nicknameEdit's text changes, once its watcher is attached, and stores that
            // text as the User's real name.
            String inData = TextViewBindingAdapter.getTextString(nicknameEdit);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;
            // Each null check ends the call quietly, so text typed before a view model and a user
            // are present is not stored anywhere.
            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;
                if (userInfo1 != null) {
                    User user = userInfo1.getValue();
                    if (user != null) {
                        // The User is changed in place without setValue, so the LiveData reports
                        // no change and onUserDataChanged does not schedule a rebind of the field
                        // being typed in.
                        user.setRealName(inData);
                    }
                }
            }
        }
    };
    // 数据双向绑定变更
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as realNameListener, but stores signatureEdit's text as the
            // User's email.
            String inData = TextViewBindingAdapter.getTextString(signatureEdit);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;
            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;
                if (userInfo1 != null) {
                    User user = userInfo1.getValue();
                    if (user != null) {
                        user.setEmail(inData);
                    }
                }
            }
        }
    };
    // 数据双向绑定变更
    public InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path, storing companyEdit's text as the User's company.
            String inData = TextViewBindingAdapter.getTextString(companyEdit);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;
            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;
                if (userInfo1 != null) {
                    User user = userInfo1.getValue();
                    if (user != null) {
                        user.setCompany(inData);
                    }
                }
            }
        }
    };
    // 数据双向绑定变更
    public InverseBindingListener jobTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path, storing jobTitleEdit's text as the User's job title.
            String inData = TextViewBindingAdapter.getTextString(jobTitleEdit);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;
            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;
                if (userInfo1 != null) {
                    User user = userInfo1.getValue();
                    if (user != null) {
                        user.setJobTitle(inData);
                    }
                }
            }
        }
    };
    // 数据双向绑定变更
    public InverseBindingListener sexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // wechatText holds the sex label set in executeBindings, not the stored code.
            String inData = TextViewBindingAdapter.getTextString(wechatText);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;

            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;

                if (userInfo1 != null) {
                    User user = userInfo1.getValue();

                    if (user != null) {
                        // The label shown in wechatText is turned back into a code.
                        // convertStringToQuestionRevert must invert convertCodeToStringForSex, or showing a value and reading it
                        // back would change the stored code.
                        user.setSex(userInfo.convertStringToQuestionRevert(inData));
                    }
                }
            }
        }
    };
    // 数据双向绑定变更
    public InverseBindingListener ukindNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores qqText's text unchanged as the User's ukind name.
            String inData = TextViewBindingAdapter.getTextString(qqText);
            // viewModel
            ProfileEditViewModel userInfo = mUserInfo;

            if (userInfo != null) {
                LiveData<User> userInfo1 = userInfo.currentUser;

                if (userInfo1 != null) {
                    User user = userInfo1.getValue();

                    if (user != null) {
                        user.setUkindName(inData);
                    }
                }
            }
        }
    };

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 sizes the bindings array for indices 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent to reserve one watched field: the currentUser LiveData that
        // executeBindings registers at local id 0.
        super(bindingComponent, root, 1, (CircleImageView) bindings[14], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[6], (Guideline) bindings[35], (LinearLayout) bindings[13], (ConstraintLayout) bindings[12], (TitleBar) bindings[11], (TextView) bindings[16], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (View) bindings[17], (View) bindings[33], (View) bindings[19], (View) bindings[21], (View) bindings[23], (View) bindings[25], (View) bindings[27], (View) bindings[29], (View) bindings[31]
        );
        this.nicknameEdit.setTag(null);
        this.signatureEdit.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.phoneText2 = (TextView) bindings[5];
        this.phoneText2.setTag(null);
        this.companyEdit = (AppCompatEditText) bindings[8];
        this.companyEdit.setTag(null);
        this.jobTitleEdit = (AppCompatEditText) bindings[9];
        this.jobTitleEdit.setTag(null);
        this.heightText.setTag(null);
        this.emailText.setTag(null);
        this.wechatText.setTag(null);
        this.qqText.setTag(null);
        this.signatureLabelText.setTag(null);
        setRootTag(root);
        // The first full bind both fills the views and attaches the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x4 alone already drives every block in
            // executeBindings.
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
        boolean variableSet = true;
        // 37 is the only id this layout accepts; any other id returns false.
        if (37 == variableId) {
            setUserInfo((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable ProfileEditViewModel ViewModel) {
        // Marks 0x2 so the next pass re-registers the new view model's currentUser and rereads
        // every field.
        this.mUserInfo = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one that exists, the LiveData registered in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onUserDataChanged((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }

    public final boolean onUserDataChanged(MutableLiveData<User> mUserData, int fieldId) {
        // LiveData changes arrive with fieldId 0 and mark 0x1; any other id marks nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together lets a change that arrives mid-pass set its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null, or 0 for the sex code, when no view model or user is present, so the
        // setText calls below then clear the views.
        java.lang.String userInfoRealPhoneUserInfoMRealPhone = null;
        java.lang.String userInfoSexLabelUserInfoMSex = null;
        int userInfoMSex = 0;
        java.lang.String userInfoMUkindName = null;
        java.lang.String userInfoMRealName = null;
        java.lang.String userInfoMJobTitle = null;
        java.lang.String userInfoMAddress = null;
        java.lang.String userInfoMCompany = null;
        java.lang.String userInfoMRealPhone = null;
        java.lang.String userInfoMDisplayIndustryNullable = null;
        java.lang.String userInfoMJoinTime = null;
        java.lang.String userInfoMEmail = null;

        // Read once so the whole pass works on a single view model, even if setUserInfo runs
        // meanwhile.
        ProfileEditViewModel viewModel = mUserInfo;

        // Every bit leads here: for example, a LiveData change gives 0x1, and 0x1 & 0x7 is
        // nonzero, so all fields are read again.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<User> userData = null;
            User userInfoMValue = null;

            if (viewModel != null) {
                userData = viewModel.currentUser;
            }

            // Moves slot 0 to the current view model's LiveData, or clears it when that is null,
            // so changes from a previous view model no longer arrive.
            updateLiveDataRegistration(0, userData); // 获取 ViewModel 中的值

            if (userData != null) {
                userInfoMValue = userData.getValue();
            }

            // With no value yet, all strings stay null and the sex code stays 0.
            if (userInfoMValue != null) {
                userInfoMSex = userInfoMValue.getSex();
                userInfoMUkindName = userInfoMValue.getUkindName();
                userInfoMRealName = userInfoMValue.getRealName();
                userInfoMJobTitle = userInfoMValue.getJobTitle();
                userInfoMAddress = userInfoMValue.getAddress();
                userInfoMCompany = userInfoMValue.getCompany();
                userInfoMJoinTime = userInfoMValue.getJoinTime();
                userInfoMEmail = userInfoMValue.getEmail();
                userInfoMRealPhone = userInfoMValue.getRealPhone();
                userInfoMDisplayIndustryNullable = userInfoMValue.getDisplayIndustryNullable();
            }
            // Called even without a user, in which case convertCodeToStringForSex gets 0 and maskPhone gets null.
            if (viewModel != null) {
                userInfoSexLabelUserInfoMSex = viewModel.convertCodeToStringForSex(userInfoMSex); // 性别

                userInfoRealPhoneUserInfoMRealPhone = viewModel.maskPhone(userInfoMRealPhone); // 手机号
            }
        }
        // binding
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so text that a listener just copied in is not rewritten under the cursor.
            TextViewBindingAdapter.setText(nicknameEdit, userInfoMRealName);
            TextViewBindingAdapter.setText(signatureEdit, userInfoMEmail);
            TextViewBindingAdapter.setText(phoneText2, userInfoRealPhoneUserInfoMRealPhone);
            TextViewBindingAdapter.setText(companyEdit, userInfoMCompany);
            TextViewBindingAdapter.setText(jobTitleEdit, userInfoMJobTitle);
            TextViewBindingAdapter.setText(heightText, userInfoMAddress);
            TextViewBindingAdapter.setText(emailText, userInfoMDisplayIndustryNullable);

            // The label comes from convertCodeToStringForSex; sexListener turns it back into a
            // code.
            TextViewBindingAdapter.setText(wechatText, userInfoSexLabelUserInfoMSex);
            TextViewBindingAdapter.setText(qqText, userInfoMUkindName);
            TextViewBindingAdapter.setText(signatureLabelText, userInfoMJoinTime);
        }

        // Only the full-rebind bit attaches the watchers, so they are added after invalidateAll
        // and not again on a 0x1 or 0x2 pass; for example, setUserInfo alone gives 0x2, which
        // refreshes the text but skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // 添加双向绑定的TextWatcher
            TextViewBindingAdapter.setTextWatcher(nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    realNameListener
            );
            TextViewBindingAdapter.setTextWatcher(signatureEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    emailListener
            );
            TextViewBindingAdapter.setTextWatcher(companyEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    companyListener
            );
            TextViewBindingAdapter.setTextWatcher(jobTitleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    jobTitleListener
            );
            // wechatText and qqText get watchers too, so text set on them by later passes also
            // runs their listeners and is written back into the User.
            TextViewBindingAdapter.setTextWatcher(wechatText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    sexListener
            );
            TextViewBindingAdapter.setTextWatcher(qqText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    ukindNameListener
            );
        }
    }
}

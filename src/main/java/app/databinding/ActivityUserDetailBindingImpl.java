/*
 * Binds a user detail screen to a FriendViewModel. The user's post, gold, friend and column
 * counts, company, job title, industry and address go into text views, and the add-friend view's
 * visibility and clickability follow the user's isMe and isFriend values. setViewModel and changes
 * to the view model's user LiveData only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the user once,
 * derives every display value and writes all views together. A click on the add-friend view goes
 * through mCallback1 to _internalCallbackOnClick, which asks the view model to confirm removing
 * the friend.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;
import app.util.NewsImageBindings;
import app.viewmodel2.FriendViewModel;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding implements OnClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 12 to 23 of the bindings array;
     * slots 1 to 11 hold views with expressions, which are found by their binding tags, and slot 0
     * is the root ScrollView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.go_back, 13);
        sViewsWithIds.put(R.id.cv_user_card, 14);
        sViewsWithIds.put(R.id.tv_user_detail_posts, 15);
        sViewsWithIds.put(R.id.tv_friend, 16);
        sViewsWithIds.put(R.id.tv_whale, 17);
        sViewsWithIds.put(R.id.group_sns, 18);
        sViewsWithIds.put(R.id.tv_user_detail_company_hint, 19);
        sViewsWithIds.put(R.id.tv_user_detail_job_hint, 20);
        sViewsWithIds.put(R.id.tv_user_detail_address_hint, 21);
        sViewsWithIds.put(R.id.tv_user_detail_report_line_hint, 22);
        sViewsWithIds.put(R.id.btn_user_detail_operation, 23);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Allocates 24 slots, one per view with an id or a binding expression, fills them from the
     * inflated root, and hands the array to the main constructor, which casts each slot.
     */
    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable is tracked: the view
     * model's user LiveData, registered as local field 0.
     */
    public ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.lantarix.news.view.user.UserInfoView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // These tags only marked bound views for mapBindings; clearing them leaves each view's
        // plain tag free for other uses.
        this.addFriendView.setTag(null);
        this.userInfoView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendNum.setTag(null);
        this.tvUserDetailCompany.setTag(null);
        this.tvUserDetailIntroduce.setTag(null);
        this.tvUserDetailQhFlag.setTag(null);
        this.tvUserDetailReport.setTag(null);
        this.tvUserDetailJob.setTag(null);
        this.tvUserDetailPost.setTag(null);
        this.tvUserDetailReportLine.setTag(null);
        this.tvWhaleNum.setTag(null);
        // Stores this binding on the root view so that binding lookups on that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, since the binding pass hands that listener to the
        // add-friend view; it marks a full rebind, so the first pass writes every view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, all pending bits with 0x4. executeBindings treats this bit
        // like any other change because its mask 0x7 covers 0x1, 0x2 and 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the binding pass instead of running it at once, so several
        // changes made before the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and change handlers use, so a bit raised
        // on another thread is seen.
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
        // Only variable id 37, the same id setViewModel announces, is accepted; any other id
        // leaves the binding unchanged and returns false.
        if (37 == variableId) {
            setViewModel((app.viewmodel2.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel2.FriendViewModel ViewModel) {
        // The field is assigned before the dirty bit is raised, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData registered in executeBindings; any other id is not
        // observed here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.User> ViewModelUser, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what a LiveData value update
        // reports; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside one lock means a change that arrives during this
            // pass raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one object even if
        // setViewModel runs meanwhile.
        FriendViewModel viewModel = mViewModel;
        User viewModelUser = null;
        boolean viewModelUserIsMe = false;
        boolean viewModelUserIsMeNot = false;
        long viewModelUserPostNum = 0;
        long viewModelUserGold = 0;
        long viewModelUserColumnNum = 0;
        long viewModelUserFriendNum = 0;
        java.lang.String viewModelUserCompany = null;
        java.lang.String viewModelUserJobTitle = null;
        java.lang.String viewModelUserDisplayIndustry = null;
        java.lang.String viewModelUserAddress = null;
        boolean viewModelUserIsFriend = false;
        boolean viewModelUserIsQianheUser = false;
        java.lang.String viewModelUserPostNumStringValueOf = null;
        java.lang.String viewModelUserGoldStringValueOf = null;
        java.lang.String viewModelUserFriendNumStringValueOf = null;
        java.lang.String viewModelUserColumnNumText = null;
        boolean viewModelUserCompanyEmpty = false;
        boolean viewModelUserJobTitleEmpty = false;
        boolean viewModelUserDisplayIndustryEmpty = false;
        boolean viewModelUserAddressEmpty = false;
        java.lang.String viewModelUserAddressText = null;
        java.lang.String viewModelUserDisplayIndustryText = null;
        java.lang.String viewModelUserCompanyText = null;
        java.lang.String viewModelUserJobTitleText = null;
        boolean viewModelUserIsMeNotViewModelUserIsFriendBooleanFalse = false;

        // Every derived value depends on the user, so any of the three input bits (0x1 user
        // changed, 0x2 view model set, 0x4 full rebind) recomputes all of them.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<User> viewModelUserLiveData = null;

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUserLiveData = viewModel.user;
                }
                // Registers the current LiveData under local field 0 and drops the old
                // registration, so after a view model swap only the new user LiveData reaches
                // onFieldChange; null just unregisters. LiveData updates are delivered only while
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelUserLiveData);

                if (viewModelUserLiveData != null) {
                    // read viewModel.user.getValue()
                    viewModelUser = viewModelUserLiveData.getValue();
                }

                // With no view model or no user value, every field keeps its default: counts 0,
                // strings null, flags false. For example, the counts then display as "0" and each
                // profile text shows info_empty.
                if (viewModelUser != null) {
                    // read viewModel.user.isMe()
                    viewModelUserIsMe = viewModelUser.isMe();
                    // read viewModel.user.postNum
                    viewModelUserPostNum = viewModelUser.getPostNum();
                    // read viewModel.user.gold
                    viewModelUserGold = viewModelUser.getGold();
                    // read viewModel.user.columnNum
                    viewModelUserColumnNum = viewModelUser.getColumnNum();
                    // read viewModel.user.company
                    viewModelUserCompany = viewModelUser.getCompany();
                    // read viewModel.user.jobTitle
                    viewModelUserJobTitle = viewModelUser.getJobTitle();
                    // read viewModel.user.isFriend()
                    viewModelUserIsFriend = viewModelUser.isFriend();
                    // read viewModel.user.friendNum
                    viewModelUserFriendNum = viewModelUser.getFriendNum();
                    // read viewModel.user.isQianheUser()
                    viewModelUserIsQianheUser = viewModelUser.isQianheUser();
                    // read viewModel.user.displayIndustry
                    viewModelUserDisplayIndustry = viewModelUser.getDisplayIndustry();
                    // read viewModel.user.address
                    viewModelUserAddress = viewModelUser.getAddress();
                }

                // read !viewModel.user.isMe()
                viewModelUserIsMeNot = !viewModelUserIsMe;
                // read String.valueOf(viewModel.user.postNum)
                viewModelUserPostNumStringValueOf = String.valueOf(viewModelUserPostNum);
                // read String.valueOf(viewModel.user.gold)
                viewModelUserGoldStringValueOf = String.valueOf(viewModelUserGold);
                // read @string/user_card_column_num with viewModel.user.columnNum
                viewModelUserColumnNumText = this.tvUserDetailReport.getResources().getString(R.string.user_card_column_num, viewModelUserColumnNum);
                // read TextUtils.isEmpty(viewModel.user.company)
                viewModelUserCompanyEmpty = TextUtils.isEmpty(viewModelUserCompany);
                // read TextUtils.isEmpty(viewModel.user.jobTitle)
                viewModelUserJobTitleEmpty = TextUtils.isEmpty(viewModelUserJobTitle);
                // read String.valueOf(viewModel.user.friendNum)
                viewModelUserFriendNumStringValueOf = String.valueOf(viewModelUserFriendNum);
                // read TextUtils.isEmpty(viewModel.user.displayIndustry)
                viewModelUserDisplayIndustryEmpty = TextUtils.isEmpty(viewModelUserDisplayIndustry);
                // read TextUtils.isEmpty(viewModel.user.address)
                viewModelUserAddressEmpty = TextUtils.isEmpty(viewModelUserAddress);
                // These branch bits go only into the local copy of the flags and record which side
                // of each conditional below applies; each pair is exclusive, for example 0x40 for
                // a user who is not the current one and 0x20 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserIsMeNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserCompanyEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserJobTitleEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserDisplayIndustryEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUserAddressEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // TextUtils.isEmpty is true for null or "", so an address of null or "" shows the
        // info_empty string, and any other address is shown as it is. The add-friend value is
        // false whenever isMe is true, and equals isFriend otherwise: isMe false with isFriend
        // true gives true.
        if ((dirtyFlags & 0x7L) != 0) {
                // read TextUtils.isEmpty(viewModel.user.address) ? @string/info_empty : viewModel.user.address
                viewModelUserAddressText = ((viewModelUserAddressEmpty) ? (this.tvUserDetailIntroduce.getResources().getString(R.string.info_empty)) : (viewModelUserAddress));
                // read !viewModel.user.isMe() ? viewModel.user.isFriend() : false
                viewModelUserIsMeNotViewModelUserIsFriendBooleanFalse = ((viewModelUserIsMeNot) ? (viewModelUserIsFriend) : (false));
                // read TextUtils.isEmpty(viewModel.user.displayIndustry) ? @string/info_empty : viewModel.user.displayIndustry
                viewModelUserDisplayIndustryText = ((viewModelUserDisplayIndustryEmpty) ? (this.tvUserDetailReportLine.getResources().getString(R.string.info_empty)) : (viewModelUserDisplayIndustry));
                // read TextUtils.isEmpty(viewModel.user.company) ? @string/info_empty : viewModel.user.company
                viewModelUserCompanyText = ((viewModelUserCompanyEmpty) ? (this.tvUserDetailCompany.getResources().getString(R.string.info_empty)) : (viewModelUserCompany));
                // read TextUtils.isEmpty(viewModel.user.jobTitle) ? @string/info_empty : viewModel.user.jobTitle
                viewModelUserJobTitleText = ((viewModelUserJobTitleEmpty) ? (this.tvUserDetailJob.getResources().getString(R.string.info_empty)) : (viewModelUserJobTitle));
        }

        // All views are written together under the same mask; userInfoView receives the User
        // object itself, possibly null, through UserInfoView.UserInfoBindingAdapters.bindUser.
        if ((dirtyFlags & 0x7L) != 0) {
            this.addFriendView.setFocusable(viewModelUserIsFriend);
            NewsImageBindings.setVisibility(this.addFriendView, viewModelUserIsMeNotViewModelUserIsFriendBooleanFalse);
            // Installs mCallback1 on the add-friend view and sets the view clickable only when
            // isFriend is true.
            ViewBindingAdapter.setOnClick(this.addFriendView, mCallback1, viewModelUserIsFriend);
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, viewModelUser);
            TextViewBindingAdapter.setText(this.tvFriendNum, viewModelUserFriendNumStringValueOf);
            TextViewBindingAdapter.setText(this.tvUserDetailCompany, viewModelUserCompanyText);
            TextViewBindingAdapter.setText(this.tvUserDetailIntroduce, viewModelUserAddressText);
            // tvUserDetailQhFlag and tvUserDetailReport both follow the user's isQianheUser()
            // value, and the column text is set whatever that value is.
            NewsImageBindings.setVisibility(this.tvUserDetailQhFlag, viewModelUserIsQianheUser);
            // The text is the user_card_column_num format filled with columnNum, so with no user
            // it is formatted with 0.
            TextViewBindingAdapter.setText(this.tvUserDetailReport, viewModelUserColumnNumText);
            NewsImageBindings.setVisibility(this.tvUserDetailReport, viewModelUserIsQianheUser);
            TextViewBindingAdapter.setText(this.tvUserDetailJob, viewModelUserJobTitleText);
            TextViewBindingAdapter.setText(this.tvUserDetailPost, viewModelUserPostNumStringValueOf);
            TextViewBindingAdapter.setText(this.tvUserDetailReportLine, viewModelUserDisplayIndustryText);
            TextViewBindingAdapter.setText(this.tvWhaleNum, viewModelUserGoldStringValueOf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.viewmodel2.FriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only listener this binding
        // creates; a click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the root view's Context, the one the layout was inflated with.
            viewModel.confirmRemoveFriend(getRoot().getContext());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): TextUtils.isEmpty(viewModel.user.address) ? @string/info_empty : viewModel.user.address
        flag 4 (0x5L): TextUtils.isEmpty(viewModel.user.address) ? @string/info_empty : viewModel.user.address
        flag 5 (0x6L): !viewModel.user.isMe() ? viewModel.user.isFriend() : false
        flag 6 (0x7L): !viewModel.user.isMe() ? viewModel.user.isFriend() : false
        flag 7 (0x8L): TextUtils.isEmpty(viewModel.user.displayIndustry) ? @string/info_empty : viewModel.user.displayIndustry
        flag 8 (0x9L): TextUtils.isEmpty(viewModel.user.displayIndustry) ? @string/info_empty : viewModel.user.displayIndustry
        flag 9 (0xaL): TextUtils.isEmpty(viewModel.user.company) ? @string/info_empty : viewModel.user.company
        flag 10 (0xbL): TextUtils.isEmpty(viewModel.user.company) ? @string/info_empty : viewModel.user.company
        flag 11 (0xcL): TextUtils.isEmpty(viewModel.user.jobTitle) ? @string/info_empty : viewModel.user.jobTitle
        flag 12 (0xdL): TextUtils.isEmpty(viewModel.user.jobTitle) ? @string/info_empty : viewModel.user.jobTitle
    flag mapping end*/
}

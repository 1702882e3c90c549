/*
 * Binds the profile edit screen's views to the ProfileEditViewModel held in mUser, and uses two
 * long bit masks to decide which views need refreshing. Nine LiveData fields of the view model are
 * registered under indices 0 to 8. When one of them changes, onFieldChange routes it to an
 * onChangeUser method that sets one low dirty bit; setUser sets 0x200 and invalidateAll sets
 * 0x400. executeBindings takes a snapshot of the masks, reads only the LiveData that the dirty
 * bits call for, sets higher bits to record which branch each boolean choice took, and then writes
 * text, colors, drawables, visibility and enabled state. Going the other way, the inverse
 * listeners and onTextChanged copy edited text back into the current User, or into the view
 * model's name.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.my.view.HeaderView;
import com.midenia.framework.view.TitleBar;

import app.util.ViewAdapters;
import app.viewmodel2.ProfileEditViewModel;
import app.listener.TextChangeListenerHolder;

import java.util.List;

/**
 * The view fields and mUser used below are inherited from ActivityEditUserInfoBinding.
 * Implementing TextChangeCallback lets the holder built in the constructor send nickname edits to
 * onTextChanged.
 */
public class UserInfoEditBinding extends ActivityEditUserInfoBinding implements TextChangeListenerHolder.TextChangeCallback
{
  /**
   * Stays null because this layout has no included sub-layouts; it is handed to mapBindings
   * unchanged.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view ids that carry no binding expression to fixed slots 41 to 52 of the mapped-view
   * array. The constructor's casts must use the same slot numbers, or mapBindings and the casts
   * disagree.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Sits in slot 29 of the mapped array. It is exposed through getCompanyEditText so the anonymous
   * listener can reach it.
   */
  @NonNull
  public final AppCompatEditText companyEditText;
  
  @NonNull
  public final TextView companyView;
  
  /**
   * Two-way path for the company field: reads the editor text and stores it with setCompany on the
   * User currently held by currentUser. If mUser, the LiveData or its value is null, the edit is
   * dropped. The User object is changed in place and no new LiveData value is posted. The listener
   * is attached only in a pass that has 0x400 set.
   */
  public InverseBindingListener companyChangeListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(UserInfoEditBinding.getCompanyEditText(UserInfoEditBinding.this));
      ProfileEditViewModel profileEditViewModel = UserInfoEditBinding.this.mUser;
      if (profileEditViewModel != null)
      {
        LiveData currentUser = profileEditViewModel.currentUser;
        if (currentUser != null)
        {
          User value = (User)currentUser.getValue();
          if (value != null) {
            value.setCompany(str);
          }
        }
      }
    }
  };
  
  /**
   * Reads bioInput and stores it with setEmail. executeBindings fills bioInput with the email
   * under mask 0x608, so text goes out and comes back through the same view.
   */
  public InverseBindingListener emailChangeListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(UserInfoEditBinding.this.bioInput);
      ProfileEditViewModel profileEditViewModel = UserInfoEditBinding.this.mUser;
      if (profileEditViewModel != null)
      {
        LiveData currentUser = profileEditViewModel.currentUser;
        if (currentUser != null)
        {
          User value = (User)currentUser.getValue();
          if (value != null) {
            value.setEmail(str);
          }
        }
      }
    }
  };
  
  @NonNull
  public final AppCompatEditText jobTitleEditText;
  
  /**
   * Same shape as the company listener: jobTitleEditText text goes into setJobTitle on the current
   * User, and any null link drops the edit.
   */
  public InverseBindingListener jobTitleChangeListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(UserInfoEditBinding.getJobTitleEditText(UserInfoEditBinding.this));
      ProfileEditViewModel profileEditViewModel = UserInfoEditBinding.this.mUser;
      if (profileEditViewModel != null)
      {
        LiveData currentUser = profileEditViewModel.currentUser;
        if (currentUser != null)
        {
          User value = (User)currentUser.getValue();
          if (value != null) {
            value.setJobTitle(str);
          }
        }
      }
    }
  };
  
  /**
   * The low 11 bits (0x7ff) are the inputs: 0x1 to 0x100 for the nine LiveData fields, 0x200 for
   * setUser and 0x400 for a full invalidation. Higher bits are only ever set on executeBindings'
   * local copy. The initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
   * Every read and write happens under synchronized(this).
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Second mask. In this class it is only reset, by invalidateAll and executeBindings;
   * executeBindings keeps more branch bits in its local copy of it.
   */
  public long mDirtyFlags_1 = -1L;
  
  /**
   * Built in the constructor as a TextChangeListenerHolder with id 1. It is attached to
   * nicknameInput so that typing reaches onTextChanged.
   */
  @Nullable
  public final TextViewBindingAdapter.OnTextChanged nickNameTextChanged;
  
  /**
   * wechatValue shows the permission label, which concertQuestionToStringRevert turns back into a code
   * before storing.
   */
  public InverseBindingListener permissionTypeChangeListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(UserInfoEditBinding.this.wechatValue);
      ProfileEditViewModel profileEditViewModel = UserInfoEditBinding.this.mUser;
      if (profileEditViewModel != null)
      {
        LiveData currentUser = profileEditViewModel.currentUser;
        if (currentUser != null)
        {
          User value = (User)currentUser.getValue();
          if (value != null) {
            // The stored value is the converted code, not the shown text, so this call has to map
            // every label that concertCodeToStringForPermission can produce.
            value.setPermissionType(profileEditViewModel.concertQuestionToStringRevert(str));
          }
        }
      }
    }
  };
  
  /**
   * Sits in slot 16. It only displays the masked phone number and has no inverse listener, so
   * editing never flows back from it.
   */
  @NonNull
  public final TextView phoneView;
  
  /**
   * bloodTypeValue shows the sex label, which convertStringToQuestionRevert turns back into a code before
   * storing.
   */
  public InverseBindingListener sexChangeListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(UserInfoEditBinding.this.bloodTypeValue);
      ProfileEditViewModel profileEditViewModel = UserInfoEditBinding.this.mUser;
      if (profileEditViewModel != null)
      {
        LiveData currentUser = profileEditViewModel.currentUser;
        if (currentUser != null)
        {
          User value = (User)currentUser.getValue();
          if (value != null) {
            // As with permission, the view shows a label from convertCodeToStringForSex, and this
            // call converts it back to the stored code.
            value.setSex(profileEditViewModel.convertStringToQuestionRevert(str));
          }
        }
      }
    }
  };
  
  /**
   * Slot 0 of the mapped array, i.e. the view passed to the constructor. Its binding tag is
   * cleared like the others.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * Fills sViewsWithIds once per class load. Each put pairs a layout id with the slot that the
   * constructor's cast reads, for example titlebar with 41, which is cast to TitleBar.
   */
  static
  {
    sIncludes = null;
    sViewsWithIds.put(R.id.titlebar, 41);
    sViewsWithIds.put(R.id.layout, 42);
    sViewsWithIds.put(R.id.image_header, 43);
    sViewsWithIds.put(R.id.tv_1, 44);
    sViewsWithIds.put(R.id.view1, 45);
    sViewsWithIds.put(R.id.tv_5, 46);
    sViewsWithIds.put(R.id.view5, 47);
    sViewsWithIds.put(R.id.tv_6, 48);
    sViewsWithIds.put(R.id.view6, 49);
    sViewsWithIds.put(R.id.view7, 50);
    sViewsWithIds.put(R.id.view8, 51);
    sViewsWithIds.put(R.id.guidelineBegin, 52);
  }
  
  /**
   * mapBindings walks the inflated tree into a 53-element array (slots 0 to 52). Tagged views land
   * at their binding index and the ids in sViewsWithIds land at their mapped slots. The array then
   * goes to the second constructor.
   */
  public UserInfoEditBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 53, sIncludes, sViewsWithIds));
  }
  
  /**
   * The 9 passed to super is the number of observable local fields, and it must equal the
   * registration indices 0 to 8 used in executeBindings and onFieldChange. Each argument casts one
   * array slot to the type the parent declares, so a slot that holds a different view type throws
   * ClassCastException here.
   */
  public UserInfoEditBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 9, (AppCompatEditText)paramArrayOfObject[6], (AppCompatEditText)paramArrayOfObject[17], (Guideline)paramArrayOfObject[52], (HeaderView)paramArrayOfObject[43], (LinearLayout)paramArrayOfObject[42], (ConstraintLayout)paramArrayOfObject[1], (TitleBar)paramArrayOfObject[41], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[44], (TextView)paramArrayOfObject[31], (TextView)paramArrayOfObject[34], (TextView)paramArrayOfObject[36], (TextView)paramArrayOfObject[37], (TextView)paramArrayOfObject[39], (TextView)paramArrayOfObject[40], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[46], (TextView)paramArrayOfObject[48], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[26], (TextView)paramArrayOfObject[28], (TextView)paramArrayOfObject[25], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[35], (View)paramArrayOfObject[5], (View)paramArrayOfObject[45], (View)paramArrayOfObject[33], (View)paramArrayOfObject[38], (View)paramArrayOfObject[9], (View)paramArrayOfObject[12], (View)paramArrayOfObject[15], (View)paramArrayOfObject[47], (View)paramArrayOfObject[49], (View)paramArrayOfObject[50], (View)paramArrayOfObject[20], (View)paramArrayOfObject[23], (View)paramArrayOfObject[51], (View)paramArrayOfObject[30]);
    // Clearing the tag removes the marker data binding used to find this view during mapping. From
    // here on the view is reached only through its field.
    this.nicknameInput.setTag(null);
    this.bioInput.setTag(null);
    this.contentLayout.setTag(null);
    // These five views are declared in this class rather than the parent, so they are assigned
    // after super and cleared the same way.
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.phoneView = ((TextView)paramArrayOfObject[16]);
    this.phoneView.setTag(null);
    this.companyView = ((TextView)paramArrayOfObject[19]);
    this.companyView.setTag(null);
    this.companyEditText = ((AppCompatEditText)paramArrayOfObject[29]);
    this.companyEditText.setTag(null);
    this.jobTitleEditText = ((AppCompatEditText)paramArrayOfObject[32]);
    this.jobTitleEditText.setTag(null);
    this.birthdayValue.setTag(null);
    this.companyValue.setTag(null);
    this.signatureValue.setTag(null);
    this.tip2Value.setTag(null);
    this.emailValue.setTag(null);
    this.tip1Value.setTag(null);
    this.addressValue.setTag(null);
    this.cityValue.setTag(null);
    this.jobValue.setTag(null);
    this.genderLabel.setTag(null);
    this.schoolValue.setTag(null);
    this.degreeValue.setTag(null);
    this.weightValue.setTag(null);
    this.heightValue.setTag(null);
    this.hobbyValue.setTag(null);
    this.taglineValue.setTag(null);
    this.remarkValue.setTag(null);
    this.wechatValue.setTag(null);
    this.qqValue.setTag(null);
    this.websiteValue.setTag(null);
    this.zodiacValue.setTag(null);
    this.bloodTypeValue.setTag(null);
    this.hometownValue.setTag(null);
    this.residenceValue.setTag(null);
    this.tipLabel.setTag(null);
    this.divider1.setTag(null);
    this.divider3.setTag(null);
    this.divider4.setTag(null);
    this.divider5.setTag(null);
    this.divider6.setTag(null);
    this.divider7.setTag(null);
    this.divider11.setTag(null);
    this.divider12.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from the view.
    setRootTag(paramView);
    // The holder has to exist before the rebind that invalidateAll schedules, because the 0x400
    // pass attaches it to nicknameInput. The id 1 is stored in the holder; onTextChanged does not
    // branch on it.
    this.nickNameTextChanged = new TextChangeListenerHolder(this, 1);
    // Sets the masks to 0x400 and 0 and schedules the first executeBindings. Every mask tested
    // there includes 0x400, so that pass computes and writes every view and attaches all text
    // watchers.
    invalidateAll();
  }
  
  /**
   * Static accessor used by companyChangeListener to read this binding's companyEditText from
   * inside the anonymous class.
   */
  public static AppCompatEditText getCompanyEditText(UserInfoEditBinding binding)
  {
    return binding.companyEditText;
  }
  
  /**
   * Counterpart accessor for jobTitleChangeListener.
   */
  public static AppCompatEditText getJobTitleEditText(UserInfoEditBinding binding)
  {
    return binding.jobTitleEditText;
  }
  
  /**
   * Runs for registration index 0 (profileLoaded). Only field id 0 marks the 0x1 bit; any other id
   * returns false and leaves the mask alone. Returning true tells the base class a rebind is
   * needed.
   */
  public final boolean onChangeUserProfileLoaded(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  /**
   * Index 1 (isRealNameUser) sets 0x2. That bit is read by masks 0x602, 0x682, 0x692 and 0x69a in
   * executeBindings.
   */
  public final boolean onChangeUserIsRealNameUser(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
      return true;
    }
  }
  
  /**
   * Index 2 (isAudited) sets 0x4. The only mask that includes it is 0x734, which drives the
   * nickname lock.
   */
  public final boolean onChangeUserIsAudited(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
      return true;
    }
  }
  
  /**
   * Index 3 (currentUser) sets 0x8. Masks 0x608, 0x618, 0x628, 0x688, 0x69a and 0x738 include it,
   * so a new User refreshes every text taken from it.
   */
  public final boolean onChangeUserCurrentUser(MutableLiveData<User> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
      return true;
    }
  }
  
  /**
   * Index 4 (isNameUser) sets 0x10. It appears in more masks than any other input, because many
   * visibility and label choices depend on whether the user is a name user.
   */
  public final boolean onChangeUserIsNameUser(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10;
      return true;
    }
  }
  
  /**
   * Index 5 (isOrgUser) sets 0x20. It is read by 0x620, 0x628, 0x630, 0x720, 0x730, 0x734 and
   * 0x738.
   */
  public final boolean onChangeUserIsOrgUser(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20;
      return true;
    }
  }
  
  /**
   * Index 6 (addressLabel) sets 0x40. Only mask 0x640 includes it, so a change rewrites
   * schoolValue and nothing else.
   */
  public final boolean onChangeUserAddressLabel(MutableLiveData<String> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
      return true;
    }
  }
  
  /**
   * Index 7 (isNicknameUser) sets 0x80. It feeds the masks 0x680 to 0x69a that control nickname
   * text, the enabled state of the pickers and the related visibility.
   */
  public final boolean onChangeUserIsNicknameUser(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
      return true;
    }
  }
  
  /**
   * Field 8, isOperatorUser, bit 0x100.
   */
  public final boolean onChangeUserIsOperatorUser(MutableLiveData<Boolean> paramMutableLiveData, int paramInt)
  {
    // Like the other handlers, any field id other than 0 is ignored. The 0x100 bit is read by
    // masks 0x720, 0x730, 0x734 and 0x738.
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x100;
      return true;
    }
  }
  
  /**
   * Works in two phases. First it computes values, touching only LiveData whose dirty bits are
   * set. Then it writes each view under the same mask that produced its value. Boolean ORs are
   * evaluated lazily: a false operand sets a branch bit, and a later block reads the next LiveData
   * only when that bit is present.
   */
  @Override
  public void executeBindings()
  {
    long dirtyFlags1;
    long dirtyFlags;
    // Copying and clearing both masks under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      dirtyFlags1 = this.mDirtyFlags_1;
      this.mDirtyFlags_1 = 0L;
    }
    // Read once for the whole pass. When it is null every LiveData reference is null, safeUnbox
    // yields false and the strings stay null, so views show empty or default states.
    ProfileEditViewModel viewModel = this.mUser;
    boolean isAudited;
    User userValue;
    Boolean isNameUserValue;
    Boolean isOrgUserValue;
    boolean isMediaUser;
    String addressHint;
    int industryDrawablePadding;
    String companyLabelText;
    String areaLabelText;
    String addressLabelText;
    Boolean isMediaUserValue;
    boolean isOrgUser;
    String introductionLabelText;
    boolean isNameUser;
    int addressTextColor;
    boolean industryListEmpty;
    Boolean isRealNameUserValue;
    boolean isRealNameUser;
    String email;
    int industryTextColor;
    Drawable industryDrawable;
    String maskedPhone;
    LiveData isRealNameUserData;
    boolean profileLoaded;
    String joinTime;
    String ukindName;
    boolean isNicknameUser;
    LiveData isNameUserData;
    String sexLabel;
    LiveData isMediaUserData;
    LiveData isOrgUserData;
    String permissionLabel;
    String introduction;
    String specialIntroduction;
    String nickName;
    String jobTitle;
    LiveData currentUserData;
    String company;
    int nameUserVisibility;
    int realNameVisibility;
    int nicknameHiddenVisibility;
    boolean nicknameEnabled;
    // 0x7ff covers all input bits. If none is set, the else branch at the end sets every computed
    // value to null, false or 0, and the later branch-bit blocks decide what is still fetched.
    if ((0x7ffL & dirtyFlags) != 0L)
    {
      // 0x601 is 0x400, 0x200 or 0x1. For example, setUser sets 0x200, and 0x200 & 0x601 is
      // non-zero, so a new view model always re-reads profileLoaded.
      if ((0x601L & dirtyFlags) != 0L)
      {
        LiveData profileLoadedData;
        if (viewModel != null) {
          profileLoadedData = viewModel.profileLoaded;
        } else {
          profileLoadedData = null;
        }
        // Registration index 0 must match case 0 in onFieldChange and the 0x1 bit set by
        // onChangeUserProfileLoaded. Changing one without the others marks the wrong rows dirty.
        updateLiveDataRegistration(0, profileLoadedData);
        // safeUnbox turns a null Boolean into false, so a view model whose profileLoaded has no
        // value yet hides contentLayout at the ViewAdapters.setVisible call.
        profileLoaded = ViewDataBinding.safeUnbox(profileLoadedData != null ? (Boolean)profileLoadedData.getValue() : null);
      }
      else
      {
        profileLoaded = false;
      }
      // 0x682 also includes the nickname bit 0x80, because the address OR below uses
      // isRealNameUser even when only the nickname flag changed.
      if ((dirtyFlags & 0x682L) != 0L)
      {
        if (viewModel != null) {
          isRealNameUserData = viewModel.isRealNameUser;
        } else {
          isRealNameUserData = null;
        }
        // Index 1 is re-pointed to the current view model's LiveData, or unregistered when it is
        // null, which keeps the 0x2 notifications tied to whatever mUser now holds.
        updateLiveDataRegistration(1, isRealNameUserData);
        if (isRealNameUserData != null) {
          isRealNameUserValue = (Boolean)isRealNameUserData.getValue();
        } else {
          isRealNameUserValue = null;
        }
        isRealNameUser = ViewDataBinding.safeUnbox(isRealNameUserValue);
        if ((dirtyFlags & 0x602L) != 0L)
        {
          long newFlags1;
          long extraFlag;
          if (isRealNameUser)
          {
            // Branch bits are ORed in for both outcomes of isRealNameUser so that later code can
            // tell which side was taken. Only the few bits that later blocks test have a visible
            // effect.
            dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L | 0x40000000L | 0x1000000000000L;
            newFlags1 = dirtyFlags1 | 4L;
            extraFlag = 256L;
          }
          else
          {
            dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L | 0x20000000L | 0x800000000000L;
            newFlags1 = dirtyFlags1 | 2L;
            extraFlag = 128L;
          }
          dirtyFlags1 = newFlags1 | extraFlag;
        }
        if ((dirtyFlags & 0x682L) != 0L) {
          dirtyFlags1 |= isRealNameUser ? 4194304L : 2097152L;
        }
        // The visibility values follow View constants: 0 is VISIBLE and 8 is GONE. The company and
        // job editors and several rows appear only for real-name users.
        if ((dirtyFlags & 0x602L) != 0L)
        {
          if (isRealNameUser) {
            realNameVisibility = 0;
          } else {
            realNameVisibility = 8;
          }
          // Example: when isRealNameUser is true, zodiacValue gets icon_right_arrow, padding equal
          // to the margintop dimension and the globalTitle color. When false it gets the other
          // arrow, zero padding and the globalTextTips color.
          industryDrawable = AppCompatResources.getDrawable(this.zodiacValue.getContext(), isRealNameUser ? R.drawable.icon_right_arrow : R.drawable.icon_right_arrow_);
          industryDrawablePadding = (int)(isRealNameUser ? this.zodiacValue.getResources().getDimension(R.dimen.margintop) : this.zodiacValue.getResources().getDimension(R.dimen.zero));
          industryTextColor = isRealNameUser ? ViewDataBinding.getColorFromResource(this.zodiacValue, R.color.globalTitle) : ViewDataBinding.getColorFromResource(this.zodiacValue, R.color.globalTextTips);
          TextView addressView = this.heightValue;
          if (isRealNameUser) {
            addressTextColor = ViewDataBinding.getColorFromResource(addressView, R.color.globalTitle);
          } else {
            addressTextColor = ViewDataBinding.getColorFromResource(addressView, R.color.globalTextTips);
          }
          // Chooses between the reporter and area strings for genderLabel; the text is applied
          // under 0x602.
          areaLabelText = this.genderLabel.getResources().getString(isRealNameUser ? R.string.tv_text_reporter : R.string.tv_text_area);
        }
        else
        {
          addressTextColor = 0;
          areaLabelText = null;
          industryDrawablePadding = 0;
          industryDrawable = null;
          industryTextColor = 0;
          realNameVisibility = 0;
        }
      }
      else
      {
        addressTextColor = 0;
        areaLabelText = null;
        isRealNameUserData = null;
        industryDrawablePadding = 0;
        industryDrawable = null;
        industryTextColor = 0;
        isRealNameUserValue = null;
        isRealNameUser = false;
        realNameVisibility = 0;
      }
      // isAudited starts the chain audited, then name user, then operator, then org user that
      // decides whether the nickname is locked. It is therefore read whenever any of bits 0x4,
      // 0x10, 0x20 or 0x100 changes, as well as on setUser or full invalidation.
      long auditedMask = dirtyFlags & 0x734L;
      if (auditedMask != 0L)
      {
        LiveData isAuditedData;
        if (viewModel != null) {
          isAuditedData = viewModel.isAudited;
        } else {
          isAuditedData = null;
        }
        updateLiveDataRegistration(2, isAuditedData);
        isAudited = ViewDataBinding.safeUnbox(isAuditedData != null ? (Boolean)isAuditedData.getValue() : null);
        if (auditedMask != 0L) {
          // When isAudited is false this sets 0x200000 in the local mask. The block guarded by
          // 0x200000000200000 then reads isNameUser for the second operand of auditedOrNameUser.
          dirtyFlags |= isAudited ? 4194304L : 2097152L;
        }
      }
      else
      {
        isAudited = false;
      }
      // 0x608 means the user, the view model or everything changed. All User fields are pulled
      // together here so that the text writes under the same mask see one consistent snapshot.
      long userMask = dirtyFlags & 0x608L;
      if (userMask != 0L)
      {
        if (viewModel != null) {
          currentUserData = viewModel.currentUser;
        } else {
          currentUserData = null;
        }
        updateLiveDataRegistration(3, currentUserData);
        if (currentUserData != null) {
          userValue = (User)currentUserData.getValue();
        } else {
          userValue = null;
        }
        List<UserIndustry> userIndustryList;
        String realPhone;
        int sex;
        int permissionType;
        // With no User value, every string becomes null and both codes become 0, so the bound
        // views are cleared rather than left showing old text.
        if (userValue != null)
        {
          realPhone = userValue.getRealPhone();
          sex = userValue.getSex();
          nickName = userValue.getNickName();
          userIndustryList = userValue.getUserIndustryList();
          ukindName = userValue.getUkindName();
          specialIntroduction = userValue.getSpecialIntroduction();
          email = userValue.getEmail();
          jobTitle = userValue.getJobTitle();
          permissionType = userValue.getPermissionType();
          joinTime = userValue.getJoinTime();
          introduction = userValue.getIntroduction();
          company = userValue.getCompany();
        }
        else
        {
          realPhone = null;
          sex = 0;
          permissionType = 0;
          nickName = null;
          userIndustryList = null;
          ukindName = null;
          specialIntroduction = null;
          email = null;
          jobTitle = null;
          joinTime = null;
          introduction = null;
          company = null;
        }
        // Phone masking and the sex and permission code-to-label conversions go through the view
        // model. The sex and permission inverse listeners convert the labels back to codes.
        if (viewModel != null)
        {
          maskedPhone = viewModel.maskPhone(realPhone);
          sexLabel = viewModel.convertCodeToStringForSex(sex);
          permissionLabel = viewModel.concertCodeToStringForPermission(permissionType);
        }
        else
        {
          maskedPhone = null;
          sexLabel = null;
          permissionLabel = null;
        }
        // A null list counts as not empty. Example: a null list leaves industryListEmpty false,
        // which sets 0x80000000, so getDisplayIndustry is fetched in the 0x80018000 block. An
        // empty list sets 0x100000000 instead and later gets the hint_report_filed_no string.
        if (userIndustryList != null) {
          industryListEmpty = userIndustryList.isEmpty();
        } else {
          industryListEmpty = false;
        }
        if (userMask != 0L) {
          dirtyFlags |= industryListEmpty ? 4294967296L : 2147483648L;
        }
      }
      else
      {
        userValue = null;
        maskedPhone = null;
        sexLabel = null;
        permissionLabel = null;
        currentUserData = null;
        nickName = null;
        industryListEmpty = false;
        ukindName = null;
        specialIntroduction = null;
        email = null;
        jobTitle = null;
        joinTime = null;
        introduction = null;
        company = null;
      }
      // 0x738 covers name, org, operator and user changes. isNameUser selects labels, visibility,
      // and whether qqValue shows the job title or the organization.
      if ((dirtyFlags & 0x738L) != 0L)
      {
        if (viewModel != null) {
          isNameUserData = viewModel.isNameUser;
        } else {
          isNameUserData = null;
        }
        updateLiveDataRegistration(4, isNameUserData);
        if (isNameUserData != null) {
          isNameUserValue = (Boolean)isNameUserData.getValue();
        } else {
          isNameUserValue = null;
        }
        isNameUser = ViewDataBinding.safeUnbox(isNameUserValue);
        // Setting 0x80000 when isNameUser is false makes the block guarded by 0x80000 read
        // isOperatorUser for the second operand of nameOrMedia.
        if ((dirtyFlags & 0x730L) != 0L) {
          if (isNameUser) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
        if ((dirtyFlags & 0x630L) != 0L) {
          // A false isNameUser sets 0x8000000000, which makes the isOrgUser block read its value
          // for the tagline's name-or-org test.
          dirtyFlags |= isNameUser ? 1099511627776L : 549755813888L;
        }
        if ((dirtyFlags & 0x610L) != 0L)
        {
          long newFlags;
          long extraFlag;
          if (isNameUser)
          {
            newFlags = dirtyFlags | 0x40000000000L | 0x100000000000L;
            extraFlag = 18014398509481984L;
          }
          else
          {
            newFlags = dirtyFlags | 0x20000000000L | 0x80000000000L;
            extraFlag = 9007199254740992L;
          }
          dirtyFlags = newFlags | extraFlag;
        }
        // These dirtyFlags1 bits decide which User field is fetched in the 0x1800000 block:
        // 0x1000000 fetches the job title for name users, and 0x800000 fetches the organization
        // otherwise.
        if ((dirtyFlags & 0x618L) != 0L) {
          if (isNameUser) {
            dirtyFlags1 |= 0x1000000L;
          } else {
            dirtyFlags1 |= 0x800000L;
          }
        }
        if ((dirtyFlags & 0x610L) != 0L)
        {
          if (isNameUser) {
            // Name users get the first literal for the taglineValue label and the second one
            // otherwise; the introduction label below follows the same choice.
            companyLabelText = "职务";
          } else {
            companyLabelText = "组织/企业名称";
          }
          if (isNameUser) {
            introductionLabelText = "个人介绍";
          } else {
            introductionLabelText = "媒体介绍";
          }
          if (isNameUser) {
            nameUserVisibility = 0;
          } else {
            nameUserVisibility = 8;
          }
        }
        else
        {
          companyLabelText = null;
          introductionLabelText = null;
          nameUserVisibility = 0;
        }
      }
      else
      {
        isNameUserData = null;
        isNameUserValue = null;
        isNameUser = false;
        companyLabelText = null;
        introductionLabelText = null;
        nameUserVisibility = 0;
      }
      // 0x628 includes the user bit, because isOrgUser decides whether heightValue shows the
      // organization id or the address.
      long orgMask = dirtyFlags & 0x628L;
      if (orgMask != 0L)
      {
        if (viewModel != null) {
          isOrgUserData = viewModel.isOrgUser;
        } else {
          isOrgUserData = null;
        }
        updateLiveDataRegistration(5, isOrgUserData);
        if (isOrgUserData != null) {
          isOrgUserValue = (Boolean)isOrgUserData.getValue();
        } else {
          isOrgUserValue = null;
        }
        isOrgUser = ViewDataBinding.safeUnbox(isOrgUserValue);
        if (orgMask != 0L) {
          // 2^50 (org user) makes the later 0x6000000000000 block fetch getOrganizationId, and
          // 2^49 makes it fetch getAddress.
          dirtyFlags |= isOrgUser ? 1125899906842624L : 562949953421312L;
        }
        long orgHintMask = dirtyFlags & 0x620L;
        if (orgHintMask != 0L) {
          if (isOrgUser) {
            dirtyFlags1 |= 0x40000000L;
          } else {
            dirtyFlags1 |= 0x20000000L;
          }
        }
        if (orgHintMask != 0L)
        {
          if (isOrgUser) {
            // Org users get a single-space hint and others get a prompt. The hint is applied to
            // heightValue under 0x620.
            addressHint = " ";
          } else {
            addressHint = "请选择";
          }
        }
        else
        {
          addressHint = null;
        }
      }
      else
      {
        isOrgUserData = null;
        isOrgUserValue = null;
        addressHint = null;
        isOrgUser = false;
      }
      // addressLabel has no branches depending on it; its value goes straight into schoolValue.
      if ((dirtyFlags & 0x640L) != 0L)
      {
        LiveData addressLabelData;
        if (viewModel != null) {
          addressLabelData = viewModel.addressLabel;
        } else {
          addressLabelData = null;
        }
        updateLiveDataRegistration(6, addressLabelData);
        if (addressLabelData != null) {
          addressLabelText = (String)addressLabelData.getValue();
        } else {
          addressLabelText = null;
        }
      }
      else
      {
        addressLabelText = null;
      }
      // 0x69a covers the nickname bit and every other input that feeds an OR starting with
      // isNicknameUser: the real-name, name-user and user bits.
      if ((dirtyFlags & 0x69aL) != 0L)
      {
        LiveData isNicknameUserData;
        if (viewModel != null) {
          isNicknameUserData = viewModel.isNicknameUser;
        } else {
          isNicknameUserData = null;
        }
        updateLiveDataRegistration(7, isNicknameUserData);
        isNicknameUser = ViewDataBinding.safeUnbox(isNicknameUserData != null ? (Boolean)isNicknameUserData.getValue() : null);
        if ((dirtyFlags & 0x680L) != 0L)
        {
          long extraFlag;
          if (isNicknameUser)
          {
            dirtyFlags |= 0x4000L;
            extraFlag = 64L;
          }
          else
          {
            dirtyFlags |= 0x2000L;
            extraFlag = 32L;
          }
          dirtyFlags1 |= extraFlag;
        }
        if ((dirtyFlags & 0x688L) != 0L) {
          // Chooses which User name to fetch. Example: isNicknameUser false sets 0x8000,
          // getRealName is read, and nicknameText becomes realName instead of nickName.
          dirtyFlags |= isNicknameUser ? 65536L : 32768L;
        }
        if ((dirtyFlags & 0x692L) != 0L) {
          // Only a false isNicknameUser sets 0x200000000. The block guarded by that bit then reads
          // isRealNameUser, which covers a pass where just 0x10 is dirty, since 0x682 does not
          // include 0x10.
          dirtyFlags |= isNicknameUser ? 17179869184L : 8589934592L;
        }
        if ((dirtyFlags & 0x690L) != 0L) {
          // 2^57 (not a nickname user) also enables the 0x200000000200000 block, so isNameUser is
          // available for nicknameOrNameUser even when only 0x80 changed, a bit outside 0x738.
          dirtyFlags |= isNicknameUser ? 288230376151711744L : 144115188075855872L;
        }
        if ((dirtyFlags & 0x680L) != 0L)
        {
          // Nickname users get the picker rows hidden (8) and the address, sex and join-time
          // fields enabled; everyone else sees the rows with those fields disabled.
          nicknameHiddenVisibility = isNicknameUser ? 8 : 0;
          nicknameEnabled = isNicknameUser;
        }
        else
        {
          nicknameEnabled = false;
          nicknameHiddenVisibility = 0;
        }
      }
      else
      {
        isNicknameUser = false;
        nicknameEnabled = false;
        nicknameHiddenVisibility = 0;
      }
      // isOperatorUser comes from the field named isOperatorUser on the view model and is stored
      // in locals named media. 0x720 covers operator, org, user and invalidation changes.
      long mediaMask = dirtyFlags & 0x720L;
      if (mediaMask != 0L)
      {
        if (viewModel != null) {
          isMediaUserData = viewModel.isOperatorUser;
        } else {
          isMediaUserData = null;
        }
        updateLiveDataRegistration(8, isMediaUserData);
        if (isMediaUserData != null) {
          isMediaUserValue = (Boolean)isMediaUserData.getValue();
        } else {
          isMediaUserValue = null;
        }
        isMediaUser = ViewDataBinding.safeUnbox(isMediaUserValue);
        if (mediaMask != 0L) {
          // A false operator flag sets dirtyFlags1 bit 0x8, one of the two bits that make the
          // 0x2008 block read isOrgUser as the fallback operand.
          dirtyFlags1 |= isMediaUser ? 16L : 8L;
        }
      }
      else
      {
        isMediaUser = false;
        isMediaUserValue = null;
        isMediaUserData = null;
      }
    }
    else
    {
      email = null;
      joinTime = null;
      isNicknameUser = false;
      introduction = null;
      specialIntroduction = null;
      company = null;
      nameUserVisibility = 0;
      maskedPhone = null;
      ukindName = null;
      sexLabel = null;
      profileLoaded = false;
      permissionLabel = null;
      isMediaUserData = null;
      isMediaUserValue = null;
      isRealNameUserData = null;
      isAudited = false;
      userValue = null;
      addressLabelText = null;
      currentUserData = null;
      isRealNameUserValue = null;
      isRealNameUser = false;
      nicknameEnabled = false;
      nickName = null;
      industryListEmpty = false;
      nicknameHiddenVisibility = 0;
      industryTextColor = 0;
      industryDrawablePadding = 0;
      jobTitle = null;
      industryDrawable = null;
      addressTextColor = 0;
      areaLabelText = null;
      isNameUser = false;
      realNameVisibility = 0;
      isNameUserData = null;
      isNameUserValue = null;
      companyLabelText = null;
      introductionLabelText = null;
      isOrgUserData = null;
      isOrgUserValue = null;
      isOrgUser = false;
      isMediaUser = false;
      addressHint = null;
    }
    // Lazy second read of isRealNameUser, taken only after isNicknameUser was false in a pass
    // where 0x682 may not have run. If it has no LiveData, it falls back to the value read
    // earlier.
    if ((dirtyFlags & 0x200000000L) != 0L)
    {
      if (viewModel != null) {
        isRealNameUserData = viewModel.isRealNameUser;
      }
      updateLiveDataRegistration(1, isRealNameUserData);
      isRealNameUser = ViewDataBinding.safeUnbox(isRealNameUserData != null ? (Boolean)isRealNameUserData.getValue() : isRealNameUserValue);
      if ((dirtyFlags & 0x602L) != 0L)
      {
        long newFlags1;
        long extraFlag;
        if (isRealNameUser)
        {
          dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L | 0x40000000L | 0x1000000000000L;
          newFlags1 = dirtyFlags1 | 4L;
          extraFlag = 256L;
        }
        else
        {
          dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L | 0x20000000L | 0x800000000000L;
          newFlags1 = dirtyFlags1 | 2L;
          extraFlag = 128L;
        }
        dirtyFlags1 = newFlags1 | extraFlag;
      }
      if ((dirtyFlags & 0x682L) != 0L) {
        dirtyFlags1 |= isRealNameUser ? 4194304L : 2097152L;
      }
    }
    String realName;
    String displayIndustry;
    // 0x80000000 (list not empty), 0x10000 (nickname user) and 0x8000 (not nickname user) each
    // need the current User, so it is fetched again here in case the 0x608 block was skipped.
    if ((dirtyFlags & 0x80018000L) != 0L)
    {
      if (viewModel != null) {
        currentUserData = viewModel.currentUser;
      }
      updateLiveDataRegistration(3, currentUserData);
      if (currentUserData != null) {
        userValue = (User)currentUserData.getValue();
      }
      // Each getter runs only when its own branch bit is set. Otherwise the value is null, or, for
      // nickName, left as the 0x608 block set it.
      if ((dirtyFlags & 0x80000000L) != 0L && userValue != null) {
        displayIndustry = userValue.getDisplayIndustry();
      } else {
        displayIndustry = null;
      }
      if ((dirtyFlags & 0x10000L) != 0L && userValue != null) {
        nickName = userValue.getNickName();
      }
      if ((dirtyFlags & 0x8000L) != 0L && userValue != null) {
        realName = userValue.getRealName();
      } else {
        realName = null;
      }
    }
    else
    {
      displayIndustry = null;
      realName = null;
    }
    // 0x200000 comes from a false isAudited and 2^57 from a false isNicknameUser. Either one means
    // isNameUser is the next operand needed, and bits 0x4 and 0x80 are outside 0x738.
    if ((dirtyFlags & 0x200000000200000L) != 0L)
    {
      if (viewModel != null) {
        isNameUserData = viewModel.isNameUser;
      }
      updateLiveDataRegistration(4, isNameUserData);
      if (isNameUserData != null) {
        isNameUserValue = (Boolean)isNameUserData.getValue();
      }
      isNameUser = ViewDataBinding.safeUnbox(isNameUserValue);
      if ((dirtyFlags & 0x730L) != 0L) {
        if (isNameUser) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
      if ((dirtyFlags & 0x630L) != 0L) {
        dirtyFlags |= isNameUser ? 1099511627776L : 549755813888L;
      }
      if ((dirtyFlags & 0x610L) != 0L)
      {
        long newFlags;
        long extraFlag;
        if (isNameUser)
        {
          newFlags = dirtyFlags | 0x40000000000L | 0x100000000000L;
          extraFlag = 18014398509481984L;
        }
        else
        {
          newFlags = dirtyFlags | 0x20000000000L | 0x80000000000L;
          extraFlag = 9007199254740992L;
        }
        dirtyFlags = newFlags | extraFlag;
      }
      if ((dirtyFlags & 0x618L) != 0L) {
        if (isNameUser) {
          dirtyFlags1 |= 0x1000000L;
        } else {
          dirtyFlags1 |= 0x800000L;
        }
      }
    }
    // Picks the name to show in nicknameInput: nickName for nickname users and realName otherwise.
    // Outside 0x688 it stays null and is not written.
    String nicknameText = (dirtyFlags & 0x688L) != 0L ? isNicknameUser ? nickName : realName : null;
    long lockMask = dirtyFlags & 0x734L;
    boolean auditedOrNameUser;
    if (lockMask != 0L)
    {
      // Short-circuit OR. When isAudited is true, isNameUser is never consulted and the 0x100000
      // bit records that.
      if (isAudited) {
        auditedOrNameUser = true;
      } else {
        auditedOrNameUser = isNameUser;
      }
      if (lockMask != 0L) {
        if (auditedOrNameUser) {
          dirtyFlags1 |= 0x100000L;
        } else {
          // A false result sets dirtyFlags1 0x80000, so the block guarded by that bit reads
          // isOperatorUser for the next OR in the lock chain.
          dirtyFlags1 |= 0x80000L;
        }
      }
    }
    else
    {
      auditedOrNameUser = false;
    }
    if ((dirtyFlags & 0x608L) != 0L)
    {
      // Empty list: the hint string replaces the display industry. Otherwise the value fetched
      // under 0x80000000 stays; it is null when that bit was not set.
      if (industryListEmpty) {
        displayIndustry = this.zodiacValue.getResources().getString(R.string.hint_report_filed_no);
      }
    }
    else
    {
      displayIndustry = null;
    }
    long nicknameOrRealNameMask = dirtyFlags & 0x692L;
    boolean nicknameOrRealName;
    if (nicknameOrRealNameMask != 0L)
    {
      // nicknameOrRealName is nickname OR real-name user. When it is false, 0x800 makes the block
      // guarded by 0x800 read isNameUser for the city test.
      if (isNicknameUser) {
        nicknameOrRealName = true;
      } else {
        nicknameOrRealName = isRealNameUser;
      }
      if (nicknameOrRealNameMask != 0L) {
        dirtyFlags |= nicknameOrRealName ? 4096L : 2048L;
      }
    }
    else
    {
      nicknameOrRealName = false;
    }
    // bloodTypeValue (the sex field) is GONE unless the user is a nickname user or a name user.
    // Example: both false gives 8.
    long sexVisibilityMask = dirtyFlags & 0x690L;
    int sexVisibility;
    if (sexVisibilityMask != 0L)
    {
      boolean nicknameOrNameUser;
      if (isNicknameUser) {
        nicknameOrNameUser = true;
      } else {
        nicknameOrNameUser = isNameUser;
      }
      if (sexVisibilityMask != 0L) {
        dirtyFlags |= nicknameOrNameUser ? 1152921504606846976L : 576460752303423488L;
      }
      if (!nicknameOrNameUser) {
        sexVisibility = 8;
      } else {
        sexVisibility = 0;
      }
    }
    else
    {
      sexVisibility = 0;
    }
    // Third lazy read of isNameUser, for cityShown. The 0x692 mask that sets 0x800 includes bits
    // 0x2 and 0x80, which 0x738 lacks.
    if ((dirtyFlags & 0x800L) != 0L)
    {
      if (viewModel != null) {
        isNameUserData = viewModel.isNameUser;
      }
      updateLiveDataRegistration(4, isNameUserData);
      isNameUser = ViewDataBinding.safeUnbox(isNameUserData != null ? (Boolean)isNameUserData.getValue() : isNameUserValue);
      if ((dirtyFlags & 0x730L) != 0L) {
        if (isNameUser) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
      if ((dirtyFlags & 0x630L) != 0L) {
        dirtyFlags |= isNameUser ? 1099511627776L : 549755813888L;
      }
      if ((dirtyFlags & 0x610L) != 0L)
      {
        long newFlags;
        long extraFlag;
        if (isNameUser)
        {
          newFlags = dirtyFlags | 0x40000000000L | 0x100000000000L;
          extraFlag = 18014398509481984L;
        }
        else
        {
          newFlags = dirtyFlags | 0x20000000000L | 0x80000000000L;
          extraFlag = 9007199254740992L;
        }
        dirtyFlags = newFlags | extraFlag;
      }
      if ((dirtyFlags & 0x618L) != 0L) {
        if (isNameUser) {
          dirtyFlags1 |= 0x1000000L;
        } else {
          dirtyFlags1 |= 0x800000L;
        }
      }
    }
    long addressMask = dirtyFlags & 0x682L;
    int addressArrowVisibility;
    int addressDrawablePadding;
    Drawable addressDrawable;
    if (addressMask != 0L)
    {
      // From here on isNicknameUser holds nickname OR real-name user, and the address arrow,
      // padding and visibility below are based on that combined value.
      if (isRealNameUser) {
        isNicknameUser = true;
      }
      if (addressMask != 0L) {
        if (isNicknameUser)
        {
          dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000L;
          dirtyFlags1 |= 1L;
        }
        else
        {
          dirtyFlags = dirtyFlags | 0x2000000L | 0x800000000L | 0x8000000000000000L;
        }
      }
      addressDrawablePadding = (int)this.heightValue.getResources().getDimension(isNicknameUser ? R.dimen.margintop : R.dimen.zero);
      // websiteValue is hidden (8) when the combined value is true. heightValue then gets
      // icon_right_arrow and margintop padding.
      addressArrowVisibility = isNicknameUser ? 8 : 0;
      addressDrawable = AppCompatResources.getDrawable(this.heightValue.getContext(), isNicknameUser ? R.drawable.icon_right_arrow : R.drawable.icon_right_arrow_);
    }
    else
    {
      addressDrawable = null;
      addressDrawablePadding = 0;
      addressArrowVisibility = 0;
    }
    // A false auditedOrNameUser sets this bit, so isOperatorUser is read here for
    // auditedNameOrMedia when 0x720 did not cover the pass, as on an audited-only change.
    if ((dirtyFlags1 & 0x80000L) != 0L)
    {
      if (viewModel != null) {
        isMediaUserData = viewModel.isOperatorUser;
      }
      updateLiveDataRegistration(8, isMediaUserData);
      if (isMediaUserData != null) {
        isMediaUserValue = (Boolean)isMediaUserData.getValue();
      }
      isMediaUser = ViewDataBinding.safeUnbox(isMediaUserValue);
      if ((dirtyFlags & 0x720L) != 0L) {
        dirtyFlags1 |= isMediaUser ? 16L : 8L;
      }
    }
    // The city row is visible when the user is a nickname, real-name or name user, and GONE (8)
    // when none of them holds.
    long cityMask = dirtyFlags & 0x692L;
    int cityVisibility;
    if (cityMask != 0L)
    {
      boolean cityShown;
      if (nicknameOrRealName) {
        cityShown = true;
      } else {
        cityShown = isNameUser;
      }
      if (cityMask != 0L) {
        dirtyFlags1 |= cityShown ? 268435456L : 134217728L;
      }
      if (!cityShown) {
        cityVisibility = 8;
      } else {
        cityVisibility = 0;
      }
    }
    else
    {
      cityVisibility = 0;
    }
    // Third link of the lock chain: audited, name or operator user. A false result sets
    // dirtyFlags1 0x800 so isOrgUser is read next.
    long auditedNameOrMediaMask = dirtyFlags & 0x734L;
    boolean auditedNameOrMedia;
    if (auditedNameOrMediaMask != 0L)
    {
      if (auditedOrNameUser) {
        auditedNameOrMedia = true;
      } else {
        auditedNameOrMedia = isMediaUser;
      }
      if (auditedNameOrMediaMask != 0L) {
        dirtyFlags1 |= auditedNameOrMedia ? 4096L : 2048L;
      }
    }
    else
    {
      auditedNameOrMedia = false;
    }
    String organization;
    // Fetches only the field chosen at the isNameUser branch. The job title falls back to the
    // value from the 0x608 block when 0x1000000 is unset.
    if ((dirtyFlags1 & 0x1800000L) != 0L)
    {
      if (viewModel != null) {
        currentUserData = viewModel.currentUser;
      }
      updateLiveDataRegistration(3, currentUserData);
      if (currentUserData != null) {
        userValue = (User)currentUserData.getValue();
      }
      organization = (dirtyFlags1 & 0x800000L) != 0L && userValue != null ? userValue.getOrganization() : null;
      jobTitle = (dirtyFlags1 & 0x1000000L) != 0L && userValue != null ? userValue.getJobTitle() : jobTitle;
    }
    else
    {
      organization = null;
    }
    // Either flag means isOrgUser is the next OR operand: 0x8000000000 for the tagline test and
    // dirtyFlags1 0x800 for the nickname lock.
    if ((dirtyFlags & 0x8000000000L) != 0L || (dirtyFlags1 & 0x800L) != 0L)
    {
      if (viewModel != null) {
        isOrgUserData = viewModel.isOrgUser;
      }
      updateLiveDataRegistration(5, isOrgUserData);
      if (isOrgUserData != null) {
        isOrgUserValue = (Boolean)isOrgUserData.getValue();
      }
      isOrgUser = ViewDataBinding.safeUnbox(isOrgUserValue);
      if ((dirtyFlags & 0x628L) != 0L) {
        dirtyFlags |= isOrgUser ? 1125899906842624L : 562949953421312L;
      }
      if ((dirtyFlags & 0x620L) != 0L) {
        if (isOrgUser) {
          dirtyFlags1 |= 0x40000000L;
        } else {
          dirtyFlags1 |= 0x20000000L;
        }
      }
    }
    // Lazy read of isOperatorUser for nameOrMedia, taken after a false isNameUser set 0x80000,
    // since 0x730 includes 0x10, which 0x720 lacks.
    if ((dirtyFlags & 0x80000L) != 0L)
    {
      if (viewModel != null) {
        isMediaUserData = viewModel.isOperatorUser;
      }
      updateLiveDataRegistration(8, isMediaUserData);
      isMediaUser = ViewDataBinding.safeUnbox(isMediaUserData != null ? (Boolean)isMediaUserData.getValue() : isMediaUserValue);
      if ((dirtyFlags & 0x720L) != 0L) {
        dirtyFlags1 |= isMediaUser ? 16L : 8L;
      }
    }
    long nameOrMediaMask = dirtyFlags & 0x730L;
    boolean nameOrMedia;
    if (nameOrMediaMask != 0L)
    {
      if (isNameUser) {
        nameOrMedia = true;
      } else {
        nameOrMedia = isMediaUser;
      }
      if (nameOrMediaMask != 0L) {
        dirtyFlags1 |= nameOrMedia ? 16384L : 8192L;
      }
    }
    else
    {
      nameOrMedia = false;
    }
    // taglineValue, qqValue and divider11 are visible only for name or org users, and GONE (8)
    // otherwise.
    long taglineMask = dirtyFlags & 0x630L;
    int taglineVisibility;
    if (taglineMask != 0L)
    {
      boolean nameOrOrg;
      if (isNameUser) {
        nameOrOrg = true;
      } else {
        nameOrOrg = isOrgUser;
      }
      if (taglineMask != 0L) {
        dirtyFlags |= nameOrOrg ? 72057594037927936L : 36028797018963968L;
      }
      if (!nameOrOrg) {
        taglineVisibility = 8;
      } else {
        taglineVisibility = 0;
      }
    }
    else
    {
      taglineVisibility = 0;
    }
    // Last link of the lock: audited, name, operator or org user. Example: isAudited true gives
    // locked, so nicknameInput is disabled, not focusable and shown in globalTextTips.
    long nicknameMask = dirtyFlags & 0x734L;
    int nicknameTextColor;
    boolean nicknameEditable;
    if (nicknameMask != 0L)
    {
      boolean nicknameLocked;
      if (auditedNameOrMedia) {
        nicknameLocked = true;
      } else {
        nicknameLocked = isOrgUser;
      }
      if (nicknameMask != 0L)
      {
        long extraFlag;
        if (nicknameLocked)
        {
          dirtyFlags |= 0x40000L;
          extraFlag = 67108864L;
        }
        else
        {
          dirtyFlags |= 0x20000L;
          extraFlag = 33554432L;
        }
        dirtyFlags1 |= extraFlag;
      }
      nicknameEditable = !nicknameLocked;
      if (nicknameLocked) {
        nicknameTextColor = ViewDataBinding.getColorFromResource(this.nicknameInput, R.color.globalTextTips);
      } else {
        nicknameTextColor = ViewDataBinding.getColorFromResource(this.nicknameInput, R.color.globalTitle);
      }
    }
    else
    {
      nicknameTextColor = 0;
      nicknameEditable = false;
    }
    // qqValue shows the job title for name users and the organization for everyone else.
    String jobOrOrganization = (dirtyFlags & 0x618L) != 0L ? isNameUser ? jobTitle : organization : null;
    // dirtyFlags1 0x8 (not operator) or 0x2000 (not name or operator) means isOrgUser is needed as
    // the final operand, both for nameMediaOrOrg and for the media-versus-reporter label.
    if ((dirtyFlags1 & 0x2008L) != 0L)
    {
      if (viewModel != null) {
        isOrgUserData = viewModel.isOrgUser;
      }
      updateLiveDataRegistration(5, isOrgUserData);
      isOrgUser = ViewDataBinding.safeUnbox(isOrgUserData != null ? (Boolean)isOrgUserData.getValue() : isOrgUserValue);
      if ((dirtyFlags & 0x628L) != 0L) {
        dirtyFlags |= isOrgUser ? 1125899906842624L : 562949953421312L;
      }
      long orgHintMask = 0x620L & dirtyFlags;
      int orgHintSign = orgHintMask < 0L ? -1 : orgHintMask == 0L ? 0 : 1;
    }
    String nameLabelText;
    if ((dirtyFlags & 0x720L) != 0L)
    {
      Resources resources;
      int nameLabelRes;
      // The name label is media_name for operator or org users and reporter_name otherwise; it is
      // written to birthdayValue.
      if (isMediaUser ? true : isOrgUser)
      {
        resources = this.birthdayValue.getResources();
        nameLabelRes = R.string.media_name;
      }
      else
      {
        resources = this.birthdayValue.getResources();
        nameLabelRes = R.string.reporter_name;
      }
      nameLabelText = resources.getString(nameLabelRes);
    }
    else
    {
      nameLabelText = null;
    }
    long verifyMask = dirtyFlags & 0x730L;
    int emailTextColor;
    int sexTextColor;
    int verifyVisibility;
    String nicknameHint;
    Drawable sexDrawable;
    boolean emailEditable;
    // For name, operator or org users: the verification rows are visible, the sex and email fields
    // are grayed out, email is not editable, the sex arrow is swapped and the nickname hint is
    // empty. Other users get the reverse, including the non-empty hint literal.
    if (verifyMask != 0L)
    {
      boolean nameMediaOrOrg;
      if (nameOrMedia) {
        nameMediaOrOrg = true;
      } else {
        nameMediaOrOrg = isOrgUser;
      }
      if (verifyMask != 0L)
      {
        long newFlags;
        long extraFlag;
        if (nameMediaOrOrg)
        {
          newFlags = dirtyFlags | 0x4000000000L | 0x400000000000L | 0x10000000000000L;
          extraFlag = 4611686018427387904L;
        }
        else
        {
          newFlags = dirtyFlags | 0x2000000000L | 0x200000000000L | 0x8000000000000L;
          extraFlag = 2305843009213693952L;
        }
        dirtyFlags = newFlags | extraFlag;
      }
      verifyVisibility = nameMediaOrOrg ? 0 : 8;
      if (nameMediaOrOrg) {
        sexTextColor = ViewDataBinding.getColorFromResource(this.bloodTypeValue, R.color.globalTextTips);
      } else {
        sexTextColor = ViewDataBinding.getColorFromResource(this.bloodTypeValue, R.color.globalTitle);
      }
      emailTextColor = nameMediaOrOrg ? ViewDataBinding.getColorFromResource(this.bioInput, R.color.globalTextTips) : ViewDataBinding.getColorFromResource(this.bioInput, R.color.globalTitle);
      emailEditable = !nameMediaOrOrg;
      Context context;
      int sexDrawableRes;
      if (nameMediaOrOrg)
      {
        context = this.bloodTypeValue.getContext();
        sexDrawableRes = R.drawable.icon_right_arrow_;
      }
      else
      {
        context = this.bloodTypeValue.getContext();
        sexDrawableRes = R.drawable.icon_right_arrow;
      }
      sexDrawable = AppCompatResources.getDrawable(context, sexDrawableRes);
      nicknameHint = nameMediaOrOrg ? "" : "认证须填写真实姓名";
    }
    else
    {
      emailEditable = false;
      sexTextColor = 0;
      emailTextColor = 0;
      verifyVisibility = 0;
      nicknameHint = null;
      sexDrawable = null;
    }
    String addressText;
    String address;
    // Fetches whichever of organization id or address was chosen at the isOrgUser branch,
    // re-reading currentUser in case the 0x608 block did not run.
    if ((dirtyFlags & 0x6000000000000L) != 0L)
    {
      if (viewModel != null) {
        currentUserData = viewModel.currentUser;
      }
      updateLiveDataRegistration(3, currentUserData);
      if (currentUserData != null) {
        userValue = (User)currentUserData.getValue();
      }
      addressText = (dirtyFlags & 0x4000000000000L) != 0L && userValue != null ? userValue.getOrganizationId() : null;
      if ((dirtyFlags & 0x2000000000000L) != 0L && userValue != null) {
        address = userValue.getAddress();
      } else {
        address = null;
      }
    }
    else
    {
      addressText = null;
      address = null;
    }
    // 0x628 matches the mask under which isOrgUser was read. Org users keep the organization id
    // and everyone else gets the address; outside the mask the value is null and unused.
    long addressTextMask = dirtyFlags & 0x628L;
    if (addressTextMask != 0L)
    {
      if (!isOrgUser) {
        addressText = address;
      }
    }
    else
    {
      addressText = null;
    }
    // Write phase. Each guard repeats the mask under which its value was computed, so defaults
    // left by skipped branches never reach the views.
    if ((dirtyFlags & 0x734L) != 0L)
    {
      this.nicknameInput.setEnabled(nicknameEditable);
      this.nicknameInput.setFocusable(nicknameEditable);
      this.nicknameInput.setFocusableInTouchMode(nicknameEditable);
      this.nicknameInput.setTextColor(nicknameTextColor);
    }
    if ((dirtyFlags & 0x730L) != 0L)
    {
      this.nicknameInput.setHint(nicknameHint);
      this.bioInput.setEnabled(emailEditable);
      this.bioInput.setTextColor(emailTextColor);
      this.birthdayValue.setVisibility(verifyVisibility);
      this.tip2Value.setVisibility(verifyVisibility);
      this.emailValue.setVisibility(verifyVisibility);
      this.tip1Value.setVisibility(verifyVisibility);
      this.addressValue.setVisibility(verifyVisibility);
      this.remarkValue.setVisibility(verifyVisibility);
      TextViewBindingAdapter.setDrawableRight(this.bloodTypeValue, sexDrawable);
      this.bloodTypeValue.setTextColor(sexTextColor);
      this.tipLabel.setVisibility(verifyVisibility);
      this.divider3.setVisibility(verifyVisibility);
    }
    if ((0x688L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.nicknameInput, nicknameText);
    }
    // Watchers are attached only on a full invalidation, not on setUser. The listeners read mUser
    // when an event fires, so a later view model still receives edits.
    if ((0x400L & dirtyFlags) != 0L)
    {
      // The adapter arguments are before-change, on-change, after-change and inverse listener. The
      // nickname uses the on-change hook, and the other fields use two-way inverse listeners.
      TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, this.nickNameTextChanged, null, null);
      TextViewBindingAdapter.setTextWatcher(this.bioInput, null, null, null, this.emailChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.companyEditText, null, null, null, this.companyChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.jobTitleEditText, null, null, null, this.jobTitleChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.wechatValue, null, null, null, this.permissionTypeChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.bloodTypeValue, null, null, null, this.sexChangeListener);
    }
    // Same 0x608 mask as the User snapshot, so every field from one User value is written
    // together, including nulls when there is no User.
    if ((0x608L & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(this.bioInput, email);
      TextViewBindingAdapter.setText(this.phoneView, maskedPhone);
      TextViewBindingAdapter.setText(this.companyView, company);
      TextViewBindingAdapter.setText(this.companyEditText, company);
      TextViewBindingAdapter.setText(this.jobTitleEditText, jobTitle);
      TextViewBindingAdapter.setText(this.emailValue, specialIntroduction);
      TextViewBindingAdapter.setText(this.addressValue, introduction);
      TextViewBindingAdapter.setText(this.remarkValue, nickName);
      TextViewBindingAdapter.setText(this.wechatValue, permissionLabel);
      TextViewBindingAdapter.setText(this.zodiacValue, displayIndustry);
      TextViewBindingAdapter.setText(this.bloodTypeValue, sexLabel);
      TextViewBindingAdapter.setText(this.hometownValue, ukindName);
      TextViewBindingAdapter.setText(this.residenceValue, joinTime);
    }
    if ((0x601L & dirtyFlags) != 0L) {
      // Shows or hides the whole content area according to profileLoaded; false, including an
      // unset value, hides it.
      ViewAdapters.setVisible(this.contentLayout, profileLoaded);
    }
    if ((dirtyFlags & 0x610L) != 0L)
    {
      this.companyView.setVisibility(nameUserVisibility);
      TextViewBindingAdapter.setText(this.tip1Value, introductionLabelText);
      this.hobbyValue.setVisibility(nameUserVisibility);
      TextViewBindingAdapter.setText(this.taglineValue, companyLabelText);
      this.divider7.setVisibility(nameUserVisibility);
    }
    if ((dirtyFlags & 0x602L) != 0L)
    {
      // One realNameVisibility value drives many views, so a real-name change shows or hides the
      // editors, rows and dividers together.
      this.companyEditText.setVisibility(realNameVisibility);
      this.jobTitleEditText.setVisibility(realNameVisibility);
      this.companyValue.setVisibility(realNameVisibility);
      this.signatureValue.setVisibility(realNameVisibility);
      TextViewBindingAdapter.setText(this.genderLabel, areaLabelText);
      this.degreeValue.setVisibility(realNameVisibility);
      this.weightValue.setVisibility(realNameVisibility);
      this.heightValue.setTextColor(addressTextColor);
      this.wechatValue.setVisibility(realNameVisibility);
      TextViewBindingAdapter.setDrawableRight(this.zodiacValue, industryDrawable);
      this.zodiacValue.setCompoundDrawablePadding(industryDrawablePadding);
      this.zodiacValue.setTextColor(industryTextColor);
      this.residenceValue.setVisibility(realNameVisibility);
      this.divider1.setVisibility(realNameVisibility);
      this.divider12.setVisibility(realNameVisibility);
    }
    if ((dirtyFlags & 0x720L) != 0L) {
      TextViewBindingAdapter.setText(this.birthdayValue, nameLabelText);
    }
    if ((0x692L & dirtyFlags) != 0L)
    {
      this.cityValue.setVisibility(cityVisibility);
      this.divider4.setVisibility(cityVisibility);
    }
    // The nickname flag alone controls these: the rows are hidden for nickname users, and the
    // address, sex and join-time fields become enabled.
    if ((0x680L & dirtyFlags) != 0L)
    {
      this.jobValue.setVisibility(nicknameHiddenVisibility);
      this.genderLabel.setVisibility(nicknameHiddenVisibility);
      this.heightValue.setEnabled(nicknameEnabled);
      this.zodiacValue.setVisibility(nicknameHiddenVisibility);
      this.bloodTypeValue.setEnabled(nicknameEnabled);
      this.hometownValue.setVisibility(nicknameHiddenVisibility);
      this.residenceValue.setEnabled(nicknameEnabled);
      this.divider5.setVisibility(nicknameHiddenVisibility);
      this.divider6.setVisibility(nicknameHiddenVisibility);
    }
    if ((0x640L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.schoolValue, addressLabelText);
    }
    if ((dirtyFlags & 0x682L) != 0L)
    {
      // Uses the nickname-or-real-name result from 0x682: the arrow drawable, padding and
      // websiteValue visibility.
      TextViewBindingAdapter.setDrawableRight(this.heightValue, addressDrawable);
      this.heightValue.setCompoundDrawablePadding(addressDrawablePadding);
      this.websiteValue.setVisibility(addressArrowVisibility);
    }
    if ((0x620L & dirtyFlags) != 0L) {
      this.heightValue.setHint(addressHint);
    }
    // Reuses addressTextMask (0x628), the mask addressText was computed under.
    if (addressTextMask != 0L) {
      TextViewBindingAdapter.setText(this.heightValue, addressText);
    }
    if ((dirtyFlags & 0x630L) != 0L)
    {
      this.taglineValue.setVisibility(taglineVisibility);
      this.qqValue.setVisibility(taglineVisibility);
      this.divider11.setVisibility(taglineVisibility);
    }
    if ((dirtyFlags & 0x618L) != 0L) {
      TextViewBindingAdapter.setText(this.qqValue, jobOrOrganization);
    }
    // The sex field's visibility comes from the nickname-or-name-user test.
    if ((dirtyFlags & 0x690L) != 0L) {
      this.bloodTypeValue.setVisibility(sexVisibility);
    }
  }
  
  /**
   * Both masks must be zero for nothing to be pending. Either mask having any bit set, even only a
   * branch bit, counts as pending.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if ((this.mDirtyFlags == 0L) && (this.mDirtyFlags_1 == 0L)) {
        return false;
      }
      return true;
    }
  }
  
  /**
   * Resets to the single 0x400 bit, which every mask in executeBindings includes, so the next pass
   * recomputes all values and re-attaches the watchers.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1024L;
      this.mDirtyFlags_1 = 0L;
    }
    requestRebind();
  }
  
  /**
   * paramInt1 is the registration index given to updateLiveDataRegistration. Indices 0 to 8 map to
   * the nine handlers, and any other index reports no change.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeUserProfileLoaded((MutableLiveData)paramObject, paramInt2);
    case 1: 
      return onChangeUserIsRealNameUser((MutableLiveData)paramObject, paramInt2);
    case 2: 
      return onChangeUserIsAudited((MutableLiveData)paramObject, paramInt2);
    case 3: 
      return onChangeUserCurrentUser((MutableLiveData)paramObject, paramInt2);
    case 4: 
      return onChangeUserIsNameUser((MutableLiveData)paramObject, paramInt2);
    case 5: 
      return onChangeUserIsOrgUser((MutableLiveData)paramObject, paramInt2);
    case 6: 
      return onChangeUserAddressLabel((MutableLiveData)paramObject, paramInt2);
    case 7: 
      return onChangeUserIsNicknameUser((MutableLiveData)paramObject, paramInt2);
    case 8: 
      return onChangeUserIsOperatorUser((MutableLiveData)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  /**
   * Ignores the holder id and the text positions and passes the full text to setName. With no view
   * model the edit is dropped.
   */
  @Override
  public final void onTextChanged(int paramInt1, CharSequence paramCharSequence, int paramInt2, int paramInt3, int paramInt4)
  {
    ProfileEditViewModel profileEditViewModel = this.mUser;
    if (profileEditViewModel != null) {
      profileEditViewModel.setName(paramCharSequence);
    }
  }
  
  /**
   * 37 is the same variable id that setUser passes to notifyPropertyChanged. Any other id is
   * rejected with false.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (37 == paramInt)
    {
      setUser((ProfileEditViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  /**
   * Does not unregister the old LiveData itself. The 0x200 pass re-runs updateLiveDataRegistration
   * for each index, pointing it at the new view model's fields or at null.
   */
  @Override
  public void setUser(@Nullable ProfileEditViewModel paramProfileEditViewModel)
  {
    this.mUser = paramProfileEditViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x200;
    }
    // Tells observers of this binding that variable 37 changed, then schedules the 0x200 pass.
    notifyPropertyChanged(37);
    super.requestRebind();
  }
}

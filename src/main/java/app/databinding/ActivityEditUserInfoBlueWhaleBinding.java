/*
 * Declares the abstract data-binding class for the layout activity_edit_user_info_blue_whale. It
 * holds a final reference to each view the layout exposes, plus one bindable ProfileEditViewModel.
 * A concrete subclass builds it from the inflated views, passes them through the constructor, and
 * implements setUserInfo. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.ProfileEditViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditUserInfoBlueWhaleBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView avatarView;
	@NonNull
	public final AppCompatEditText nicknameEdit;
	@NonNull
	public final AppCompatEditText signatureEdit;
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView saveText;
	@NonNull
	public final TextView phoneText;
	@NonNull
	public final TextView codeText;
	@NonNull
	public final TextView sendCodeText;
	@NonNull
	public final TextView agreementText;
	@NonNull
	public final TextView genderText;
	@NonNull
	public final TextView birthdayText;
	@NonNull
	public final TextView cityText;
	@NonNull
	public final TextView occupationText;
	@NonNull
	public final TextView heightText;
	@NonNull
	public final TextView weightText;
	@NonNull
	public final TextView emailText;
	@NonNull
	public final TextView wechatText;
	@NonNull
	public final TextView qqText;
	@NonNull
	public final TextView signatureLabelText;
	@NonNull
	public final View divider1;
	@NonNull
	public final View divider2;
	@NonNull
	public final View divider3;
	@NonNull
	public final View divider4;
	@NonNull
	public final View divider5;
	@NonNull
	public final View divider6;
	@NonNull
	public final View divider7;
	@NonNull
	public final View divider8;
	@NonNull
	public final View divider9;
	@Bindable
	public ProfileEditViewModel mUserInfo;
	
	/**
	 * Called by the concrete subclass once the layout's views have been located. _localFieldCount
	 * goes straight to ViewDataBinding and sets how many observable fields the binding can track.
	 * Each view argument is stored unchanged in the field of the same name, so passing views in
	 * the wrong order would silently mix them up.
	 */
	public ActivityEditUserInfoBlueWhaleBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, AppCompatEditText nicknameEdit, AppCompatEditText signatureEdit, Guideline guideline, LinearLayout contentLayout, ConstraintLayout rootLayout, TitleBar titleBar, TextView titleText, TextView saveText, TextView phoneText, TextView codeText, TextView sendCodeText, TextView agreementText, TextView genderText, TextView birthdayText, TextView cityText, TextView occupationText, TextView heightText, TextView weightText, TextView emailText, TextView wechatText, TextView qqText, TextView signatureLabelText, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatarView = avatarView;
		this.nicknameEdit = nicknameEdit;
		this.signatureEdit = signatureEdit;
		this.guideline = guideline;
		this.contentLayout = contentLayout;
		this.rootLayout = rootLayout;
		this.titleBar = titleBar;
		this.titleText = titleText;
		this.saveText = saveText;
		this.phoneText = phoneText;
		this.codeText = codeText;
		this.sendCodeText = sendCodeText;
		this.agreementText = agreementText;
		this.genderText = genderText;
		this.birthdayText = birthdayText;
		this.cityText = cityText;
		this.occupationText = occupationText;
		this.heightText = heightText;
		this.weightText = weightText;
		this.emailText = emailText;
		this.wechatText = wechatText;
		this.qqText = qqText;
		this.signatureLabelText = signatureLabelText;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
		this.divider5 = divider5;
		this.divider6 = divider6;
		this.divider7 = divider7;
		this.divider8 = divider8;
		this.divider9 = divider9;
	}
	
	/**
	 * The body comes from the concrete subclass; because getUserInfo only returns mUserInfo, an
	 * implementation has to store the model there for the getter to reflect it.
	 */
	public abstract void setUserInfo(@Nullable ProfileEditViewModel _userInfo);
	
	@Nullable
	public ProfileEditViewModel getUserInfo() {
		return mUserInfo;
	}
	
	@NonNull
	public static ActivityEditUserInfoBlueWhaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ActivityEditUserInfoBlueWhaleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Binds a view already inflated from this layout instead of inflating a new one, looking up
	 * the default component on each call.
	 */
	public static ActivityEditUserInfoBlueWhaleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivityEditUserInfoBlueWhaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityEditUserInfoBlueWhaleBinding)ViewDataBinding.<ActivityEditUserInfoBlueWhaleBinding>inflateInternal(inflater, R.layout.activity_edit_user_info_blue_whale, root, attachToRoot, component);
	}
	
	@NonNull
	@Deprecated
	public static ActivityEditUserInfoBlueWhaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityEditUserInfoBlueWhaleBinding)ViewDataBinding.<ActivityEditUserInfoBlueWhaleBinding>inflateInternal(inflater, R.layout.activity_edit_user_info_blue_whale, null, false, component);
	}
	
	@Deprecated
	public static ActivityEditUserInfoBlueWhaleBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves to ViewDataBinding's static bind(Object, View, int), which binds the view
		// against this layout's resource id.
		return (ActivityEditUserInfoBlueWhaleBinding)bind(component, view, R.layout.activity_edit_user_info_blue_whale);
	}
}

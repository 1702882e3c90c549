/*
 * Abstract data-binding class for layout_item_post_image_single_long. It exposes an image view, a
 * count text view, and two bindable variables: a Drawable icon and a String image URL. A concrete
 * subclass implements both setters, while the getters only return the stored fields. The static
 * factories route inflation and binding of existing views through ViewDataBinding with this
 * layout's id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class LayoutItemPostImageSingleLongBinding extends ViewDataBinding {
	@NonNull
	public final ImageView postImage;
	@NonNull
	public final TextView countText;
	@Bindable
	public Drawable mIcon;
	@Bindable
	public String mImageUrl;
	
	/**
	 * Stores the two located views unchanged and forwards _localFieldCount so ViewDataBinding can
	 * size its observable-field tracking.
	 */
	public LayoutItemPostImageSingleLongBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView postImage, TextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.postImage = postImage;
		this.countText = countText;
	}
	
	/**
	 * Body supplied by the concrete subclass; getIcon reads mIcon, so the value has to land there.
	 */
	public abstract void setIcon(@Nullable Drawable _icon);
	
	@Nullable
	public Drawable getIcon() {
		return mIcon;
	}
	
	/**
	 * Same arrangement as setIcon, with getImageUrl reading mImageUrl.
	 */
	public abstract void setImageUrl(@Nullable String _imageUrl);
	
	@Nullable
	public String getImageUrl() {
		return mImageUrl;
	}
	
	@NonNull
	public static LayoutItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static LayoutItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Binds an already-inflated view of this layout using the default component.
	 */
	public static LayoutItemPostImageSingleLongBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static LayoutItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast narrows inflateInternal's generic result to this binding type.
		return (LayoutItemPostImageSingleLongBinding)ViewDataBinding.<LayoutItemPostImageSingleLongBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_long, root, attachToRoot, component);
	}
	
	@NonNull
	@Deprecated
	public static LayoutItemPostImageSingleLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LayoutItemPostImageSingleLongBinding)ViewDataBinding.<LayoutItemPostImageSingleLongBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_long, null, false, component);
	}
	
	@Deprecated
	public static LayoutItemPostImageSingleLongBinding bind(@NonNull View view, @Nullable Object component) {
		// Delegates to ViewDataBinding's static bind with this layout's resource id.
		return (LayoutItemPostImageSingleLongBinding)bind(component, view, R.layout.layout_item_post_image_single_long);
	}
}

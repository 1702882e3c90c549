/*
 * Abstract data-binding class for the layout item_user_sns_text_image_forward. It exposes two
 * PostContentView instances, an included header reached through its own PostHeaderBinding, and a
 * few plain views. It carries two bindable variables, a Post and a PostListViewModel; a concrete
 * subclass implements their setters, and the getters read the stored fields. Its static factories
 * pass this layout's id to ViewDataBinding for both inflating and binding existing views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

import app.viewmodel.PostListViewModel;

public abstract class ItemUserSnsTextImageForwardBinding extends ViewDataBinding {
	@NonNull
	public final Guideline startGuideline;
	@NonNull
	public final Guideline endGuideline;
	/**
	 * A nested binding object for an included layout rather than a View; the header's views are
	 * reached through it.
	 */
	@NonNull
	public final PostHeaderBinding userHeader;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final PostContentView contentView;
	@NonNull
	public final PostContentView forwardContentView;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView timeText;
	/**
	 * Both variables start null; getPost and getAuthor return exactly what the subclass setters
	 * last stored.
	 */
	@Bindable
	public Post mPost;
	@Bindable
	public PostListViewModel mAuthor;
	
	/**
	 * Receives the already-located views from the concrete subclass and keeps them as they are;
	 * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking.
	 */
	public ItemUserSnsTextImageForwardBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline startGuideline, Guideline endGuideline, PostHeaderBinding userHeader, ConstraintLayout rootLayout, PostContentView contentView, PostContentView forwardContentView, TextView nameText, TextView timeText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.userHeader = userHeader;
		this.rootLayout = rootLayout;
		this.contentView = contentView;
		this.forwardContentView = forwardContentView;
		this.nameText = nameText;
		this.timeText = timeText;
	}
	
	/**
	 * Implemented by the concrete subclass; getPost only reflects a value stored in mPost.
	 */
	public abstract void setPost(@Nullable Post _post);
	
	@Nullable
	public Post getPost() {
		return mPost;
	}
	
	/**
	 * Same arrangement as setPost, with getAuthor reading mAuthor.
	 */
	public abstract void setAuthor(@Nullable PostListViewModel _author);
	
	@Nullable
	public PostListViewModel getAuthor() {
		return mAuthor;
	}
	
	@NonNull
	public static ItemUserSnsTextImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemUserSnsTextImageForwardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	/**
	 * Wraps an existing view of this layout using the default component.
	 */
	public static ItemUserSnsTextImageForwardBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemUserSnsTextImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflation with an explicit component; the cast narrows the generic result of
		// inflateInternal.
		return (ItemUserSnsTextImageForwardBinding)ViewDataBinding.<ItemUserSnsTextImageForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image_forward, root, attachToRoot, component);
	}
	
	@NonNull
	@Deprecated
	public static ItemUserSnsTextImageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ItemUserSnsTextImageForwardBinding)ViewDataBinding.<ItemUserSnsTextImageForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image_forward, null, false, component);
	}
	
	@Deprecated
	public static ItemUserSnsTextImageForwardBinding bind(@NonNull View view, @Nullable Object component) {
		// Delegates to ViewDataBinding.bind with this layout's resource id.
		return (ItemUserSnsTextImageForwardBinding)bind(component, view, R.layout.item_user_sns_text_image_forward);
	}
}

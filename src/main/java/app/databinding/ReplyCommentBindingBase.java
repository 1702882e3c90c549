/*
 * Exposes the views of a comment row: the commenter's UserInfoView, the time, the comment text in
 * an EmoticonTextView, and the commented post shown through an image view and a PostContentView
 * inside layoutOriginal. Two guidelines are also exposed for adjusting the layout. One bindable
 * PostReply feeds the row; setReply is implemented by a concrete subclass, and getReply returns
 * mReply. The factories inflate item_comment_sns_no_forward_no_subcomment or wrap its existing
 * root, with the default data binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Base binding for item_comment_sns_no_forward_no_subcomment: a comment on a post, with the
 * commenter, the time, the comment and the post beside it.
 */
public abstract class ReplyCommentBindingBase extends ViewDataBinding {
    /**
     * guideEnd and guideStart are exposed so code can move them at runtime. Views constrained to a
     * guideline move with it.
     */
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView postImageView;
    /**
     * The ConstraintLayout named layoutOriginal. Its visibility applies to whatever views it
     * contains.
     */
    @NonNull
    public final ConstraintLayout layoutOriginal;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final PostContentView postContentView;
    /**
     * An EmoticonTextView rather than a plain TextView. Setting text through this field uses that
     * class's behavior, which the plain TextView timeView does not share.
     */
    @NonNull
    public final EmoticonTextView replyCommentContent;
    @NonNull
    public final UserInfoView userInfoView;

    /**
     * The eight views are assigned in the order given. guideEnd precedes guideStart, and both are
     * Guideline, so swapping them compiles but mirrors the layout.
     */
    protected ReplyCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideEnd,
            Guideline guideStart,
            ImageView postImageView,
            ConstraintLayout layoutOriginal,
            TextView timeView,
            PostContentView postContentView,
            EmoticonTextView replyCommentContent,
            UserInfoView userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.postImageView = postImageView;
        this.layoutOriginal = layoutOriginal;
        this.timeView = timeView;
        this.postContentView = postContentView;
        this.replyCommentContent = replyCommentContent;
        this.userInfoView = userInfoView;
    }

    /**
     * Null until set. getReply returns this exact reference.
     */
    @Bindable
    protected PostReply mReply;

    public abstract void setReply(@Nullable PostReply reply);

    @Nullable
    public PostReply getReply() {
        return mReply;
    }

    @NonNull
    public static ReplyCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReplyCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only shapes layout params and the caller adds the view
        // later.
        return ViewDataBinding.<ReplyCommentBindingBase>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_no_subcomment, root, attachToRoot, component);
    }

    @NonNull
    public static ReplyCommentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReplyCommentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root-element layout_ attributes are not applied.
        return ViewDataBinding.<ReplyCommentBindingBase>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_no_subcomment, null, false, component);
    }

    public static ReplyCommentBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyCommentBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_comment_sns_no_forward_no_subcomment; the cast relies
        // on the library returning this type for that layout id.
        return (ReplyCommentBindingBase) bind(component, view, R.layout.item_comment_sns_no_forward_no_subcomment);
    }
}

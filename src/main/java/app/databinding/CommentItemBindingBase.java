/*
 * Declares the views of the item_comment_sns_no_forward_subcomment layout and the bindable
 * PostReply they show, leaving setPostReply and the view updates to a subclass. All the static
 * inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with that one layout
 * id. They use DataBindingUtil's default component when none is given. A subclass constructor must
 * hand over the views in the order of the protected constructor's parameters.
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
 * Base binding for item_comment_sns_no_forward_subcomment: a reply under a post, with the
 * replier, the time, the reply text and the original post beside it.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView postImage;
    @NonNull
    public final ConstraintLayout layoutOriginal;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final PostContentView contentView;
    @NonNull
    public final EmoticonTextView commentContent;
    @NonNull
    public final EmoticonTextView replyCommentContent;
    @NonNull
    public final UserInfoView userInfoView;

    /**
     * The subclass passes views already found in the layout, and the base only stores them.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideEnd,
            Guideline guideStart,
            ImageView postImage,
            ConstraintLayout layoutOriginal,
            TextView timeText,
            PostContentView contentView,
            EmoticonTextView commentContent,
            EmoticonTextView replyCommentContent,
            UserInfoView userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.postImage = postImage;
        this.layoutOriginal = layoutOriginal;
        this.timeText = timeText;
        this.contentView = contentView;
        this.commentContent = commentContent;
        this.replyCommentContent = replyCommentContent;
        this.userInfoView = userInfoView;
    }

    @Bindable
    protected PostReply postReply;

    public abstract void setPostReply(@Nullable PostReply postReply);

    @Nullable
    public PostReply getPostReply() {
        return postReply;
    }

    @NonNull
    public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout and returns its binding. The generic parameter types the result
        // as this class.
        return ViewDataBinding.<CommentItemBindingBase>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_subcomment, root, attachToRoot, component);
    }

    @NonNull
    public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new view is not attached and gets no layout params
        // from a parent.
        return ViewDataBinding.<CommentItemBindingBase>inflateInternal(inflater, R.layout.item_comment_sns_no_forward_subcomment, null, false, component);
    }

    public static CommentItemBindingBase bind(@NonNull View view) {
        // Binds a view already inflated from item_comment_sns_no_forward_subcomment, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CommentItemBindingBase) bind(component, view, R.layout.item_comment_sns_no_forward_subcomment);
    }
}

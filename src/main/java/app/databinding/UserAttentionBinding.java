/*
 * Binds a User to a row with a user info view and a follow-state text view. setUser or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then reads isMe
 * and isAttention from the user and uses the follow state to pick the attention view's background,
 * label and text colour. It shows the attention view only when the user is not the current one,
 * and passes the user on to the user info view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class UserAttentionBinding extends UserAttentionBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bit 0x1 marks a new user and 0x2 a full invalidation. Starting at -1 keeps the binding
     * pending until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserAttentionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the user info view and 2 the attention view; there are no
        // includes or id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserAttentionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        this.attentionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Id 20 sets the user; any other id returns false, and a value of the wrong type
            // throws ClassCastException from the cast.
            if (20 == variableId) {
                setUser((com.lantarix.news.model.User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lantarix.news.model.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(20);
            super.requestRebind();
    }

    /**
     * With zero local fields passed to super there is nothing to react to, so false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable attentionViewAndroidDrawableAttentionViewIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal = null;
        java.lang.String attentionViewIsAttentionAttentionedAttention = null;
        int attentionViewIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue = 0;
        java.lang.Boolean userIsAttention = null;
        com.lantarix.news.model.User user = mUser;
        boolean userIsMe = false;
        boolean notUserIsMe = false;
        boolean userIsAttention1 = false;

        // 0x3 matches a new user (0x1) or a full invalidation (0x2), so either path recomputes
        // every attention value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves userIsMe false and userIsAttention null. safeUnbox then turns
                // that null into false, so the row shows the unfollowed style and a visible
                // attention view.
                if (user != null) {
                    // read user.isMe
                    userIsMe = user.isMe();
                    // read user.isAttention
                    userIsAttention = user.isAttention();
                }

                // read !user.isMe
                notUserIsMe = !userIsMe;
                // read safeUnbox(user.isAttention)
                userIsAttention1 = ViewDataBinding.safeUnbox(userIsAttention);
            // The bits from 0x4 up record which side of each choice below was taken; they are set
            // only in the local copy and are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsAttention1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read user.isAttention ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal
                attentionViewAndroidDrawableAttentionViewIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionView.getContext(), userIsAttention1 ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal);

                // read user.isAttention ? R.string.attentioned : R.string.attention
                attentionViewIsAttentionAttentionedAttention = ((userIsAttention1) ? (attentionView.getResources().getString(R.string.attentioned)) : (attentionView.getResources().getString(R.string.attention)));

                // read user.isAttention ? R.color.color_B0B6C0 : R.color.blue
                attentionViewIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue = ((userIsAttention1) ? (getColorFromResource(attentionView, R.color.color_B0B6C0)) : (getColorFromResource(attentionView, R.color.blue)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, isAttention true gives the selected background, the attentioned string
            // and color_B0B6C0, while false or null gives the normal background, the attention
            // string and blue.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionView, attentionViewAndroidDrawableAttentionViewIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionView, attentionViewIsAttentionAttentionedAttention);
            this.attentionView.setTextColor(attentionViewIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue);
            // setShown receives !isMe, so the attention view is shown only for users other than
            // the current one, and a null user counts as not being the current one.
            app.util.ImageStateUtils.setShown(this.attentionView, notUserIsMe);
            // The user info view is bound with the same user, which may be null.
            com.lantarix.news.view.user.UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, user);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a User plus two separate Boolean flags to a row with a user info view, a follow-state text
 * view and a divider. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits and recomputes only those groups whose mask includes the
 * changed bit or the full-invalidation bit 0x8. The attention view's style and label follow
 * user.isAttention, while its visibility comes separately from isFollowed. The divider's
 * visibility follows showDivider.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class UserInfoBinding extends UserInfoBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bits: 0x1 is the user, 0x2 isFollowed, 0x4 showDivider and 0x8 a full invalidation. Starting
     * at -1 keeps the binding pending until the constructor sets 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the user info view, and 2 and 3 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        this.dividerView.setTag(null);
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
                mDirtyFlags = 0x8L;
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
        // Ids 20, 29 and 31 map to user, isFollowed and showDivider. A value of the wrong type
        // throws ClassCastException from the cast, and unknown ids return false.
        boolean variableSet = true;
            if (20 == variableId) {
                setUser((com.lantarix.news.model.User) variable);
            }
            else if (29 == variableId) {
                setIsFollowed((java.lang.Boolean) variable);
            }
            else if (31 == variableId) {
                setShowDivider((java.lang.Boolean) variable);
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
    @Override
    public void setIsFollowed(@Nullable java.lang.Boolean isFollowed) {
        this.mIsFollowed = isFollowed;
        synchronized(this) {
            // Setting only 0x2 limits the next pass to the attention view's visibility.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(29);
            super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            // Bit 0x4 on its own affects only the divider.
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(31);
            super.requestRebind();
    }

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
        java.lang.Boolean isFollowed = mIsFollowed;
        android.graphics.drawable.Drawable attentionViewAndroidDrawableAttentionViewUserIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal = null;
        java.lang.String attentionViewUserIsAttentionAttentionedAttention = null;
        java.lang.Boolean userIsAttention = null;
        int attentionViewUserIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue = 0;
        java.lang.Boolean showDivider = mShowDivider;
        boolean userIsAttention1 = false;
        boolean elseIsFollowedBooleanFalseIsFollowed = false;
        com.lantarix.news.model.User user = mUser;
        boolean showDividerBooleanFalseShowDivider = false;

        // 0x9 is the user (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null user gives a null isAttention, which safeUnbox turns into false,
                // selecting the unfollowed background, label and colour.
                if (user != null) {
                    // read user.isAttention
                    userIsAttention = user.isAttention();
                }
                // read safeUnbox(user.isAttention)
                userIsAttention1 = ViewDataBinding.safeUnbox(userIsAttention);
            // The bits from 0x10 up record which side of each choice was taken; they are kept only
            // in the local copy and are not written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(userIsAttention1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read user.isAttention ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal
                attentionViewAndroidDrawableAttentionViewUserIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionView.getContext(), userIsAttention1 ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal);

                // read user.isAttention ? R.string.attentioned : R.string.attention
                attentionViewUserIsAttentionAttentionedAttention = ((userIsAttention1) ? (attentionView.getResources().getString(R.string.attentioned)) : (attentionView.getResources().getString(R.string.attention)));

                // read user.isAttention ? R.color.color_B0B6C0 : R.color.blue
                attentionViewUserIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue = ((userIsAttention1) ? (getColorFromResource(attentionView, R.color.color_B0B6C0)) : (getColorFromResource(attentionView, R.color.blue)));
        }
        // 0xa is isFollowed (0x2) or a full invalidation; a null isFollowed becomes false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(isFollowed)
                elseIsFollowedBooleanFalseIsFollowed = ViewDataBinding.safeUnbox(isFollowed);
        }
        // 0xc is showDivider (0x4) or a full invalidation; a null value becomes false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(showDivider)
                showDividerBooleanFalseShowDivider = ViewDataBinding.safeUnbox(showDivider);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, after only setShowDivider(true) the flags are 0x4. Then 0x4 & 0xc =
            // 0x4, while 0x4 & 0x9 and 0x4 & 0xa are both 0, so only this call runs.
            app.util.ImageStateUtils.setVisibility(this.dividerView, showDividerBooleanFalseShowDivider);
        }
        // Uses the same 0x9 mask as the computation, so the style and user info are applied only
        // when they were recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionView, attentionViewAndroidDrawableAttentionViewUserIsAttentionBgShapeNewsDetailSelectedBgShapeNewsDetailNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionView, attentionViewUserIsAttentionAttentionedAttention);
            this.attentionView.setTextColor(attentionViewUserIsAttentionColorColor_B0B6C0BlueColor_B0B6C0BlueColor_B0B6C0Blue);
            com.lantarix.news.view.user.UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, user);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs after the style calls, so it is the last write to the attention view in a
            // pass. After invalidateAll with isFollowed never set, it receives false.
            app.util.ImageStateUtils.setVisibility(this.attentionView, elseIsFollowedBooleanFalseIsFollowed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isFollowed
        flag 2 (0x4L): showDivider
        flag 3 (0x8L): null
    flag mapping end*/
}

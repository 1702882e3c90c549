/*
 * Binds one User onto an author row: avatar, nickname, a formatted news count and a subscribe
 * badge whose icon and background depend on whether the user is not yet subscribed. setUser stores
 * the user under bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings reread all
 * four user values and redraw every view. Two drawables for the badge are resolved on each such
 * pass from the badge view's context.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class UserItemBinding extends ItemRecommendAuthorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views found by id take slots 5 and 6, below the 7 passed to mapBindings; slots 0 to
        // 4 hold the root and the four views that get values.
        sViewsWithIds.put(R.id.line_left, 5);
        sViewsWithIds.put(R.id.line_right, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, which is not numeric order: slot 4 is
        // passed before slot 1, so reordering the arguments changes which view lands in which
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the five views that executeBindings writes, and root is then tagged
        // with this binding.
        this.badgeImage.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still matches the 0x3 test, so the next
                // pass redraws everything from the stored user.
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
        // Only id 20 is accepted; other ids return false, and a value that is not a User fails the
        // cast.
        if (20 == variableId) {
            setUser((com.lantarix.news.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lantarix.news.model.User User) {
        // The user is stored before bit 0x1 is set, so the scheduled pass reads the new one.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 20 are notified and then a rebind is requested; calls before it runs
        // only set the same bit again.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock so a setUser during the pass is picked up by
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.Boolean userNotSubscribed = null;
        java.lang.String userNewsCountFormat = null;
        java.lang.String userAvatar = null;
        java.lang.String userNickName = null;
        com.lantarix.news.model.User user = this.mUser;
        boolean javaLangBooleanUserNotSubscribedAndroidxDatabindingViewDataBindingSafeUnboxUserNotSubscribed = false;
        // The two Drawable locals stay null when neither flag bit is set, but then the write block
        // below is skipped as well.
        android.graphics.drawable.Drawable javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentionAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentioned = null;
        android.graphics.drawable.Drawable javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnAttend = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all four values stay null; notSubscribed then unboxes to false
                // below, so the row gets the subscribed look and null text.
                if (user != null) {
                    // read user.notSubscribed
                    userNotSubscribed = user.isNotSubscribed();
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.newsCountFormat()
                    userNewsCountFormat = user.newsCountFormat();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userNotSubscribed)
                javaLangBooleanUserNotSubscribedAndroidxDatabindingViewDataBindingSafeUnboxUserNotSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(userNotSubscribed);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangBooleanUserNotSubscribedAndroidxDatabindingViewDataBindingSafeUnboxUserNotSubscribed) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeImage.getContext(),androidx.databinding.ViewDataBinding.safeUnbox(userNotSubscribed) ? R.drawable.icon_attention : R.drawable.icon_attentioned)
            javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentionAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentioned = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badgeImage.getContext(), ((javaLangBooleanUserNotSubscribedAndroidxDatabindingViewDataBindingSafeUnboxUserNotSubscribed) ? (R.drawable.icon_attention) : (R.drawable.icon_attentioned)));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeImage.getContext(),androidx.databinding.ViewDataBinding.safeUnbox(userNotSubscribed) ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend)
            javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnAttend = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badgeImage.getContext(), ((javaLangBooleanUserNotSubscribedAndroidxDatabindingViewDataBindingSafeUnboxUserNotSubscribed) ? (R.drawable.bg_shape_btn_save) : (R.drawable.bg_shape_btn_attend)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is bg_shape_btn_save when notSubscribed is true and
            // bg_shape_btn_attend otherwise; the image below follows the same flag with
            // icon_attention and icon_attentioned.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeImage, javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnSaveAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableBgShapeBtnAttend);
            // Image and background are both set on badgeImage, so the whole badge changes together
            // when the subscription state flips.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeImage, javaLangBooleanUserNotSubscribedAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentionAndroidxAppcompatContentResAppCompatResourcesGetDrawableBadgeImageGetContextRDrawableIconAttentioned);
            // The avatar url goes to loadImage with a placeholder drawable from the avatar view's
            // context; a null user passes a null url.
            app.util.ImageStateUtils.loadImage(this.avatarImage, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickName);
            // descText shows the string built by newsCountFormat, and like the name it is given
            // null when there is no user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userNewsCountFormat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a comment header row that shows a user, an action text and a time text from three separate
 * variables. Each setter stores its value, sets its own dirty bit (user 0x1, name 0x2, description
 * 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings copies and clears the flags
 * under the lock, then updates each view only when its variable's bit or the 0x8 bit is set, so
 * one setter call touches one view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class CommentUserBinding extends IncludeItemLikeHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 4);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommentUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
        // The root is kept in this class's own field rather than passed to the parent, and its tag
        // is cleared together with the three bound views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.actionText.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids route to setters: 20 to user, 1 to name, 32 to description; a wrong object
        // type fails the cast with ClassCastException, and an unknown id returns false.
        if (20 == variableId) {
            setUser((com.lantarix.news.model.User) variable);
        } else if (1 == variableId) {
            setName((java.lang.String) variable);
        } else if (32 == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lantarix.news.model.User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every adapter call in this pass uses the same
        // values.
        com.lantarix.news.model.User user = this.user;
        java.lang.String name = this.name;
        java.lang.String description = this.description;

        // Mask 0xa is the name bit 0x2 plus the invalidateAll bit 0x8: after setName alone the
        // flags are 0x2, so this block runs while the 0xc and 0x9 checks fail and the other two
        // views keep their content.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, description);
        }
        // Mask 0x9 combines the user bit 0x1 with 0x8; the user, possibly null, is handed to the
        // UserInfoView adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lantarix.news.view.user.UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, user);
        }
    }
}

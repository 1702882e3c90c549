/*
 * Shows one search keyword in a text view whose end drawable and maximum width depend on the key's
 * isShow flag. setSearchKey or setVariable(26) stores the key, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings applies the text, drawable and width together
 * whenever either bit is set. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class SearchKeyItemBinding extends HotSearchKeyItemBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new key and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    public long dirtyFlags = -1;

    public SearchKeyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With no include and no id map, both views are found by their tags in a two-slot array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    public SearchKeyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero observed local slots, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the only id accepted; anything else returns false.
        if (26 == variableId) {
            setSearchKey((com.lantarix.news.model.find.SearchKey) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchKey(@Nullable com.lantarix.news.model.find.SearchKey SearchKey) {
        this.mSearchKey = SearchKey;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // schedules a new round.
            this.dirtyFlags = 0;
        }
        com.lantarix.news.model.find.SearchKey searchKey = this.mSearchKey;

        java.lang.String searchKeyWord = null;
        int TextViewMaxEms = 0;
        boolean androidDefaultValue = false;
        android.graphics.drawable.Drawable TextViewedChecked = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null key leaves isShow false and the word null, so the view gets the 15-em limit,
            // the bg_circle_blue drawable and empty text.
            if (searchKey != null) {
                // read searchKey.isShow
                androidDefaultValue = searchKey.isShow();
                // read searchKey.word
                searchKeyWord = searchKey.getWord();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDefaultValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // For example, isShow true gives a 10-em limit with icon_topic_flag_rect as the end
            // drawable, while false gives 15 ems with bg_circle_blue.
            TextViewMaxEms = ((androidDefaultValue) ? (10) : (15));
            // AppCompatResources resolves the drawable against the text view's own context, so
            // that view's theme applies.
            TextViewedChecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.keyText.getContext(), ((androidDefaultValue) ? (R.drawable.icon_topic_flag_rect) : (R.drawable.bg_circle_blue)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable, the width limit and the text are set in one block, so all three always
            // reflect the same key.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.keyText, TextViewedChecked);
            this.keyText.setMaxEms(TextViewMaxEms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, searchKeyWord);
        }
    }
}

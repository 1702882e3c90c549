/*
 * Binds a bar whose title, badge image and subtitle follow three inputs. A Boolean selected state
 * picks the title's string, colour and background; a String label fills the subtitle; and a
 * LiveData flag from RedDotManager shows or hides the badge. Setters and the LiveData callback
 * each OR one bit into mDirtyFlags and schedule a rebind. executeBindings then takes a snapshot of
 * the bits, clears them and updates only the views whose mask matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import app.api.RedDotManager;
import app.util.BindingAdapters;

public class SubscribeBarBinding extends IncludeNavigationLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed: iv_back goes to slot 4 and line to
        // slot 5. Slots 0 to 3 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public SubscribeBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, the largest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubscribeBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the red-dot LiveData that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // These four views were found through binding tags. Clearing the tags leaves the views'
        // tag free for other code.
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        this.itemLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // A full rebind fills every bound view once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies every mask in executeBindings (0xa, 0x9 and 0xc), so a full rebind
                // refreshes the title, the badge and the subtitle.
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
        boolean variableSet = true;
        // Ids 15 and 33 are the same ids that setSelected and setLabel pass to
        // notifyPropertyChanged. Other ids return false.
        if (15 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Bit 0x2 matches only the title mask 0xa. For example, setSelected(true) restyles the
        // title on the next pass but leaves the subtitle and badge alone.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Bit 0x4 matches only the subtitle mask 0xc. For example, setLabel changes subtitleText
        // and nothing else.
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only registered observable, so every other id is ignored.
            case 0 :
                return onSubscribedLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSubscribedLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SubscribedLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change data binding reports for LiveData. It sets 0x1,
            // which only the badge mask 0x9 tests, and returning true makes the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use, so a setter
            // running during this pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = super.mSelected;
        java.lang.String localizedString = null;
        java.lang.String label = this.mLabel;
        int textColor = 0;
        Drawable background = null;

        // 0x2 selected, 0x4 label, 0x8 full rebind
        if ((dirtyFlags & 0xaL) != 0) {

                // read boolean.safeUnbox(selected)
                boolean selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);

                if((dirtyFlags & 0xaL) != 0) {
                    if(selectedBoolean) {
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

                // For example, selected true gives R.string.subscribed, color_B0B6C0 and the
                // selected background; false or null gives R.string.subscription, blue and the
                // normal background.
                localizedString = titleText.getResources().getString(selectedBoolean ? R.string.subscribed : R.string.subscription);
                textColor = ViewDataBinding.getColorFromResource(titleText, selectedBoolean ? R.color.color_B0B6C0 : R.color.blue);
                background = AppCompatResources.getDrawable(titleText.getContext(), selectedBoolean ? R.drawable.bg_shape_news_detail_selected : R.drawable.bg_shape_news_detail_normal);
        }
        // The same mask as the block that computes the values, so the title never receives the
        // null string, zero colour or null background these locals start with.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, background);
            TextViewBindingAdapter.setText(this.titleText, localizedString);
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The red-dot live data is observed as local field 0, so a change (0x1) shows at
            // once, as does a full rebind (0x8). A null value counts as false.
            updateLiveDataRegistration(0, RedDotManager.getInstance().enabled);
            BindingAdapters.setVisible(this.badgeImage, ViewDataBinding.safeUnbox(RedDotManager.getInstance().enabled.getValue()));
        }
        // Mask 0xc matches a label change (0x4) or a full rebind (0x8). A label that is still null
        // is passed to the text view as is.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a wealth-history screen to a WealthHistoryViewModel and shows the view model's goldText
 * LiveData in labelText. Replacing the view model sets bit 0x2, a goldText change sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears these flags under the lock on this
 * binding. When any bit is set, it re-registers goldText in slot 0 and copies the current value
 * into the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.WealthHistoryViewModel;

public class WealthHistoryBinding extends ActivityWealthDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views use slots 2–10; slots 0 and 1 hold the tagged root and label, which is why
     * mapBindings gets an array size of 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.wealth_amount_tips, 6);
        sViewsWithIds.put(R.id.wealth_rules, 7);
        sViewsWithIds.put(R.id.card_wealth_history, 8);
        sViewsWithIds.put(R.id.title_weath_history, 9);
        sViewsWithIds.put(R.id.tv_person_call_history_empty, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public WealthHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WealthHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (CardView) bindings[8]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[9]
            , (TitleBar) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The label (slot 1) and root (slot 0) were found by tag, and each tag is cleared once
        // captured.
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs a first full pass; with no view model yet, the label receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 37 is accepted, the same id setWealthDetail announces. Any other id changes nothing
        // and returns false.
        if (37 == variableId) {
            // A non-null object of another type under id 37 throws ClassCastException; null clears
            // the view model.
            setWealthDetail((WealthHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWealthDetail(@Nullable WealthHistoryViewModel ViewModel) {
        // The field is written before bit 0x2, so the next pass reads goldText from the new model
        // and moves the slot-0 observer onto it.
        this.mWealthDetail = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the goldText registration made in executeBindings, whatever the handler's
            // name says.
            return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData<String> TitleChanged0, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value, sets bit 0x1; other ids return
            // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> wealthDetailGoldText = null;
        LiveData<String> wealthDetailGoldTextAndroidxLifecycleLiveDataJavaLangString = null;
        WealthHistoryViewModel wealthDetail = this.mWealthDetail;
        String wealthDetailGoldTextJavaLangString = null;

        // All three bits lead to the same work, so the single mask 0x7 guards both the read and
        // the set. For example, flags of 0x2 after a model swap still re-register goldText and
        // reapply the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (wealthDetail != null) {
                    // read wealthDetail.goldText
                    wealthDetailGoldText = wealthDetail.goldText;
                }
                updateLiveDataRegistration(0, wealthDetailGoldText);


                if (wealthDetailGoldText != null) {
                    // read wealthDetail.goldText.getValue()
                    wealthDetailGoldTextJavaLangString = wealthDetailGoldText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, LiveData or value sets null text on the label.
            TextViewBindingAdapter.setText(this.labelText, wealthDetailGoldTextJavaLangString);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

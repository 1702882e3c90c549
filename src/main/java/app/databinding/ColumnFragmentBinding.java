/*
 * Binds a ColumnDetailViewModel to the column detail views by observing the model's columnInfo
 * LiveData. On each rebind it writes the column name and area texts, a focus-dependent text and
 * background, and the visibility of several views. setColumn and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and recomputes every bound value from the current Column. Views are found once by
 * mapBindings into a 20-slot array.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.util.BindingAdapters;
import app.util.CommonUtil;
import app.viewmodel2.ColumnDetailViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.Column;

public class ColumnFragmentBinding extends ColumnDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 6 through 19 of the bindings array. Slots 0 to 5 hold the views that
     * carry binding expressions, which mapBindings finds by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.titlebarlayout, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.image_bg, 12);
        sViewsWithIds.put(R.id.flag, 13);
        sViewsWithIds.put(R.id.category, 14);
        sViewsWithIds.put(R.id.flag_small, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.introduction, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.pagers, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView intactAreaText;

    public ColumnFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the slot array, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ColumnFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is columnInfo, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (com.lantarix.news.view.ViewPagerCompatSwipeRefreshLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags on the views that executeBindings writes to are reset to null once
        // those views have been mapped.
        this.titleView.setTag(null);
        this.searchView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.intactAreaText = (android.widget.TextView) bindings[5];
        this.intactAreaText.setTag(null);
        this.countText.setTag(null);
        this.emptyView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set. It falls inside the 0x7 mask tested in executeBindings,
                // so the next pass recomputes every value. Any of 0x1, 0x2 or 0x4 has the same
                // effect, because there is no partial update. This also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not been applied yet. executeBindings resets
            // the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is handled, and it goes to setColumn. An object of the wrong type
        // for it throws ClassCastException. Any other id returns false, so the caller knows the
        // value was ignored.
        if (37 == variableId) {
            setColumn((app.viewmodel2.ColumnDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumn(@Nullable app.viewmodel2.ColumnDetailViewModel Column) {
        this.column = Column;
        synchronized(this) {
            // Bit 0x2 records that the model object itself was replaced. notifyPropertyChanged
            // uses the same id 37 that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the columnInfo LiveData registered in executeBindings. Any other id is
        // not tracked and returns false.
        case 0 :
            return onColumnLiveDataChanged((androidx.lifecycle.MutableLiveData<Column>) object, fieldId);
        }
        return false;
    }
    public final boolean onColumnLiveDataChanged(androidx.lifecycle.MutableLiveData<Column> columnInfo, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as field id 0 and sets bit 0x1. Returning true
            // reports the change as handled, so ViewDataBinding requests a rebind.
            case 0: {
                synchronized (this) {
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
        // Copying and clearing the flags in one locked step means that changes made during binding
        // set new bits and cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColumnDetailViewModel column = this.column;
        boolean columnIsNotMe = false;
        java.lang.String columnAreaShow = null;
        java.lang.String columnName = null;
        java.lang.String columnIntactAreaShow = null;
        boolean columnIsMe = false;
        boolean areaShowNotEmpty = false;
        Drawable emptyViewBackground = null;
        Drawable titleViewBackground = null;
        java.lang.String emptyViewText = null;
        java.lang.String titleViewText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<Column> columnInfo = null;
                Column columnValue = null;
                int columnIsFocus = 0;

                if (column != null) {
                    // read column.columnInfo
                    columnInfo = column.columnInfo;
                }
                // Registering on every pass moves the observer to the current columnInfo. Passing
                // null when there is no model drops the old registration.
                updateLiveDataRegistration(0, columnInfo);

                if (columnInfo != null) {
                    // read column.columnInfo.value
                    columnValue = columnInfo.getValue();
                }

                // With no Column, the strings stay null, isMe stays false and the focus value
                // stays 0. notFollowed is then whatever CommonUtil.isZero returns for 0.
                if (columnValue != null) {
                    columnName = columnValue.getName();
                    columnIsMe = columnValue.isMe();
                    // Both flags read isMe here, and columnIsNotMe is inverted just below. So when
                    // isMe is true, the title and empty views are passed false and the search view
                    // is passed true.
                    columnIsNotMe = columnValue.isMe();
                    columnAreaShow = columnValue.getAreaShow();
                    columnIsFocus = columnValue.getIsFocus();
                    columnIntactAreaShow = columnValue.getIntactAreaShow();
                }

                // a missing column counts as not the current user's own
                columnIsNotMe = !columnIsNotMe;
                boolean areaShowEmpty = TextUtils.isEmpty(columnAreaShow);
                boolean notFollowed = CommonUtil.isZero(columnIsFocus);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (notFollowed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // The visibility of intactAreaText follows getAreaShow, while its text comes from
                // getIntactAreaShow. For example, with areaShow empty and intactAreaShow
                // non-empty, the text is set but false is passed for visibility.
                areaShowNotEmpty = !areaShowEmpty;
                Context emptyViewContext = emptyView.getContext();
                // titleView and emptyView get the same pair from notFollowed: either
                // bg_shape_btn_save with the attention string, or bg_shape_btn_attend with
                // attentioned.
                emptyViewBackground = notFollowed
                        ? AppCompatResources.getDrawable(emptyViewContext, R.drawable.bg_shape_btn_save)
                        : AppCompatResources.getDrawable(emptyViewContext, R.drawable.bg_shape_btn_attend);
                titleViewBackground = notFollowed
                        ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_shape_btn_save)
                        : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_shape_btn_attend);
                Resources emptyViewResources = emptyView.getResources();
                emptyViewText = notFollowed ? emptyViewResources.getString(R.string.attention)
                        : emptyViewResources.getString(R.string.attentioned);
                titleViewText = notFollowed ? titleView.getResources().getString(R.string.attention)
                        : titleView.getResources().getString(R.string.attentioned);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            BindingAdapters.setVisibility(this.titleView, columnIsNotMe);
            BindingAdapters.setVisibility(this.searchView, columnIsMe);
            TextViewBindingAdapter.setText(this.intactAreaText, columnIntactAreaShow);
            BindingAdapters.setVisibility(this.intactAreaText, areaShowNotEmpty);
            TextViewBindingAdapter.setText(this.countText, columnName);
            ViewBindingAdapter.setBackground(this.emptyView, emptyViewBackground);
            TextViewBindingAdapter.setText(this.emptyView, emptyViewText);
            BindingAdapters.setVisibility(this.emptyView, columnIsNotMe);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

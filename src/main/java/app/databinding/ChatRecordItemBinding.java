/*
 * Binds one chat record to a chat row: the constructors pull the row's views out of an
 * index-ordered array and hand them to the parent, setChatRecord stores the record and marks it
 * dirty, and executeBindings later copies its content and display time into two text views. A
 * dirty mask is read and written only under the object's lock. Bit 0x1 means the record changed
 * and bit 0x2 means a full invalidation, and either one refreshes every view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRecordItemBinding extends ItemChatLeftBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 hold views found by resource id. Slots 0 to 2 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.iv_chat_item_triangle_left, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.guide_item_content_end, 6);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Every bit starts set, but the constructor's invalidateAll narrows the mask to 0x2. Zero
     * means nothing is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ChatRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the indexes 0 to 6 that the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChatRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (EmoticonTextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (Guideline) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        this.contentText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text views are filled or cleared even before any record
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending bits with the full-refresh bit, which lies
            // inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Only variable id 20 is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (20 == variableId) {
            setChatRecord((ChatRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatRecord(@Nullable ChatRecord chatRecord) {
        this.mChatRecord = chatRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step means a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chatRecordDisplayTime = null;
        String chatRecordContent = null;
        ChatRecord chatRecord = mChatRecord;
        boolean chatRecordHasDisplayTime = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record both strings stay null, so both text views are cleared and
            // timeText is hidden.
            if (chatRecord != null) {
                // read chatRecord.displayTime
                chatRecordDisplayTime = chatRecord.getDisplayTime();
                // read chatRecord.content
                chatRecordContent = chatRecord.getContent();
            }

            // Null or empty gives false and hides timeText, and any non-empty time shows it.
            chatRecordHasDisplayTime = !TextUtils.isEmpty(chatRecordDisplayTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, chatRecordContent);
            TextViewBindingAdapter.setText(this.timeText, chatRecordDisplayTime);
            BindingAdapters.setVisibility(this.timeText, chatRecordHasDisplayTime);
        }
    }
}

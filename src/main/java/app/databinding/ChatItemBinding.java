/*
 * Binds a right-side chat message item: the content text, the display time and whether the time is
 * shown. setChatRecord stores the record, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, reads
 * the record once if either bit is set, and pushes both strings and the time visibility through
 * binding adapters. The record is read only through its getters, so changes inside it reach the
 * views only after another setChatRecord or invalidateAll call.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageStateUtils;

import com.app.lanjing.R;

public class ChatItemBinding extends ItemChatRightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.iv_chat_item_triangle_left, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.guide_item_content_start, 6);
    }

    /**
     * Read and written only inside synchronized(this); starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (com.lantarix.news.view.EmoticonTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Only the views this binding writes to, plus the root, have their binding tag cleared.
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (20 == variableId) {
            setChatRecord((com.lantarix.news.model.ChatRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatRecord(@Nullable com.lantarix.news.model.ChatRecord ChatRecord) {
        this.chatRecord = ChatRecord;
        synchronized (this) {
            // Bit 0x1 marks the record as changed; executeBindings tests it together with the
            // invalidateAll bit through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        // Swapping the flags out under the lock means a setter called while views are being
        // updated sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.ChatRecord chatRecord = this.chatRecord;
        String chatRecordDisplayTime = null;
        boolean chatRecordDisplayTimeIsEmpty = false;
        java.lang.String chatRecordContent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves both strings null, so both text views are cleared and the
            // visibility flag stays false.
            if (chatRecord != null) {
                // read chatRecord.displayTime
                chatRecordDisplayTime = chatRecord.getDisplayTime();
                // read chatRecord.content
                chatRecordContent = chatRecord.getContent();
            }


            // read !TextUtils.isEmpty(chatRecord.displayTime)
            chatRecordDisplayTimeIsEmpty = !TextUtils.isEmpty(chatRecordDisplayTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, chatRecordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatRecordDisplayTime);
            // The flag is true only when the display time has text: null or "" gives false,
            // "12:30" gives true.
            ImageStateUtils.setVisibility(this.timeText, chatRecordDisplayTimeIsEmpty);
        }
    }
}

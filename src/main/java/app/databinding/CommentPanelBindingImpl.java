/*
 * Binds the comment input panel: an emoji button, an edit text, a send button and a
 * keyboard-switch panel inside a root layout. Each tracked setter stores its value, ORs its own
 * bit into mDirtyFlags under a lock, notifies observers and requests a rebind. executeBindings
 * then takes and clears those bits, derives each view value from loading, keyboardVisible,
 * emojiEnabled and content, and writes only the view properties whose inputs changed. setVariable
 * routes generic variable ids to the same setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.lantarix.news.view.EmoticonEditText;
import com.lihang.R;

/**
 * Binding implementation for {@link NewsDetailCommentBinding} instances.
 */
public class CommentPanelBindingImpl extends NewsDetailCommentBinding  {

    /**
     * Both are null, so mapBindings finds the five views only by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommentPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in the order the casts below expect: 0 root layout,
        // 1 send button, 2 edit text, 3 emoji button, 4 panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (EmoticonEditText) bindings[2]
            , (KPSwitchPanelLinearLayout) bindings[4]
            , (KPSwitchRootLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, before
        // setRootTag ties the root to this binding.
        this.emojiButton.setTag(null);
        this.editText.setTag(null);
        this.panelLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll narrows
        // it to 0x80. Every mask in executeBindings includes 0x80, so the first pass still
        // computes every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits are only read and written under this lock. A setter that runs while
        // executeBindings takes its snapshot either lands in that snapshot or stays set for the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (8 == variableId) {
            setText((String) variable);
        }
        else if (22 == variableId) {
            setReplyTo((String) variable);
        }
        else if (12 == variableId) {
            setKeyboardVisible((Boolean) variable);
        }
        else if (6 == variableId) {
            setHint((String) variable);
        }
        else if (7 == variableId) {
            setContent((String) variable);
        }
        else if (16 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (5 == variableId) {
            setEmojiEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }
    @Override
    public void setReplyTo(@Nullable String ReplyTo) {
        this.mReplyTo = ReplyTo;
    }
    @Override
    public void setKeyboardVisible(@Nullable Boolean KeyboardVisible) {
        // Bit 0x40 is picked up by masks 0xc0 and 0xe0, so a change here updates the edit text's
        // enabled state, hint and drawable, and the emoji button's click state.
        this.mKeyboardVisible = KeyboardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0xb0, so a change here rewrites just the send button
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa0, 0xb0, 0xe0 and 0xa4, so toggling loading recomputes the
            // send button styling and text, the edit text hint and drawable, and the emoji image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEmojiEnabled(@Nullable Boolean EmojiEnabled) {
        this.mEmojiEnabled = EmojiEnabled;
        synchronized(this) {
            // Besides the outer 0xf4 gate, bit 0x4 is only in mask 0xa4, so a change here redraws
            // just the emoji button image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false and no rebind is triggered
        // from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so setter calls made during the pass only take
        // effect on the next one.
        Boolean emojiEnabled = super.mEmojiEnabled;
        String content = this.mContent;
        Boolean loading = this.mLoading;
        Boolean keyboardVisible = this.mKeyboardVisible;
        float sendPadding = 0f;
        boolean emojiEnabledNot = false;
        boolean loadingSafeUnbox;
        float sendTextSize;
        Drawable sendDrawableLeft;
        boolean loadingSafeUnboxNot;

        // Bits 0x4 to 0x80 come from the setters. Bits 0x100 and above are set only inside this
        // method to record which branch a condition took, and later steps test those bits instead
        // of checking the condition again.
        if ((dirtyFlags & 0xf4L) != 0) {
            loadingSafeUnbox = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x800L) != 0) {
                    if (loadingSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (loadingSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (loadingSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (loadingSafeUnbox) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                // With loading true, the send button gets dp_15 padding, large text and no left
                // drawable. With loading false, it gets marginVertical padding, small text and the
                // pinglun drawable.
                sendPadding = sendButton.getResources().getDimension((loadingSafeUnbox) ? (R.dimen.dp_15) : (com.app.lanjing.R.dimen.marginVertical));
                sendTextSize = sendButton.getResources().getDimension((loadingSafeUnbox) ? (com.app.lanjing.R.dimen.large) : (com.app.lanjing.R.dimen.small));
                sendDrawableLeft = (loadingSafeUnbox) ? (null) : (AppCompatResources.getDrawable(sendButton.getContext(), com.app.lanjing.R.drawable.pinglun));
            }
            else {
                sendDrawableLeft = null;
                sendTextSize = 0f;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    loadingSafeUnboxNot = !loadingSafeUnbox;
                    if (loadingSafeUnboxNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            else {
                loadingSafeUnboxNot = false;
            }
        }
        else {
            sendDrawableLeft = null;
            loadingSafeUnbox = false;
            sendTextSize = 0f;
            loadingSafeUnboxNot = false;
        }

        boolean keyboardVisibleSafeUnbox;
        // safeUnbox turns a null keyboardVisible into false. 0x800 records visible and 0x400
        // records hidden.
        if ((dirtyFlags & 0xe0L) != 0) {
            keyboardVisibleSafeUnbox = ViewDataBinding.safeUnbox(keyboardVisible);
            if (keyboardVisibleSafeUnbox) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                    if (keyboardVisibleSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        else {
            keyboardVisibleSafeUnbox = false;
        }

        boolean showEmotionIcon = true;
        if ((dirtyFlags & 0x100L) != 0) {
            emojiEnabledNot = !ViewDataBinding.safeUnbox(emojiEnabled);
        }
        // When the keyboard is visible (0x800), loading selects hint_news_comment and not loading
        // selects hint_news_talk. The keyboard-hidden case is overwritten further down.
        String editHint = ((dirtyFlags & 0x800L) != 0)
                ? (editText.getResources().getString((loadingSafeUnbox) ? (com.app.lanjing.R.string.hint_news_comment) : (com.app.lanjing.R.string.hint_news_talk)))
                : (null);
        // 0x4000000 is set only when not loading, and it picks edit_flag if the keyboard is
        // visible and comment_edit_flag_disable if not. Under loading this stays null.
        Drawable editDrawableLeft = ((dirtyFlags & 0x4000000L) != 0)
                ? (AppCompatResources.getDrawable(editText.getContext(), (keyboardVisibleSafeUnbox) ? (com.app.lanjing.R.drawable.edit_flag) : (com.app.lanjing.R.drawable.comment_edit_flag_disable)))
                : (null);
        Drawable emojiDrawable;
        // Traced: when not loading, showEmotionIcon stays true, so keyboard_emotion is shown. When
        // loading, it becomes !emojiEnabled, so loading with emojiEnabled true shows the keyboard
        // drawable. emojiEnabledNot is only computed once 0x100 has recorded loading.
        if ((dirtyFlags & 0xa4L) != 0) {
            // while loading the emotion icon is shown, otherwise only when the emoji panel is not active
            if (!loadingSafeUnboxNot) {
                showEmotionIcon = emojiEnabledNot;
            }
            if (showEmotionIcon) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            emojiDrawable = AppCompatResources.getDrawable(emojiButton.getContext(), (showEmotionIcon) ? (com.app.lanjing.R.drawable.keyboard_emotion) : (com.app.lanjing.R.drawable.keyboard));
        }
        else {
            emojiDrawable = null;
        }
        // A hidden keyboard forces the hint_news_comment_disable hint whatever the loading state,
        // and loading always removes the left drawable. When the mask misses, both are nulled, but
        // the same mask also guards their write below, so no view is changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (!keyboardVisibleSafeUnbox) {
                editHint = editText.getResources().getString(com.app.lanjing.R.string.hint_news_comment_disable);
            }
            if (loadingSafeUnbox) {
                editDrawableLeft = null;
            }
        }
        else {
            editHint = null;
            editDrawableLeft = null;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // While loading, the send button shows the send string instead of content. Otherwise
            // content is shown as given, including null.
            if (loadingSafeUnbox) {
                content = sendButton.getResources().getString(com.app.lanjing.R.string.send);
            }
        }
        else {
            content = null;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // The keyboard state alone controls whether the emoji button is clickable and
            // focusable and whether the edit text is enabled.
            this.emojiButton.setClickable(keyboardVisibleSafeUnbox);
            this.emojiButton.setFocusable(keyboardVisibleSafeUnbox);
            this.editText.setEnabled(keyboardVisibleSafeUnbox);
        }
        // Each view property is written only when its mask hits, so properties whose inputs did
        // not change keep their current values.
        if ((dirtyFlags & 0xa4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.emojiButton, emojiDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.editText, editDrawableLeft);
            this.editText.setHint(editHint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.sendButton, sendDrawableLeft);
            ViewBindingAdapter.setPaddingStart(this.sendButton, sendPadding);
            ViewBindingAdapter.setPaddingEnd(this.sendButton, sendPadding);
            TextViewBindingAdapter.setTextSize(this.sendButton, sendTextSize);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

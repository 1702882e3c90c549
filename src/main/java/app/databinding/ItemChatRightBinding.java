/*
 * Holds typed references to the views of the item_chat_right layout, plus one bindable ChatRecord.
 * The views are a circular avatar, an emoticon text view, a bubble LinearLayout, a guideline, a
 * status image and a time label. setChatRecord is abstract for the concrete subclass, and
 * getChatRecord returns the public field. The static bind and inflate methods reach
 * ViewDataBinding with this layout's id through deprecated forms that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatRightBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final EmoticonTextView contentText;
    @NonNull
    public final android.widget.LinearLayout bubbleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.TextView timeText;

    // variables
    @Bindable
    public com.lantarix.news.model.ChatRecord chatRecord;

    // methods
    public abstract void setChatRecord(@Nullable com.lantarix.news.model.ChatRecord ChatRecord);
    /**
     * Returns the record last written to the field, or null before that; writing the public field
     * directly skips setChatRecord.
     */
    @Nullable
    public com.lantarix.news.model.ChatRecord getChatRecord() {
        return chatRecord;
    }

    /**
     * Arguments map to fields by position, in declaration order from avatarImage to timeText.
     * Changing the layout's views means changing this order and the concrete subclass that calls
     * this constructor.
     */
    public ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CircleImageView avatarImage, EmoticonTextView contentText, android.widget.LinearLayout bubbleLayout, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView statusImage, android.widget.TextView timeText
    ) {
        // The superclass call must come first; it records the component, the root and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.bubbleLayout = bubbleLayout;
        this.guideline = guideline;
        this.statusImage = statusImage;
        this.timeText = timeText;
    }
    // bind methods
    public static ItemChatRightBinding bind(@NonNull View view) {
        // The default component is null unless the app has registered one with DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRightBinding bindWithComponent(@NonNull View view,
                                                         @Nullable Object component) {
        // The library chooses the concrete class by item_chat_right's id, so the cast relies on
        // the view having come from that layout.
        return (ItemChatRightBinding) bind(component, view, R.layout.item_chat_right);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatRightBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {

        // Detached root: with no parent, the XML root's layout parameters are not applied.
        return (ItemChatRightBinding) inflateInternal(inflater, R.layout.item_chat_right,
            null, false, component);
    }

    @NonNull
    public static ItemChatRightBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing the list as parent with attachToParent false gives a row its layout parameters
        // without adding it to the list.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRightBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent,
                                                                    @Nullable Object component) {
        // The only difference from inflateWithComponent is that the parent and the attach flag
        // reach inflateInternal.
        return (ItemChatRightBinding)inflateInternal(inflater, R.layout.item_chat_right,
            parent, attachToParent, component);
    }
    // end inflate methods
}

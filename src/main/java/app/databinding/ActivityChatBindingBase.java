/*
 * Abstract binding for activity_chat that exposes the six input-area views as public final fields
 * and holds the @Bindable view model. ActivityChatBinding implements setViewModel and the binding
 * pass. The static inflate and bind methods pass the activity_chat layout id to ViewDataBinding,
 * so callers get whichever binding the mapper registers for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChatViewModel;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonEditText;

/**
 * Base binding for activity_chat: the chat fragment's container above the input bar (text,
 * emoticon toggle, send button) and the emoticon panel that takes the keyboard's place.
 */
public abstract class ActivityChatBindingBase extends ViewDataBinding {
    @NonNull
    public final KPSwitchRootLinearLayout rootLayout;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final EmoticonEditText inputEditText;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final KPSwitchPanelLinearLayout panelLayout;
    @NonNull
    public final ImageView emotionButton;

    protected ActivityChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            KPSwitchRootLinearLayout rootLayout,
            FrameLayout fragmentContent,
            EmoticonEditText inputEditText,
            TextView sendButton,
            KPSwitchPanelLinearLayout panelLayout,
            ImageView emotionButton) {
        // The subclass passes in the views it found, and these fields are set once here and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContent = fragmentContent;
        this.inputEditText = inputEditText;
        this.sendButton = sendButton;
        this.panelLayout = panelLayout;
        this.emotionButton = emotionButton;
    }

    /**
     * ActivityChatBinding.setViewModel sets this field, marks it dirty and requests a rebind.
     * getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected ChatViewModel mViewModel;

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class. The generic call casts the mapper's result to
        // ActivityChatBindingBase.
        return ViewDataBinding.<ActivityChatBindingBase>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view unattached, for example to
        // pass to setContentView.
        return ViewDataBinding.<ActivityChatBindingBase>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from activity_chat.
        return (ActivityChatBindingBase) bind(component, view, R.layout.activity_chat);
    }
}

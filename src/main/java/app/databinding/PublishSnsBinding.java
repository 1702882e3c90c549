/*
 * Binds the post-publishing screen. A String content and a PublishSNSViewModel drive the cancel
 * view's enabled state, an image loaded into the emoticon button and the visibility of the
 * emoticon list, while an included indicator layout is bound as a child binding. Setters and
 * change callbacks only set dirty bits and request a rebind, and executeBindings takes the bits
 * under the lock and updates just the views whose mask matches. LiveData values are observed
 * through slots 0 and 1, which executeBindings registers, and the child binding uses slot 2.
 * Lifecycle owner, invalidation and pending checks are forwarded to the child.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.BindingAdapters;
import app.util.CommonUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.view.EmoticonEditText;

import java.util.List;

public class PublishSnsBinding extends ActivityPublishSnsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes fragment_indicator_publish, whose binding lands in slot 5.
        // Views 6 to 13 have ids but no bound expressions, so they are only collected to fill the
        // base class fields.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"fragment_indicator_publish"}, new int[]{5}, new int[]{R.layout.fragment_indicator_publish});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.tv_titlebar_cancel, 7);
        sViewsWithIds.put(R.id.tv_titlebar_title, 8);
        sViewsWithIds.put(R.id.et_content_layout, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.forward_layout, 12);
        sViewsWithIds.put(R.id.tv_forward_content, 13);
    }

    public PublishSnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PublishSnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2, matching the cases in onFieldChange. Slot 0
        // is the KPSwitchRootLinearLayout root and slot 5 is the included binding.
        super(bindingComponent, root, 3, (TextView) bindings[1], (EmoticonEditText) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (FrameLayout) bindings[11], (ImageView) bindings[3], (FragmentIndicatorPublishBinding) bindings[5], (KPSwitchRootLinearLayout) bindings[0], (KPSwitchPanelLinearLayout) bindings[4], (RecyclerView) bindings[2], (ConstraintLayout) bindings[6], (PostContentView) bindings[13], (TextView) bindings[7], (TextView) bindings[8]);
        this.cancelView.setTag(null);
        this.emoticonButton.setTag(null);
        // Registering the included binding as a child routes the rebinds it requests through this
        // binding.
        this.setContainedBinding(this.toolbar);
        this.switchRoot.setTag(null);
        this.switchPanel.setTag(null);
        this.emoticonList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings (0x33, 0x31, 0x28 and 0x32), so
            // a full invalidate refreshes all bound views. The child is invalidated too because it
            // keeps its own flags.
            this.mDirtyFlags = 32L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as well, since executeBindings ends by flushing it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.setContent((String) variable);
        } else if (37 == variableId) {
            this.setViewModel((PublishSNSViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            // Bit 8 matches only mask 0x28. Changing content alone therefore reloads the emoticon
            // button image and skips the LiveData reads.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PublishSNSViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 0x31 and 0x32. A new view model therefore re-registers both
            // LiveData observers and refreshes the cancel view and the list visibility.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case number is the slot passed to updateLiveDataRegistration or reserved
                // for the included binding. An unknown slot returns false, so no rebind is
                // requested.
                return this.onChangeCanPublish((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeImageList((MutableLiveData<List<Uri>>) object, fieldId);
            case 2:
                return onChangeEditorLayout((FragmentIndicatorPublishBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String content = this.mContent;
        PublishSNSViewModel viewModel = this.mViewModel;
        boolean enabled = false;
        int listVisibility;
        // bit 1: canPublish, bit 2: image list, bit 8: content, bit 16: view model, bit 32: full rebind
        if ((dirtyFlags & 0x33L) != 0L) {
            boolean canPublish;
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData canPublishData;
                if (viewModel != null) {
                    canPublishData = viewModel.canPublish;
                } else {
                    canPublishData = null;
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the model is null. A later value change comes back as
                // slot 0 and sets bit 1.
                this.updateLiveDataRegistration(0, canPublishData);
                // A missing model or a null value unboxes to false, leaving the cancel view
                // disabled.
                canPublish = safeUnbox(canPublishData != null ? (Boolean) canPublishData.getValue() : null);
            } else {
                canPublish = false;
            }
            long listFlags = dirtyFlags & 0x32L;
            if (listFlags != 0L) {
                LiveData imageUrisData;
                if (viewModel != null) {
                    imageUrisData = viewModel.imageUris;
                } else {
                    imageUrisData = null;
                }
                this.updateLiveDataRegistration(1, imageUrisData);
                // List visibility is 0 (VISIBLE) when isNotEmpty is true and 8 (GONE) otherwise.
                // Without a view model the list passed in is null.
                boolean notEmpty = CommonUtil.isNotEmpty(imageUrisData != null ? (List) imageUrisData.getValue() : null);
                if (listFlags != 0L) {
                    dirtyFlags |= notEmpty ? 128L : 64L;
                }
                listVisibility = notEmpty ? 0 : 8;
            } else {
                listVisibility = 0;
            }
            enabled = canPublish;
        } else {
            listVisibility = 0;
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.cancelView.setEnabled(enabled);
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            ImageView emoticonButton = this.emoticonButton;
            // content is the image source for the emoticon button, shown with a single-image
            // placeholder drawable. Boolean.TRUE and the nulls are passed straight to the adapter.
            BindingAdapters.loadImage(emoticonButton, content,
                    AppCompatResources.getDrawable(emoticonButton.getContext(), R.drawable.placeholder_sns_post_image_single),
                    null, Boolean.TRUE, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            this.emoticonList.setVisibility(listVisibility);
        }

        // The child is flushed after this binding's own views, and on every pass, so its pending
        // changes apply even when none of the bits here is set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeCanPublish(MutableLiveData<Boolean> canPublish, int fieldId) {
        // Only fieldId 0 sets a bit. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeImageList(MutableLiveData<List<Uri>> imageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeEditorLayout(FragmentIndicatorPublishBinding editorLayout, int fieldId) {
        // Bit 4 is tested by no mask in executeBindings, because the child applies its own change
        // when it is flushed at the end.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }
}

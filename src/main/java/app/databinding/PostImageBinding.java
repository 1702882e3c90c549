/*
 * Shows the first image of a post's content in one image view and opens that same image in a
 * gallery when tapped. setContent stores the content and requests a rebind; executeBindings loads
 * the first image's origin URL with a placeholder drawable. The click handler reads the content
 * again at click time instead of relying on the last bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;

import app.util.StateUtils;

public class PostImageBinding extends PostDetailsImageWrapBinding implements OnClickListener.ClickCallback {

    /**
     * Neither included layouts nor unbound id views; the two slots are the root (0) and the image
     * (1).
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PostImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is a full rebind and the only bit that attaches the click listener; bit
                // 0x1 marks new content.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the content; any other id returns false.
        if (8 == variableId) {
            setContent((Post.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Post.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post.Content content = mContent;

        Post.Image contentGetImageListNew0 = null;
        java.lang.String contentGetImageListNew0Origin = null;
        java.util.List<Post.Image> contentGetImageListNew = null;

        // Each step of content, list, first item, origin guards against null, so a missing link
        // anywhere leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.imageListNew
                    contentGetImageListNew = content.getImageListNew();
                }


                if (contentGetImageListNew != null) {
                    // read content.imageListNew.get(0)
                    contentGetImageListNew0 = getFromList(contentGetImageListNew, 0);
                }


                if (contentGetImageListNew0 != null) {
                    // read content.imageListNew.get(0).origin
                    contentGetImageListNew0Origin = contentGetImageListNew0.getOrigin();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The load still runs with a null URL; the placeholder drawable is passed on every
            // call.
            StateUtils.load(this.image, contentGetImageListNew0Origin, AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_sns_post_image_single),  null,  null, 0,  null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content
        Post.Content content = mContent;
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content.imageListNew != null
        boolean contentImageListNewJavaLangObjectNull = false;
        // content.imageListNew.get(0) != null
        boolean contentImageListNewGetImageListNew0JavaLangObjectNull = false;
        // content.imageListNew
        java.util.List<Post.Image> contentImageListNew = null;
        // content.imageListNew.get(0)
        Post.Image contentGetImageListNew0 = null;
        // content.imageListNew.get(0).origin
        java.lang.String contentGetImageListNew0Origin = null;



        // The same chain is walked again because the content may have changed since the last bind.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {


            contentImageListNew = content.getImageListNew();

            contentImageListNewJavaLangObjectNull = (contentImageListNew) != (null);
            if (contentImageListNewJavaLangObjectNull) {


                contentGetImageListNew0 = getFromList(contentImageListNew, 0);

                contentImageListNewGetImageListNew0JavaLangObjectNull = (contentGetImageListNew0) != (null);
                // The gallery opens only if a first image exists; its origin string is passed as
                // read.
                if (contentImageListNewGetImageListNew0JavaLangObjectNull) {


                    contentGetImageListNew0Origin = contentGetImageListNew0.getOrigin();


                    Gallery.startWithUris(getRoot().getContext(), contentGetImageListNew0Origin);
                }
            }
        }
    }
}

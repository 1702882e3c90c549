/*
 * Binds one Post into a card with a single image and two included sub-layouts, and opens a gallery
 * when the image is tapped. setPost stores the post under bit 0x4, a change reported by either
 * included binding is recorded under bit 0x1 or 0x2, and invalidateAll sets 0x8 and also
 * invalidates both includes. executeBindings loads the thumbnail of the post's first image, hands
 * the post down to both includes and then runs their bindings. The click path rereads the stored
 * post at tap time and passes the first image's origin to the gallery.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;

public class PostItemBinding extends PostImageSingleBinding implements OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Declares for a 4-slot map that the root in slot 0 contains two included layouts, placed
        // in slots 2 and 3 in the order of the names and layout ids; these indexes must match the
        // casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_item_post_top", "layout_item_post_bottom"}
            , new int[] {2, 3}
            , new int[] { R.layout.layout_item_post_top,
                R.layout.layout_item_post_bottom}
        );
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings fills the 4 slots from tagged views and the two
        // includes only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // the included bindings arrive already built in slots 2 and 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.PostBottomBinding) bindings[3]
            , (app.databinding.LayoutItemPostTopBinding) bindings[2]
            );
        this.image.setTag(null);
        // Registers each included binding with this one as its container, so the two are driven as
        // part of this binding's passes.
        setContainedBinding(this.postActions);
        setContainedBinding(this.postFooter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone attaches the click listener and also lies inside 0xc and 0xd, so
                // the image and both includes are refreshed as well.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so they are invalidated here too or they would keep
        // stale values.
        postFooter.invalidateAll();
        postActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as well, since executeBindings runs them.
        if (postFooter.hasPendingBindings()) {
            return true;
        }
        if (postActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one taken; any other id returns false, and a value that is
        // not a Post fails the cast.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x4 lies in both 0xc and 0xd, so a new post reloads the image and reaches both
            // includes but does not reattach the click listener, which reads the post itself at
            // tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both includes so any LiveData they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        postFooter.setLifecycleOwner(lifecycleOwner);
        postActions.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding raised the change: 0 goes to onChangeTopLayout
        // and 1 to onChangePostActions; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((app.databinding.LayoutItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangePostActions((app.databinding.PostBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopLayout(app.databinding.LayoutItemPostTopBinding TopLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Bit 0x1 alone passes the 0xd test in executeBindings but
        // not the inner 0xc test, so the image is not reloaded and only the includes are run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePostActions(app.databinding.PostBottomBinding PostActions, int fieldId) {
        // Bit 0x2 is outside both 0xc and 0xd, so it starts a pass that does nothing here except
        // run both includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String javaLangStringImageThumb = null;
        // variable declarations
        com.lantarix.news.model.sns.Post.Image postContentImageListNew0 = null;
        com.lantarix.news.model.sns.Post post = this.mPost;
        com.lantarix.news.model.sns.Post.Content contentGetImageListNew = null;
        java.util.List<com.lantarix.news.model.sns.Post.Image> contentGetImageListNew1 = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // The chain post, content, image list, element 0, thumb stops at the first null and
            // leaves the thumbnail null; getFromList also returns null for an empty list instead
            // of throwing.
            if ((dirtyFlags & 0xcL) != 0) {



                if (post != null) {
                    // read post.content
                    contentGetImageListNew = post.getContent();
                }


                if (contentGetImageListNew != null) {
                    // read post.content.newImageList
                    contentGetImageListNew1 = contentGetImageListNew.getImageListNew();
                }


                if (contentGetImageListNew1 != null) {
                    // read post.content.newImageList[0]
                    postContentImageListNew0 = androidx.databinding.ViewDataBinding.getFromList(contentGetImageListNew1, 0);
                }


                if (postContentImageListNew0 != null) {
                    // read post.content.newImageList[0].thumb
                    javaLangStringImageThumb = postContentImageListNew0.getThumb();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on bit 0x8, that is on the first pass or after
            // invalidateAll, because it does not depend on the post.
            this.image.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example a post with no images passes a null thumbnail here together with the
            // placeholder drawable.
            app.util.ImageStateUtils.loadImage(this.image, javaLangStringImageThumb, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single), null, null, null, null, null, null, null);
            // The same post object goes to both includes, and their own flags decide what they
            // redraw.
            this.postActions.setPost(post);
            this.postFooter.setPost(post);
        }
        // The includes are run after this binding's own writes, so they bind with the post just
        // handed to them; this happens on every pass whatever the flags.
        executeBindingsOn(postFooter);
        executeBindingsOn(postActions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantarix.news.model.sns.Post post = this.mPost;
        // post != null
        boolean postJavaLangObjectNull = false;
        // post.content
        com.lantarix.news.model.sns.Post.Content postContent1 = null;
        // post.content != null
        boolean postContentJavaLangObjectNull1 = false;
        // post.content.newImageList
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentNewImageList = null;
        // post.content.newImageList != null
        boolean postContentNewImageListJavaLangObjectNull = false;
        // post.content.newImageList[0]
        com.lantarix.news.model.sns.Post.Image postContentNewImageList0 = null;
        // post.content.newImageList[0] != null
        boolean postContentNewImageListAtJavaLangObjectNull = false;
        // post.content.newImageList[0].origin
        java.lang.String postContentNewImageList0Origin = null;





        // Each level is checked for null and the gallery opens only when the post has content, an
        // image list and a first image, so otherwise the tap does nothing; sourceId is not
        // consulted because this binding has one callback.
        postJavaLangObjectNull = (post) != (null);
        if (postJavaLangObjectNull) {




            postContent1 = post.getContent();

            postContentJavaLangObjectNull1 = (postContent1) != (null);
            if (postContentJavaLangObjectNull1) {




                postContentNewImageList = postContent1.getImageListNew();

                postContentNewImageListJavaLangObjectNull = (postContentNewImageList) != (null);
                if (postContentNewImageListJavaLangObjectNull) {




                    postContentNewImageList0 = androidx.databinding.ViewDataBinding.getFromList(postContentNewImageList, 0);

                    postContentNewImageListAtJavaLangObjectNull = (postContentNewImageList0) != (null);
                    if (postContentNewImageListAtJavaLangObjectNull) {




                        postContentNewImageList0Origin = postContentNewImageList0.getOrigin();


                        // The origin string of the first image, not the thumbnail shown in the
                        // card, is sent to the gallery using the root view's context.
                        com.lantarix.news.common.gallery.Gallery.startWithUris(getRoot().getContext(), postContentNewImageList0Origin);
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): postActions
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}

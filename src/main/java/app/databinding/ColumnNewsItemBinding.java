/*
 * Binds one ColumnNewsList.Info to a card of six views: an avatar and a badge image loaded through
 * BindingAdapters.loadImage with placeholder drawables, plus title, author and read-count text.
 * setInfo or invalidateAll sets dirty bits and requests a rebind. executeBindings later reads and
 * clears those bits under the object's lock, then writes the views. Bit 0x1 means a new Info was
 * set and bit 0x2 means a full refresh; either one rewrites every bound view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.ColumnNewsList;

public class ColumnNewsItemBinding extends ItemColumnLayoutBinding {

    /**
     * With no included layouts and a null id map, mapBindings locates all six views only by their
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public ColumnNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the tagged views into an array indexed by tag number, then hands it to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public ColumnNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Registers this binding on the root view, then schedules a first bind with no Info, so
        // the images get null URLs with their placeholders and the texts get null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever is pending with only the full-refresh bit; the all-ones start
                // value of the field is overwritten here when the constructor calls this.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is recognised; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not handled.
        if (20 == variableId) {
            setInfo((ColumnNewsList.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ColumnNewsList.Info Info) {
        // The reference is stored before the dirty bit is set, so the rebind the bit triggers sees
        // the new Info; notifyPropertyChanged then tells observers that property 20 changed.
        this.mInfo = Info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setInfo arriving during this bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String infoImgUrl = null;
        Drawable AppCompatResourcesGetDrawableAvatarContextRDrawablePlaceholderAvatar = null;
        Drawable AppCompatResourcesGetDrawableBadgeContextRDrawablePlaceholderFindNews = null;
        java.lang.String infoAvatarUrl = null;
        java.lang.String infoFormatReadNum = null;
        java.lang.String infoAuthor = null;
        java.lang.String infoTitle = null;
        ColumnNewsList.Info info = mInfo;

        // Either bit 0x1 or 0x2 recomputes every value; with a null Info all strings stay null
        // while both placeholder drawables are still loaded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.imgUrl
                    infoImgUrl = info.getImgUrl();
                    // read info.author
                    infoAuthor = info.getAuthor();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.avatarUrl
                    infoAvatarUrl = info.getAvatarUrl();
                    // read info.formatReadNum
                    infoFormatReadNum = info.getFormatReadNum();
                }


                // read AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_avatar)
                AppCompatResourcesGetDrawableAvatarContextRDrawablePlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_avatar);
                // read AppCompatResources.getDrawable(badge.getContext(), R.drawable.placeholder_find_news)
                AppCompatResourcesGetDrawableBadgeContextRDrawablePlaceholderFindNews = androidx.appcompat.content.res.AppCompatResources.getDrawable(badge.getContext(), R.drawable.placeholder_find_news);
        }
        // avatarUrl goes to avatar, imgUrl to badge, title to descriptionText, author to nameText
        // and formatReadNum to dateText; loadImage's remaining seven parameters are passed null.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.BindingAdapters.loadImage(this.avatar, infoAvatarUrl, AppCompatResourcesGetDrawableAvatarContextRDrawablePlaceholderAvatar, null, null, null, null, null, null, null);
            app.util.BindingAdapters.loadImage(this.badge, infoImgUrl, AppCompatResourcesGetDrawableBadgeContextRDrawablePlaceholderFindNews, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, infoAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, infoFormatReadNum);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

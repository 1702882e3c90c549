/*
 * Binds a HotMen author entry to a constraint layout: avatar image, follow button background and
 * label, article count, nickname, and the titles of the first two articles, each article shown in
 * its own Group. setHotMen or invalidateAll sets dirty bits and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. When bit 0x1 (new HotMen) or 0x2 (full refresh) is
 * set, it recomputes and writes every bound view. The guidelines and the divider are located by id
 * and never written. A null HotMen yields null texts, the attend background, the attentioned label
 * and both article groups invisible.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.find.HotMen;

import java.util.List;

import app.util.BindingAdapters;

public class HotMenItemBinding extends ItemHotColumnAuthorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These four views carry no binding tag, so mapBindings finds them by resource id and
        // stores them in slots 9 to 12, after the nine tagged views in slots 0 to 8.
        viewIds.put(R.id.line_left, 9);
        viewIds.put(R.id.line_right, 10);
        viewIds.put(R.id.line_top, 11);
        viewIds.put(R.id.view_line, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final Group first;
    @NonNull
    public final Group second;

    public HotMenItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the total slot count: nine tagged views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public HotMenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        // Views the base class does not declare are held here: the root, the article-count text
        // and the two Groups whose visibility follows each article's validity.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[3];
        this.textView11.setTag(null);
        this.first = (androidx.constraintlayout.widget.Group) bindings[7];
        this.first.setTag(null);
        this.second = (androidx.constraintlayout.widget.Group) bindings[8];
        this.second.setTag(null);
        this.articleText.setTag(null);
        this.fansText.setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        // Registers the binding on the root and schedules the first bind, which runs with a null
        // HotMen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set on the field; bits 0x4 and above are set only
                // on the local copy inside executeBindings.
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
        // Id 20 is cast to HotMen here, so a non-null value of another type throws
        // ClassCastException.
        if (20 == variableId) {
            setHotMen((com.lantarix.news.model.find.HotMen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotMen(@Nullable HotMen HotMen) {
        // Stores the model, sets bit 0x1, notifies observers of property 20 and asks for a rebind;
        // the views change only when executeBindings runs.
        this.mHotMen = HotMen;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this returns false for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a concurrent setHotMen from losing its dirty
            // bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable nameTextBackground = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        String hotMenArticleCount = null;
        String article2Title = null;
        String hotMenAvatarUrl = null;
        String nameTextText = null;
        String hotMenNickName = null;
        String articleTitle = null;
        HotMen hotMen = mHotMen;

        if ((dirtyFlags & 0x3L) != 0) {
                List<HotMen.Article> hotMenArticle = null;
                boolean hotMenNotSubscribed = false;
                boolean hotMenNotSubscribed2 = false;
                HotMen.Article article = null;
                HotMen.Article article2 = null;
                boolean hotMenArticleValid = false;
                boolean hotMenArticleValid2 = false;

                // Getters run only for a non-null HotMen; otherwise the locals keep their null and
                // false defaults. isNotSubscribed is read twice: the first copy picks the button
                // background and the second picks the label.
                if (hotMen != null) {
                    // read hotMen.article
                    hotMenArticle = hotMen.getArticle();
                    // read hotMen.avatarUrl
                    hotMenAvatarUrl = hotMen.getAvatarUrl();
                    // read hotMen.articleCount
                    hotMenArticleCount = hotMen.getArticleCount();
                    // read hotMen.nickName
                    hotMenNickName = hotMen.getNickName();
                    // read hotMen.isNotSubscribed()
                    hotMenNotSubscribed = hotMen.isNotSubscribed();
                    // read hotMen.isNotSubscribed()
                    hotMenNotSubscribed2 = hotMen.isNotSubscribed();
                }
                // Records in the local flag copy which subscription branch applies: 0x80 when not
                // subscribed, 0x40 otherwise, and 0x200 or 0x100 for the second copy. Not
                // subscribed selects bg_shape_btn_save with the attention string; subscribed
                // selects bg_shape_btn_attend with attentioned.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotMenNotSubscribed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotMenNotSubscribed2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // getFromList returns null for a null list or an out-of-range index, so a list
                // with one article gives article2 null instead of throwing.
                if (hotMenArticle != null) {
                    // read ViewDataBinding.getFromList(hotMen.article, 0)
                    article = ViewDataBinding.getFromList(hotMenArticle, 0);
                    // read ViewDataBinding.getFromList(hotMen.article, 1)
                    article2 = ViewDataBinding.getFromList(hotMenArticle, 1);
                }

                // read AppCompatResources.getDrawable(nameText.getContext(), hotMen.isNotSubscribed() ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend)
                nameTextBackground = AppCompatResources.getDrawable(nameText.getContext(), hotMenNotSubscribed ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend);
                // read hotMen.isNotSubscribed() ? R.string.attention : R.string.attentioned
                nameTextText = hotMenNotSubscribed2 ? nameText.getResources().getString(R.string.attention) : nameText.getResources().getString(R.string.attentioned);
                // isArticleValid may receive a null article when the list is short or missing;
                // without a HotMen both validity flags stay false.
                if (hotMen != null) {
                    // read hotMen.isArticleValid(article)
                    hotMenArticleValid = hotMen.isArticleValid(article);
                    // read hotMen.isArticleValid(article2)
                    hotMenArticleValid2 = hotMen.isArticleValid(article2);
                }
                // Records the validity branches in the local copy the same way: 0x8 or 0x4 for the
                // first article, 0x20 or 0x10 for the second.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotMenArticleValid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotMenArticleValid2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read article.title
                articleTitle = article != null ? article.getTitle() : null;
                // read article2.title
                article2Title = article2 != null ? article2.getTitle() : null;
                // INVISIBLE rather than GONE keeps each group's views in the layout. For example,
                // a valid first article and an invalid second one give first VISIBLE and second
                // INVISIBLE.
                firstVisibility = hotMenArticleValid ? View.VISIBLE : View.INVISIBLE;
                secondVisibility = hotMenArticleValid2 ? View.VISIBLE : View.INVISIBLE;
        }
        // Writes all views in one pass. The avatar gets placeholder_avatar, fetched on each bind.
        // nameText gets its background and label. The article count goes to textView11, the first
        // article title to articleText, the second to fansText and the nickname to followText.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.avatar, hotMenAvatarUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_avatar), null, null, null, null, null, null, null);
            ViewBindingAdapter.setBackground(this.nameText, nameTextBackground);
            TextViewBindingAdapter.setText(this.nameText, nameTextText);
            TextViewBindingAdapter.setText(this.textView11, hotMenArticleCount);
            this.first.setVisibility(firstVisibility);
            this.second.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.articleText, articleTitle);
            TextViewBindingAdapter.setText(this.fansText, article2Title);
            TextViewBindingAdapter.setText(this.followText, hotMenNickName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that turns a bound News into the subscribe button's text and background, the
 * title, image, focus count, description and update time. It also sets twoFlagView's visibility
 * from the SubscribeViewModel singleton. Changes are tracked in mDirtyFlags: setNews sets bit 0x2,
 * invalidateAll sets 0x8, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears the flags under the object's lock before touching views. The 0xa mask (0x2 or 0x8)
 * guards the News-driven views, while 0x8 alone guards twoFlagView, so only a full invalidation
 * re-reads the singleton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import subscribe.SubscribeViewModel;
import app.util.ImageStateUtils;

public class NewsDetailBindingImpl extends NewsDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here carry an id but no binding expression; each one is stored at its
        // listed index, 9 to 14, of the 15-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.layuot, 11);
        sViewsWithIds.put(R.id.rv_video, 12);
        sViewsWithIds.put(R.id.line_bottom, 13);
        sViewsWithIds.put(R.id.twoFlahView, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.lantarix.news.view.textview.AlignTextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView5;

    public NewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-element array: views found through sViewsWithIds
        // land at their listed indices, and the rest land at indices taken from their layout
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public NewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lantarix.news.view.TwoFlagView) bindings[14]
            );
        // Tags left by the layout for mapBindings are cleared once the views have been found.
        this.subscribeButton.setTag(null);
        this.newsImage.setTag(null);
        this.twoFlagView.setTag(null);
        // The field names do not follow the array slots: mboundView1 is read from index 3,
        // mboundView3 from index 4 and mboundView5 from index 8.
        this.mboundView1 = (com.lantarix.news.view.textview.AlignTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[8];
        this.mboundView5.setTag(null);
        this.describeText.setTag(null);
        this.timeNews.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x8 falls inside both the 0xa mask
                // and the 0x8 mask in executeBindings, so the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 0x1 from onChangeViewModelAttention.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 37 are the ids used for news and viewModel. A variable of the wrong class throws
        // ClassCastException at the cast, and any other id returns false.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.lantarix.news.news.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        // The field is written before the flag, so executeBindings, which reads this.news after
        // taking the flags, sees the new value.
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 20 and then schedules executeBindings, so several setNews
        // calls before it runs collapse into one pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lantarix.news.news.viewmodel.NewsListViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Boolean MutableLiveData handled by onChangeViewModelAttention; a
        // change to any other local field is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttention((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAttention(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAttention, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value; the method then sets bit 0x1 and
        // returns true, which tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setNews that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.news;
        java.lang.String moreNum = null;
        java.lang.String imgUrl = null;
        java.lang.String describe = null;
        java.lang.String title = null;
        boolean BooleanTrue1 = false;
        boolean BooleanFalse2 = false;
        java.lang.Boolean attentionGetValue = null;
        java.lang.String displayTime = null;
        boolean emailStringEmpty3 = false;
        boolean timeStringEmpty4 = false;
        java.lang.String emailStringCom = null;
        java.lang.String timeStringRenova = null;
        int describeBooleanIsEmptyViewGoneViewVisible5 = 0;
        android.graphics.drawable.Drawable attentionBooleanDttonHighlightMeBgDrawableBooleanDttonNormalMeBgDrable1 = null;
        java.lang.String attentionStringArgBooleanSubscribedBooleanAdd2 = null;

        long dirtyFlagsOr0xAL = dirtyFlags & 0xaL;
        // Runs when setNews (0x2) or invalidateAll (0x8) marked the binding. With news null every
        // string stays null, so each isEmpty check below yields true and attention unboxes to
        // false.
        if (dirtyFlagsOr0xAL != 0) {


            if (news != null) {
                // read news.getFocusNumShow()
                moreNum = news.getFocusNumShow();
                // read news.getDescribe()
                describe = news.getDescribe();
                // read news.getImgUrl()
                imgUrl = news.getImgUrl();
                // read news.getDisplayTime()
                displayTime = news.getDisplayTime();
                // read news.getTitle()
                title = news.getTitle();
                // read news.isAttention()
                attentionGetValue = news.isAttention();
            }


            // read android.text.TextUtils.isEmpty(describe)
            emailStringEmpty3 = android.text.TextUtils.isEmpty(describe);
            // read moreNum + " 关注"
            emailStringCom = moreNum + " 关注";
            // read android.text.TextUtils.isEmpty(moreNum)
            BooleanTrue1 = android.text.TextUtils.isEmpty(moreNum);
            // read android.text.TextUtils.isEmpty(displayTime)
            timeStringEmpty4 = android.text.TextUtils.isEmpty(displayTime);
            // read displayTime + " 更新"
            timeStringRenova = displayTime + " 更新";
            // read safeUnbox(news.isAttention())
            BooleanFalse2 = androidx.databinding.ViewDataBinding.safeUnbox(attentionGetValue);
            // read android.text.TextUtils.isEmpty(describe) ? View.GONE : View.VISIBLE
            describeBooleanIsEmptyViewGoneViewVisible5 = ((emailStringEmpty3)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            // The 0x10–0x200 bits go into the local copy only, after mDirtyFlags was cleared, and
            // no later test reads them.
            if ((dirtyFlags & 0xaL) != 0) {
                if(emailStringEmpty3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(BooleanFalse2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read news.isAttention() ? R.drawable.bg_shape_topic_detail_selected : R.drawable.bg_shape_topic_detail_normal
            attentionBooleanDttonHighlightMeBgDrawableBooleanDttonNormalMeBgDrable1 = BooleanFalse2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribeButton.getContext(), R.drawable.bg_shape_topic_detail_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(subscribeButton.getContext(), R.drawable.bg_shape_topic_detail_normal);
            // read news.isAttention() ? R.string.subscribed : R.string.subscription
            attentionStringArgBooleanSubscribedBooleanAdd2 = BooleanFalse2 ? subscribeButton.getResources().getString(R.string.subscribed) : subscribeButton.getResources().getString(R.string.subscription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // attention true gives the selected background and R.string.subscribed; null or false
            // unboxes to false and gives the normal background and R.string.subscription.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribeButton, attentionBooleanDttonHighlightMeBgDrawableBooleanDttonNormalMeBgDrable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, attentionStringArgBooleanSubscribedBooleanAdd2);
            // newsImage gets imgUrl with the single-image placeholder, and the remaining loader
            // arguments are null.
            ImageStateUtils.loadImage(this.newsImage, imgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.newsImage.getContext(), R.drawable.placeholder_news_single_image), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // moreNum "12" gives "12 关注" and setVisible receives true. A null moreNum still builds
            // "null 关注", but isEmpty(null) is true, so setVisible receives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emailStringCom);
            ImageStateUtils.setVisible(this.mboundView3, !(BooleanTrue1));
            // An empty or null describe sets both mboundView5 and describeText to GONE, otherwise
            // VISIBLE, so the two always share one visibility value.
            this.mboundView5.setVisibility(describeBooleanIsEmptyViewGoneViewVisible5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, describe);
            this.describeText.setVisibility(describeBooleanIsEmptyViewGoneViewVisible5);
            // Same pattern as the count: displayTime gets the " 更新" suffix, and an empty or null
            // displayTime passes false to setVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeNews, timeStringRenova);
            ImageStateUtils.setVisible(this.timeNews, !(timeStringEmpty4));
        }
        // Within this class bit 0x8 comes only from invalidateAll, so flagVisible is read from
        // SubscribeViewModel.getInstance() on full invalidation and not on setNews; a null value
        // unboxes to false.
        if ((dirtyFlags & 0x8L) != 0) {

                ImageStateUtils.setVisible(this.twoFlagView, androidx.databinding.ViewDataBinding.safeUnbox(SubscribeViewModel.getInstance().flagVisible.getValue()));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

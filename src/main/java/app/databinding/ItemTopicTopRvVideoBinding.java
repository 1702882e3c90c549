/*
 * Shows one News as a video row. The cover URL is loaded into playIcon, the thumbnail is shown
 * only for host news, title and duration are filled by adapters that take the whole news, and the
 * author text shows the read count. setNews or invalidateAll sets a dirty bit and asks for a
 * rebind. executeBindings then takes the bits under the lock, derives the values and writes all
 * views in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public class ItemTopicTopRvVideoBinding extends TopicVideoItemBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
  
  /**
   * Null because every view in this layout is taken from a bound slot. mapBindings then needs only
   * the 6 slots cast below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public ItemTopicTopRvVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 and the five bound views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }
  public ItemTopicTopRvVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The layout tags used to find each bound view are cleared once the view is cast, and
    // setRootTag then ties the root to this binding.
    this.thumbnail.setTag(null);
    this.playIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.duration.setTag(null);
    this.author.setTag(null);
    setRootTag(root);
    // This first pass fills the views with their defaults even before setNews is called.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is inside mask 0x3, so every view rebinds on the next pass.
        mDirtyFlags = 0x2L;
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
    // Only variable id 20 is accepted. Any other id returns false.
    if (20 == variableId) {
      setNews((News) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
  
  @Override
  public void setNews(@Nullable News News) {
    // A null news is accepted. The next pass then hides the thumbnail, loads a null cover and
    // passes null to bindTitle and bindDuration.
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 20 matches the id that setVariable routes here.
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  /**
   * Nothing here observes fields, so no change callback ever marks the binding dirty. Only setNews
   * and invalidateAll do.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the defaults used when news is null: not a host, no cover URL and no read count.
    boolean newsHost = false;
    com.lantarix.news.model.News news = this.mNews;
    java.lang.String newsCoverUrl = null;
    java.lang.String newsReadNumShow = null;
    int newsHostViewVISIBLEViewGONE = 0;

    // Bit 0x1 is a new news object and 0x2 is a full invalidation, so mask 0x3 covers every input.
    // With a null news, isHost is false, so the thumbnail is GONE and the cover URL is null.
    if ((dirtyFlags & 0x3L) != 0) {

      // read news != null
      if(news != null) {
        // read news.isHost()
        newsHost = news.isHost();
        // read news.coverUrl
        newsCoverUrl = news.getCoverUrl();
        // read news.readNumShow
        newsReadNumShow = news.getReadNumShow();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        // Bits 0x4 and 0x8 exist only on the local copy. They record the isHost branch and are not
        // read again.
        if(newsHost) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read news.isHost() ? View.VISIBLE : View.GONE
      newsHostViewVISIBLEViewGONE = newsHost ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, isHost() true gives VISIBLE, while false or a null news gives GONE.
      this.thumbnail.setVisibility(newsHostViewVISIBLEViewGONE);
      // The cover is loaded into playIcon and the host flag controls thumbnail's visibility. The
      // placeholder drawable is used for the cover image.
      app.util.ImageStateUtils.loadImage(this.playIcon, newsCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.placeholder_news_single_image), null,null, 2,null, null, null, null);
      // Both adapters receive the news itself, which may be null.
      com.lantarix.news.binding.NewsBindingAdapters.bindTitle(this.title, news);
      com.lantarix.news.binding.NewsBindingAdapters.bindDuration(this.duration, news);
      // The author view shows getReadNumShow(), not an author name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, newsReadNumShow);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

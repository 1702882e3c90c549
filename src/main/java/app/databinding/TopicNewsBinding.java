/*
 * Fills a topic card from the first News in a News's topic list. The title, a time line and a
 * follow-count line go into three text views, with each line built using a fixed suffix, and the
 * image URL is handed to a LayerImageView. setNews, or setVariable with id 20, stores the model
 * and requests a rebind. executeBindings takes and clears the dirty bits under the lock and
 * recomputes everything whenever either of the low two bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.view.LayerImageView;

import java.util.List;

/**
 * Binds the first item of a News's topic list to three text views and its picture. 0x1 marks new
 * news and 0x2 a full invalidate.
 */
public class TopicNewsBinding extends NewsSingleTopicItemBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds;
  
  @NonNull
  
  public final ConstraintLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Four unbound views take slots 4 to 7. Slots 1 to 3 are the bound texts and slot 0 is the
    // root, so mapBindings gets a size of 8.
    sViewsWithIds.put(R.id.tv_flash, 4);
    sViewsWithIds.put(R.id.tv_all, 5);
    sViewsWithIds.put(R.id.image_layout, 6);
    sViewsWithIds.put(R.id.image_1, 7);
  }
  
  public TopicNewsBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  public TopicNewsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[7], (LayerImageView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1]);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.sourceText.setTag(null);
    this.shareText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    News news = this.mNews;
    String str3 = null;
    String imgUrl = null;
    long l1 = l & 0x3L;
    String str1;
    String str2;
    if (l1 != 0L) {
      List<News> list;
      if (news != null) {
        list = news.getTopicList();
      } else {
        list = null;
      } 
      News topicNews;
      if (list != null && !list.isEmpty()) {
        // A null or empty topic list leaves topicNews null.
        topicNews = list.get(0);
      } else {
        topicNews = null;
      } 
      String str;
      if (topicNews != null) {
        str3 = topicNews.getDisplayTime();
        str = topicNews.getFocusNumShow();
        str1 = topicNews.getTitle();
        imgUrl = topicNews.getImgUrl();
      } else {
        str1 = null;
        str = null;
      } 
      // StringBuilder.append writes a null String as the text "null". So with no topic news, both
      // lines read "null" followed by the suffix rather than staying empty.
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(str3);
      stringBuilder.append(" 更新");
      str2 = stringBuilder.toString();
      stringBuilder = new StringBuilder();
      stringBuilder.append(str);
      stringBuilder.append(" 关注");
      // str3 now holds the follow-count line, replacing the display time it held before.
      str3 = stringBuilder.toString();
    } else {
      str1 = null;
      str2 = null;
    } 
    if (l1 != 0L) {
      // timeText gets the follow-count line, sourceText gets the title and shareText gets the time
      // line.
      TextViewBindingAdapter.setText(this.timeText, str3);
      TextViewBindingAdapter.setText(this.sourceText, str1);
      TextViewBindingAdapter.setText(this.shareText, str2);
      // imgUrl stays null when there is no topic news, and setUrl receives that null.
      this.layerImage.setUrl(imgUrl);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setNews(@Nullable News paramNews) {
    this.mNews = paramNews;
    // Bit 0x1 is ORed in rather than assigned, so a pending 0x2 from invalidateAll survives until
    // the next executeBindings.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Only id 20 is handled: the value is cast to News and passed to setNews. Any other id returns
    // false and changes nothing.
    boolean bool = true;
    if (20 == paramInt) {
      setNews((News)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}

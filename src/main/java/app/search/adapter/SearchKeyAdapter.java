/*
 * Shows search keywords as data-bound rows. In click mode 0 a tap either opens a topic detail page
 * or starts a search and records the keyword in search history. In any other mode the row gets
 * extra drawable padding and no click handler.
 */
package app.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.ui.SearchActivity;

import app.databinding.HotSearchKeyItemBinding;
import app.search.SearchHistory;
import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;
import app.util.DensityUtil;
import util.ViewClickUtils;

public class SearchKeyAdapter extends BindingRecyclerAdapter<SearchKey, BindingViewHolder> {

  /**
   * Read on every bind, so a later change affects rows bound afterwards; 0 enables taps, and any
   * other value only changes the padding.
   */
  public int clickMode = 0;


  public SearchKeyAdapter(Context context) {
    super(context);
  }

  public SearchKeyAdapter(Context context, int clickMode) {
    this(context);
    this.clickMode = clickMode;
  }


  @Override public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    HotSearchKeyItemBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_hot_search_key, parent, false);
    return new BindingViewHolder(binding);
  }

  @Override public void onBindItem(BindingViewHolder holder, SearchKey key, int position) {
    HotSearchKeyItemBinding itemBinding = (HotSearchKeyItemBinding) holder.getBinding();
    if (clickMode == 0) {
      itemBinding.keyText.setOnClickListener(view -> handleItemClick(key, view));
    } else {
      itemBinding.keyText.setCompoundDrawablePadding(DensityUtil.dpToPx(context, 4.0F));
    }
    // 数据绑定变量 id
    holder.binding.setVariable(26, key);
    // Forces the binding to apply now rather than on the next frame, so a recycled row shows this
    // key when it is measured.
    holder.binding.executePendingBindings();
  }

  private void handleItemClick(SearchKey key, View view) {
    // Drops taps that ViewClickUtils treats as too fast, so one quick double tap cannot open two
    // screens.
    if (ViewClickUtils.isFastClick(view)) {
      return;
    }
    // Keys flagged isShow go straight to a topic page by object id. Other keys run a search on the
    // word with a fixed source label and are then saved to history.
    if (key.isShow()) {
      TopicNewsDetailActivity.start(context, key.getObjectId());
    } else {
      //搜索页面
      SearchActivity.startWithSource(context, key.getWord(),"发现-热搜关键词");
      SearchHistory.saveKey(key);
    }
  }
}

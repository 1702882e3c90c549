/*
 * Supplies the three list variants of the find page from one adapter class, chosen by the Type
 * given at construction. The type picks the item layout, decides whether a tap on an item opens
 * its link here, and sizes the album cards. Each bound item is handed to the binding and its
 * pending bindings are run at once. Taps route through the deep-link router with the type's label
 * sent as the channel extra.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.route.DeepLinkRouter;
import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

import com.app.lanjing.R;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.news.ui.NewsListFragment;

import util.DisplayUtil;
import util.ViewClickUtils;

public class FindNewsAdapter extends BindingRecyclerAdapter<FindNews, BindingViewHolder> {

    /**
     * Fixed for the adapter's life; getLayoutId and onBindItem both switch on it, and openNews
     * sends its label.
     */
    public final Type newsType;

    public FindNewsAdapter(Context context, Type type) {
        super(context);
        newsType = type;
    }

    private void openNews(FindNews news, View view) {
        // Returns without routing when ViewClickUtils flags the tap as too soon after a previous
        // one.
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        DeepLinkRouter.from(context).setUrl(news.getGoUrl()).addExtra("sourcePage","newsList").addExtra("newsChannel",newsType.getValue()).routeStored();
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, getLayoutId(viewType), parent, false));
    }

    @Override
    public int resolveViewType(int position, FindNews item) {
        // The per-item view type only changes the layout for WATER_NEWS, since getLayoutId ignores
        // it for the other two types.
        return item.getViewType();
    }

    public int getLayoutId(int viewType){
        switch (newsType){
            case SNAPSHOT: return R.layout.item_spanhot_news;
            case VIDEOALBUM: return R.layout.item_hot_album;
            default: return NewsListFragment.getItemLayout(viewType);
        }
    }

    @Override
    public void onBindItem(BindingViewHolder holder, FindNews item, int position) {
        final ViewDataBinding binding = holder.getBinding();
        // Album items get no click listener here; the fragment attaches its own through the item
        // bind listener.
        if (newsType != Type.VIDEOALBUM){
            binding.getRoot().setOnClickListener(v -> openNews(item,v));
        }else {
            // Three or fewer albums stretch to the full parent width; with four or more, each card
            // is held at a fixed 275dp width.
            if (items.size() <= 3){
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }else {
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dp2px(context,275.0F),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }
        // data-binding variable id of the news item
        binding.setVariable(26, item);
        holder.binding.executePendingBindings();
    }

    public enum Type{
        /**
         * Each constant carries a display label that openNews passes as the newsChannel extra.
         */
        WATER_NEWS("浑水热闻"), SNAPSHOT("热闻精选"), VIDEOALBUM("鲸视频精选");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}

/*
 * Shows one channel's flash-news feed as a data-bound list with expand, share, copy and
 * image-gallery actions on each item. The channel comes from the arguments set in newInstance.
 * onViewModelReady reads it, adds a date-grouped header decoration, observes the view model's
 * items (replacing the list) and moreItems (appending to it), sets the page and loads the first
 * page. Refresh calls loadFeed(true) and load-more calls loadFeed(false). Sharing makes sure the
 * share images are preloaded before opening the card share sheet, retrying once behind a loading
 * dialog.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.FlashNewsViewModel;
import com.lantarix.news.share.CardShareFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import java.util.List;

import app.databinding.ItemFlashNewsBinding;

import app.decoration.GroupItemDecoration;

import dialog.LoadingDialogHelper;

import app.util.CommonUtil;

import app.util.ImagePreloader;

public class FlashNewsListFragment
        extends TwoWayDataBindingListBaseFragment<News, FlashNewsViewModel> {
    public static final String CHANNEL_ID = "channelId";

    /**
     * The channel id goes into the arguments bundle, which is kept when the fragment is recreated;
     * onViewModelReady falls back to 1 when it is absent.
     */
    @NonNull
    public static FlashNewsListFragment newInstance(int channelId) {
        FlashNewsListFragment fragment = new FlashNewsListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(CHANNEL_ID, channelId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_flash_news;
    }

    @NonNull
    @Override
    public Class<FlashNewsViewModel> getViewModelClass() {
        return FlashNewsViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull News oldData, @NonNull News newData) {
        return oldData.equals(newData);
    }

    /**
     * Rows count as the same item when their ids match, while contents are compared with
     * News.equals; getId must not return null here or this throws NullPointerException.
     */
    @Override
    public boolean areItemsTheSame(@NonNull News oldData, @NonNull News newData) {
        return oldData.getId().equals(newData.getId());
    }

    /**
     * Only one view type, 0, to match getItemLayoutRes, which always returns item_flash_news.
     */
    @Override
    public int getItemViewType(int position, News inf) {
        return 0;
    }

    /**
     * Scrolls to the top and sets refreshing to true so the spinner shows at once, then runs the
     * first-page load 500 ms later on the main thread.
     */
    @Override
    public void onViewModelBound() {
        scrollToPosition2(0);
        viewModel.refreshing.setValue(Boolean.TRUE);
        App.postToMainDelayed(this::startRefresh, 500);
    }

    private void startRefresh() {
        viewModel.loadFeed(true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadFeed(false);
    }

    /**
     * Listeners are set again on every bind because bound views are recycled, and each one
     * captures the news item for this position.
     */
    @Override
    public void onBindItem(News news, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(news, position, viewType, binding);
        if (binding instanceof ItemFlashNewsBinding) {
            ItemFlashNewsBinding itemView = (ItemFlashNewsBinding) binding;
            OnClickListener onExpandListener = v -> onExpandClick(news, itemView, v);
            // Time and title toggle expansion only when isNeedExpand is false; otherwise their
            // listeners are cleared so a recycled view does not keep the previous item's toggle.
            if (!news.isNeedExpand()) {
                itemView.timeText.setOnClickListener(onExpandListener);
                itemView.titleText.setOnClickListener(onExpandListener);
            } else {
                itemView.timeText.setOnClickListener(null);
                itemView.titleText.setOnClickListener(null);
            }
            // Avatar and tag both lead to the same shareNews flow.
            itemView.avatarImage.setOnClickListener(v -> onShareClick(news, v));
            itemView.tagText.setOnClickListener(v -> onCardShareClick(news, v));

            // Long-pressing the time or the summary copies both texts; onItemLongClick returns
            // false, so the long press is not reported as consumed.
            OnLongClickListener onCopyListener = v -> onItemLongClick(itemView, v);
            itemView.timeText.setOnLongClickListener(onCopyListener);
            itemView.summaryText.setOnLongClickListener(onCopyListener);

            // 设置虚线颜色
            @ColorInt int dashLineColor;
            // Any non-zero getIsTitleRed value selects the important dash-line color; 0 selects
            // the normal one.
            if (news.getIsTitleRed() != 0) {
                dashLineColor = getResources().getColor(R.color.flash_item_dash_line_important);
            } else {
                dashLineColor = getResources().getColor(R.color.flash_item_dash_line_normal);
            }
            itemView.dashLine.setDashLineColor(dashLineColor);

            // 设置事件
            itemView.arrowImage.setOnClickListener(createImageClickListener(news.getImgUrls(), 0, news));
            // The arrow and the first footer image both open the gallery at index 0; the second
            // and third images open it at 1 and 2, all over the same getImgUrls list.
            itemView.footerInclude.firstImage.setOnClickListener(createImageClickListener(news.getImgUrls(), 0, news));
            itemView.footerInclude.secondImage.setOnClickListener(createImageClickListener(news.getImgUrls(), 1, news));
            itemView.footerInclude.thirdImage.setOnClickListener(createImageClickListener(news.getImgUrls(), 2, news));
        }
    }

    /**
     * Captures the URL list and the starting index, so each image view opens the gallery at its
     * own position.
     */
    public final OnClickListener createImageClickListener(List<String> imageUrls, int pos, News news) {
        return v -> onImageClick(imageUrls, news, pos, v);
    }

    private void onImageClick(List<String> imageUrls, News news, int pos, View v) {
        Gallery.startForShare(getContext(), imageUrls, news.getShare(), pos, true);
    }

    /**
     * Flips showAll on the News object itself, so the state stays with that object across rebinds;
     * setNews is called again so the binding's expressions read the new value.
     */
    public static void onExpandClick(News news, ItemFlashNewsBinding view, View v) {
        news.setShowAll(!news.isShowAll());
        view.setNews(news);
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public void onItemBound(News item, int position) {
    }

    private void onShareClick(News news, View v) {
        shareNews(news);
    }

    private void onCardShareClick(News news, View v) {
        shareNews(news);
    }

    /**
     * Copies the summary and time as they are currently shown in the views, not as they are stored
     * on the model.
     */
    private boolean onItemLongClick(ItemFlashNewsBinding view, View v) {
        CommonUtil.copyToClipboard(requireContext(), view.summaryText.getText().toString(),
                view.timeText.getText().toString());

        return false;
    }

    /**
     * Does nothing when the share data is not valid; with no share images the card opens at once,
     * otherwise the images are preloaded first with the flag set to true.
     */
    public final void shareNews(News news) {
        if (news.getShare().isValid()) {
            if (news.getShare().getImageUrls().isEmpty()) {
                CardShareFragment.showFlashNews(requireActivity(), news.getShare());
            } else {
                ImagePreloader.INSTANCE.preloadImages(news.getShare().getImageUrls(), requireContext(), true,
                        status -> onImagesLoaded(news, status));
            }
        }
    }

    /**
     * On success the card opens. On failure a loading dialog is shown and the same URLs are
     * preloaded again with the flag set to false, and the result goes to onImagesDownloaded.
     */
    private void onImagesLoaded(final News news, Boolean status) throws Exception {
        if (status) {
            CardShareFragment.showFlashNews(requireActivity(), news.getShare());
        } else {
            AlertDialog alertDialog = LoadingDialogHelper.INSTANCE.show(requireContext());
            ImagePreloader.INSTANCE.preloadImages(news.getShare().getImageUrls(), requireContext(),
                    false, status1 -> onImagesDownloaded(alertDialog, news, status1));
        }
    }

    /**
     * The dialog is cancelled whatever the outcome; the card opens only on success, and a failure
     * shows nothing further.
     */
    private void onImagesDownloaded(AlertDialog alertDialog, final News news, Boolean status1) throws Exception {
        alertDialog.cancel();
        if (status1) {
            CardShareFragment.showFlashNews(requireActivity(), news.getShare());
        }
    }


    /**
     * Appends each further page; a null emission is ignored.
     */
    private void onDataChanged(List<News> items) {
        if (items != null) {
            appendItems(items);
        }
    }

    @Override
    public void onRefresh2() {
        viewModel.loadFeed(true);
    }

    /**
     * The channel defaults to 1 when there are no arguments or no CHANNEL_ID key.
     */
    @Override
    public void onViewModelReady(@NonNull FlashNewsViewModel viewModel) {
        Bundle arguments = getArguments();
        int channelId;
        if (arguments != null) {
            channelId = arguments.getInt(CHANNEL_ID, 1);
        } else {
            channelId = 1;
        }
        GroupItemDecoration decoration = GroupItemDecoration.Builder.create(requireContext())
                .setHeaderColorRes(R.color.white)
                .setGroupProvider(new GroupItemDecoration.GroupNameProvider() {
                    @Override
                    public String getGroupName(int position) {
                        // Out-of-range positions return null instead of calling getItem; in range,
                        // the header text is the item's date.
                        if (position >= 0 && position < getGroupCount()) {
                            News item = getItem(position);
                            return item.getDate();
                        }
                        return null;
                    }

                    @Override
                    public int getGroupCount() {
                        return FlashNewsListFragment.this.getItemCount();
                    }
                })
                .build();
        getRecyclerView().addItemDecoration(decoration);
        // Both observers are tied to the fragment's lifecycle. setPage must come before loadFeed
        // so the first request targets this channel.
        this.viewModel.items.observe(this, this::setItems);
        this.viewModel.moreItems.observe(this, this::onDataChanged);
        this.viewModel.setPage(channelId);
        this.viewModel.loadFeed(true);
    }
}

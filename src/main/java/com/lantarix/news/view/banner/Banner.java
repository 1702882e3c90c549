/*
 * Builds its own ViewPager and dot indicator in code, full width and 180dp tall. The adapter reads
 * the shared items list, and setData swaps that list, returns to page 0 and refreshes the dots.
 * Auto-scroll is a self-rescheduling Runnable started by start and stopped by pause; the started
 * flag lets a banner that was detached and attached again pick up where it left off.
 */
package com.lantarix.news.view.banner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表头部的轮播图: 每页一张图, 底部圆点指示当前页, start 后每隔 {@link #INTERVAL_MS} 自动翻页
 *
 * @param <T> 轮播项; 实现 {@link BannerItem} 的项显示其图片
 */
public class Banner<T> extends FrameLayout {

    public static final long INTERVAL_MS = 4000;

    /**
     * 轮播项提供图片地址
     */
    public interface BannerItem {
        String getBannerImageUrl();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    /**
     * The adapter and the auto-scroll both read this list directly, so it should change only
     * through setData.
     */
    private final List<T> items = new ArrayList<>();
    private final ViewPager pager;
    private final Indicator indicator;
    private final int paddingBottom;
    private OnItemClickListener<T> itemClickListener;
    private boolean started;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                // Wraps from the last page to the first: with 3 items, page 2 goes to 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            }
            // Rescheduled even with one item, so paging begins on its own once setData adds more
            // items.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public Banner(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        paddingBottom = (int) (10 * density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));
        pager = new ViewPager(context);
        // ViewPager needs an id to save and restore its state.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context, null);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * density);
        addView(indicator, lp);
        pager.setAdapter(new Adapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.update(position, items.size());
            }
        });
    }

    /**
     * 换一组轮播项, 回到第一页; null 清空
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page instead of
        // reusing old views.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        indicator.update(0, items.size());
        // Dots are hidden when there is one item or none.
        indicator.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    /**
     * 一级频道的轮播图与下方列表之间留出间距
     */
    public void setPaddingBottom(String channelId) {
        // Any non-null id gets the 10dp gap; only null gives none.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), channelId == null ? 0 : paddingBottom);
    }

    /**
     * 二级频道里不留间距
     */
    public void setPaddingBottomZero() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
    }

    public void start() {
        started = true;
        // Removing the callback first keeps repeated start calls from running two loops.
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL_MS);
    }

    public void pause() {
        started = false;
        removeCallbacks(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detach stops the callback but keeps the started flag, so onAttachedToWindow restarts it.
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new centre-cropped ImageView; an item that doesn't implement
            // BannerItem shows an empty page but still reports clicks.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            T item = items.get(position);
            if (item instanceof BannerItem) {
                Glide.with(image).load(((BannerItem) item).getBannerImageUrl()).into(image);
            }
            // The position and item are captured when the page is built; setData rebuilds every
            // page, so they never refer to an old list.
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

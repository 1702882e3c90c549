/*
 * First-run guide that pages through three full-screen images and advances on a timer. initData
 * shows the service agreement if it has not been accepted and schedules the first automatic page
 * change, which reschedules itself until the last page. Tapping the last page cancels pending page
 * changes, stores that the guide was shown, opens the main activity and closes this one. Every
 * scheduled page change runs on one main-thread handler, which is cleared both when the guide
 * finishes and when the activity is destroyed.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;

import java.util.ArrayList;
import java.util.List;

import app.util.IntentUtils;
import app.util.SharedPrefs;

public class GuideActivity extends BaseActivity {

    public static final int AUTO_SWITCH_DELAY = 5000;
    public static final int[] GUIDE_PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    public ViewPager viewPager;
    public GuidePagerAdapter pagerAdapter;
    /**
     * Holds every delayed page change, so clearing it with a null token cancels them all at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstance) {
        showAgreementIfNeeded();
        handler.postDelayed(this::showNextPage, AUTO_SWITCH_DELAY);
    }

    /**
     * Pages on by itself every AUTO_SWITCH_DELAY ms until the last page.
     */
    public final void showNextPage() {
        // Example: on page index 1 of 3, next is 2, so it pages and schedules again; on index 2,
        // next is 3, which is not less than the count, so no new page change is scheduled.
        int next = viewPager.getCurrentItem() + 1;
        if (next < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(next);
            handler.postDelayed(this::showNextPage, AUTO_SWITCH_DELAY);
        }
    }

    /**
     * The guide is shown once: leaving it stores showGuide=false and opens the main screen.
     */
    public final void finishGuide() {
        handler.removeCallbacksAndMessages(null);
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_SHOW_GUIDE, false);
        IntentUtils.startActivityClass(this, MainActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops pending page changes so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds one center-cropped ImageView per drawable in GUIDE_PAGES.
     */
    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstance) {
        viewPager = findViewById(R.id.guide_viewpager);
        List<View> pages = new ArrayList<>();
        for (int res : GUIDE_PAGES) {
            ImageView page = new ImageView(this);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setImageResource(res);
            pages.add(page);
        }
        // Only the last page finishes the guide when tapped.
        pages.get(pages.size() - 1).setOnClickListener(v -> finishGuide());
        pagerAdapter = new GuidePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
    }

    public final void showAgreementIfNeeded() {
        if (!SharedPrefs.isAgreedToTos()) {
            ServiceAgreementFragment.show(this, null);
        }
    }

    /**
     * The empty override means Back does nothing here, so the guide can be left only through its
     * last page.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Serves the prebuilt page views; each view is its own key, which isViewFromObject checks by
     * identity.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        public final List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            // The view is returned as the page key to match the identity check in
            // isViewFromObject.
            return views.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returning null means the adapter keeps no state across recreation.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {

        }

    }


}

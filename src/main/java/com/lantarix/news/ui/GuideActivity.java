package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;

import java.util.List;

import app.util.SharedPrefs;

public class GuideActivity extends BaseActivity {

    public static final int AUTO_SWITCH_DELAY = 5000;

    public ViewPager viewPager;
    public GuidePagerAdapter pagerAdapter;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstance) {

    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstance) {
        viewPager = findViewById(R.id.guide_viewpager);
    }

    /**
     * The agreement dialog appears only while the terms have not been accepted.
     */
    public final void showAgreementIfNeeded() {
        if (!SharedPrefs.isAgreedToTos()) {
            ServiceAgreementFragment.show(this, null);
        }
    }

    /**
     * Empty on purpose, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Pages over a fixed list of views. Each page's key object is its view, which isViewFromObject
     * matches by identity.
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

        @Override
        public Parcelable saveState() {
            // No pager state is kept across recreation.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {

        }

    }


}

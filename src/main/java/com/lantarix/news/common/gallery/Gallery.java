/*
 * Shows a full-screen, swipeable pager of images whose URLs arrive as intent extras, with a page
 * indicator, a save button and an optional share button. The static start methods check the list,
 * clamp the start position and launch the activity. initView then builds the views and an adapter
 * over the activity's own uris list. initData fills that list and moves to the start page, so it
 * relies on initView having run first. Saving goes to the current page's fragment, found through
 * weak references that the adapter keeps per position.
 */
package com.lantarix.news.common.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.share.CardShareFragment;
import com.lantarix.news.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtil;
import app.util.ResourceUtils;

import util.ToastUtils;

/**
 * 预览图.
 */
public class Gallery extends BaseActivity {
    /**
     * Keys shared by the start methods and initView/initData. The share info itself travels under
     * the literal key "share".
     */
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_SHARE_URIS = "shareUris";
    public static final String EXTRA_DEFAULT_POSITION = "defaultPosition";
    public static final String EXTRA_IS_SHARE = "isShare";
    /**
     * The same list instance the adapter reads, so filling it and calling notifyDataSetChanged
     * updates the pager.
     */
    public final ArrayList<String> uris = new ArrayList<>();
    public GalleryAdapter adapter;
    public TextView indicator;
    public ViewPager viewPager;

    /**
     * 需要展示分享按钮时, 使用此方法.
     *
     * @param imageUrls 图片列表
     * @param position  默认展示的图片序号
     * @param shareInfo 分享图片的信息
     */
    public static void startForShare(Context context,
                                     List<String> imageUrls,
                                     News.FlashNewsShareInfo shareInfo,
                                     @Size(min = 0) int position,
                                     boolean isShare) {
        // An empty list shows a toast and launches nothing.
        if (CommonUtil.isEmpty(imageUrls)) {
            ToastUtils.show(context.getString(R.string.args_miss_gallery));
            return;
        }

        // Out-of-range positions fall back to the first image: with three URLs, position 3 or -1
        // becomes 0.
        if (position < 0 || position >= imageUrls.size()) {
            position = 0;
        }

        Intent intent = new Intent(context, Gallery.class);
        intent.putExtra(EXTRA_DEFAULT_POSITION, position);

        // Reuses the caller's ArrayList when it is one and otherwise copies into one, because
        // initData reads the extra back with getStringArrayListExtra.
        if (imageUrls instanceof ArrayList) {
            intent.putExtra(EXTRA_URIS, (ArrayList<String>) imageUrls);
        } else {
            intent.putExtra(EXTRA_URIS, new ArrayList<>(imageUrls));
        }

        // The share URL list is sent as its own extra; initView reads it back and sets it on the
        // share info again.
        if (shareInfo.getImageUrls() instanceof ArrayList) {
            intent.putExtra(EXTRA_SHARE_URIS, (ArrayList<String>) shareInfo.getImageUrls());
        } else {
            intent.putExtra(EXTRA_SHARE_URIS, new ArrayList<>(shareInfo.getImageUrls()));
        }

        // Its presence in the intent is what makes initView show the share button.
        intent.putExtra("share", shareInfo);

        context.startActivity(intent);
    }


    /**
     * 启动预览(使用List).
     */
    public static void start(Context context, List<String> imageUrls) {
        startAtPosition(context, imageUrls, 0);
    }

    /**
     * 启动预览(可变参数列表).
     */
    public static void startWithUris(Context context, String... imageUrls) {
        startAtPosition(context, 0, imageUrls);
    }

    /**
     * 启动预览.
     */
    public static void startAtPosition(Context context, @Size(min = 0) int position, String... imageUrls) {
        // Null or empty varargs return silently, without the toast the list version shows.
        if (imageUrls == null || imageUrls.length == 0) {
            return;
        }

        // Wraps the Arrays.asList result in an ArrayList so the list overload can put it straight
        // into the intent.
        startAtPosition(context, new ArrayList<>(Arrays.asList(imageUrls)), position);
    }

    /**
     * 启动预览(使用List).
     */
    public static void startAtPosition(Context context, List<String> imageUrls, @Size(min = 0) int position) {
        if (CommonUtil.isEmpty(imageUrls)) {
            ToastUtils.show(context.getString(R.string.args_miss_gallery));
            return;
        }

        if (position < 0 || position >= imageUrls.size()) {
            position = 0;
        }

        Intent intent = new Intent(context, Gallery.class);
        if (imageUrls instanceof ArrayList) {
            intent.putExtra(EXTRA_URIS, (ArrayList<String>) imageUrls);
        } else {
            intent.putExtra(EXTRA_URIS, new ArrayList<>(imageUrls));
        }
        intent.putExtra(EXTRA_DEFAULT_POSITION, position);
        context.startActivity(intent);
    }

    public static void refreshIndicator(Gallery gallery, int position) {
        gallery.updateIndicator(position);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onShareClicked(News.FlashNewsShareInfo shareInfo, View view) {
        CardShareFragment.showFlashNews(this, shareInfo);
    }

    private void onSaveClicked(View view) {
        saveCurrentImage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.gallery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on MIUI or Flyme, and only from Android P on, the window may draw into the display
        // cutout along the short edges. On older versions the attributes are written back
        // unchanged.
        if (CommonUtil.isMiui() || CommonUtil.isFlyme()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-runs hideSystemUi each time the window regains focus.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_URIS);
        // A missing or empty list closes the activity after a toast.
        if (CommonUtil.isEmpty(extra)) {
            ToastUtils.show(getString(R.string.args_miss_gallery));
            finish();
            return;
        }

        // Relies on adapter having been created in initView over this same list.
        uris.addAll(extra);
        adapter.notifyDataSetChanged();
        // Not range-checked here; the start methods clamp the position before sending it.
        int current = getIntent().getIntExtra(EXTRA_DEFAULT_POSITION, 0);
        viewPager.setCurrentItem(current);
        // Sets the indicator for the start page; later changes come from the page listener
        // registered in initView.
        updateIndicator(current);
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        indicator = findViewById(R.id.gallery_indicator);

        TextView saveView = findViewById(R.id.gallery_save);
        TextView shareView = findViewById(R.id.gallery_share);

        ArrayList<String> shareUris = getIntent().getStringArrayListExtra(EXTRA_SHARE_URIS);

        // Present only when launched through startForShare. The share URLs are set back on it from
        // their own extra before the button uses it.
        News.FlashNewsShareInfo shareInfo = getIntent().getParcelableExtra("share");
        if (shareInfo != null) {
            shareView.setVisibility(View.VISIBLE);
            shareInfo.setImageUrls(shareUris);
            shareView.setOnClickListener(v -> onShareClicked(shareInfo, v));
        } else {
            shareView.setVisibility(View.GONE);
        }

        saveView.setOnClickListener(this::onSaveClicked);

        viewPager = findViewById(R.id.gallery);
        // The adapter and the activity share the uris list, which is still empty here until
        // initData fills it.
        adapter = new GalleryAdapter(getSupportFragmentManager(), uris);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page selection is the only event handled; it updates the indicator.
                refreshIndicator(Gallery.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void saveCurrentImage() {
        // getFragment returns null if the page's fragment was never created, was destroyed or was
        // garbage-collected. In that case nothing is saved.
        GalleryItemFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.saveImage();
        }
    }

    /**
     * 刷新指示器.
     *
     * @param position 当前position(从0开始)
     */
    public final void updateIndicator(int position) {
        if (indicator != null) {
            // With one image or none, the indicator is hidden. Otherwise the format gets the
            // 1-based position and the count: position 0 of 5 images passes 1 and 5.
            if (uris.size() <= 1) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setText(
                        String.format(
                                Locale.getDefault(),
                                ResourceUtils.getString(R.string.text_gallery_indicator),
                                position + 1, uris.size()
                        )
                );
            }
        }
    }

    public static class GalleryAdapter extends FragmentStatePagerAdapter {
        /**
         * The same list object as the activity's uris field.
         */
        public final List<String> uris;
        /**
         * Weak references keyed by position, set in getItem and cleared in destroyItem. They let
         * the adapter reach live page fragments without keeping them alive.
         */
        public final SparseArray<WeakReference<GalleryItemFragment>> fragmentRefs;

        @SuppressLint("WrongConstant")
        public GalleryAdapter(@NonNull FragmentManager fm, List<String> uris) {
            // Only the page on screen is resumed; the other pages stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.uris = uris;
            this.fragmentRefs = new SparseArray<>();
        }

        @Nullable
        public GalleryItemFragment getFragment(int position) {
            WeakReference<GalleryItemFragment> ref = fragmentRefs.get(position);
            return ref == null ? null : ref.get();
        }

        @NonNull
        @Override
        public GalleryItemFragment getItem(int position) {
            GalleryItemFragment fragment = GalleryItemFragment.newInstance(uris.get(position));
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null skips the fragment state the base class would otherwise save for the
            // pager.
            return null;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Drops the reference so getFragment no longer returns a fragment the pager has
            // removed.
            fragmentRefs.remove(position);
        }
    }

}

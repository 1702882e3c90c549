/*
 * Shows one column's profile screen. It reads the column user id from the intent's "uid" extra and
 * finishes at once if the extra is missing. The header binds whatever columnInfo emits, and the
 * collapsing app bar fades the header and swaps titles as it scrolls. Two tabs, all and recommend,
 * each hold a ColumnArticleListFragment that shares this activity's ColumnDetailViewModel. The
 * column's owner can change the background by picking an image, cropping it in CropImageActivity,
 * and uploading the result from onActivityResult. The follow controls toggle the follow state
 * through the repository and flip it locally.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ColumnDetailBinding;
import app.session.SessionManager;
import app.util.CommonUtil;
import app.util.ExpandableTextView;
import app.util.IntentUtils;
import app.viewmodel2.ColumnDetailViewModel;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.model.Column;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;

import com.bumptech.glide.Glide;

public class ColumnDetailActivity extends TwoWayDataBindingActivity<ColumnDetailViewModel, ColumnDetailBinding> {

    /**
     * Null until columnInfo first emits; onOffsetChanged and onFollowClick check for null before
     * using it.
     */
    public Column column;
    /**
     * Read from the "uid" extra, with -1 when the extra is missing.
     */
    public long columnId;

    /**
     * Filled in onBindingReady before the adapter is set, because getCount and getPageTitle read
     * this list.
     */
    @NonNull
    public final List<String> tabTitles = new ArrayList<>();
    /**
     * onActivityResult matches this code to find the crop result.
     */
    public final int REQUEST_CODE_CROP = 100;

    public static void start(@NonNull Context context, long userId) {
        startWithSource(context, userId, null);
    }

    /**
     * source may be null; it is stored as "sourcePage" and later sent with the view-tracking
     * event.
     */
    public static void startWithSource(@NonNull Context context, long userId, @Nullable String source) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(ColumnDetailActivity.class)
                .putLong("uid", userId)
                .putString("sourcePage", source)
                .start();
    }

    @Override
    public Class<ColumnDetailViewModel> getViewModelClass() {
        return ColumnDetailViewModel.class;
    }

    public void changeBackgroundImage(View view) {
        /* 只能是准确用户能修改 */
        SessionManager sessionManager = SessionManager.getInstance();
        // Only the signed-in user can change their own column's background.
        if (!sessionManager.isCurrentUser(columnId)) {
            return;
        }
        IntentUtils.pickPicture(this, (success, uri) -> onCropResult(success, uri));
    }

    private void onCropResult(boolean success, Uri uri) {
        if (!success) {
            return;
        }
        /* Crop the image to a 375:184 ratio */
        CropImageActivity.startRectCrop(this, 375, 184, uri, REQUEST_CODE_CROP);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_column_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP && data != null) {
            // Passes the cropped image's Uri from the result intent to the view model for upload.
            viewModel.uploadBackground(data.getData());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshRequested(ColumnDetailViewModel viewModel, ColumnDetailBinding mViewBinding) {
        viewModel.loadColumn(columnId);
        // Page 0 is the all tab, so the refresh reloads the first page of whichever tab is
        // showing.
        viewModel.loadArticles(columnId, mViewBinding.viewPager.getCurrentItem() == 0, true);
    }

    private void onOffsetChanged(ColumnDetailBinding mViewBinding, String title, AppBarLayout appBar, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully open and negative while it collapses, so
        // refresh works only at the top.
        mViewBinding.refreshLayout.setEnabled(verticalOffset >= 0);
        if (verticalOffset == 0) {
            mViewBinding.emptyView.setAlpha(0);
            mViewBinding.descView.setText(title);
        } else if (Math.abs(verticalOffset) >= appBar.getTotalScrollRange()) {
            // When fully collapsed the header is opaque and the title becomes the column name, or
            // the default title before the column loads.
            mViewBinding.emptyView.setAlpha(1f);
            mViewBinding.descView.setText(column != null ? column.getName() : title);
        } else {
            // Maps the collapse fraction to alpha. For example, a total range of 400 with an
            // offset of -100 gives 0.25.
            float offset = Math.abs(verticalOffset) / (appBar.getTotalScrollRange() * 1.0f);
            if (offset > 0 && offset < 1) {
                mViewBinding.emptyView.setAlpha(offset);
            }
        }
    }

    private void onColumnLoaded(ColumnDetailBinding mViewBinding, ExpandableTextView followContent, Column column) {
        this.column = column;
        bindColumn(mViewBinding, followContent, column);
    }

    private void updateTabTitle(TabLayout tabLayout, String countText) {
        // Writes the article count into the first tab's title through the tab_title_all format
        // string.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (null != tab) {
            tab.setText(
                    String.format(getResources().getString(R.string.tab_title_all), countText)
            );
        }
    }

    public final void bindColumn(@NonNull ColumnDetailBinding mViewBinding, ExpandableTextView followContent, Column column) {
        // Both images fall back to bundled drawables while loading and on error.
        Glide.with(this).load(column.getBgImage())
                .placeholder(R.drawable.bg_column_bg)
                .error(R.drawable.bg_column_bg)
                .into(mViewBinding.moreView);
        Glide.with(this).load(column.getAvatar())
                .placeholder(R.drawable.placeholder_avatar)
                .error(R.drawable.placeholder_avatar)
                .into(mViewBinding.avatarView);
        // User type 1 shows the blue flags and the reporter label, types 4 and 5 show the yellow
        // flags and the new-media label, and any other type clears and hides both flag views and
        // empties the label.
        int userType = column.getUserType();
        if (userType == 1) {
            mViewBinding.backView.setImageResource(R.drawable.user_flag_blue_certified);
            mViewBinding.backView.setVisibility(View.VISIBLE);
            mViewBinding.shareView.setImageResource(R.drawable.user_flag_blue_v);
            mViewBinding.shareView.setVisibility(View.VISIBLE);
            mViewBinding.nameView.setText(getString(R.string.user_type_reporter));
        } else if (userType == 4 || userType == 5) {
            mViewBinding.backView.setImageResource(R.drawable.user_flag_yellow_certified);
            mViewBinding.backView.setVisibility(View.VISIBLE);
            mViewBinding.shareView.setImageResource(R.drawable.user_flag_yellow_v);
            mViewBinding.shareView.setVisibility(View.VISIBLE);
            mViewBinding.nameView.setText(getString(R.string.user_type_new_media));
        } else {
            mViewBinding.backView.setImageBitmap(null);
            mViewBinding.shareView.setImageBitmap(null);
            mViewBinding.shareView.setVisibility(View.GONE);
            mViewBinding.backView.setVisibility(View.GONE);
            mViewBinding.nameView.setText("");
        }
        followContent.setText(column.getIntroduction());
    }

    /**
     * Builds the two tab pages. Position 0 creates the all list, and any other position creates
     * the list with showAll set to false.
     */
    public class ColumnPagerAdapter extends FragmentStatePagerAdapter {

        public ColumnPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return ColumnArticleListFragment.newInstance(columnId, position == 0);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returns null, so the adapter keeps no saved page state.
            return null;
        }
    }

    private void onFocusToggled(ColumnDetailViewModel viewModel, Boolean changed) {
        if (changed) {
            // Flips the follow flag, zero to 1 and anything else to 0. Posting the same column
            // again makes the columnInfo observer rebind the header.
            column.setIsFocus(CommonUtil.isZero(column.getIsFocus()) ? 1 : 0);
            viewModel.columnInfo.setValue(column);
        }
    }

    private void onFollowClick(ColumnDetailViewModel viewModel, View v) {
        if (null != column) {
            // The callback runs onFocusToggled, which flips the local flag only when the
            // repository reports a change.
            viewModel.getRepository().toggleFocus(2, column.getId(), column.getIsFocus(),
                    changed -> onFocusToggled(viewModel, changed));
        }
    }


    @Override
    public void onBindingReady(@NonNull ColumnDetailViewModel viewModel,
                         @NonNull ColumnDetailBinding mViewBinding) {
        // The id must be present, because every load and the ownership checks use it.
        columnId = getIntent().getLongExtra("uid", -1);
        /* Simple assert */
        if (columnId == -1) {
            ToastUtils.showToast(R.string.error_arg_invalid_argument);
            finish();
            return;
        }
        mViewBinding.followView.setOnClickListener(v -> onBackClick(v));
        mViewBinding.refreshLayout.setOnRefreshListener(() -> {
            onRefreshRequested(viewModel, mViewBinding);
        });

        String title = getResources().getString(R.string.title_column_detail);
        // Your own column gets a different title; ids are compared as strings.
        if (TextUtils.equals(String.valueOf(columnId), SessionManager.getInstance().getUserIdString())) {
            title = getResources().getString(R.string.title_column_detail_me);
        }
        final String titleText = title;

        mViewBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onOffsetChanged(mViewBinding, titleText, appBarLayout, verticalOffset);
        });
        mViewBinding.descView.setText(title);
        setTitleBarElevation(0);

        // The list is cleared first so binding again does not add duplicate tabs. The all title
        // starts with an empty count and is filled in later by updateTabTitle.
        tabTitles.clear();
        final String defaultCount = String.format(getResources().getString(R.string.tab_title_all), "");
        tabTitles.add(defaultCount);
        tabTitles.add(getResources().getString(R.string.tab_title_recommend));
        ViewPager viewPager = mViewBinding.viewPager;
        TabLayout tabLayout = mViewBinding.tabLayout;
        tabLayout.setTabRippleColor(null);
        // setupWithViewPager runs before setAdapter; TabLayout listens for adapter changes after
        // setup, so it still builds tabs from the adapter set afterwards.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ColumnPagerAdapter(getSupportFragmentManager()));

        final ExpandableTextView followContent = new ExpandableTextView(mViewBinding.followText);

        viewModel.columnInfo.observe(this,
                newColumn -> onColumnLoaded(mViewBinding, followContent, newColumn));
        viewModel.refreshing.observe(this, mViewBinding.refreshLayout::setRefreshing);
        viewModel.articleCountText.observe(this, countText -> updateTabTitle(tabLayout,
                countText));

        // Only the column header is loaded here; each tab fragment loads its own articles.
        viewModel.loadColumn(columnId);

        // Sends one view event, one type for your own column and another, with the source page,
        // for anyone else's.
        if (TextUtils.equals(String.valueOf(columnId), SessionManager.getInstance().getUserIdString())) {
            UserAction.MY_COLUMN.commit();
        } else {
            String sourcePage = getIntent().getStringExtra("sourcePage");
            UserAction.QIANHE_COLUMN.addProperty("source", sourcePage).commit();
        }

        // Both views toggle following the column.
        View.OnClickListener listener = v -> onFollowClick(viewModel, v);
        mViewBinding.titleView.setOnClickListener(listener);
        mViewBinding.emptyView.setOnClickListener(listener);
    }

    /**
     * Holds page-name labels as string constants; nothing in this file reads them.
     */
    public static class PageNames {
        public static final String PAGE_HOME_MY = "首页-我的";
        public static final String PAGE_USER_CARD = "用户名片页";
        public static final String PAGE_NEWS_DETAIL = "新闻详情页";
        public static final String PAGE_COLUMN_CHANNEL = "专栏频道页";
        public static final String PAGE_SEARCH_AUTHOR_LIST = "搜索作者列表页";
        public static final String PAGE_DISCOVER_RECOMMEND_COLUMN = "发现-推荐专栏";
        public static final String PAGE_DISCOVER_SEARCH_RESULT = "发现-搜索结果页";
        public static final String PAGE_DISCOVER_HOT_PEOPLE_COLUMN = "发现-热\u2ed4人物专栏";
        public static final String PAGE_PROFILE_FRIEND_LIST = "个人中心-好友列表页";
        public static final String PAGE_MESSAGE_COMMENT_LIST = "消息中心-评论消息列表页";
        public static final String PAGE_MESSAGE_PRAISE_LIST = "消息中心-点赞列表页";
    }
}

/*
 * Hidden helper fragment that steps through a news list, binding each item of view type 2 that has
 * not been handled yet into an off-screen single-image item layout. show adds it over the
 * activity's content view. processNewsAt walks positions recursively, skipping handled items and
 * items of other view types. Once it passes the end of the list, it removes itself and calls the
 * callback with null.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.ResultCallback2;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.News;

import java.util.List;

import app.util.BrightnessUtil;
import app.util.CommonUtil;
import app.util.DensityUtil;

import app.databinding.NewsLayoutBindingBase;

/**
 * 对没有处理的视图的新闻做一次处理.
 */
@Deprecated
public final class HandleNewsViewTypeFragment extends Fragment {
    public List<News> newsList;
    public ResultCallback2<Void> callback;
    public NewsLayoutBindingBase binding;
    public final float density = DensityUtil.dpToPx(App.getAppContext(), 1);

    /**
     * For a null or empty list the callback fires at once and no fragment is added; for an invalid
     * activity it returns without calling back. commitAllowingStateLoss lets the add go through
     * even after state has been saved.
     */
    public static void show(FragmentActivity activity, List<News> newsList, @NonNull ResultCallback2<Void> callback) {
        if (CommonUtil.isEmpty(newsList)) {
            callback.onResult(null);
            return;
        }
        if (BrightnessUtil.isActivityInvalid(activity)) {
            return;
        }
        HandleNewsViewTypeFragment fragment = new HandleNewsViewTypeFragment();
        fragment.newsList = newsList;
        fragment.callback = callback;
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, then made INVISIBLE rather
        // than GONE, so it still takes part in measuring and layout but is never drawn.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_news_single_image, container, false);
        binding.getRoot().setVisibility(View.INVISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A position past the end, or a null list, ends the walk. Each skipped item adds one recursive
     * call, so the stack depth grows with the number of items skipped in a row.
     */
    public final void processNewsAt(int pos) {
        if (newsList == null || pos >= newsList.size()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResult(null);
            return;
        }
        final News news = newsList.get(pos);
        // A matching item is bound to the extra layout and the title, then doNothing is posted to
        // the title view's message queue.
        if (news.isHasHandleViewType() || news.getViewType() != 2) {
            processNewsAt(pos + 1);
            return;
        }
        binding.extraBinding.setNews(news);
        binding.titleText.setText(news.getTitle());
        binding.titleText.post(HandleNewsViewTypeFragment::doNothing);
    }

    public static void doNothing() {

    }
}

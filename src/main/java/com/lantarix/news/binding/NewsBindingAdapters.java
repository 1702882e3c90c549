/*
 * Static data-binding adapters, each putting one field of a News item into a TextView. Each one
 * clears the text when the item is null, and bindAuthorId wires or clears an author-column click.
 * The unannotated methods are aliases that forward to an annotated adapter, so code can call them
 * directly under other names.
 */
package com.lantarix.news.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.view.FlagTextView;

/**
 * Binding adapters that put one part of a News item (title, summary, time, source, duration)
 * into a text view. A null news clears the text.
 */
public class NewsBindingAdapters {

    /**
     * The title; a title the editor marked red (is_title_red) shows in red. A flag over a picture
     * (FlagTextView) keeps its white words on its colour.
     */
    @BindingAdapter("news")
    public static void bind(TextView view, News news) {
        // A null item sets null, so a recycled view never keeps the previous item's title.
        view.setText(news == null ? null : news.getTitle());
        // The colour is only set for a non-null item; a null item leaves whatever colour the view
        // had.
        if (news != null && !(view instanceof FlagTextView)) {
            // Only is_title_red == 1 selects red; 0 or any other value falls back to
            // textTitleLight.
            view.setTextColor(ContextCompat.getColor(view.getContext(),
                    news.getIsTitleRed() == 1 ? R.color.newsTitleRed : R.color.textTitleLight));
        }
    }

    public static void bindNews(TextView view, News news) {
        bind(view, news);
    }

    public static void bindTitle(TextView view, News news) {
        bind(view, news);
    }

    public static void bindNewsTitle(TextView view, News news) {
        bind(view, news);
    }

    public static void setNewsTitle(TextView view, News news) {
        bind(view, news);
    }

    /**
     * The flash news a feed item carries: its title.
     */
    public static void bindNewsFlash(TextView view, News flash) {
        bind(view, flash);
    }

    /**
     * The summary (describe), or the content when the item has no summary.
     */
    @BindingAdapter("newsText")
    public static void bindNewsText(TextView view, News news) {
        if (news == null) {
            view.setText(null);
            return;
        }
        // TextUtils.isEmpty counts null and "" alike. For example, describe "" and content "abc"
        // shows "abc", while describe "x" shows "x".
        view.setText(TextUtils.isEmpty(news.getDescribe()) ? news.getContent() : news.getDescribe());
    }

    public static void bindSummary(TextView view, News news) {
        bindNewsText(view, news);
    }

    public static void bindDescription(TextView view, News news) {
        bindNewsText(view, news);
    }

    @BindingAdapter("newsTime")
    public static void bindNewsTime(TextView view, News news) {
        // Shows getDisplayTime as given; no formatting happens here.
        view.setText(news == null ? null : news.getDisplayTime());
    }

    public static void bindTime(TextView view, News news) {
        bindNewsTime(view, news);
    }

    @BindingAdapter("newsSource")
    public static void bindNewsSource(TextView view, News news) {
        view.setText(news == null ? null : news.getAuthor());
    }

    public static void bindSource(TextView view, News news) {
        bindNewsSource(view, news);
    }

    @BindingAdapter("newsDuration")
    public static void bindDuration(TextView view, News news) {
        view.setText(news == null ? null : news.getDuration());
    }

    /**
     * Clicking the author's avatar or name opens the author's column page; items without an
     * author (id 0) take no click.
     */
    @BindingAdapter("authorId")
    public static void bindAuthorId(View view, long authorId) {
        // Zero and negative ids both fall here. The listener is removed and clickable is reset so
        // that a recycled view does not keep the previous author's click.
        if (authorId <= 0) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        // Setting a listener also makes the view clickable again after an earlier reset; authorId
        // is captured per bind.
        view.setOnClickListener(v -> ColumnDetailActivity.start(v.getContext(), authorId));
    }
}

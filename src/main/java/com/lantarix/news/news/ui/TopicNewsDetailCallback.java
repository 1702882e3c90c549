/*
 * Forwards topic-detail listener events to static helpers on TopicNewsDetailActivity for the
 * activity it was built with. Its only logic is in onOffsetChanged: it shows the header title once
 * the running scroll total is far enough from the top and hides it when the total is almost back
 * to zero.
 */
package com.lantarix.news.news.ui;

import android.view.View;

import app.util.DensityUtil;

import app.databinding.ActivityTopicBinding;
import app.databinding.NewsDetailBinding;

/**
 * 回调.
 */
public class TopicNewsDetailCallback implements TopicNewsDetailActivity.TopicNewsDetailListener {
    public final TopicNewsDetailActivity activity;

    public TopicNewsDetailCallback(TopicNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        TopicNewsDetailActivity.onBackClicked(activity);
    }

    @Override
    public void onOffsetChanged(int offset) {
        //处理topbar的消失和出现.
        if (offset == 0) {
            TopicNewsDetailActivity.setTotalOffset(activity, 0);
        }
        // An offset of 0 resets the stored total to 0 before updateOffset runs.
        TopicNewsDetailActivity.updateOffset(activity, offset);
        if (offset > 0) {// 向上滑动
            // The show threshold is 72 + 96 + 6 = 174 dp; at a density of 3 that is 522 px. The
            // title only becomes visible on upward scrolls where the total's magnitude reaches it.
            if (Math.abs(TopicNewsDetailActivity.getTotalOffset(activity)) >=
                    DensityUtil.dpToPx(activity, 72 + 96 + 6)) {
                ((ActivityTopicBinding) TopicNewsDetailActivity.getBindingForShow(activity)).topicHeader.titleText.setVisibility(View.VISIBLE);
            }
        } else {// 向下滑动
            // Zero and negative offsets take this branch and hide the title below 10 px. A total
            // between 10 px and the threshold leaves the title as it was, so it does not flicker
            // around one cut-off.
            if (Math.abs(TopicNewsDetailActivity.getTotalOffset(activity)) < 10) {
                ((ActivityTopicBinding) TopicNewsDetailActivity.getBindingForHide(activity)).topicHeader.titleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActionClick(NewsDetailBinding includedLayout) {
        TopicNewsDetailActivity.onActionClicked(activity, includedLayout);
    }

    @Override
    public void onMoreClick() {
        TopicNewsDetailActivity.onMoreClicked(activity);
    }
}

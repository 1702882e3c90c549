/*
 * Shows one topic. It reads the topic id from the launch intent, asks SubscriptionViewModel to
 * load the topic and, on the first non-null result, adds a NewsListFragment in topic mode under
 * TAG_LIST. Later results only rebind the header, and the list reloads through the loadTopicDetail
 * action it was handed. The static helpers read or change the activity they are given, such as
 * totalOffset, the running scroll sum. Follow and unfollow go through the repository, and only a
 * reported success flips the local isFocus flag and rebinds both header views.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.news.viewmodel.SubscriptionViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.databinding.ActivityTopicBinding;
import app.databinding.NewsDetailBinding;
import app.util.BrightnessUtil;
import app.util.CommonUtil;

/**
 * 话题详情：头部（话题信息、快讯/资讯/视频标签）和列表都由 TOPIC 模式的 {@link NewsListFragment} 展示，
 * 话题详情由本页的 {@link SubscriptionViewModel} 加载，列表从同一个 view model 取话题。
 */
public class TopicNewsDetailActivity extends TwoWayDataBindingActivity<SubscriptionViewModel, ActivityTopicBinding> {
    public static final String EXTRA_TOPIC_ID = "topicId";
    public static final String TAG_LIST = "topicNewsList";

    /**
     * 列表头部和列表回调给话题页的操作.
     */
    public interface TopicNewsDetailListener {
        void onBackClick();

        /**
         * @param offset 列表本次竖直滚动的距离，向上为正
         */
        void onOffsetChanged(int offset);

        void onActionClick(NewsDetailBinding includedLayout);

        void onMoreClick();
    }

    public long topicId;
    /**
     * 列表累计滚动距离，标题栏据此显示或隐藏话题名
     */
    public int totalOffset;

    /**
     * The id goes under EXTRA_TOPIC_ID; onBindingReady closes the page when the id is missing or
     * not positive.
     */
    public static void start(Context context, long topicId) {
        Intent intent = new Intent(context, TopicNewsDetailActivity.class);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        BrightnessUtil.startActivitySafely(context, intent);
    }

    public static void openDetail(Context context, long topicId) {
        start(context, topicId);
    }

    public static void onBackClicked(TopicNewsDetailActivity activity) {
        activity.finish();
    }

    public static void setTotalOffset(TopicNewsDetailActivity activity, int offset) {
        activity.totalOffset = offset;
    }

    /**
     * Adds one scroll step to the running sum: steps of 120 and then -40 leave totalOffset at 80.
     */
    public static void updateOffset(TopicNewsDetailActivity activity, int offset) {
        activity.totalOffset += offset;
    }

    public static int getTotalOffset(TopicNewsDetailActivity activity) {
        return activity.totalOffset;
    }

    public static ViewDataBinding getBindingForShow(TopicNewsDetailActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingForHide(TopicNewsDetailActivity activity) {
        return activity.binding;
    }

    /**
     * 关注或取消关注当前话题，成功后更新头部和列表里带订阅按钮的头部行.
     */
    public static void onActionClicked(TopicNewsDetailActivity activity, NewsDetailBinding headerRow) {
        // Nothing happens before the topic has loaded, since the current follow state is read from
        // it.
        TopicDetail topic = activity.viewModel.topicDetailLiveData.getValue();
        if (topic == null) {
            return;
        }
        activity.viewModel.getRepository().toggleSubscription(1, activity.topicId, topic.getIsFocus(),
                success -> activity.onFocusToggled(topic, headerRow, success));
    }

    public static void onMoreClicked(TopicNewsDetailActivity activity) {
        AllTopicActivity.launch(activity, AllTopicActivity.Type.TOPIC);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_topic;
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull SubscriptionViewModel viewModel, @NonNull ActivityTopicBinding binding) {
        // A missing extra reads as -1, so a missing id and a zero or negative one both end the
        // page before anything is bound.
        topicId = getIntent().getLongExtra(EXTRA_TOPIC_ID, -1);
        if (topicId <= 0) {
            finish();
            return;
        }
        binding.setViewModel(viewModel);
        viewModel.topicDetailLiveData.observe(this, this::onTopicLoaded);
        viewModel.loadTopicDetail(topicId);
    }

    /**
     * 第一次拿到话题时放入列表；之后的刷新由列表自己监听 topicDetailLiveData.
     */
    private void onTopicLoaded(TopicDetail topic) {
        if (topic == null) {
            return;
        }
        binding.setNews(topic);
        // After recreation the fragment manager may already hold the list under TAG_LIST, so this
        // check also keeps a second one from being added.
        if (getSupportFragmentManager().findFragmentByTag(TAG_LIST) != null) {
            return;
        }
        NewsChannel channel = new NewsChannel();
        channel.setId(String.valueOf(topicId));
        channel.setName(topic.getTitle());
        NewsListFragment fragment = NewsListFragment.createWithTopic(channel,
                NewsListFragment.NewsContentType.TOPIC, topic,
                () -> viewModel.loadTopicDetail(topicId),
                new TopicNewsDetailCallback(this));
        // commitNowAllowingStateLoss adds the fragment at once, so the next result already finds
        // it by tag, and it does not throw after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .add(binding.fragmentContainer.getId(), fragment, TAG_LIST)
                .commitNowAllowingStateLoss();
    }

    private void onFocusToggled(TopicDetail topic, NewsDetailBinding headerRow, Boolean success) {
        // A null or false result leaves the flag and both views unchanged.
        if (success == null || !success) {
            return;
        }
        // A flag that CommonUtil.isZero accepts becomes 1 and anything else becomes 0; the header
        // and the list's header row then rebind with it.
        topic.setIsFocus(CommonUtil.isZero(topic.getIsFocus()) ? 1 : 0);
        binding.setNews(topic);
        headerRow.setNews(topic);
    }
}

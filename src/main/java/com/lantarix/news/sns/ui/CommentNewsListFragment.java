/*
 * Lists comment replies for the comment screen, using the same CommentListViewModel class as
 * CommentMainActivity. onViewModelReady observes the filter flag and the reply results, then
 * requests the first page with the "mine only" filter. Each result replaces the list and scrolls
 * it to the top when the result is a refresh. isMyComment holds the current filter; it is passed
 * to every later load and decides how each row's rich-text prefix is worded. Taps on a row open
 * the replying user's card, the source commenter's card, or the shared web page for the reply.
 */
package com.lantarix.news.sns.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.IntentUtils;
import app.util.RichTextBuilder;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.util.Objects;

public class CommentNewsListFragment extends LJTwoWayDataBindingListBaseFragment<PostReply, CommentListViewModel> {

    /**
     * Starts as true to match the first load request, which asks for the "mine only" list.
     */
    public boolean isMyComment = true;

    public static CommentNewsListFragment newInstance() {
        Bundle args = new Bundle();
        CommentNewsListFragment fragment = new CommentNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ------------------------------------------------------------
    //
    //      列表基础展示相关方法
    //
    // ------------------------------------------------------------

    // 通过基类中的函数设置分割线、下拉刷新、上滑加载更多以及列表中无数据时的页面。

    @Override
    public boolean isLoadMoreEnabled() {
        // 是否显示加载更多相关功能
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        // 是否显示下来刷新相关功能
        return true;
    }

    @Override
    public boolean isDividerEnabled() {
        // 是否使用自带的分割线
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        // 如果列表无数据时的页面，如果函数不赋值，使用默认页面
        return R.layout.empty_view_comment;
    }


    // ------------------------------------------------------------
    //
    //     列表相关方法，与Adapter相关方法，定义了如何展示数据的格式
    //
    // ------------------------------------------------------------

    @Override
    public boolean areContentsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        // Rows are matched by id, and an item counts as unchanged only when the whole reply is
        // equal, so edited text or counts rebind the same row.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        // 列表中一条数据与数据的id来进行区分比对
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public int getItemViewType(int position, PostReply postReply) {
        // 列表中不同条目id控制展示的布局
        return postReply.getViewType();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // 列表中不同条目id控制展示的布局
        if (viewType != 1) {
            // View type 1 selects the layout with a sub-comment block; any other value uses the
            // plain layout.
            return R.layout.item_comment_news_no_subcomment;
        }
        return R.layout.item_comment_news_subcomment;
    }

    @NonNull
    @Override
    public Class<CommentListViewModel> getViewModelClass() {
        return CommentListViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        // Returning true asks the base class to scope the view model to the host activity, which
        // also uses CommentListViewModel.
        return true;
    }

    /**
     * @param item 列表中的一条数据
     *             position 列表中的一条数据的位置
     */
    @Override
    public void onItemBound(PostReply item, int position) {
        // Opens the reply's share page from its share id as a string, the same call made by taps
        // on the news block and the full-text link.
        IntentUtils.openWeb(getActivity(), String.valueOf(item.getShareId()));
    }

    /**
     * 当一条数据展示时，执行怎样的方法
     */
    @Override
    public void onBindItem(PostReply item, final int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        TextView mContentText = (TextView) binding.getRoot().findViewById(R.id.tv_item_comment_content);
        TextView mQuoteText = (TextView) binding.getRoot().findViewById(R.id.tv_item_comment_list_content);
        View view = binding.getRoot().findViewById(R.id.layout_news);
        View root = binding.getRoot().findViewById(R.id.user_info_item_my_comment_list);
        root.setOnClickListener(v -> onUserClicked(item, v));
        view.setOnClickListener(v -> onReplyShareClicked(item, v));
        // The prefix and quoted source go into tv_item_comment_content and the reply's own text
        // into tv_item_comment_list_content.
        bindReplyQuote(mContentText, item);
        bindContent(mQuoteText, item);
    }

    // ------------------------------------------------------------
    //
    //       绑定页面加载逻辑
    //
    // ------------------------------------------------------------

    @Override
    public void onViewModelReady(@NonNull CommentListViewModel viewModel) {
        // 绑定定向获取页面数据的方法
        viewModel.emptyFlag.observe(this, loading -> onFilterChanged(viewModel, loading));

        // 监听数据一级评论请求结果
        viewModel.primaryStateData.observe(this, this::onCommentsLoaded);

        // 刷新页面
        viewModel.loadPrimary(true, true, false);
    }

    /**
     * 请求结果数据处理
     * @param state 当面需要展示的数据内容
     */
    private void onCommentsLoaded(CommentListViewModel.ReplyListState state) {
        // 刷新列表数据时，列表移动到最上面
        if (state.getType() == CommentListViewModel.Type.refresh) {
            RecyclerView recyclerView = getRecyclerView();
            // On a refresh the list jumps to the top before the new items are set, so the first
            // new reply is visible; load-more results keep the scroll position.
            recyclerView.scrollToPosition(0);
        }

        setItems(state.getReplies());
    }

    /**
     * 切换「只看我的评论」、「全部评论」筛选
     * @param viewModel
     * @param enabled 当为 true 时，只看我的评论，为false时，全部评论。
     */
    private void onFilterChanged(CommentListViewModel viewModel, Boolean enabled) {
        // The filter is stored before reloading, so later load-more and refresh calls and rows
        // bound from the new result all use the same filter.
        isMyComment = enabled;
        if (enabled) {
            // Both branches amount to loadPrimary(enabled, true, true); the last flag is true only
            // on filter changes.
            viewModel.loadPrimary(true, true, true);
        } else {
            viewModel.loadPrimary(false, true, true);
        }
    }


    // ------------------------------------------------------------
    //
    //      监听页面的触发事件
    //
    // ------------------------------------------------------------

    /**
     * 监听上滑加载时触发的事件, 用于加载更多数据
     */
    @Override
    public void onLoadMore() {
        // Across the calls in this class, the first flag is the filter, the second is true for
        // every call except load more, and the third is true only when the filter changes.
        viewModel.loadPrimary(isMyComment, false, false);
    }

    /**
     * 监听下拉刷新时触发的事件，用于刷新页面内容
     */
    @Override
    public void onRefresh2() {
        viewModel.loadPrimary(isMyComment, true, false);
    }

    // ------------------------------------------------------------
    //
    //     监听列表中一个条目中具体指定元素
    //
    // ------------------------------------------------------------


    private void onUserClicked(PostReply item, View v) {
        UserCardActivity.start(getActivity(), item.getUserId(), "消息中心-评论列表页");
    }

    private void onReplyShareClicked(PostReply item, View v) {
        IntentUtils.openWeb(getActivity(), String.valueOf(item.getShareId()));
    }

    public final void bindReplyQuote(TextView mContentText, final PostReply item) {
        if (mContentText == null) {
            return;
        }
        RichTextBuilder richTextBuilder = RichTextBuilder.create(mContentText);

        // With all comments shown the prefix reads "回复了 @nickname 评论【", where the nickname can be
        // tapped to open that user's card; in "mine only" mode it reads "回复了您的评论 【".
        if (!isMyComment) {
            richTextBuilder.addRichText(new RichText("回复了"));

            RichText source = new RichText();
            source.setText("@" + item.getSrcCommentUserNickname());
            source.setColor(R.color.blue);
            source.setOnClickListener(v -> onSourceUserClicked(item, v));
            richTextBuilder.addRichText(source);
            richTextBuilder.addRichText(new RichText("评论【"));
        } else {
            richTextBuilder.addRichText(new RichText("回复了您的评论 【"));
        }

        RichText originContent = new RichText();
        originContent.setText(item.getSrcCommentContent());
        // A deleted source comment keeps its text but is drawn in gray2.
        if (item.isSrcCommentDeleted()) {
            originContent.setColor(R.color.gray2);
        }
        richTextBuilder.addRichText(originContent);

        richTextBuilder.addRichText(new RichText("】"));

        // The text is limited to two images, and the "展开全部" link calls onExpandClicked, which
        // turns the link off so the full text shows.
        richTextBuilder.setLinkEnabled(true)
                .setImageLimit(2)
                .setLinkText("展开全部")
                .setLinkClickListener(v -> onExpandClicked(richTextBuilder, v))
                .apply();
    }

    private void onSourceUserClicked(PostReply comment, RichText v) {
        UserCardActivity.start(getActivity(), comment.getSrcCommentUserId(), "消息中心-评论列表页");
    }

    public final void bindContent(TextView mQuoteText, final PostReply comment) {
        // Unlike bindReplyQuote, this method has no null check, so the layout must contain the
        // target view.
        RichTextBuilder richTextBuilder = RichTextBuilder.create(mQuoteText);
        richTextBuilder.addRichText(new RichText(comment.getContent()));

        // The "全文" link opens the share page, while the second-click listener replaces the rich
        // text with the plain content.
        richTextBuilder.setLinkEnabled(true)
                .setImageLimit(4)
                .setLinkText("全文")
                .setSecondClickListener((v) -> setContentText(mQuoteText, comment, v))
                .setLinkClickListener(v -> onShareClicked(comment, v))
                .apply();
    }

    /**
     * 跳转至资讯内容相关页面
     */
    private void onShareClicked(PostReply item, View v) {
        IntentUtils.openWeb(getActivity(), String.valueOf(item.getShareId()));
    }

    public static void setContentText(TextView mQuoteText, PostReply comment, View v) {
        // Sets the raw content string, which drops the image limit and link that the builder had
        // added.
        mQuoteText.setText(comment.getContent());
    }

    public static void onExpandClicked(RichTextBuilder richTextBuilder, View v) {
        // Disabling the link and clearing its listener, then applying again, redraws the same
        // parts in full with no "展开全部" link.
        richTextBuilder.setLinkEnabled(false).setLinkClickListener(null).apply();
    }

}

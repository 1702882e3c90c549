/*
 * Shows a refreshable, paged list of comment replies for the message center, each row built from
 * rich text with tap targets and expand links. The activity-scoped CommentListViewModel supplies
 * the data: onViewModelReady subscribes to its reply-state and mode streams and starts the first
 * load, and refresh and load-more call loadSecondary with the current isMyCommentMode. Each
 * emitted state reaches the list through setItems, and onBindItem then fills each row through
 * bindSimpleComment and bindReplyText and wires the user and forwarded-post taps. The
 * bindOriginContent and bindPostContent helpers build post bodies the same way, and their post
 * taps lead to SNSDetailsActivity or the news detail screen.
 */
package com.lantarix.news.sns.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.util.IntentUtils;
import app.util.RichTextBuilder;
import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import util.SystemUtils;

import java.util.List;
import java.util.Objects;

public class CommentSnsListFragment extends LJTwoWayDataBindingListBaseFragment<PostReply, CommentListViewModel> {

    /**
     * Passed as the source page to every UserCardActivity.start call in this class.
     */
    public static final String PAGE_TITLE = "消息中心-评论列表页";

    /**
     * Value handed to setImageLimit by bindReplyText and bindOriginContent; bindSimpleComment uses
     * a literal 4 instead.
     */
    public static final int COMMENT_MAX_LINES = 3;

    /**
     * Used only by bindPostContent as its setImageLimit value.
     */
    public static final int FORWARD_MAX_LINES = 5;

    /**
     * Selects which reply list is requested and how bindReplyText phrases the quote. It starts
     * true and is overwritten each time hasMoreFlag emits a non-null value.
     */
    public boolean isMyCommentMode = true;

    public static CommentSnsListFragment newInstance() {
        return new CommentSnsListFragment();
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // View types come from PostReply.getViewType(). Values 0 to 2 pick the forward and
        // subcomment combinations, and any other value, including an unexpected one, falls to the
        // layout with neither.
        switch (viewType) {
            case 0:
                return R.layout.item_comment_sns_forward_subcomment;
            case 1:
                return R.layout.item_comment_sns_no_forward_subcomment;
            case 2:
                return R.layout.item_comment_sns_forward_no_subcomment;
            default:
                return R.layout.item_comment_sns_no_forward_no_subcomment;
        }
    }

    @NonNull
    @Override
    public Class<CommentListViewModel> getViewModelClass() {
        return CommentListViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        // Returning true asks the base fragment for the activity-scoped CommentListViewModel
        // instance rather than one owned by this fragment.
        return true;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_comment;
    }

    @Override
    public boolean areContentsTheSame(@NonNull PostReply a, @NonNull PostReply b) {
        return Objects.equals(a, b);
    }

    @Override
    public boolean areItemsTheSame(@NonNull PostReply a, @NonNull PostReply b) {
        // Identity is the numeric id alone, so a reply whose text changed keeps its row and is
        // only rebound when areContentsTheSame reports a difference.
        return a.getId() == b.getId();
    }

    public final void bindReplyText(TextView replyContent, PostReply replyData) {
        RichTextBuilder richTextBuilder = RichTextBuilder.create(replyContent);
        // In my-comment mode the quote reads as a reply to the viewer's own comment. Otherwise it
        // names the source comment's author as a blue, tappable @nickname that opens their user
        // card.
        if (!isMyCommentMode) {
            richTextBuilder.addRichText(new RichText("回复了"));
            RichText richText = new RichText();
            richText.setText("@" + replyData.getSrcCommentUserNickname());
            richText.setColor(R.color.blue);
            richText.setOnClickListener(v -> {
                openSrcCommentUser(replyData, v);
            });
            richTextBuilder.addRichText(richText);
            richTextBuilder.addRichText(new RichText("评论【"));
        } else {
            richTextBuilder.addRichText(new RichText("回复了您的评论 【"));
        }
        // The quoted source comment goes between the brackets and is greyed when it was deleted;
        // its text is shown either way.
        RichText richText = new RichText();
        richText.setText(replyData.getSrcCommentContent());
        if (replyData.isSrcCommentDeleted()) {
            richText.setColor(R.color.gray2);
        }
        richTextBuilder.addRichText(richText);
        richTextBuilder.addRichText(new RichText("】"));
        // The expand link calls onCollapseClick with this same builder, so the second apply
        // targets the same TextView.
        richTextBuilder
                .setLinkEnabled(true)
                .setImageLimit(COMMENT_MAX_LINES)
                .setLinkText("展开全部")
                .setLinkClickListener(v -> onCollapseClick(richTextBuilder, v))
                .apply();
    }

    private void openSrcCommentUser(PostReply replyData, RichText richText) {
        UserCardActivity.start(getActivity(), replyData.getSrcCommentUserId(), PAGE_TITLE);
    }

    /**
     * Disables the link and clears its listener on the builder that created it, then applies that
     * builder again.
     */
    public static void onCollapseClick(RichTextBuilder richTextBuilder, View v) {
        richTextBuilder.setLinkEnabled(false).setLinkClickListener(null).apply();
    }

    /**
     * Renders the reply's own text with a limit of 4 and a link. The link opens the replied-to
     * post, while the second listener resets the view to the plain reply content.
     */
    public final void bindSimpleComment(TextView replyContent, PostReply replyData) {
        RichTextBuilder richTextBuilder = RichTextBuilder.create(replyContent);
        richTextBuilder.addRichText(new RichText(replyData.getContent()));
        richTextBuilder
                .setLinkEnabled(true)
                .setImageLimit(4)
                .setLinkText("全文")
                .setSecondClickListener(v -> onReplyContentClick(replyContent, replyData, v))
                .setLinkClickListener(v -> openReplyPost(replyData, v))
                .apply();
    }

    public static void onReplyContentClick(TextView replyContent, PostReply replyData, View v) {
        replyContent.setText(replyData.getContent());
    }

    /**
     * Opens the post details only when the post content is not deleted; on a deleted post the tap
     * does nothing.
     */
    private void openReplyPost(PostReply replyData, View v) {
        Post.Content content = replyData.getPost().getContent();
        if (content.isNotDeleted()) {
            IntentUtils.IntentLauncher
                    .with(requireActivity())
                    .setTargetClass(SNSDetailsActivity.class)
                    .putLong(SNSDetailsActivity.SNS_ID_KEY, replyData.getPost().getContent().getTid())
                    .start();
        }
    }

    @Override
    public int getItemViewType(int position, PostReply item) {
        return item.getViewType();
    }

    @Override
    public void onLoadMore() {
        super.viewModel.loadSecondary(isMyCommentMode, false, false);
    }

    @Override
    public void onRefresh2() {
        super.viewModel.loadSecondary(isMyCommentMode, true, false);
    }

    @Override
    public void onBindItem(PostReply item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        View itemView = binding.getRoot();
        // The lookups require every item layout to contain these four view ids, because a null
        // from findViewById would throw when used.
        TextView replyContent = itemView.findViewById(R.id.tv_reply_one_comment_content);
        bindSimpleComment(replyContent, item);
        TextView commentText = itemView.findViewById(R.id.tv_one_comment_content);
        bindReplyText(commentText, item);
        itemView
                .findViewById(R.id.user_info_item_my_comment_list)
                .setOnClickListener(v -> openReplyUser(item, v));
        itemView
                .findViewById(R.id.iv_item_comment_list_image_forwarded)
                .setOnClickListener(v -> openForwardedPost(item, v));
    }

    /**
     * Prefers the current post's id and falls back to the origin post only when that id is not
     * positive. Example: a content tid of 0 with an undeleted origin tid of 42 opens 42. A content
     * tid of 17 marked deleted opens nothing, because 17 is positive and no fallback happens.
     */
    private void openForwardedPost(PostReply item, View v) {
        Post.Content allNewsOption = item.getPost().getOriginContent();
        Post.Content forwardPostOption = item.getPost().getContent();

        long id = forwardPostOption.getTid();
        boolean open = forwardPostOption.isNotDeleted() && id > 0;
        // 当前动态没有 id 时，改用原动态
        if (id <= 0) {
            id = allNewsOption.getTid();
            open = allNewsOption.isNotDeleted() && id > 0;
        }
        if (open) {
            IntentUtils.IntentLauncher
                    .with(requireActivity())
                    .setTargetClass(SNSDetailsActivity.class)
                    .putLong(SNSDetailsActivity.SNS_ID_KEY, id)
                    .start();
        }
    }

    private void openReplyUser(PostReply item, View v) {
        UserCardActivity.start(getActivity(), item.getUserId(), PAGE_TITLE);
    }

    @Override
    public void onItemBound(PostReply item, int position) {
        Post.Content contentOption = item.getPost().getContent();
        if (contentOption.isNotDeleted()) {
            IntentUtils.IntentLauncher
                    .with(requireActivity())
                    .setTargetClass(SNSDetailsActivity.class)
                    .putLong(SNSDetailsActivity.SNS_ID_KEY, item.getPost().getContent().getTid())
                    .start();
        }
    }

    @Override
    public void onViewModelReady(@NonNull CommentListViewModel viewModel) {
        // Both observers are bound to the fragment lifecycle. The initial load then requests
        // my-comment replies with the refresh flag set.
        viewModel.secondaryStateData.observe(this, this::handleLoadResult);
        viewModel.hasMoreFlag.observe(this, hasMore -> {
            onReplyModeChanged(viewModel, hasMore);
        });
        viewModel.loadSecondary(true, true, false);
    }

    private void handleLoadResult(CommentListViewModel.ReplyListState state) {
        // A refresh result scrolls the list to the top before the items are replaced.
        if (state.getType() == CommentListViewModel.Type.refresh) {
            getRecyclerView().scrollToPosition(0);
        }
        // An empty or missing reply list marks load-more as failed before the items are set.
        if (!SystemUtils.isNotEmpty(state.getReplies())) {
            setLoadMoreError(true);
        }
        setItems(state.getReplies());
    }

    /**
     * A null emission is ignored. Otherwise the flag becomes the new mode and a reload starts with
     * the third argument true, unlike the initial, refresh and load-more calls, which pass false.
     */
    private void onReplyModeChanged(CommentListViewModel viewModel, Boolean hasMore) {
        if (hasMore == null){
            return;
        }
        isMyCommentMode = hasMore;
        if (hasMore) {
            viewModel.loadSecondary(true, true, true);
        } else {
            viewModel.loadSecondary(false, true, true);
        }
    }

    public final void bindOriginContent(Post.Content content, TextView textView) {
        RichTextBuilder richTextBuilder = RichTextBuilder.create(textView);
        RichText richText = new RichText();
        richText.setText("@" + content.getUser().getRealName() + "：");
        richText.setColor(R.color.color_222222);
        richText.setOnClickListener(v -> openContentUser(content, v));
        richTextBuilder.addRichText(richText);
        richTextBuilder.setLinkEnabled(true).setImageLimit(COMMENT_MAX_LINES);
        View.OnClickListener openPostListener = v -> openContentPost(content, v);
        if (content.isNews()) {
            if (!TextUtils.isEmpty(content.getTitle())) {
                richTextBuilder.addRichText(new RichText(content.getTitle()));
            }
            richTextBuilder.addRichText(new RichText(content.getContent()));
            richTextBuilder
                    .setLinkText(getResources().getString(R.string.read_more_more_news_detail))
                    .setLinkClickListener(openPostListener)
                    .setSecondClickListener(v -> openNewsDetail(content, v));
        } else {
            if (!TextUtils.isEmpty(content.getTitle())) {
                richTextBuilder.addRichText(new RichText(content.getTitle() + content.getContent()));
            } else {
                richTextBuilder.addRichText(new RichText(content.getContent()));
            }
            richTextBuilder
                    .setLinkText(getResources().getString(R.string.read_more_more_post_list))
                    .setLinkClickListener(openPostListener);
        }
        richTextBuilder.apply();
    }

    private void openNewsDetail(Post.Content content, View v) {
        IntentUtils.startNewsDetail(requireActivity(), String.valueOf(content.getNewsId()));
    }

    private void openContentUser(Post.Content content, RichText richText) {
        UserCardActivity.start(requireActivity(), content.getUser().getId(), PAGE_TITLE);
    }

    private void openContentPost(Post.Content content, View v) {
        if (content.isNotDeleted()) {
            IntentUtils.IntentLauncher
                    .with(requireActivity())
                    .setTargetClass(SNSDetailsActivity.class)
                    .putLong(SNSDetailsActivity.SNS_ID_KEY, content.getTid())
                    .start();
        }
    }

    public final void bindPostContent(Post post, TextView textView) {
        RichTextBuilder richTextBuilder = RichTextBuilder.create(textView);
        boolean forward = post.isForward();
        int linkTextRes = R.string.read_more_more_post_list;
        if (forward) {
            List<Post.ForwardContent> forwardContentList = post.getContent().getForwardContentList();
            if (!forwardContentList.isEmpty()) {
                for (int index = 0; index < forwardContentList.size(); index++) {
                    Post.ForwardContent forwardContent = forwardContentList.get(index);
                    String prefix = index == 0 ? "@" : "//@";
                    richTextBuilder.addRichText(new RichText(prefix + forwardContent.getUserNickname() + "：",
                            R.color.blue, text -> openForwardUser(forwardContent, text)));
                    richTextBuilder.addRichText(new RichText(forwardContent.getContent()));
                }
            } else {
                richTextBuilder.addRichText(new RichText(getResources().getString(R.string.title_forward_post)));
            }
        } else {
            if (post.getContent().isNews()) {
                linkTextRes = R.string.read_more_more_news_detail;
            }
            richTextBuilder.addRichText(new RichText(post.getContent().getContent()));
        }
        // Copied into an effectively final local so the lambda below can capture it, since
        // linkTextRes is reassigned above.
        int clickedTextRes = linkTextRes;
        richTextBuilder
                .setImageLimit(FORWARD_MAX_LINES)
                .setLinkEnabled(true)
                .setLinkText(getString(linkTextRes))
                .setLinkClickListener(v -> onPostLinkClick(clickedTextRes, post, v))
                .apply();
    }

    private void openForwardUser(Post.ForwardContent forwardContent, RichText richText) {
        UserCardActivity.start(requireActivity(), forwardContent.getUserId(), PAGE_TITLE);
    }

    /**
     * The link text resource doubles as the action selector. The news string opens the article by
     * newsId, and any other resource opens the post details unless the content is deleted.
     */
    private void onPostLinkClick(int linkTextRes, Post post, View v) {
        if (linkTextRes == R.string.read_more_more_news_detail) {
            IntentUtils.startNewsDetail(requireActivity(), String.valueOf(post.getContent().getNewsId()));
        } else if (post.getContent().isNotDeleted()) {
            IntentUtils.IntentLauncher
                    .with(requireActivity())
                    .setTargetClass(SNSDetailsActivity.class)
                    .putLong(SNSDetailsActivity.SNS_ID_KEY, post.getContent().getTid())
                    .start();
        }
    }
}

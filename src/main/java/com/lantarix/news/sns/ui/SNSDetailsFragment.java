/*
 * Shows one post with its replies, with the post drawn as a list header view and each reply as a
 * list row. newInstance stores the post and comment ids, which onViewModelReady reads before it
 * observes the view model's post and reply info. Each post update rebuilds the header, and it
 * requests the first page of replies only while headerVisible is set and the post's config value
 * allows it. Each reply update replaces the items and then scrolls to the first reply, to a newly
 * added reply or to the reply named by commentId. Header taps, row taps and share results go
 * through onHeaderAction, onReplyClick and ShareResultListener, which calls back into
 * incrementShareAmount.
 */
package com.lantarix.news.sns.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import post.details.PostImageLayoutHelper;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareHelper;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.decoration.DrawableDividerItemDecoration;
import app.decoration.SnapSmoothScroller;
import app.databinding.SnsDetailHeaderBinding;
import app.databinding.SnsDetailsDiscussItemBinding;
import app.util.DialogBuilder;
import app.util.ImageLoader;
import app.util.IntentUtils;
import app.util.PermissionRequester;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;

import java.util.List;
import java.util.Locale;

public class SNSDetailsFragment extends TwoWayDataBindingListBaseFragment<PostReply, SnsDetailsViewModel> {
    /**
     * Argument keys written by newInstance and read back in onViewModelReady.
     */
    public static final String snsIdKey = "snsId";
    public static final String commentIdKey = "commentId";
    /**
     * Source label passed to UserCardActivity.start whenever a profile is opened from this screen.
     */
    public static final String sourcePageName = "圈子详情";
    public long snsId;
    /**
     * Selects the scroll target in onReplyListUpdate: -1 scrolls to the first reply under the
     * header, and a positive id scrolls to the reply with that id.
     */
    public long commentId;
    /**
     * Inflated on the first bindHeader call and reused afterwards, so the header view is added to
     * the list only once.
     */
    public SnsDetailHeaderBinding headerBinding;
    public SnapSmoothScroller smoothScroller;
    /**
     * Cleared by the like action, so that later post updates only rebind the header and leave the
     * reply list as it is.
     */
    public boolean headerVisible = true;
    /**
     * Height of the source text plus its top margin, measured in bindHeader and used as the scroll
     * offset when commentId is -1.
     */
    public int headerHeight = 0;

    /**
     * One listener shared by the header's clickable views; onHeaderAction dispatches on the view
     * id.
     */
    public View.OnClickListener headerClickListener = v -> onHeaderAction(v);
    public static SNSDetailsFragment newInstance(long post, long comment) {
        Bundle bundle = new Bundle();
        bundle.putLong(snsIdKey, post);
        bundle.putLong(commentIdKey, comment);
        SNSDetailsFragment fragment = new SNSDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        if (getRecyclerView() != null) {
            if (getRecyclerView().getLayoutManager() == null) {
                getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            }

            return getRecyclerView().getLayoutManager();
        }

        return super.createLayoutManager();
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        // The diff treats rows with equal ids as the same reply and uses equals to decide whether
        // a row must be redrawn.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull PostReply oldItem, @NonNull PostReply newItem) {
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Runs on every bindHeader call, so it makes a fresh scroller each time and replaces the
     * divider decoration rather than stacking another one.
     */
    public final void initDecoration() {
        smoothScroller = new SnapSmoothScroller(getContext());
        replaceItemDecoration(new DrawableDividerItemDecoration(getContext(), 12));
    }

    @Override
    public int getItemViewType(int position, PostReply item) {
        // Every reply row uses type 0; the post is not a row but a header view added through
        // addHeaderView.
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_sns_details_discuss_layout;
    }

    @Override
    public void onBindItem(final PostReply item, final int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        SnsDetailsDiscussItemBinding itemBinding = (SnsDetailsDiscussItemBinding) binding;
        loadAvatar(itemBinding.avatarImage, item.getUserAvatar());
        itemBinding.contentText.setOnClickListener(v -> onReplyClick(item, position, v));
        View.OnClickListener l = v -> openReplyUser(item, v);
        itemBinding.avatarImage.setOnClickListener(l);
        itemBinding.replyCountText.setOnClickListener(l);
    }

    /**
     * A null or empty url sets the default avatar directly; any other url loads through
     * ImageLoader, with the same placeholder shown while loading and on error.
     */
    public final void loadAvatar(CircleImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(getContext())
                    .setPath(url)
                    .setPlaceholderId(R.drawable.placeholder_avatar)
                    .setErrorId(R.drawable.placeholder_avatar)
                    .setTarget(imageView);
        }

    }

    /**
     * Without arguments it returns before any observer is registered, so the screen then never
     * receives post or reply updates.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewModelReady(@NonNull SnsDetailsViewModel viewModel) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        snsId = bundle.getLong(snsIdKey);
        commentId = bundle.getLong(commentIdKey);
        viewModel.post.observe(this, post -> bindPost(viewModel, post));
        viewModel.replyInfo.observe(this, replyInfo -> onReplyListUpdate(replyInfo));
        // The touch listener returns false, so the RecyclerView still handles scrolling after the
        // input reset.
        getRecyclerView().setOnTouchListener((v, event) -> onListTouched(v, event));

    }

    @Override
    public void onItemBound(final PostReply item, int position) {

    }

    @Override
    public void onLoadMore() {
        viewModel.loadReplies(snsId, false);
    }

    @Override
    public void onRefresh2() {
        setLoadMoreIdle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is the request code ShareResultListener.onStart gives to
        // PublishSNSActivity.startForward, so a successful forward adds one to the share count.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            incrementShareAmount();
        }
    }


    @Override
    @NonNull
    public Class<SnsDetailsViewModel> getViewModelClass() {
        return SnsDetailsViewModel.class;
    }

    public final void showPostContent(Post item, TextView textView) {
        item.showPostContent(textView, -1, 5, 1001);
    }

    public final void bindOriginText(Post post, TextView textView) {
        buildContentText(textView, post);
    }

    public final void buildContentText(TextView textView, final Post post) {
        final Post.Content originContent = post.getOriginContent();
        RichTextBuilder builder = RichTextBuilder.create(textView);

        final RichText userNameText = new RichText();
        userNameText.setText("@" + originContent.getUser().getRealName());
        userNameText.setColor(R.color.blue);
        userNameText.setOnClickListener(t -> onOriginUserClick(post, t));
        builder.addRichText(userNameText);

        if (!TextUtils.isEmpty(originContent.getTitle())) {
            builder.addRichText(new RichText(originContent.getTitle() + originContent.getContent()));
        } else {
            builder.addRichText(new RichText(originContent.getContent()));
        }
        builder.setLinkEnabled(true)
                .setImageLimit(originContent.isNews() ? 0 : 5);

        if (originContent.isNews()) {
            //add link text.
            builder.setLinkText(getResources().getString(R.string.read_more_more_news_detail));
            builder.addRichText(new RichText("... "));
            RichText richText = new RichText(ResourceUtils.getString(R.string.read_more_more_news_detail), R.color.blue);
            richText.setOnClickListener(v -> onNewsReadMoreClick(originContent, v));
            builder.addRichText(richText);
        } else {
            builder.setLinkText(getResources().getString(R.string.read_more_more_post_list));
        }

        builder.setLinkClickListener(view -> openTopicPage(originContent, view));
        builder.setSecondClickListener(v -> onContentClick(originContent, v));
        builder.apply();
    }

    /**
     * News content opens the web page for its news id as a string; any other content opens its
     * topic page, the same as the link.
     */
    private void onContentClick(Post.Content content, View v) {
        if (content.isNews()) {
            IntentUtils.openWeb(requireActivity(), String.valueOf(content.getNewsId()));
        } else {
            openTopicPage(content, v);
        }
    }

    private void onOriginUserClick(Post post, RichText v) {
        UserCardActivity.start(requireActivity(), post.getOriginContent().getUser().getId(), sourcePageName);
    }

    private void onNewsReadMoreClick(Post.Content content, RichText v) {
        IntentUtils.openWeb(requireActivity(), String.valueOf(content.getNewsId()));
    }

    /**
     * Increases the count on the post object held in the LiveData without posting a new value, so
     * bindPost does not run again; the header text is set directly, so 7 becomes "8".
     */
    @SuppressLint("SetTextI18n")
    public final void incrementShareAmount() {
        final Post post = viewModel.post.getValue();
        if (post == null) {
            return;
        }
        post.setShareAmount(post.getShareAmount() + 1);
        headerBinding.shareCountText.setText(String.format(Locale.getDefault(), "%d", post.getShareAmount()));
    }

    /**
     * Opens another SNSDetailsActivity for the content's tid; the view argument is not used.
     */
    private void openTopicPage(Post.Content content, View view) {
        SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
    }

    private void openReplyUser(PostReply item, View v) {
        UserCardActivity.start(getActivity(), item.getUserId(), sourcePageName);
    }

    /**
     * Positions are shifted by one because the header takes adapter position 0. An ADD update
     * scrolls to the first reply. Otherwise, commentId -1 puts the first reply below the header's
     * source line using headerHeight. Any other commentId scrolls that reply to the top, so a
     * match at index 3 goes to position 4. A match at index 0, or no match, leaves the list where
     * it is.
     */
    private void onReplyListUpdate(final SnsDetailsViewModel.PostReplyInfo replyInfo) {
        if (replyInfo == null) {
            return;
        }
        setItems(replyInfo.getReplies());

        // Posted to the list's queue, so the empty check runs after setItems has been processed.
        getRecyclerView().post(() -> checkEmptyList(replyInfo));
        if (replyInfo.getType() == SnsDetailsViewModel.PostReplyInfo.Type.ADD) {
            scrollToPosition2(1);
        } else {
            if (commentId == -1) {
                ((LinearLayoutManager) createLayoutManager()).scrollToPositionWithOffset(1, headerHeight);
            } else {
                int index = findReplyIndex(replyInfo.getReplies());
                if (index > 0) {
                    ((LinearLayoutManager) createLayoutManager()).scrollToPositionWithOffset(index + 1, 0);
                }
            }

        }
    }

    /**
     * Linear search by reply id; a commentId of zero or less returns -1 without searching.
     */
    public final int findReplyIndex(List<PostReply> replies) {
        if (commentId > 0) {
            for (int i = 0; i < replies.size(); i++) {
                if (commentId == replies.get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void checkEmptyList(SnsDetailsViewModel.PostReplyInfo replyInfo) {
        if (replyInfo.getReplies().isEmpty()) {
            setLoadMoreLoading();
        }
    }

    /**
     * The user's own reply gets a delete confirmation, and confirming removes it by id and adapter
     * position. Tapping someone else's reply stores its id as viewModel.pageKey, hides the host's
     * input panel when the host is SNSDetailsActivity, and scrolls to that reply.
     */
    private void onReplyClick(final PostReply item, final int adapterPos, View v) {
        if (item.isSelf()) {
            DialogBuilder.create(getActivity())
                    .setMessage("删除评论？")
                    .setPositiveButton("删除")
                    .setNegativeButton("取消")
                    .setPositiveClickListener((dialog, which) -> deleteReply(item, adapterPos, dialog, which))
                    .setNegativeClickListener((dialog1, which1) -> dismissDialog(dialog1, which1))
                    .show();
        } else {
            viewModel.pageKey = String.valueOf(item.getId());
            if (getActivity() != null && getActivity() instanceof SNSDetailsActivity) {
                ((SNSDetailsActivity) getActivity()).hideInputPanel();
            }
            scrollToReplyDelayed(adapterPos);
        }
    }

    /**
     * Adds one to the reply index so the smooth scroll targets the adapter position below the
     * header.
     */
    private void scrollToItem(final int atBottom) {
        smoothScroller.setTargetPosition(atBottom + 1);

        final RecyclerView.LayoutManager manager = createLayoutManager();
        manager.startSmoothScroll(smoothScroller);
    }

    public final void scrollToReplyDelayed(final int adapterPos) {
        // Delayed by 200 ms on the list's queue, so the scroll starts after the click handler and
        // the hideInputPanel call have returned.
        getRecyclerView().postDelayed(() -> scrollToItem(adapterPos), 200);
    }


    /*
     *    绘制主题
     * */
    private void bindPost(final SnsDetailsViewModel viewModel, final Post post) {
        if (post == null) {
            return;
        }
        // The like action clears headerVisible, so after a like this block is skipped and only the
        // header is rebound.
        if (headerVisible) {
            // A post whose config value is false gets an empty list, no refresh and a load-more
            // spinner instead of a reply request.
            if (post.isConfigValue()) {
                viewModel.loadReplies(snsId, true);
            } else {
                setItems(null);
                disableRefresh();
                setLoadMoreLoading();
            }
        }

        bindHeader(post);
    }

    private void deleteReply(final PostReply item, int adapterPos, DialogInterface dialog, int which) {
        // Hands the reply id and the row's adapter position to the view model.
        viewModel.removeReply(item.getId(), adapterPos);
    }

    private void deletePost(DialogInterface dialog, int which) {

        // Passes the post id, not a reply id, to the view model.
        viewModel.deleteReply(snsId);
    }

    public static void dismissDialog(DialogInterface dialog1, int which1) {
        dialog1.dismiss();
    }

    private boolean onListTouched(View view, MotionEvent event) {
        // On each finger lift it resets the host activity's input, but only when the host is
        // SNSDetailsActivity.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getActivity() != null && getActivity() instanceof SNSDetailsActivity) {
                ((SNSDetailsActivity) getActivity()).resetInput();
            }
        }
        return false;
    }

    /**
     * The first call inflates the header against the fragment's root without attaching it, wires
     * the view model, the lifecycle and the click listeners, and adds it as the list header. When
     * the origin content is invalid, the post's own non-news images go into the footer stub;
     * otherwise the origin content's non-news images go into the media stub. Before the header has
     * been laid out, getHeight returns 0, so headerHeight is then only the top margin.
     */
    public final void bindHeader(final Post item) {
        if (null == headerBinding) {
            headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_sns_detail_header_layout,
                    (ViewGroup) getView(), false);
            headerBinding.setViewModel(viewModel);
            headerBinding.setLifecycleOwner(this);
            headerBinding.likeCountText.setOnClickListener(headerClickListener);
            headerBinding.userInfo.setOnClickListener(headerClickListener);
            headerBinding.shareCountText.setOnClickListener(headerClickListener);
            headerBinding.contentText.setOnClickListener(headerClickListener);
            addHeaderView(headerBinding.getRoot());
        }

        initDecoration();

        Post.Content content = item.getOriginContent();
        final Boolean configIsInvalid = content.isInvalid();
        if (configIsInvalid) {
            if (!item.getContent().isNews()) {
                PostImageLayoutHelper.bindImageLayout(item.getContent(), headerBinding.footerViewStub);
            }
        } else {
            if (!content.isNews()) {
                PostImageLayoutHelper.bindImageLayout(item.getOriginContent(), headerBinding.mediaViewStub);
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerBinding.sourceText.getLayoutParams();
        headerHeight = headerBinding.sourceText.getHeight() + layoutParams.topMargin;
    }

    /**
     * Dispatches on the clicked view's id, so views whose id matches no case do nothing. Share and
     * profile need the current post and return or skip when it is null.
     */
    private void onHeaderAction(View view) {
        final Post item = viewModel.post.getValue();

        switch (view.getId()) {
            case R.id.tv_delete: {
                // Only a positive listener is set; confirming calls deletePost with the current
                // snsId.
                DialogBuilder.create(requireActivity())
                        .setMessage("是否删除当前圈子?")
                        .setPositiveButtonRes(R.string.ok)
                        .setNegativeButtonRes(R.string.cancel)
                        .setPositiveClickListener((dialog, which) -> deletePost(dialog, which))
                        .show();
                break;
            }
            case R.id.tv_share:
                if (item == null) {
                    return;
                }
                final ShareInfo shareInfo = item.createShareInfo();
                if (shareInfo == null) {
                    return;
                }

                // Write-storage permission is requested before the share board opens, and
                // sharePost opens it only if every permission was granted.
                PermissionRequester.create(requireActivity())
                        .setRationaleRes(R.string.tips_permission_write_storage)
                        .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setCallback(allGranted -> sharePost(shareInfo, item, allGranted))
                        .request();
                break;
            case R.id.tv_collection:
                // Cleared before toggleLike so that any post update that follows rebuilds only the
                // header and keeps the loaded replies.
                headerVisible = false;
                viewModel.toggleLike();
                break;
            case R.id.user_header:
                if (item != null) {
                    UserCardActivity.start(getActivity(), item.getUser().getId(), sourcePageName);
                }

                break;
        }
    }

    private void sharePost(ShareInfo shareInfo, final Post item, Boolean allGranted) {
        // When permission is denied nothing happens. ShareResultListener keeps this fragment and
        // the post so it can count shares and start in-app forwards.
        if (allGranted) {
            ShareHelper.create()
                    .setBlueWhaleEnabled(true)
                    .showShareBoard(getActivity(), shareInfo, new ShareResultListener(this, item));
        }
    }
}

/*
 * Shows the likes list as a data-bound RecyclerView fragment backed by PraiseListViewModel.
 * onViewModelReady adds spacing, feeds the praises LiveData into setItems and requests the first
 * page; paging and refresh call loadPraises again with false or true. Each Praises row picks its
 * layout from its view type. onBindItem wires the liker's header and the liked text to other
 * screens and fills the content text through bindContent with RichTextBuilder. Every click handler
 * finds its target from the bound item and opens it with requireActivity(), so clicks must arrive
 * while the fragment is attached.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.Praises;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import app.viewmodel2.PraiseListViewModel;

import app.util.DensityUtil;
import app.util.IntentUtils;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;

import java.util.List;
import java.util.Objects;

public class LikeListFragment extends LJTwoWayDataBindingListBaseFragment<Praises, PraiseListViewModel> {
    /**
     * Passed as the source label to UserCardActivity.start by every user-card handler below.
     */
    public final String sourceName = "消息中心-点赞列表页";

    public static LikeListFragment newInstance() {
        return new LikeListFragment();
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // View type 0 selects the forward layout and any other value the no-forward layout;
        // onBindItem fills tv_content only for type 0.
        return viewType != 0 ? R.layout.item_like_no_forward : R.layout.item_like_forward;
    }

    @NonNull
    @Override
    public Class<PraiseListViewModel> getViewModelClass() {
        return PraiseListViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_like;
    }

    /**
     * List diffing pairs rows by likeId in areItemsTheSame, then rebinds a paired row only when
     * Objects.equals reports that the two Praises differ.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Praises oldItem, @NonNull Praises newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Praises oldItem, @NonNull Praises newItem) {
        return TextUtils.equals(oldItem.getLikeId(), newItem.getLikeId());
    }

    @Override
    public int getItemViewType(int position, Praises item) {
        return item.getViewType();
    }

    @Override
    public void onBindItem(Praises item, int pos, int viewType, ViewDataBinding binding) {
        // The base binding runs first. The listeners below are then set on views looked up by id,
        // so both item layouts must contain tv_like and header.
        super.onBindItem(item, pos, viewType, binding);
        View itemView = binding.getRoot();
        // 点赞源帖子
        itemView.findViewById(R.id.tv_like).setOnClickListener(v -> openPraisePost(item, v));

        // 点赞用户信息卡
        itemView.findViewById(R.id.header).setOnClickListener(v -> openPraiserCard(item, v));

        if (viewType == 0) {
            bindContent((TextView) itemView.findViewById(R.id.tv_content), item.getPost());
        }
    }

    public final void bindContent(TextView textView, Post post) {
        // Returns early when the layout has no content view; post itself is not checked and must
        // be non-null.
        if (textView == null) {
            return;
        }

        RichTextBuilder builder = RichTextBuilder.create(textView);

        int linkMore = R.string.read_more_more_post_list;
        if (post.isForward()) {
            List<Post.ForwardContent> list = post.getContent().getForwardContentList();
            if (!list.isEmpty()) {
                // 被点赞的评论中有转发内容
                String prefix;
                for (int i = 0; i < list.size(); i++) {
                    Post.ForwardContent fc = list.get(i);
                    // 句首的@
                    prefix = i == 0 ? "@" : "//@";
                    builder.addRichText(new RichText(prefix + fc.getUserNickname() + "：", R.color.blue,
                            text -> openForwardUserCard(fc, text)));
                    builder.addRichText(new RichText(fc.getContent()));
                }
            } else {
                // 被点赞的评论为转发帖子
                builder.addRichText(new RichText(getResources().getString(R.string.title_forward_post)));
            }
        } else {
            if (post.getContent().isNews()) {
                linkMore = R.string.read_more_more_news_detail;
            }
            builder.addRichText(new RichText(post.getContent().getContent()));
        }
        // At most 3 images are shown. The link click goes to openPostSource, which chooses web or
        // SNS details from the content's news flag.
        builder.setImageLimit(3).setLinkEnabled(true).setLinkText(getString(linkMore))
                .setLinkClickListener(v -> openPostSource(post, v))
                .apply();
    }

    @Deprecated
    public final void bindLegacyContent(TextView tvContent, Post.Content content) {
        if (tvContent == null) {
            return;
        }
        RichTextBuilder builder = RichTextBuilder.create(tvContent);

        // 用户信息卡
        RichText text = new RichText();
        text.setText("@" + content.getUser().getRealName() + "：");
        text.setColor(R.color.blue);
        text.setOnClickListener(richText -> openContentUserCard(content, richText));

        // content的用户内容
        builder.addRichText(text);
        if (!TextUtils.isEmpty(content.getTitle())) {
            builder.addRichText(new RichText(content.getTitle()  + content.getContent()));
        } else {
            builder.addRichText(new RichText(content.getContent()));
        }
        int lintMoreRes = R.string.read_more_more_post_list;

        // content的新闻
        if (content.isNews()) {
            builder.addRichText(new RichText("... "));
            lintMoreRes = R.string.read_more_more_news_detail;
            RichText newsText = new RichText(ResourceUtils.getString(R.string.read_more_more_news_detail),
                    R.color.blue);
            newsText.setOnClickListener(richText -> openContentNews(content, richText));
            builder.addRichText(newsText);
        }

        builder.setLinkEnabled(true).setImageLimit(3).setLinkText(getString(lintMoreRes));

        // content的来源
        builder.setLinkClickListener(v -> openContentPost(content, v))
                .setSecondClickListener(v -> openContentSource(content, v));

        // 创建
        builder.apply();
    }


    private void openPraiserCard(Praises item, View v) {
        // The card is opened for the id in the item's user info, not for the post's author.
        UserCardActivity.start(requireActivity(), item.getUserInfo().getId(), sourceName);
    }

    private void openPraisePost(Praises item, View v) {
        // Opens the liked post by its content tid, whereas openPostSource uses the post id for
        // non-news posts.
        SNSDetailsActivity.launchForResult(requireActivity(), item.getPost().getContent().getTid());
    }

    private void openForwardUserCard(Post.ForwardContent fc, RichText richText) {
        UserCardActivity.start(requireActivity(), fc.getUserId(), sourceName);
    }

    private void openPostSource(Post post, View v) {
        if (post.getContent().isNews()) {
            // The numeric news id is turned into a string for IntentUtils.openWeb.
            IntentUtils.openWeb(requireActivity(), String.valueOf(post.getContent().getNewsId()));
        } else {
            SNSDetailsActivity.launchForResult(requireActivity(), post.getId());
        }
    }

    private void openContentUserCard(Post.Content content, RichText richText) {
        UserCardActivity.start(requireActivity(), content.getUser().getId(), sourceName);
    }

    private void openContentNews(Post.Content content, RichText richText) {
        IntentUtils.openWeb(requireActivity(), String.valueOf(content.getNewsId()));
    }

    private void openContentPost(Post.Content content, View v) {
        SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
    }

    private void openContentSource(Post.Content content, View v) {
        if (content.isNews()) {
            IntentUtils.openWeb(requireActivity(), String.valueOf(content.getNewsId()));
        } else {
            SNSDetailsActivity.launchForResult(requireActivity(), content.getTid());
        }
    }

    @Override
    public void onItemBound(Praises item, int position) {

    }

    @Override
    public void onViewModelReady(@NonNull PraiseListViewModel viewModel) {
        // Every row gets a 20dp top offset. Only the last adapter position also gets a 20dp bottom
        // offset, so the list ends with the same gap it starts with.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted from dp to pixels once, when the decoration is created, using the
            // application context.
            public int offset = DensityUtil.dp2px(App.getAppContext(), 20.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = offset;

                RecyclerView.Adapter adapter = parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = offset;
                }
            }
        });

        // Items come only from this LiveData. loadPraises(true) asks for the first page here and
        // on refresh, and loadPraises(false) in onLoadMore asks for the next page.
        viewModel.praises.observe(this, this::setItems);
        viewModel.loadPraises(true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPraises(false);
    }

    @Override
    public void onRefresh2() {
        viewModel.loadPraises(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

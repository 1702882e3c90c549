/*
 * Renders a social post's text as a sequence of rich-text pieces and wires their taps to other
 * screens. The data-binding adapter fills defaults for unset attributes, then appends an optional
 * author prefix, the title, the body and a news suffix; the body comes from the forwarding chain
 * for forwarded links, or from splitting out URLs otherwise. With read-more enabled it also sets
 * the builder's truncation link and its two click handlers. Each open* helper resolves the hosting
 * Activity from the view and does nothing when none is found.
 */
package com.lantarix.news.sns.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import app.util.IntentUtils;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;
import app.util.ViewUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.view.EmoticonTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostContentView extends EmoticonTextView {

    @ColorRes
    public static final int TITLE_COLOR_RES = R.color.textTitle;

    @ColorRes
    public static final int LINK_COLOR_RES = R.color.blue;

    public PostContentView(Context context) {
        super(context);
    }

    public PostContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every attribute is optional; unset ones arrive as null and get defaults below: five lines,
     * no author prefix, title shown, read-more on, content clickable, and the blue user color.
     */
    @BindingAdapter(
            value = {
                    "postContent",
                    "showUser",
                    "userColor",
                    "showTitle",
                    "enableReadMore",
                    "maxLine",
                    "canContentClick"
            },
            requireAll = false)
    public static void bindPostContent(
            @Nullable PostContentView view,
            @Nullable Post.Content content,
            @Nullable Boolean showUser,
            @ColorRes @Nullable Integer userColor,
            @Nullable Boolean showTitle,
            @Nullable Boolean enableReadMore,
            @Nullable Integer maxLine,
            @Nullable Boolean canContentClick
    ) {

        // Without a view or content there is nothing to render, so the view keeps its previous
        // text.
        if (view == null || content == null) {
            return;
        }
        if (maxLine == null) {
            maxLine = 5;
        }
        if (showUser == null) {
            showUser = false;
        }
        if (showTitle == null) {
            showTitle = true;
        }
        if (enableReadMore == null) {
            enableReadMore = true;
        }
        if (canContentClick == null) {
            canContentClick = true;
        }
        if (userColor == null) {
            userColor = R.color.blue;
        }

        // Pieces appear in the order they are added: author prefix, title, body, then the news
        // suffix.
        final RichTextBuilder builder = RichTextBuilder.create(view);
        if (showUser) {
            final RichText userText = new RichText();
            // Tapping the author prefix opens that author's user card.
            userText.setText("@" + content.getUser().getDisplayName() + "：");
            userText.setOnClickListener(richText -> {
                openContentUser(view, content, richText);
            });
            userText.setColor(userColor);
            userText.setFontFamily(R.string.font_family_medium);
            builder.addRichText(userText);
        }
        if (showTitle && !TextUtils.isEmpty(content.getTitle())) {
            builder.addRichText(new RichText(content.getTitle(), TITLE_COLOR_RES));
        }
        if (content.isForwardLink()) {
            for (final RichText forwardText : buildForwardTexts(view, content)) {
                builder.addRichText(forwardText);
            }
        } else {
            for (final RichText linkText : buildLinkTexts(view, content)) {
                builder.addRichText(linkText);
            }
        }

        // News content gets a trailing ellipsis and a read-more piece that opens the news page by
        // its id.
        if (content.isNews()) {
            builder.addRichText(new RichText("... "));
            final RichText moreText = new RichText(ResourceUtils.getString(R.string.read_more_more_news_detail), LINK_COLOR_RES);
            moreText.setOnClickListener(richText -> {
                openNewsDetail(view, content, richText);
            });
            builder.addRichText(moreText);
        }

        if (enableReadMore) {
            // The lambda needs an effectively final copy because canContentClick was reassigned
            // above.
            final boolean lastCanContentClick = canContentClick;
            // maxLine is passed to setImageLimit; the link tap opens post details only when
            // content clicks are allowed, while the second listener opens news or post details
            // regardless.
            builder.setLinkEnabled(true)
                    .setImageLimit(maxLine)
                    // 更多资讯、动态的 .. 转跳
                    .setLinkText(ResourceUtils.getString(content.isNews() ? R.string.read_more_more_news_detail : R.string.read_more_more_post_list))
                    .setLinkClickListener(v -> openPostDetail(lastCanContentClick, view, content, v))
                    .setSecondClickListener(v -> openNewsOrPost(content, view, v));
        }
        builder.apply();
    }

    public static List<RichText> buildForwardTexts(@NonNull View view, @NonNull Post.Content content) {
        final List<RichText> contentTextList = new ArrayList<>();

        final List<Post.ForwardContent> forwardContentList = content.getForwardContentList();
        if (forwardContentList.isEmpty()) {
            return contentTextList;
        }
        int contentIndex = 0;
        final Post.ForwardContent first = forwardContentList.get(0);
        // 首条转发内容属于发帖人自己时，不显示其昵称
        if (TextUtils.equals(first.getUserNickname(), content.getUser().getDisplayName())) {
            contentTextList.add(new RichText(first.getContent()));
            contentIndex = 1;
        }
        // When the list held only the poster's own entry, contentIndex equals the size and no
        // prefixed pieces are added.
        if (forwardContentList.size() > contentIndex) {
            final List<Post.ForwardContent> forwardContentSubList = forwardContentList.subList(contentIndex, forwardContentList.size());
            for (final Post.ForwardContent forwardContent : forwardContentSubList) {
                // Each prefixed author piece opens that forwarder's user card.
                final RichText forwardUserText = new RichText("//@" + forwardContent.getUserNickname() + "：", R.color.textTitle, t -> openForwardUser(view, forwardContent, t));
                forwardUserText.setFontFamily(R.string.font_family_medium);
                contentTextList.add(forwardUserText);
                contentTextList.add(new RichText(forwardContent.getContent()));
            }
        }

        return contentTextList;
    }

    /**
     * Splits the body into plain text, plus a url icon and a tappable link label for each match.
     * Only the label is displayed, not the URL itself. An absent body counts as empty.
     */
    public static List<RichText> buildLinkTexts(@NonNull View view, @NonNull Post.Content content) {
        final List<RichText> linkTexts = new ArrayList<>();
        String str = Objects.toString(content.getContent(), "");
        final String patter = "(https?):\\/\\/[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        final Pattern p = Pattern.compile(patter, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        final Matcher m = p.matcher(str);
        // -1 marks that no URL has been matched yet.
        int lastEnd = -1;
        while (m.find()) {
            final int start = m.start();
            final int end = m.end();

            // 链接之前的普通文本
            if (lastEnd != -1) {
                linkTexts.add(new RichText(str.substring(lastEnd, start)));
            } else if (start > 0) {
                linkTexts.add(new RichText(str.substring(0, start)));
            }

            final RichText linkText = new RichText(R.drawable.url);
            linkTexts.add(linkText);

            final String url = m.group();
            // Each URL becomes an icon followed by the shared link label; tapping the label opens
            // that URL in WebShellActivity.
            linkTexts.add(new RichText(ResourceUtils.getString(R.string.text_link), R.color.blue,
                    t -> openUrl(view, url, t)));
            lastEnd = end;
        }
        final int index = lastEnd == -1 ? 0 : lastEnd;
        linkTexts.add(new RichText(str.substring(index)));
        return linkTexts;
    }

    /**
     * News content opens the web page for its news id; anything else opens post details by its
     * tid.
     */
    public static void openNewsOrPost(Post.Content content, PostContentView view, View v) {
        // 全部文本的 .. 跳转
        if (content.isNews()) {
            final Activity activity = ViewUtils.getActivityFromView(view);
            if (activity != null) {
                IntentUtils.openWeb(activity, String.valueOf(content.getNewsId()));
            }
        } else {
            final Activity act = ViewUtils.getActivityFromView(view);
            if (act != null) {
                SNSDetailsActivity.launchForResult(act, content.getTid());
            }
        }
    }

    /**
     * Does nothing when content clicks are disabled.
     */
    public static void openPostDetail(boolean canContentClick, PostContentView view, Post.Content content, View v) {
        // 链接到 SNS详情
        if (canContentClick) {
            final Activity act = ViewUtils.getActivityFromView(view);
            if (act != null) {
                SNSDetailsActivity.launchForResult(act, content.getTid());
            }
        }
    }

    /**
     * Opens the web page keyed by the content's news id converted to a string.
     */
    public static void openNewsDetail(PostContentView view, Post.Content content, RichText clickText) {
        // 转跳新闻详情
        final Activity activity = ViewUtils.getActivityFromView(view);
        if (activity != null) {
            IntentUtils.openWeb(activity, String.valueOf(content.getNewsId()));
        }
    }

    /**
     * Opens the user card of the post's author.
     */
    public static void openContentUser(PostContentView view, Post.Content content, RichText clickText) {
        final Activity activity = ViewUtils.getActivityFromView(view);
        if (activity != null) {
            UserCardActivity.start(activity, content.getUser().getId());
        }
    }

    public static void openUrl(View view, String url, RichText clickText) {
        final Activity activity = ViewUtils.getActivityFromView(view);
        if (activity != null) {
            WebShellActivity.launch(activity, url);
        }
    }

    /**
     * Opens the user card for the forwarder's id.
     */
    public static void openForwardUser(View view, Post.ForwardContent forwardContent, RichText clickText) {
        final Activity activity = ViewUtils.getActivityFromView(view);
        if (activity != null) {
            UserCardActivity.start(activity, forwardContent.getUserId());
        }
    }

}

/*
 * A pure lookup with no state, so the same view type always gives the same layout. Every type an
 * adapter can produce needs a branch here, or its item is drawn with the text-only layout.
 */
package feed

import androidx.annotation.LayoutRes
import com.app.lanjing.R

/**
 * 新闻列表的视图类型（template_type）到条目布局的映射。NewsListFragment.getItemLayout 和用它的各个
 * 适配器都从这里取布局；News.getViewType 已把 5 改写成 5120 或 2、11 改写成 1100、7 改写成 -7。
 * 未知类型按纯文字条目显示。
 */
object LayoutResolver {

    @LayoutRes
    fun getLayoutRes(viewType: Int): Int = when (viewType) {
        // Raw template type 5 has no branch and falls through to the text-only layout, so it has
        // to be rewritten before it reaches here; 11 does have its own layout.
        1 -> R.layout.item_news_text_only
        2 -> R.layout.item_news_single_image
        3 -> R.layout.item_news_multi_images
        4 -> R.layout.item_news_single_image_long_title
        5120 -> R.layout.item_new_card
        6 -> R.layout.item_news_ad_image
        // 7 and -7 pick the column layout with a picture and the one without.
        7 -> R.layout.item_news_column
        -7 -> R.layout.item_news_column_no_pic
        // 8 是横向滚动的广告（scrollAd），9 是视频广告
        8 -> R.layout.item_news_ad_image_scroll
        9 -> R.layout.item_news_ad_video
        10 -> R.layout.item_news_video_preview
        11 -> R.layout.item_news_mulit_topics
        1100 -> R.layout.item_news_single_topic
        // 鲸视频：频道里是可内嵌播放的条目，话题页用 -12 的卡片样式
        12 -> R.layout.item_news_whale_video
        -12 -> R.layout.item_news_card_whale_video
        // 13 是快讯（搜索结果里的快讯也设成 13），14 是视频专辑
        13 -> R.layout.item_topic_flash_news
        14 -> R.layout.item_news_video_flag
        15 -> R.layout.item_news_column_news
        16 -> R.layout.item_news_video_preview_2
        // 只有一条数据时补在末尾的占位条目
        1001 -> R.layout.empty_view_common_2
        // 话题详情页的头部
        1002 -> R.layout.layout_topic_detail_top
        else -> R.layout.item_news_text_only
    }
}

/*
 * Checks LayoutResolver.INSTANCE.getLayoutRes against view types from News.getViewType, with each
 * News parsed by Gson from a small JSON item. Template types 5, 7 and 11 depend on another field:
 * channel, img_url_arr or the size of topic_list. An unknown type falls back to the text-only row.
 */
package feed;

import static org.junit.Assert.assertEquals;

import com.app.lanjing.R;
import com.google.gson.Gson;
import com.lantarix.news.model.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed picks each card's layout from the item's template type as News.getViewType rewrites it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutResolverTest {

    /**
     * Gson sets only the fields the JSON names, so every other field of the News is left unset.
     */
    private static int layoutOf(String json) {
        News news = new Gson().fromJson(json, News.class);
        return LayoutResolver.INSTANCE.getLayoutRes(news.getViewType());
    }

    @Test
    public void plainTemplatesKeepTheirOwnLayout() {
        assertEquals(R.layout.item_news_text_only, layoutOf("{\"template_type\":1}"));
        assertEquals(R.layout.item_news_multi_images, layoutOf("{\"template_type\":3}"));
        assertEquals(R.layout.item_news_ad_image_scroll, layoutOf("{\"template_type\":8}"));
        assertEquals(R.layout.item_topic_flash_news, layoutOf("{\"template_type\":13}"));
    }

    @Test
    public void templateFiveIsACardOnlyInChannelOne() {
        assertEquals(R.layout.item_new_card, layoutOf("{\"template_type\":5,\"channel\":1}"));
        // The same template in channel 3 gets the single-image row.
        assertEquals(R.layout.item_news_single_image, layoutOf("{\"template_type\":5,\"channel\":3}"));
    }

    @Test
    public void columnArticleWithoutImageFallsBackToTheNoPictureRow() {
        assertEquals(R.layout.item_news_column, layoutOf("{\"template_type\":7,\"img_url_arr\":[\"http://127.0.0.1/a.png\"]}"));
        // Without img_url_arr the column item uses the no-picture row.
        assertEquals(R.layout.item_news_column_no_pic, layoutOf("{\"template_type\":7}"));
    }

    @Test
    public void topicRowWithOneTopicUsesTheSingleTopicCard() {
        assertEquals(R.layout.item_news_single_topic, layoutOf("{\"template_type\":11,\"topic_list\":[{\"id\":\"1\"}]}"));
        assertEquals(R.layout.item_news_mulit_topics,
                layoutOf("{\"template_type\":11,\"topic_list\":[{\"id\":\"1\"},{\"id\":\"2\"}]}"));
    }

    @Test
    public void unknownTemplateIsShownAsText() {
        // Passes 99 straight to the resolver, bypassing News.
        assertEquals(R.layout.item_news_text_only, LayoutResolver.INSTANCE.getLayoutRes(99));
    }
}

/*
 * Chooses the image layout by image count: none leaves the stub untouched, one uses
 * WrapImageLayout, two use DoubleImageLayout, and three or more use MultiImageLayout.
 */
package post.details;

import androidx.databinding.ViewStubProxy;

import com.lantarix.news.model.sns.Post;

public class PostImageLayoutHelper {

    public static void bindImageLayout(Post.Content content, ViewStubProxy stubProxy) {

        if (content == null) {
            return;
        }

        switch (content.getImageListNew().size()) {
            case 0:
                return;
            case 1:
                // The new instance is not kept, because its constructor alone does the inflating
                // and binding.
                new WrapImageLayout(stubProxy, content);
                break;
            case 2:
                new DoubleImageLayout(stubProxy, content);
                break;
            default:
                new MultiImageLayout(stubProxy, content);
                break;
        }
    }
}

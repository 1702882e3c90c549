/*
 * Supplies the layout that PostImageLayoutHelper picks for a single image, and passes the post
 * content to its generated binding when the stub inflates. The cast in bindContent holds only for
 * a binding from layout_post_details_image_wrap.
 */
package post.details;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

import app.databinding.PostDetailsImageWrapBinding;

public class WrapImageLayout extends PostImageLayout {

    public WrapImageLayout(ViewStubProxy viewStubProxy, Post.Content content) {
        super(viewStubProxy, content);
    }

    @Override
    public void bindContent(Post.Content content, ViewDataBinding binding) {
        ((PostDetailsImageWrapBinding) binding).setContent(content);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_post_details_image_wrap;
    }
}

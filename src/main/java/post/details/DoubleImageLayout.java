/*
 * Supplies the layout that PostImageLayoutHelper picks for exactly two images, and passes the post
 * content to its generated binding when the stub inflates. The cast in bindContent holds only for
 * a binding from layout_post_details_image_double.
 */
package post.details;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

import app.databinding.LayoutPostDetailsImageDoubleBinding;

public class DoubleImageLayout extends PostImageLayout {

    public DoubleImageLayout(ViewStubProxy viewStubProxy, Post.Content content) {
        super(viewStubProxy, content);
    }

    @Override
    public void bindContent(Post.Content content, ViewDataBinding binding) {
        ((LayoutPostDetailsImageDoubleBinding) binding).setContent(content);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_post_details_image_double;
    }
}

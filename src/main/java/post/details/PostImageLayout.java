/*
 * Inflates a layout chosen by the subclass into a ViewStub and binds post content to it. The
 * constructor registers the inflate listener, sets the layout and then inflates, so the listener
 * is in place first and bindContent runs during construction.
 */
package post.details;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lantarix.news.model.sns.Post;

public abstract class PostImageLayout {


    /**
     * getLayoutResource and bindContent are called from here, before any subclass constructor body
     * runs, so they must not depend on subclass fields.
     */
    public PostImageLayout(ViewStubProxy stubProxy, Post.Content content) {
        if (stubProxy != null && stubProxy.getViewStub() != null) {
            stubProxy.setOnInflateListener((stub, inflated) -> onInflated(content, stub, inflated));

            stubProxy.getViewStub().setLayoutResource(getLayoutResource());
            stubProxy.getViewStub().inflate();
        }

    }

    private void onInflated(Post.Content content, ViewStub stub, View inflated) {
        ViewDataBinding binding = DataBindingUtil.bind(inflated);
        bindContent(content, binding);
    }

    /**
     * Binds the post content to the inflated layout.
     *
     * @param content content
     * @param binding dataBinding
     */
    public abstract void bindContent(Post.Content content, ViewDataBinding binding);

    public abstract int getLayoutResource();
}

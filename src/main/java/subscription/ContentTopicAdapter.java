/*
 * Binds a list of Topic items into rows that all use one layout chosen by the caller.
 */
package subscription;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.lantarix.news.model.Topic;

import java.util.ArrayList;
import java.util.List;

import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

/**
 * 话题宫格/横条，条目布局由调用方给出（推荐话题、关注内容里的话题）.
 */
public class ContentTopicAdapter extends BindingRecyclerAdapter<Topic, BindingViewHolder> {
    @LayoutRes
    public final int layoutRes;

    /**
     * Starts from a new empty ArrayList rather than from a list supplied by the caller.
     */
    public ContentTopicAdapter(Context context, @LayoutRes int layoutRes) {
        this(context, new ArrayList<>(), layoutRes);
    }

    public ContentTopicAdapter(Context context, List<Topic> topics, @LayoutRes int layoutRes) {
        super(context, topics);
        this.layoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates layoutRes; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, layoutRes, parent, false));
    }
}

/*
 * Shows the caller's list of Subscription items, each bound into the fixed
 * item_sub_author_or_topic layout.
 */
package subscription;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;

import java.util.List;

import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

/**
 * 关注内容页顶部“我的关注”横条：关注的作者和话题.
 */
public class SubscriptionEntranceAdapter extends BindingRecyclerAdapter<Subscription, BindingViewHolder> {

    public SubscriptionEntranceAdapter(Context context, List<Subscription> subscriptions) {
        super(context, subscriptions);
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, and the binding is inflated unattached since
        // RecyclerView adds the row to parent itself.
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_sub_author_or_topic, parent, false));
    }
}

/*
 * Adapter for a grid of User items; each row is an item_recommend_author data binding held in a
 * BindingViewHolder, and the list starts out empty.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.User;

import java.util.ArrayList;

import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

/**
 * 推荐作者宫格，关注按钮由调用方在绑定回调里接上.
 */
public class FollowUserAdapter extends BindingRecyclerAdapter<User, BindingViewHolder> {

    public FollowUserAdapter(Context context) {
        super(context, new ArrayList<>());
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_recommend_author, parent, false));
    }
}

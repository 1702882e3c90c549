/*
 * Recycler adapter that inflates one data-bound author row per HotMen item and, after the base
 * class binds the row, hides the name text when the item belongs to the signed-in user.
 */
package app.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.find.HotMen;

import app.databinding.ItemHotColumnAuthorBinding;
import app.session.SessionManager;
import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

public class HotMenAdapter extends BindingRecyclerAdapter<HotMen,BindingViewHolder> {

  public HotMenAdapter (Context context) {
    super(context, null);
  }

  @Override public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder(
        DataBindingUtil.inflate(inflater, R.layout.item_hot_column_author,parent,false));
  }

  @Override
  public void onBindItem(BindingViewHolder holder, HotMen hotMen, int position) {
    // The base binding runs first and the visibility is applied after it. INVISIBLE keeps the
    // view's space in the layout, so the current user's row stays aligned with the others.
    super.onBindItem(holder, hotMen, position);
    ((ItemHotColumnAuthorBinding)holder.getBinding()).nameText.setVisibility(
        SessionManager.getInstance().isCurrentUser(hotMen.getId()) ? View.INVISIBLE : View.VISIBLE);
  }
}

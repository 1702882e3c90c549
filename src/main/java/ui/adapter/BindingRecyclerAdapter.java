/*
 * Holds a mutable item list for a RecyclerView and sends the matching change notification after
 * each add, remove or replace. Subclasses create the holders and may pick view types per item. On
 * each bind, the item is set on the holder's binding and applied at once, and then the optional
 * listener and the onBindItem hook both get the same item.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base RecyclerView adapter that binds each item to the data binding of its view holder.
 */
public abstract class BindingRecyclerAdapter<T, VH extends BindingViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public LayoutInflater inflater;
    public List<T> items;
    public ItemBindListener<T> itemBindListener;

    public BindingRecyclerAdapter(Context context) {
        this(context, null);
    }

    /**
     * items may be null, as with the one-argument constructor. getItemCount then reports zero, but
     * the add and remove methods need a mutable list set first.
     */
    public BindingRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final void addItem(T item) {
        int size = items.size();
        items.add(item);
        // The old size is the new item's position; with 3 items, position 3 is reported as
        // inserted.
        notifyItemInserted(size);
    }

    public final void addItems(List<T> items) {
        if (items != null && !items.isEmpty()) {
            int size = this.items.size();
            this.items.addAll(items);
            // The inserted range starts at the old size, so adding 2 items to 5 reports positions
            // 5 and 6.
            notifyItemRangeInserted(size, items.size());
        }
    }

    /**
     * Removes only the first equal item; an item that is not in the list is ignored.
     */
    public final void removeItem(T item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void removeItemAt(T item, int index) {
        items.remove(item);
        notifyItemChanged(index);
        notifyDataSetChanged();
    }

    public final void setItems(List<T> items) {
        // The caller's list is stored directly, so later add and remove calls change that same
        // list.
        this.items = items;
        notifyDataSetChanged();
    }


    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public int resolveViewType(int position, T item) {
        // The default gives RecyclerView's type 0 for every position. Subclasses override this to
        // return per-item types, which are then passed to createItemViewHolder.
        return super.getItemViewType(position);
    }

    public void onBindItem(VH holder, T item, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 20 is the binding variable id of the item
        holder.getBinding().setVariable(20, getItem(position));
        // The item is applied to the views now rather than on the next frame, so the listener and
        // onBindItem see views that already show this item.
        holder.getBinding().executePendingBindings();
        if (itemBindListener != null){
            itemBindListener.onItemBound(getItem(position), position, holder.getBinding());
        }
        onBindItem(holder, getItem(position), position);
    }

    public final T getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        if (position >= items.size()){
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // This method is final, so every view type comes from resolveViewType together with the
        // item at that position.
        return resolveViewType(position, getItem(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setItemBindListener(ItemBindListener<T> itemBindListener) {
        this.itemBindListener = itemBindListener;
    }

    public interface ItemBindListener<T> {

        void onItemBound(T data, int position, ViewDataBinding binding);

    }

}

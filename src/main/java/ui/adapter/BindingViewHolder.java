/*
 * Keeps the data binding of a RecyclerView row whose view is that binding's root, so adapters set
 * variables on the row through getBinding.
 */
package ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public @NonNull
    ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public @NonNull
    ViewDataBinding getBinding() {
        return binding;
    }
    
}

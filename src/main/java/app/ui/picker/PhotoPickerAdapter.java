package app.ui.picker;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

import com.app.lanjing.R;

import java.util.List;

import util.CacheDirs;

import app.databinding.ItemImageBinding;

import com.bumptech.glide.Glide;

/*
 * Adapter for the picked images, with a trailing "add" slot while below the limit.
 */

public class PhotoPickerAdapter extends BindingRecyclerAdapter<Uri, BindingViewHolder> {
    /**
     * The most pictures a post takes: the picker offers no more and the publish uploads as many.
     */
    public static final int MAX_IMAGE_COUNT = 3;

    public OnImageActionListener listener;

    /**
     * The listener must be non-null, since the click handlers call it without a check.
     */
    public PhotoPickerAdapter(Context context, OnImageActionListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnImageActionListener {
        void onImageClick(int position);

        void onImageDelete(int position);

        void onAddClick();
    }

    private void onAddClicked(View view) {
        listener.onAddClick();
    }

    private void onImageClicked(int position, View view) {
        listener.onImageClick(position);
    }

    private void onDeleteClicked(int position, View view) {
        listener.onImageDelete(position);
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int position) {
        ItemImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so the "add" slot appears only once an image is
        // picked. For example, 2 images give 3 rows and 3 images give 3.
        List<Uri> items = this.items;
        // One extra slot for the "add" button while fewer than MAX_IMAGE_COUNT images are picked
        return items != null && items.size() > 0 ? (items.size() < MAX_IMAGE_COUNT ? items.size() + 1 : items.size()) : 0;
    }

    @Override
    public void onBindItem(BindingViewHolder holder, Uri data, final int position) {
        ItemImageBinding binding = (ItemImageBinding) holder.getBinding();
        // A null item is the "add" slot
        if (data == null) {
            binding.imageView.setOnClickListener(this::onAddClicked);
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.imageView.setBackgroundResource(R.color.bg_add_image);
            binding.imageView.setImageResource(R.drawable.icon_add);
        } else {
            // The position is fixed when the row is bound, so rows must be rebound whenever items
            // shift, or the listener gets old indices.
            binding.imageView.setOnClickListener(v -> onImageClicked(position, v));
            binding.closeImage.setOnClickListener(v -> onDeleteClicked(position, v));
            // Holders are reused for both kinds of row, so each branch sets its own scale type.
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(binding.imageView.getContext())
                    .load(CacheDirs.resolve(data))
                    .into(binding.imageView);
        }

        ((ItemImageBinding) holder.getBinding()).setImageUri(data);
        // Applies the bound uri now rather than on the next frame.
        holder.getBinding().executePendingBindings();
    }
}

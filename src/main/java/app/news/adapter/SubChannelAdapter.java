/*
 * Shows sub-channels as coloured, rounded name chips in a RecyclerView and reports a tapped chip's
 * channel to a ResultCallback2 listener. setChannels replaces the backing list, onCreateViewHolder
 * sizes each item so the chips share the screen width, and SubChannelHolder.bind picks the chip
 * colour and wires the click for the channel it currently shows.
 */
package app.news.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback2;
import app.util.AppInfo;
import app.util.CommonUtil;
import app.util.DensityUtil;
import app.util.ResourceUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsChannel;

import java.util.ArrayList;
import java.util.List;

public class SubChannelAdapter extends RecyclerView.Adapter<SubChannelAdapter.SubChannelHolder> {
    /**
     * Owned by the adapter and replaced only through setChannels; its size also drives the item
     * width.
     */
    public final List<NewsChannel> channels = new ArrayList<>();
    public final ResultCallback2<NewsChannel> listener;

    public SubChannelAdapter(ResultCallback2<NewsChannel> listener) {
        this.listener = listener;
    }

    public NewsChannel getItem(int pos) {
        return channels.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull SubChannelHolder holder, int position) {
        holder.bind(position, getItem(position));
    }

    @NonNull
    @Override
    public SubChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_subchannel, parent, false);
        View layout = view.findViewById(R.id.layout_news_subchannel);
        // Splits the screen width minus a 40dp margin evenly across all channels; for example a
        // 1080 px screen whose 40dp is 120 px gives four channels a minimum of 240 px each.
        // Holders are only created while getItemCount is above zero, so the list is not empty
        // here.
        layout.setMinimumWidth((AppInfo.getScreenWidth() - DensityUtil.dipToPx(parent.getContext(), 40F)) / channels.size());
        return new SubChannelHolder(view, listener);
    }

    public void setChannels(@Nullable List<NewsChannel> list) {
        // Clearing first means a null or empty list leaves the adapter empty rather than keeping
        // the previous channels.
        channels.clear();
        notifyDataSetChanged();
        if (CommonUtil.isNotEmpty(list)) {
            channels.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class SubChannelHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ResultCallback2<NewsChannel> listener;

        public SubChannelHolder(@NonNull View itemView, ResultCallback2<NewsChannel> listener) {
            super(itemView);
            this.listener = listener;
            nameView = itemView.findViewById(R.id.tv_news_subchannel_name);
        }

        private void onItemClick(NewsChannel channel, View view) {
            if (listener != null) {
                listener.onResult(channel);
            }
        }

        public void bind(int position, final NewsChannel subChannel) {
            // -1 marks that no colour has been chosen; opaque white parses to the same int, so a
            // channel colour of white also falls through to the palette.
            int bgColor = -1;

            if (!TextUtils.isEmpty(subChannel.getColor())) {
                try {
                    bgColor = Color.parseColor(subChannel.getColor());
                } catch (IllegalArgumentException ignored) {
                    // ignore
                }
            }

            if (bgColor == -1) {
                // The fallback palette cycles by position, e.g. position 5 gives 5 % 4 = 1 and so
                // newsSubChannelBg1.
                switch (position % 4) {
                    case 1:
                        bgColor = ResourceUtils.getColor(R.color.newsSubChannelBg1);
                        break;

                    case 2:
                        bgColor = ResourceUtils.getColor(R.color.newsSubChannelBg2);
                        break;

                    case 3:
                        bgColor = ResourceUtils.getColor(R.color.newsSubChannelBg3);
                        break;

                    case 0:
                    default:
                        bgColor = ResourceUtils.getColor(R.color.newsSubChannelBg0);
                        break;
                }
            }

            // A new rounded rectangle on each bind, so a recycled holder never keeps the previous
            // item's colour.
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius(DensityUtil.dipToPx(nameView.getContext(), 4F));
            background.setColor(bgColor);
            nameView.setBackground(background);

            nameView.setText(subChannel.getName());

            // Set again on each bind so a recycled view reports the channel it now shows, not the
            // one it was first bound to.
            nameView.setOnClickListener(v -> onItemClick(subChannel, v));
        }
    }
}

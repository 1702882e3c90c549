/*
 * List adapter of share platforms: each item shows the platform's title and icon and passes a tap
 * to the listener as onPlatformSelected with that platform. The platform list and the listener
 * come from the creator and are read in place, and a null list shows no items.
 */
package com.lantarix.news.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.PlatformViewHolder> {

    public final LayoutInflater inflater;
    public final ShareListener listener;
    public final List<ShareInfo.SharePlatform> platforms;

    public ShareAdapter(
            Context context,
            ShareListener listener,
            List<ShareInfo.SharePlatform> platforms) {

        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.platforms = platforms;
    }

    @NonNull
    @Override
    public PlatformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlatformViewHolder(inflater.inflate(R.layout.item_share_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformViewHolder holder, int position) {
        // With one or two platforms each item wraps its content; with three or more it fills the
        // space the layout manager gives it.
        if (getItemCount() == 2 || getItemCount() == 1) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(params);
        }

        ShareInfo.SharePlatform platform = platforms.get(position);
        holder.titleView.setText(getTitleRes(platform));
        holder.iconView.setImageResource(getIconRes(platform));

        holder.itemView.setOnClickListener((view) -> onItemClicked(platform, view));
    }

    @Override
    public int getItemCount() {
        return platforms == null ? 0 : platforms.size();
    }

    /**
     * Maps each platform to its label; QQ and any platform not listed fall back to the QQ label.
     */
    @StringRes
    public final int getTitleRes(ShareInfo.SharePlatform platform) {
        switch (platform) {
            case SHARE_POSTER:
                return R.string.tv_share_platform_SHARE_POSTER;
            case SAVE_PIC:
                return R.string.tv_share_platform_SAVE_PIC;
            case BLUE_WHALE:
                return R.string.tv_share_platform_LANTARIX;
            case WECHAT:
                return R.string.tv_share_platform_WCHAT;
            case WECHAT_MOMENT:
                return R.string.tv_share_platform_WECHAT_MOMENT;
            case WEIBO:
                return R.string.tv_share_platform_WEIBO;
            case QQ:
            default:
                return R.string.tv_share_platform_QQ;
        }
    }

    /**
     * Icon counterpart of getTitleRes with the same cases and the same QQ fallback, so the title
     * and icon for a platform correspond.
     */
    @DrawableRes
    public final int getIconRes(ShareInfo.SharePlatform platform) {
        switch (platform) {
            case SHARE_POSTER:
                return R.drawable.icon_share_poster;
            case SAVE_PIC:
                return R.drawable.icon_share_image;
            case BLUE_WHALE:
                return R.drawable.icon_share_bluewhale;
            case WECHAT:
                return R.drawable.icon_share_chat;
            case WECHAT_MOMENT:
                return R.drawable.icon_share_moment;
            case WEIBO:
                return R.drawable.icon_share_weibo;
            case QQ:
            default:
                return R.drawable.icon_share_qq;
        }
    }

    /**
     * A null listener makes taps do nothing; the clicked view is not used.
     */
    private void onItemClicked(ShareInfo.SharePlatform platform, View view) {
        if (listener != null) {
            listener.onPlatformSelected(platform);
        }
    }

    /**
     * Holds the icon and title views, found once per inflated item, so binding does not search the
     * layout again.
     */
    public static class PlatformViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public PlatformViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.item_share_platform);
            titleView = itemView.findViewById(R.id.item_share_platform_text);
        }
    }
}

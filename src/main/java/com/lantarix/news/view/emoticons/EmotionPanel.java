/*
 * Builds an emoticon keyboard: a seven-column grid whose cells come from ThirdPartyInit.ICONS and
 * NAMES, plus a delete key and a send button. Every tap goes to the single optional callback, and
 * taps are dropped while no callback is set. An emoticon tap reports its grid position, which is
 * also its index into NAMES.
 */
package com.lantarix.news.view.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

import emoticon.ThirdPartyInit;

/**
 * Emoticon keyboard: a grid of the emoticons, a delete key and a send button. A tap on an
 * emoticon gives its index and name to the callback; the delete key gives Integer.MIN_VALUE.
 */
public class EmotionPanel extends LinearLayout {

    /**
     * Code passed to onEmotionInput for the delete key.
     */
    public static final int CODE_DELETE = Integer.MIN_VALUE;

    /**
     * Public and nullable, so it may be assigned directly or through setEmotionPanelCallback; each
     * click handler checks it first.
     */
    @Nullable
    public EmotionPanelCallback callback;

    public EmotionPanel(Context context) {
        this(context, null);
    }

    public EmotionPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_emotion_panel, this, true);
        RecyclerView grid = findViewById(R.id.rv_emotion_panel);
        // Seven cells per row: for example, 23 names fill three full rows and put 2 cells in a
        // fourth.
        grid.setLayoutManager(new GridLayoutManager(context, 7));
        // The grid length comes from NAMES, and binding indexes ICONS with the same position, so
        // ICONS must hold at least as many entries as NAMES.
        grid.setAdapter(new EmotionAdapter());
        findViewById(R.id.iv_emotion_delete).setOnClickListener(v -> onDeleteClick());
        findViewById(R.id.tv_emotion_send).setOnClickListener(v -> onSendClick());
    }

    public void setEmotionPanelCallback(@Nullable EmotionPanelCallback callback) {
        this.callback = callback;
    }

    private void onEmotionClick(int index) {
        if (callback != null) {
            // The grid position is the index into NAMES, so the callback receives the same name
            // the cell uses as its content description.
            callback.onEmotionInput(index, ThirdPartyInit.NAMES[index]);
        }
    }

    private void onDeleteClick() {
        if (callback != null) {
            // No name goes with the delete code, so callbacks must check the code before using
            // emotionName.
            callback.onEmotionInput(CODE_DELETE, null);
        }
    }

    private void onSendClick() {
        if (callback != null) {
            callback.onEmotionSend();
        }
    }

    public interface EmotionPanelCallback {
        /**
         * @param code the emoticon's index, or Integer.MIN_VALUE for the delete key
         * @param emotionName the emoticon's name as written in text, e.g. "[微笑]"
         */
        void onEmotionInput(int code, String emotionName);

        void onEmotionSend();
    }

    private class EmotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emotion, parent, false);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast requires the root of item_emotion to be an ImageView.
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageResource(ThirdPartyInit.ICONS[position]);
            imageView.setContentDescription(ThirdPartyInit.NAMES[position]);
            // The position is read when the tap happens rather than captured at bind time, so a
            // recycled holder reports the cell it currently shows.
            imageView.setOnClickListener(v -> onEmotionClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return ThirdPartyInit.NAMES.length;
        }
    }
}

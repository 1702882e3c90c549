/*
 * Describes one change to a fixed-view container: which view to add or remove, and optionally at
 * what child index. FixedViewHolder.applyUpdate consumes it.
 */
package app.headerfooter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewUpdateInfo {
    public final static int ACTION_ADD = 0;
    public final static int ACTION_REMOVE = 1;

    public final int action;
    @NonNull
    public final View view;
    /**
     * Null means append when adding and match by view reference when removing.
     */
    @Nullable
    public final Integer index;

    public ViewUpdateInfo(int action, @NonNull View view, @Nullable Integer index) {
        this.action = action;
        this.view = view;
        this.index = index;
    }

    public int getAction() {
        return action;
    }

    @Nullable
    public Integer getIndex() {
        return index;
    }

    @NonNull
    public View getView() {
        return view;
    }
}

/*
 * Inflates a layout and swaps it in place of a source view. The swap and the later restore are
 * handed to a ViewReplacer built on that same view. The Builder collects the view and the layout
 * id. build() constructs the swapper and shows the replacement straight away, so the source must
 * already have a parent when build() runs.
 */
package app.dorterio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

/**
 * <p>
 * description: 切换视图
 * <p>
 */
public class ViewSwapper implements Swappable {
    public static final String TAG = "p7.d";

    /**
     * 原视图
     */
    public final View sourceView;

    /**
     * 替换视图布局id
     */
    public final int layoutId;

    /**
     * 视图替换管理器
     */
    public final ViewReplacer replacer;

    public ViewSwapper(Builder builder) {
        sourceView = Builder.getView(builder);
        layoutId = Builder.getLayoutId(builder);
        replacer = new ViewReplacer(Builder.getView(builder));
    }

    /**
     * 恢复原始视图
     */
    @Override
    public void restore() {
        replacer.restore();
    }

    public final View inflateView() {
        final ViewParent parent = this.sourceView.getParent();
        if (parent == null) {
            Log.e(TAG, "the source view have not attach to any view");
            return null;
        }
        final Context context = this.sourceView.getContext();
        // Inflating against the parent without attaching gives the new view layout params of the
        // parent's type; the replacer then adds it with the source's own params instead.
        return LayoutInflater.from(context).inflate(
                this.layoutId, (ViewGroup) parent, false);
    }

    @Override
    public void show() {
        final View newView = inflateView();
        if (newView != null) {
            replacer.replaceWith(newView);
        }
    }

    /**
     * 构建一个切换视图，默认会立即加载渲染视图
     */
    public static class Builder {
        public final View view;

        /**
         * layoutId stays 0 unless setLayoutId is called, and that value is what inflateView passes
         * to the inflater.
         */
        public int layoutId;

        public Builder(View view) {
            this.view = view;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        /**
         * 设置要加载的布局id , 设置的 layoutId 将被使用
         *
         * @param layoutId 布局id
         * @return 构造器
         */
        public Builder setLayoutId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public ViewSwapper build() {
            final ViewSwapper swapper = new ViewSwapper(this);
            swapper.show();
            return swapper;
        }
    }
}

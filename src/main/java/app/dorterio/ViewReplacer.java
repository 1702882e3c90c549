/*
 * Swaps a view in its parent for another view at the same child position, and can later restore
 * the original. The constructor captures the source view's layout params and id. resolveParent
 * finds and caches the parent and the source's index. replaceWith and inflateLayout remove
 * whichever view is current and insert the new one at that index, with the source's params and id.
 * restore puts the source back. The source must already be attached to a parent before the first
 * swap, because the parent is read from it lazily.
 */
package app.dorterio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * description: 切换视图管理器
 * <p>
 */
public class ViewReplacer {
    public static final String TAG = "p7.c";

    /**
     * 原始视图
     */
    public final View sourceView;

    /**
     * 原视图的布局参数
     */
    public final ViewGroup.LayoutParams sourceLayoutParams;

    /**
     * 当前视图，使用当前渲染的视图
     */
    public View currentView;

    /**
     * 替换视图，代替原视图的新视图
     */
    public View replacementView;

    /**
     * 父视图
     */
    public ViewGroup parentView;

    /**
     * 当前视图布局资源id，resource< 0表示无布局资源
     */
    public int currentLayoutRes = View.NO_ID;

    /**
     * 原视图id
     */
    public final int sourceId;

    /**
     * 原视图要插入的位置
     */
    public int childIndex = 0;

    /**
     * 构造切换视图管理器
     *
     * @param sourceView 要管理的原始视图
     */
    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
        // Captured once, so every replacement and the restored source are added with the source's
        // original params.
        this.sourceLayoutParams = sourceView.getLayoutParams();
        this.currentView = sourceView;
        // Each replacement is given this id, so code that finds the view by id keeps finding
        // whichever view is shown.
        this.sourceId = this.sourceView.getId();

    }

    /**
     * 获取当前渲染的视图
     */
    public View getCurrentView() {
        return this.currentView;
    }

    /**
     * 获取原视图
     */
    public View getSourceView() {
        return this.sourceView;
    }

    /**
     * 获取替换视图,即当前渲染的其中一个视图
     */
    public View getReplacementView() {
        return replacementView;
    }

    /**
     * 解析原视图的父视图 ，并找到原视图要插入到父视图 的位置
     */
    public final boolean resolveParent() {
        // The parent and childIndex are resolved only on the first successful call. Later calls
        // return true at once without rescanning, so the index reflects the source's position at
        // that first call.
        if (this.parentView == null) {
            this.parentView = (ViewGroup) this.sourceView.getParent();
        } else {
            return true;
        }
        if (this.parentView == null) {
            Log.e(TAG, "the source view have not attach to any view");
            return false;
        }
        final int childCount = this.parentView.getChildCount();
        // Example: with children [A, source, B] the loop stops at index 1, so a replacement is
        // added between A and B.
        for (int index = 0; index < childCount; index++) {
            if (this.sourceView == this.parentView.getChildAt(index)) {
                this.childIndex = index;
                break;
            }
        }
        return true;
    }

    /**
     * 替换视图
     *
     * @param layoutId 要替代的布局id
     */
    public void inflateLayout(int layoutId) {
        // Repeating the current layout id does nothing; restore resets the id to NO_ID so the same
        // layout can be inflated again afterwards.
        if (this.currentLayoutRes == layoutId) {
            return;
        }
        if (resolveParent()) {
            this.currentLayoutRes = layoutId;
            final Context context = this.sourceView.getContext();
            final View newView = LayoutInflater.from(context).inflate(
                    this.currentLayoutRes, this.parentView, false);
            replaceWith(newView);
        }
    }

    /**
     * 使用新的视图替换，原视图，原视图必须有父视图 才能替换
     *
     * @param newView 要替换原视图的新视图
     */
    public void replaceWith(View newView) {
        if (this.currentView == newView) {
            return;
        }
        // 防止替换视图已经被父视图attach
        if (newView.getParent() != null) {
            ((ViewGroup) newView.getParent()).removeView(newView);
        }
        if (resolveParent()) {
            this.replacementView = newView;
            this.parentView.removeView(this.currentView);
            this.replacementView.setId(this.sourceId);
            this.parentView.addView(this.replacementView, this.childIndex, this.sourceLayoutParams);
            this.currentView = this.replacementView;
        }
    }

    /**
     * 恢复原视图，原视图必须存在父视图，当前的视图会调用
     * {@link ViewGroup#removeView(View)}移除，原视图会调用
     * {@link ViewGroup#addView(View, int, ViewGroup.LayoutParams)}添加
     */
    public void restore() {
        if (this.parentView != null) {
            this.parentView.removeView(this.currentView);
            this.parentView.addView(this.sourceView, this.childIndex, this.sourceLayoutParams);
            this.currentView = this.sourceView;
            this.replacementView = null;
            this.currentLayoutRes = View.NO_ID;
        }
    }
}

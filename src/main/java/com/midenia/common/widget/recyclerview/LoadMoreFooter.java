/*
 * Manages a "load more" footer for a HeaderAndFooterRecyclerView. Scroll and fling listeners
 * record whether the user is moving toward the end, and call loadNextPage when the end is reached
 * (or, in endless mode, approached). loadNextPage acts only in ENDLESS or FAILED, switches to
 * LOADING and calls the listener, so the caller must later report the outcome through setState.
 * setState attaches or removes the footer and sets its spinner, text and clickability per state.
 */
package com.midenia.common.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midenia.framework.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadMoreFooter {

  @IntDef({STATE_IDLE, STATE_LOADING, STATE_FINISHED, STATE_ENDLESS, STATE_FAILED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface State {

  }

  /*上拉加载更多状态-初始状态*/
  public static final int STATE_IDLE = 0;
  /*上拉加载更多状态-加载中*/
  public static final int STATE_LOADING = 1;
  /*上拉加载更多状态-加载完成*/
  public static final int STATE_FINISHED = 2;
  /*上拉加载更多状态-加载到最后*/
  public static final int STATE_ENDLESS = 3;
  /*上拉加载更多状态-加载失败*/
  public static final int STATE_FAILED = 4;
  public int state = STATE_IDLE;
  /**
   * In endless mode a load starts when fewer than this many items remain after the last visible
   * one: with 50 items and last visible position 35, 50 - 35 = 15 < 20, so it loads.
   */
  public int threshold = 20;
  /**
   * True when the latest fling velocity or scroll delta was positive, meaning movement toward the
   * end of the list; upward movement suppresses every automatic load.
   */
  public boolean scrollingDown;
  public boolean endless = false;
  public HeaderAndFooterRecyclerView recyclerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadMoreText;

  public final OnLoadMoreListener listener;

  public LoadMoreFooter(
      @NonNull Context context,
      @NonNull final HeaderAndFooterRecyclerView recyclerView,
      @NonNull OnLoadMoreListener listener) {
    this.listener = listener;
    this.recyclerView = recyclerView;
    // Inflated against the footer container for layout params but not attached; setState attaches
    // it only when a visible state is entered.
    footerView = LayoutInflater.from(context).inflate(R.layout.footer_load_more,
        recyclerView.getFooterContainer(), false);

    progressBar = (ProgressBar) footerView.findViewById(R.id.progress_load_more_footer);
    loadMoreText = (TextView) footerView.findViewById(R.id.tv_load_more_footer);
    loadMoreText.setOnClickListener(this::onRetryClick);

    recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
      @Override
      public boolean onFling(int velocityX, int velocityY) {
        scrollingDown = velocityY > 0;
        return false;
      }
    });

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
        if (!scrollingDown) {
          return;
        }

        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // Endless mode checks on every scroll-state change, not only when idle, and returns so the
        // bottom-edge check below never runs for it.
        if (endless && layoutManager instanceof LinearLayoutManager) {
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
          int lastCompletePosition = linearLayoutManager.findLastVisibleItemPosition();
          int count = recyclerView.getItemCount();
          if ((count - lastCompletePosition) < threshold) {
            loadNextPage();
          }

          return;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Otherwise a load starts only once scrolling has stopped, the list cannot scroll
          // further down, and the last item is fully on screen.
          if (recyclerView.canScrollVertically(1)) {
            return;
          }
          if (isLastItemHidden(view)) {
            return;
          }

          loadNextPage();
        }
      }

      @Override
      public void onScrolled(
          @NonNull RecyclerView recyclerView,
          int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollingDown = dy > 0;
      }
    });
  }

  private void onRetryClick(View view) {
    loadNextPage();
  }

  public final void loadNextPage() {
    // Loads only from ENDLESS or FAILED; in IDLE, LOADING or FINISHED calls are ignored, which
    // also stops repeat triggers while a page is in flight.
    if (getState() == STATE_ENDLESS || getState() == STATE_FAILED) {
      setState(STATE_LOADING);
      listener.onLoadMore();
    }
  }

  public void setEndless(boolean endless) {
    this.endless = endless;
  }

  @State
  public int getState() {
    return this.state;
  }

  /**
   * Treated as true when there is no view or adapter; otherwise true when the adapter holds fewer
   * items than recyclerView.getMinItemCount(false), for example 6 items against a minimum of 10.
   */
  public final boolean hasMoreItems() {
    if (recyclerView == null) {
      return true;
    }
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter == null) {
      return true;
    } else {
      return adapter.getItemCount() < recyclerView.getMinItemCount(false);
    }
  }

  /**
   * 判断最后一个Item是否未能完全显示。
   */
  public final boolean isLastItemHidden(RecyclerView recyclerView) {
    if (recyclerView == null) {
      return false;
    }

    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return false;
    }

    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter == null) {
      return false;
    }

    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    int itemCount = adapter.getItemCount();
    // With 10 items and position 8 last fully visible, 8 < 9, so the last item counts as hidden
    // and the bottom-edge load is skipped.
    return position < itemCount - 1;
  }

  public void setThreshold(int threshold) {
    this.threshold = threshold;
  }

  public void setState(@State int state) {
    // When hasMoreItems is true the state is first reset to IDLE with the footer removed; a
    // requested IDLE then changes nothing more, while any other requested state is applied from
    // IDLE below.
    if (hasMoreItems()) {
      this.state = STATE_IDLE;

      // make sure LoadMore footer is hidden
      hideFooter();
    }

    if (this.state != state) {
      this.state = state;

      switch (this.state) {
        case STATE_IDLE:
          hideFooter();
          break;

        case STATE_LOADING:
          if (!recyclerView.containsFooterView(footerView)) {
            recyclerView.addFooterView(footerView);
          }
          footerView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.VISIBLE);
          loadMoreText.setVisibility(View.VISIBLE);
          loadMoreText.setText(R.string.load_more_loading);
          loadMoreText.setClickable(false);
          break;

        case STATE_FINISHED:
          if (!recyclerView.containsFooterView(footerView)) {
            recyclerView.addFooterView(footerView);
          }
          footerView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.INVISIBLE);
          loadMoreText.setVisibility(View.VISIBLE);
          loadMoreText.setText(R.string.load_more_finished);
          loadMoreText.setClickable(false);
          break;

        case STATE_ENDLESS:
          if (!recyclerView.containsFooterView(footerView)) {
            recyclerView.addFooterView(footerView);
          }
          footerView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.INVISIBLE);
          loadMoreText.setVisibility(View.VISIBLE);
          loadMoreText.setText(R.string.load_more_endless);
          // ENDLESS and FAILED make the text clickable so a tap runs onRetryClick, which reaches
          // loadNextPage; LOADING and FINISHED leave it unclickable.
          loadMoreText.setClickable(true);
          break;

        case STATE_FAILED:
          if (!recyclerView.containsFooterView(footerView)) {
            recyclerView.addFooterView(footerView);
          }
          footerView.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.INVISIBLE);
          loadMoreText.setVisibility(View.VISIBLE);
          loadMoreText.setText(R.string.load_more_failed);
          loadMoreText.setClickable(true);
          break;

        default:
          throw new AssertionError("Unknown load more state.");
      }
    }
  }

  public final void hideFooter() {
    // Removes the footer from the list if present and blanks its views, so a later visible state
    // re-adds it through setState.
    if (recyclerView.containsFooterView(footerView)) {
      recyclerView.removeFooterView(footerView);
    }
    footerView.setVisibility(View.GONE);
    progressBar.setVisibility(View.INVISIBLE);
    loadMoreText.setVisibility(View.INVISIBLE);
    loadMoreText.setText(null);
    loadMoreText.setClickable(false);
  }

  /*Load More Listener*/
  public interface OnLoadMoreListener {

    /**
     * Called after the state is already LOADING, so further triggers are ignored until the
     * implementer calls setState with ENDLESS or FAILED.
     */
    void onLoadMore();
  }
}

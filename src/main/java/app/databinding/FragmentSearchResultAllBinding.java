/*
 * Gives typed access to the fragment_search_result_all layout, which holds a NestedScrollView,
 * five RecyclerViews each named alongside a title TextView, four LinearLayouts, divider views and
 * several status texts. It also holds one bindable SearchViewModel. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps an existing tree. Both
 * routes pass the same layout id to ViewDataBinding helpers, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The model is stored through the abstract setSearchResult
 * and read through getSearchResult.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel3.SearchViewModel;

import com.app.lanjing.R;

public abstract class FragmentSearchResultAllBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout topBar;

  /**
   * tabLayoutA through tabLayoutD share one type, and so do dividerA through dividerD. In code,
   * the suffix letter is the only thing that tells them apart.
   */
  @NonNull
  public final LinearLayout tabLayoutA;

  @NonNull
  public final LinearLayout tabLayoutB;

  @NonNull
  public final LinearLayout tabLayoutC;

  @NonNull
  public final LinearLayout tabLayoutD;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  /**
   * These five RecyclerViews sit in one NestedScrollView. Each list needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView peopleTitle;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView moreText;

  @Bindable
  public SearchViewModel mSearchResult;

  public FragmentSearchResultAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollContainer, View headerDivider,
      LinearLayout topBar, LinearLayout tabLayoutA, LinearLayout tabLayoutB,
      LinearLayout tabLayoutC, LinearLayout tabLayoutD, View dividerA, View dividerB, View dividerC,
      View dividerD, RecyclerView peopleList, RecyclerView postList, RecyclerView topicList,
      RecyclerView videoList, RecyclerView newsList, TextView peopleTitle, TextView postTitle,
      TextView topicTitle, TextView videoTitle, TextView newsTitle, TextView countText,
      TextView sortText, TextView filterText, TextView emptyText, TextView moreText) {
    // The base is given the root and the observed local field count first, and then the twenty-six
    // final view fields are assigned in parameter order. With this many parameters of the same
    // type, a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.headerDivider = headerDivider;
    this.topBar = topBar;
    this.tabLayoutA = tabLayoutA;
    this.tabLayoutB = tabLayoutB;
    this.tabLayoutC = tabLayoutC;
    this.tabLayoutD = tabLayoutD;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.peopleList = peopleList;
    this.postList = postList;
    this.topicList = topicList;
    this.videoList = videoList;
    this.newsList = newsList;
    this.peopleTitle = peopleTitle;
    this.postTitle = postTitle;
    this.topicTitle = topicTitle;
    this.videoTitle = videoTitle;
    this.newsTitle = newsTitle;
    this.countText = countText;
    this.sortText = sortText;
    this.filterText = filterText;
    this.emptyText = emptyText;
    this.moreText = moreText;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and when the bound views
   * refresh. Null is accepted.
   */
  public abstract void setSearchResult(@Nullable SearchViewModel searchResult);

  @Nullable
  public SearchViewModel getSearchResult() {
    return mSearchResult;
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentSearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_search_result_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultAllBinding>inflateInternal(inflater, R.layout.fragment_search_result_all, null, false, component);
  }

  public static FragmentSearchResultAllBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_search_result_all view rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultAllBinding)bind(component, view, R.layout.fragment_search_result_all);
  }
}

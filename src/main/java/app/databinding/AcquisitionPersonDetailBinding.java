/*
 * Holds typed references to the views of the activity_acquisition_person_detail layout, together
 * with the ContactViewModel bound to it. Callers get an instance only through inflate or bind.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The object returned is a concrete subclass, since this class is abstract, and that subclass
 * implements setViewModel, which is where the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.userlist.ContactViewModel;
import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.midenia.framework.view.TitleBar;

public abstract class AcquisitionPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  /**
   * Stays null until a subclass's setViewModel assigns it, which is why getViewModel is marked
   * Nullable.
   */
  @Bindable
  public ContactViewModel mViewModel;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable slots it must keep for change listeners.
   */
  public AcquisitionPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView nameText, CardView cardView,
      View divider, SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView ageText,
      TextView genderText, TextView locationText, TextView occupationText,
      TextView educationText, TextView companyText, TextView phoneText, TextView emailText,
      TextView addressText, TextView introText, TextView tagText, TextView statusText,
      TextView remarkText) {
    // The base constructor runs before any field is assigned, so the root view and observer slots
    // exist before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nameText = nameText;
    this.cardView = cardView;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.ageText = ageText;
    this.genderText = genderText;
    this.locationText = locationText;
    this.occupationText = occupationText;
    this.educationText = educationText;
    this.companyText = companyText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.introText = introText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model here and schedule a rebind, so the views pick up its values on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @NonNull
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply to this layout as well.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the new view takes its layout params from root. attachToRoot true also
    // adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcquisitionPersonDetailBinding>inflateInternal(inflater, R.layout.activity_acquisition_person_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcquisitionPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent and no parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<AcquisitionPersonDetailBinding>inflateInternal(inflater, R.layout.activity_acquisition_person_detail, null, false, component);
  }

  public static AcquisitionPersonDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_acquisition_person_detail. The result is cast to
    // this type, so a view from another layout cannot be bound here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcquisitionPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcquisitionPersonDetailBinding)bind(component, view, R.layout.activity_acquisition_person_detail);
  }
}

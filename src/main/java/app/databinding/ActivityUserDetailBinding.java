/*
 * Holds typed references to the views of the activity_user_card layout, plus the FriendViewModel
 * variable they bind from. It also offers static factories that inflate or bind that layout. The
 * constructor receives every view the base class has already found and stores each in a final
 * field, so callers reach views without lookups. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, and all of them reach
 * ViewDataBinding with the same layout id. bind does the same for a view that already exists,
 * while setting the view model is left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FriendViewModel;

import com.app.lanjing.R;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Base binding for activity_user_card: a user's card with counts, company, job, address and
 * industry, and the add-friend / chat button, bound from a FriendViewModel.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull: it is assigned once in the constructor and
     * never reassigned.
     */
    @NonNull
    public final ImageView addFriendView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Group groupSns;
    @NonNull
    public final UserInfoView userInfoView;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final TextView tvFriend;
    @NonNull
    public final TextView tvFriendNum;
    @NonNull
    public final TextView tvUserDetailCompany;
    @NonNull
    public final TextView tvUserDetailIntroduce;
    @NonNull
    public final TextView tvUserDetailAddressHint;
    @NonNull
    public final TextView tvUserDetailJob;
    @NonNull
    public final TextView tvUserDetailPost;
    @NonNull
    public final TextView tvUserDetailCompanyHint;
    @NonNull
    public final TextView tvUserDetailQhFlag;
    @NonNull
    public final TextView tvUserDetailJobHint;
    @NonNull
    public final TextView tvUserDetailPosts;
    @NonNull
    public final TextView tvUserDetailReport;
    @NonNull
    public final TextView tvUserDetailReportLine;
    @NonNull
    public final TextView tvUserDetailReportLineHint;
    @NonNull
    public final TextView tvWhale;
    @NonNull
    public final TextView tvWhaleNum;

    /**
     * _localFieldCount goes to the base class as the number of observable slots. Many parameters
     * share the type TextView, so a caller that swaps two of them still compiles and silently
     * wires the wrong view to the wrong field.
     */
    protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addFriendView,
            Button actionButton,
            CardView cardView,
            ImageView backButton,
            Group groupSns,
            UserInfoView userInfoView,
            ConstraintLayout layoutTop,
            TextView tvFriend,
            TextView tvFriendNum,
            TextView tvUserDetailCompany,
            TextView tvUserDetailIntroduce,
            TextView tvUserDetailAddressHint,
            TextView tvUserDetailJob,
            TextView tvUserDetailPost,
            TextView tvUserDetailCompanyHint,
            TextView tvUserDetailQhFlag,
            TextView tvUserDetailJobHint,
            TextView tvUserDetailPosts,
            TextView tvUserDetailReport,
            TextView tvUserDetailReportLine,
            TextView tvUserDetailReportLineHint,
            TextView tvWhale,
            TextView tvWhaleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendView = addFriendView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.backButton = backButton;
        this.groupSns = groupSns;
        this.userInfoView = userInfoView;
        this.layoutTop = layoutTop;
        this.tvFriend = tvFriend;
        this.tvFriendNum = tvFriendNum;
        this.tvUserDetailCompany = tvUserDetailCompany;
        this.tvUserDetailIntroduce = tvUserDetailIntroduce;
        this.tvUserDetailAddressHint = tvUserDetailAddressHint;
        this.tvUserDetailJob = tvUserDetailJob;
        this.tvUserDetailPost = tvUserDetailPost;
        this.tvUserDetailCompanyHint = tvUserDetailCompanyHint;
        this.tvUserDetailQhFlag = tvUserDetailQhFlag;
        this.tvUserDetailJobHint = tvUserDetailJobHint;
        this.tvUserDetailPosts = tvUserDetailPosts;
        this.tvUserDetailReport = tvUserDetailReport;
        this.tvUserDetailReportLine = tvUserDetailReportLine;
        this.tvUserDetailReportLineHint = tvUserDetailReportLineHint;
        this.tvWhale = tvWhale;
        this.tvWhaleNum = tvWhaleNum;
    }

    /**
     * Protected so the subclass's setViewModel can write it; it stays null until a view model is
     * set.
     */
    @Bindable
    protected FriendViewModel mViewModel;

    /**
     * Left to the concrete subclass, which stores the model and schedules the views to be rebound
     * from it.
     */
    public abstract void setViewModel(@Nullable FriendViewModel viewModel);

    @Nullable
    public FriendViewModel getViewModel() {
        // Returns null before any setViewModel call or after one made with null.
        return mViewModel;
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params and the new view stays unattached.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_card, null, false, component);
    }

    public static ActivityUserDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_user_card, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id; the cast throws
        // ClassCastException if the object for that layout is of another type.
        return (ActivityUserDetailBinding) bind(component, view, R.layout.activity_user_card);
    }
}

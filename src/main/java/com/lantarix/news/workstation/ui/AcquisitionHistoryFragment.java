/*
 * Shows one person's acquisition history as a fixed list with no pull-to-refresh, paging or
 * dividers. The list is fed entirely by acquisitionHistoryList of the ContactViewModel scoped to
 * the host activity. onActivityCreated loads the feedback type labels, subscribes to that list and
 * appends a 64dp blank footer. Each row shows an avatar loaded with Glide, a name, a company and a
 * date. It also shows the feedback text, headed by the label for its one-based type when that type
 * is in range. The whole fragment view is hidden while the history is empty.
 */
package com.lantarix.news.workstation.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.news.model.AcquisitionHistory;
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.List;
import java.util.Objects;

import app.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.userlist.ContactViewModel;

public class AcquisitionHistoryFragment extends LJListBaseFragment<AcquisitionHistory> {
    public ContactViewModel historyViewModel;

    /**
     * Assigned in onActivityCreated. bind reads its length, so rows must not bind before that.
     */
    @NonNull
    public String[] feedbackTypeLabels;
    @Override
    public boolean areItemsTheSame(@NonNull AcquisitionHistory oldItem, @NonNull AcquisitionHistory newItem) {
        // Rows match by id string. Content changes are detected separately through equals in
        // areContentsTheSame.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull AcquisitionHistory oldItem, @NonNull AcquisitionHistory newItem) {
        // Content changes rely on the model's equals, so a row is redrawn only when that reports a
        // difference.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public void onItemBound(AcquisitionHistory item, int position) {

    }

    /**
     * Replaces the rows, then hides the fragment's root view for an empty list so it takes no
     * space. It shows the view again once a non-empty list arrives.
     */
    private void onHistoryLoaded(List<AcquisitionHistory> historyList) {
        setItems(historyList);
        View view = getView();
        if (view != null) {
            view.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRefresh2() {

    }

    @NonNull
    @Override
    public LJListBaseFragment.BindingViewHolder<AcquisitionHistory> createViewHolder(ViewGroup parent, int viewType) {
        return new LJListBaseFragment.BindingViewHolder<AcquisitionHistory>(getContext(), parent, viewType, R.layout.item_acquisition_call_history) {
            public ImageView avatarView;
            public TextView nameView;
            public TextView companyView;
            public TextView dateView;
            public TextView feedbackView;
            @Override
            public void onItemViewCreated(@NonNull View itemView) {
                avatarView = itemView.findViewById(R.id.iv_contact_call_history_avatar);
                nameView = itemView.findViewById(R.id.tv_contact_call_history_name);
                companyView = itemView.findViewById(R.id.tv_contact_call_history_company);
                dateView = itemView.findViewById(R.id.tv_contact_call_history_date);
                feedbackView = itemView.findViewById(R.id.tv_contact_call_history_feedback);
            }

            @Override
            public void bind(AcquisitionHistory data, int pos, LJListBaseFragment.ItemClickListener<AcquisitionHistory> iListener) {
                // Calls the base bind first so its own per-row setup still runs before the views
                // are filled.
                super.bind(data, pos, iListener);
                Context context = AcquisitionHistoryFragment.this.getContext();
                RequestBuilder<android.graphics.drawable.Drawable> imgLoader;
                // Without a context, Glide cannot be started, so the avatar is cleared instead;
                // this keeps a recycled row from showing the previous person's image.
                if (context != null) {
                    imgLoader = Glide.with(context)
                            .load(data.getAvatar())
                            .placeholder(R.drawable.placeholder_avatar);
                    imgLoader.into(avatarView);
                } else {
                    avatarView.setImageDrawable(null);
                }
                nameView.setText(data.getName());
                companyView.setText(data.getCompany());
                dateView.setText(data.getFormatedDate());
                // Server types are one-based. For example, type 3 gives index 2, and the row shows
                // the third label, a newline, then the text. Type 0, or one past the label count,
                // shows the text alone.
                int feedbackTypeIndex = data.getFeedbackType() - 1;
                String feedback;
                if (feedbackTypeIndex >= 0 && feedbackTypeIndex < feedbackTypeLabels.length) {
                    feedback = feedbackTypeLabels[feedbackTypeIndex] + "\n";
                } else {
                    feedback = "";
                }
                feedback += data.getFeedback();
                feedbackView.setText(feedback);
            }
        };
    }

    /**
     * Refresh and load-more are both off here. The list changes only when the shared view model
     * posts a new history list.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        feedbackTypeLabels = getResources().getStringArray(R.array.interviews_person_info_feedback_types);
        // Scoped to the host activity rather than this fragment, so it receives the history that
        // other users of the activity's ContactViewModel load.
        historyViewModel = new ViewModelProvider(requireActivity()).get(ContactViewModel.class);
        historyViewModel.acquisitionHistoryList.observe(this, this::onHistoryLoaded);
        // Assumes the base fragment's list is a HeaderAndFooterRecyclerView, since footers are
        // only available there.
        HeaderAndFooterRecyclerView rv = (HeaderAndFooterRecyclerView) getRecyclerView();

        // A blank full-width footer 64dp tall (-1 is MATCH_PARENT) leaves empty space below the
        // last row.
        View view = new View(getContext());
        int height = DensityUtil.dpToPx(getContext(), 64.f);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, height);
        view.setLayoutParams(layoutParams);
        rv.addFooterView(view);
    }
}

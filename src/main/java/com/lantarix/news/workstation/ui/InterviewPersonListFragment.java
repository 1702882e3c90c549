/*
 * Shows a refreshable, paged list of persons of one TYPE, backed by an
 * InterviewPersonListViewModel scoped to the host activity. The factory methods store the type
 * value and an auto-load flag in the arguments. onActivityCreated calls initData, which resolves
 * the type, subscribes to that type's list and to the completion and hasMore flags, and optionally
 * starts the first load. Pull-to-refresh calls loadPersonList(true, type), and load-more calls
 * loadPersonList(false, type). onItemBound opens AcquisitionPersonDetailActivity with the person's
 * id.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.Objects;

import app.util.IntentUtils;

import app.userlist.InterviewPersonListViewModel;

public class InterviewPersonListFragment extends LJListBaseFragment<Person> {
    public InterviewPersonListViewModel viewModel;
    public static final String ARG_TYPE = "type";
    public static final String ARG_AUTO_LOAD = "getataOnCreated";

    /**
     * 联系人类型
     */
    public enum TYPE {
        /**
         * The stored values (ALL 0, HOT 1, MY 2) differ from declaration order, so types are
         * always converted through getValue and setValue, never through ordinal.
         */
        HOT(1), ALL(0), MY(2);

        private int value;

        TYPE(int value) {
            this.value = value;
        }

        /**
         * A linear search by stored value. For example, 2 gives MY and 5 gives null.
         */
        public static TYPE setValue(int value) {
            for (TYPE type : TYPE.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Fallback used when neither saved state nor arguments carry a type.
     */
    public TYPE personType = TYPE.ALL;

    public static InterviewPersonListFragment newInstance(TYPE type) {
        return newInstanceWithAutoLoad(type, true);
    }

    /**
     * Passing false lets the host decide when the first page loads, instead of loading as soon as
     * the fragment starts.
     */
    public static InterviewPersonListFragment newInstanceWithAutoLoad(TYPE type, boolean autoLoad) {
        InterviewPersonListFragment fragment = new InterviewPersonListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type.getValue());
        bundle.putBoolean(ARG_AUTO_LOAD, autoLoad);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean areItemsTheSame(@NonNull Person oldItem, @NonNull Person newItem) {
        // Rows are matched by numeric id, while field changes are left to areContentsTheSame.
        return oldItem.getIdLong() == newItem.getIdLong();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Person oldItem, @NonNull Person newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public void onItemBound(Person item, int position) {
        IntentUtils.IntentLauncher.with(getActivity())
                .setTargetClass(AcquisitionPersonDetailActivity.class)
                .putString("uid", item.getId())
                .start();
    }

    @Override
    public void onRefresh2() {
        viewModel.loadPersonList(true, personType);
    }

    @NonNull
    @Override
    public LJListBaseFragment.BindingViewHolder<Person> createViewHolder(ViewGroup parent, int viewType) {
        return new LJListBaseFragment.BindingViewHolder<Person>(getContext(), parent, viewType, R.layout.item_acquisition_main) {
            public TextView nameView;
            public TextView companyView;

            @Override
            public void onItemViewCreated(@NonNull View itemView) {
                nameView = itemView.findViewById(R.id.tv_acquisition_name);
                companyView = itemView.findViewById(R.id.tv_acquisition_company);
            }

            @Override
            public void bind(Person data, int pos, LJListBaseFragment.ItemClickListener<Person> iListener) {
                super.bind(data, pos, iListener);
                nameView.setText(data.getName());

                // Joins company and job with one space, skipping whichever is empty. Company "A"
                // with job "B" gives "A B", only a job gives "B", and neither gives "".
                StringBuilder companyText = new StringBuilder();
                if (!TextUtils.isEmpty(data.getCompany())) {
                    companyText.append(data.getCompany());
                }
                if (!TextUtils.isEmpty(data.getJob())) {
                    if (!TextUtils.isEmpty(companyText)) {
                        companyText.append(" ");
                    }
                    companyText.append(data.getJob());
                }
                companyView.setText(companyText.toString());
            }
        };
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_common;
    }

    @Override
    public void onLoadMore() {
        viewModel.loadPersonList(false, personType);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the type. On restore, initData reads this bundle, which has no ARG_AUTO_LOAD,
        // so a restored fragment always auto-loads.
        outState.putInt(ARG_TYPE, personType.getValue());
    }

    public final void initData(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the activity, so the view model is shared with everything else using that
        // activity's instance.
        viewModel = ViewModelProviders.of(activity).get(InterviewPersonListViewModel.class);
        // Saved state takes precedence over the original arguments, so a restored type wins over
        // the one given at creation.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
        personType = TYPE.setValue(arguments != null ? arguments.getInt(ARG_TYPE, personType.getValue()) : personType.getValue());
        // Observers use the view lifecycle, so they stop with the view and are registered again on
        // the next onActivityCreated.
        viewModel.loadSuccess.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.getPersonListByType(personType).observe(getViewLifecycleOwner(), this::setItems);
        // With no arguments at all, loading starts automatically.
        boolean autoLoad = arguments == null || arguments.getBoolean(ARG_AUTO_LOAD, true);
        if (autoLoad) {
            viewModel.loadPersonList(true, personType);
        }
        viewModel.hasMore.observe(getViewLifecycleOwner(), this::onStateFlagChanged);
    }

    /**
     * Any completion, successful or not, stops the refresh spinner.
     */
    private void onReloadRequested(Boolean success) {
        hideRefreshing();
    }

    private void onStateFlagChanged(Boolean haveMore) {
        setLoadMoreState(haveMore ? 2 : 3);
    }
}

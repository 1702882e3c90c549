/*
 * Shows the workstation service tiles in a four-column grid. A fragment-scoped
 * WorkStationViewModel loads the tiles into the items list that the adapter reads, and each tap
 * hands the tile and its position back to the ViewModel to open. On a load failure, the ViewModel
 * emits a retry callback that is passed to the host activity.
 */
package com.lantarix.news.workstation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.lantarix.news.model.WorkStationItem;
import com.lantarix.news.ui.BaseFragment;
import com.midenia.framework.ui.LJBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.userlist.WorkStationViewModel;

/**
 * 首页“工作台”tab：服务入口宫格（api/v1/workstation），点击按入口的跳转链接打开。
 */
public class WorkstationMainFragment extends BaseFragment {
    public WorkStationViewModel viewModel;
    /**
     * The adapter reads this list directly; onItemsLoaded replaces its whole contents and then
     * rebinds the grid.
     */
    public final List<WorkStationItem> items = new ArrayList<>();
    public RecyclerView recyclerView;

    public static WorkstationMainFragment newInstance() {
        return new WorkstationMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workstation_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.title_workstation);
        recyclerView = view.findViewById(R.id.rv_workstation);
        // Four tiles per row: 10 tiles make two full rows and a third row of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new TileAdapter());

        // Scoped to this fragment rather than the activity, so the data lives as long as the
        // fragment.
        viewModel = new ViewModelProvider(this).get(WorkStationViewModel.class);
        observeViewModel(viewModel);
        viewModel.workStationItems.observe(getViewLifecycleOwner(), this::onItemsLoaded);
        // 加载失败时交给 activity 显示断网页，重试时重新加载
        viewModel.releaseEvents.observe(getViewLifecycleOwner(), this::onLoadFailed);
        // Called on every onViewCreated, so a recreated view loads again.
        viewModel.loadWorkStations();
    }

    private void onItemsLoaded(List<WorkStationItem> list) {
        items.clear();
        // A null list leaves the grid empty rather than keeping old tiles.
        if (list != null) {
            items.addAll(list);
        }
        // The whole list may change, so every tile is rebound.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void onLoadFailed(LJBaseActivity.ReleaseCallback retry) {
        FragmentActivity activity = getActivity();
        // If the host is not an LJBaseActivity, the retry callback is dropped.
        if (activity instanceof LJBaseActivity) {
            ((LJBaseActivity) activity).addCallback(retry);
        }
    }

    public class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workstation_tile, parent, false);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item is captured here for the click, while the position is read when the tap
            // happens.
            WorkStationItem item = items.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv_workstation_icon);
            TextView title = holder.itemView.findViewById(R.id.tv_workstation_title);
            title.setText(item.getTitle());
            // Glide is bound to the icon view, and the placeholder shows until the image arrives.
            Glide.with(icon).load(item.getImg()).placeholder(R.drawable.placeholder_avatar).into(icon);
            holder.itemView.setOnClickListener(v ->
                    viewModel.openWorkStationItem(requireActivity(), item, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

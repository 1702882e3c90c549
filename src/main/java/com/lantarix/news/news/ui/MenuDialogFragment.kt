/*
 * Shows a full-screen, transparent, undimmed dialog that lists news channels in a three-column
 * grid, taken from the list passed to newInstance. Tapping a channel marks it selected in the
 * adapter, writes its position to codeLiveData of the ChannelListViewModel owned by the parent
 * fragment, and closes the dialog, so the parent reads the choice from that LiveData. The dialog
 * must be shown from a child fragment manager, because the view model lookup dereferences
 * parentFragment.
 */
package com.lantarix.news.news.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.adapter.NewsChannelAdapter
import app.util.DensityUtil
import com.app.lanjing.R
import com.lantarix.news.App
import com.lantarix.news.model.NewsChannel
import com.lantarix.news.news.viewmodel.ChannelListViewModel

class MenuDialogFragment : DialogFragment() {
    companion object {
        /**
         * The list is stored in the arguments under "data", the same key onViewCreated reads back,
         * so it survives re-creation of the fragment.
         */
        fun newInstance(data: ArrayList<NewsChannel>): MenuDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList("data", data)
            return MenuDialogFragment().also {
                it.arguments = args
            }
        }
    }

    lateinit var viewModel: ChannelListViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.menu_dialog)
        // The view model comes from the parent fragment's store, so this dialog and the parent
        // share one instance; it is assigned here, after the view is built but before any item
        // click can read it.
        viewModel = ViewModelProvider(parentFragment!!).get(ChannelListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_menu_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            // A transparent background filling the whole window, with dimAmount 0, keeps the
            // screen behind visible and not darkened.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setAttributes(attributes.apply {
                dimAmount = 0f
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog!!.window!!
        // statusBarColor takes effect only while this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.white)

        val closeView = view.findViewById<View>(R.id.iv_close)!!
        closeView.setOnClickListener {
            dismiss()
        }
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        val adapter = NewsChannelAdapter(context)
        val channels = arguments!!.getParcelableArrayList<NewsChannel>("data")
        if (channels != null) {
            adapter.setChannels(channels)
        }
        mRecyclerView.adapter = adapter

        // Each bound item gets a click handler that captures its adapter position, which is also
        // the channel's index in the argument list.
        adapter.setItemBindListener { _, position, view ->
            view.root.setOnClickListener {
                adapter.selectChannel(position)
                viewModel.codeLiveData.value = position
                dismiss()
            }
        }
        val viewManager = GridLayoutManager(context, 3)
        mRecyclerView.layoutManager = viewManager
        // The decoration finds columns with position % 3, so it stays correct only while the span
        // count here is 3 and each item takes one span.
        mRecyclerView.addItemDecoration(GridSpacingDecoration())
    }


    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        val edgeSpacing = DensityUtil.dp2px(App.appContext, 20f)
        val innerSpacing = DensityUtil.dp2px(App.appContext, 5f)
        val verticalSpacing = DensityUtil.dp2px(App.appContext, 12f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Position 5 is column 2, giving left 5 dp and right 20 dp; position 3 is column 0,
            // giving left 20 dp and right 5 dp. A detached view reports -1, and -1 % 3 is -1, so
            // it gets inner spacing on both sides.
            val column = position % 3

            val left = if (column == 0) edgeSpacing else innerSpacing
            val right = if (column == 2) edgeSpacing else innerSpacing
            val top = verticalSpacing
            val bottom = verticalSpacing

            outRect.set(left, top, right, bottom)
        }
    }
}

/*
 * Shows a fixed empty-comment page in a pager slot whose comment list is turned off, using the
 * same layout the news list shows when it has no data.
 */
package com.lantarix.news.sns.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseFragment;

public class CommentNoDataFragment extends BaseFragment {

    public static CommentNoDataFragment newInstance() {
        return new CommentNoDataFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment manager adds it to the
        // container itself.
        return inflater.inflate(R.layout.empty_view_comment, container, false);
    }
}

/*
 * Shows one user's posts in a single hosted fragment: the user id comes from the launch intent,
 * the title depends on whether that id is the signed-in user, and a UserPostListFragment carrying
 * the same id fills the container. The activity creates its PostListViewModel before adding the
 * fragment and forwards every activity result to it.
 */
package com.lantarix.news.sns.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.session.SessionManager;
import app.viewmodel.PostListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;

public class UserPostListActivity extends BaseActivity {

    public PostListViewModel viewModel;

    /**
     * 查看用户UID
     */
    public static final String EXTRA_USER_UID = "useruid";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_sns_post_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(PostListViewModel.class);

        // A missing extra yields 0, so the own-list title is then chosen only when the session
        // user id is also 0.
        final long uid = intent.getLongExtra(EXTRA_USER_UID, 0);

        if (uid == SessionManager.getInstance().getUserId()) {
            setTitle(R.string.title_my_sns_post_list);
        } else {
            setTitle(R.string.title_girl_sns_post_list);
        }
        final Bundle args = new Bundle();
        args.putLong(EXTRA_USER_UID, uid);
        final UserPostListFragment fragment = new UserPostListFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment before initData returns, with the id stored under the
        // same key the fragment reads back from its arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_my_sns_post_list, fragment)
                .commitNow();
    }

}

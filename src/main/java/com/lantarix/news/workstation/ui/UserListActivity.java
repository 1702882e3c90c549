/*
 * Hosts a UserListFragment for a numeric page type, passed in the "pageType" extra along with an
 * optional "keyword". onBindingReady reads the type, closes the screen when it is missing, and
 * sets up the title bar and search bar for that type. It then adds the list fragment only when the
 * container is empty. Types 0 and 3 use the search bar as a button that opens this screen again as
 * type 1 or 4. Types 1 and 4 feed typed text into viewModel.userKeyword and open the keyboard
 * automatically.
 */
package com.lantarix.news.workstation.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.view.SearchBar;
import com.midenia.framework.view.TitleBar;

import app.util.IntentUtils;

import app.databinding.ActivityUserListBinding;

import util.ToastUtils;

import app.userlist.FriendListViewModel;

public class UserListActivity extends TwoWayDataBindingActivity<FriendListViewModel, ActivityUserListBinding>
{
    public static final String ARG_PAGE_TYPE = "pageType";
    public static final String ARG_KEYWORD = "keyword";
    /**
     * Assigned at the start of onBindingReady, before configureViews reads it to choose the search
     * bar behaviour.
     */
    public int pageType;
    @Override
    public Class<FriendListViewModel> getViewModelClass() {
        return FriendListViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_list;
    }

    /**
     * Starts without a keyword, so the fragment receives null.
     */
    public static void start(Context context, int type) {
        startWithKeyword(context, type, null);
    }

    public static void startWithKeyword(Context context, int type, String keyword) {
        IntentUtils.IntentLauncher.with(context)
                .setTargetClass(UserListActivity.class)
                .putInt(ARG_PAGE_TYPE, type)
                .putString(ARG_KEYWORD, keyword)
                .start();
    }

    public final void configureViews(boolean showTitle, boolean showSearch, @StringRes int titleRes) {
        TitleBar titleBar = findViewById(R.id.titlebar);
        if (showTitle) {
            setTitle(titleRes);
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }
        SearchBar searchBar = findViewById(com.lihang.R.id.search_bar);
        if (showSearch) {
            searchBar.setVisibility(View.VISIBLE);
            // On types 0 and 3 the search field does not take input; tapping it opens the search
            // variant of the page (type 1 or 4).
            if (pageType == 0 || pageType == 3) {
                searchBar.removeCancelButton();
                searchBar.setOnEditTextClickListener(this::onSearchEditClicked);
            } else {
                // Reached by types 1 and 4. Cancel closes the screen, and typed text goes to the
                // view model.
                searchBar.setOnCancelButtonClickListener(this::onSearchCancelClicked);
                searchBar.setInputListener(this::onSearchInputChanged);
                if (pageType == 1 || pageType == 4) {
                    // Only types 1 and 4 reach this, so on them the keyboard opens 300 ms after
                    // setup.
                    new Handler().postDelayed(searchBar::showKeyboard, 300);
                }
            }

        } else {
            searchBar.setVisibility(View.GONE);
        }
    }

    private void onSearchEditClicked(View view) {
        if (pageType == 0) {
            // Opens a new instance on top for type 1, or type 4 below. This screen stays in the
            // back stack, so cancelling the search returns here.
            UserListActivity.start(this, 1);
        } else if(pageType == 3) {
            UserListActivity.start(this, 4);
        }
    }

    private void onSearchCancelClicked(View view) {
        finish();
    }

    private void onSearchInputChanged(boolean empty, String keyword) {
        // Every input change overwrites the keyword, including an empty one; the empty flag itself
        // is not used.
        viewModel.userKeyword.setValue(keyword);
    }

    @Override
    public void onBindingReady(@NonNull FriendListViewModel viewModel, @NonNull ActivityUserListBinding binding) {
        // -1 marks a missing extra, since types start at 0.
        pageType = getIntent().getIntExtra(ARG_PAGE_TYPE, -1);
        if (pageType == -1) {
            ToastUtils.showToast(R.string.error_arg_invalid_argument);
            finish();
            return;
        }

        // Types 2 and 5 hide the search bar. Any other number falls through, leaving both bars as
        // the layout defines them.
        switch (pageType) {
            case 0:
                configureViews(true, true, R.string.title_contact_list);
                break;
            case 1:
                configureViews(false, true, R.string.title_contact_list);
                break;
            case 2:
                configureViews(true, false, R.string.title_related_author);
                break;
            case 3:
                configureViews(true, true, R.string.title_my_friends);
                UserAction.MY_FRIENDS.commit();
                break;
            case 4:
                configureViews(false, true, R.string.title_my_friends);
                break;
            case 5:
                configureViews(true, false, R.string.title_friends_notice);
                break;
            default:
                break;
        }
        String keyword = getIntent().getStringExtra(ARG_KEYWORD);

        // After recreation, the fragment manager restores the fragment already added, so adding
        // another here would stack a duplicate list.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_contact_list) == null) {
            addListFragment(pageType, keyword);
        }
    }

    public final void addListFragment(int pageType, String keyword) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A new fragment receives both the page type and the keyword, which may be null.
        ft.add(R.id.fragment_contact_list, UserListFragment.newInstance(pageType, keyword));
        ft.commit();
    }
}

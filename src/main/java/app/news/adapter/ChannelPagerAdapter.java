/*
 * Supplies a ViewPager with one NewsListFragment page per NewsChannel in the given list, titled
 * with the channel name. Each page built by getItem is remembered by position through a weak
 * reference, so getFragment can later reach the live fragment without keeping it alive.
 */
package app.news.adapter;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.ui.NewsListFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    public final List<NewsChannel> channels;
    /**
     * Keyed by page position; a rebuilt position overwrites its entry and entries are never
     * removed, so a lookup can find a cleared reference.
     */
    public SparseArray<WeakReference<NewsListFragment>> fragmentRefs = new SparseArray<>();

    public ChannelPagerAdapter(List<NewsChannel> channels, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.channels = channels;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null hands the pager no saved fragment state, so pages are rebuilt through
        // getItem rather than restored.
        return null;
    }

    public @Nullable
    NewsListFragment getFragment(int position) {
        WeakReference<NewsListFragment> reference = fragmentRefs.get(position);
        // Null both when no page was built at this position and when its fragment has been garbage
        // collected.
        return reference == null ? null : reference.get();
    }

    @NonNull
    @Override
    public NewsListFragment getItem(int position) {
        NewsListFragment newsListFragment = NewsListFragment.createWithChannel(channels.get(position));
        fragmentRefs.put(position, new WeakReference<>(newsListFragment));
        return newsListFragment;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}

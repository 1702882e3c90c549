/*
 * Abstract base for a generated binding. It keeps the ad flag, card and player views that a
 * subclass constructor passes in, plus the news item and player view model variables. Both
 * variables are null until a subclass stores them, and the getters just read the protected fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.model.News;
import com.lantarix.news.view.FlagTextView;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Binding of the feed's video ad card: the card, its ad flag and the player that plays in place.
 * No layout of the app mappers is bound to it yet, so the feed never meets one.
 */
public abstract class NewsVideoBinding extends ViewDataBinding {
    @NonNull
    public final FlagTextView adFlag;
    @NonNull
    public final View cardView;
    @NonNull
    public final PlayerView playerView;
    @Nullable
    protected News mNews;
    @Nullable
    protected PlayerViewModel mPlayerViewModel;

    protected NewsVideoBinding(Object component, View root, int localFieldCount,
                               FlagTextView adFlag, View cardView, PlayerView playerView) {
        super(component, root, localFieldCount);
        this.adFlag = adFlag;
        this.cardView = cardView;
        this.playerView = playerView;
    }

    @Nullable
    public News getNews() {
        return mNews;
    }

    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    /**
     * An implementation has to store the model in mPlayerViewModel for getPlayerViewModel to
     * return it.
     */
    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);
}

package base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Builds the PlayerViewModel, whose constructor takes a finisher; the player view model has
 * nothing to finish, so it gets an empty one.
 */
public class PlayerViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(() -> { });
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}

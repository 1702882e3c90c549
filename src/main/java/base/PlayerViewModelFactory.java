/*
 * Gives a ViewModelProvider a PlayerViewModel built with a null clear action, and throws for any
 * other class.
 */
package base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Builds the PlayerViewModel, whose constructor takes the action to run when it is cleared; the
 * player releases itself in its own onCleared, so there is none.
 */
public class PlayerViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for PlayerViewModel and for any supertype of it, so the unchecked cast matches the
        // class that was asked for.
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(null);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}

/*
 * Holds one process-wide instance, created when the class loads; every observer shares the same
 * flagVisible, which starts at false.
 */
package subscribe;

import androidx.lifecycle.MutableLiveData;

/**
 * Subscription state shared by every news card: whether the card's follow flag is shown.
 */
public class SubscribeViewModel {
    private static final SubscribeViewModel INSTANCE = new SubscribeViewModel();

    public final MutableLiveData<Boolean> flagVisible = new MutableLiveData<>(false);

    public static SubscribeViewModel getInstance() {
        return INSTANCE;
    }
}

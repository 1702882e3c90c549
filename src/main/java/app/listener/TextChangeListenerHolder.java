/*
 * Adapts TextViewBindingAdapter.OnTextChanged to a TextChangeCallback that also receives a source
 * id. One callback can therefore serve several text fields and tell them apart by that id.
 */
package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-changed listener a binding hands to TextViewBindingAdapter.setTextWatcher: passes each
 * change back to the binding with the source id it was created with.
 */
public final class TextChangeListenerHolder implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeListenerHolder(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Always calls handleTextChange. A null listener fails here with NullPointerException on
        // the first change.
        mListener.handleTextChange(mSourceId, s, start, before, count);
    }

    /**
     * The bindings name their handler handleTextChange or onTextChanged; each one overrides the
     * name it uses and the other leads to it.
     */
    public interface TextChangeCallback {
        default void handleTextChange(int sourceId, CharSequence s, int start, int before, int count) {
            onTextChanged(sourceId, s, start, before, count);
        }

        /**
         * Empty by default, so an implementer that overrides neither method drops every change.
         */
        default void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        }
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends TextChangeCallback {
    }
}

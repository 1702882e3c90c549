/*
 * Receives the MotionEvent of a single tap-up and returns a boolean.
 */
package app.spherical;

import android.view.MotionEvent;

public interface TapListener {
    boolean onSingleTapUp(MotionEvent event);
}

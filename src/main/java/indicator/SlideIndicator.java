/*
 * The tab layout hands the indicator its colour and height, the edges of both tabs and then play
 * times from 0 to getDuration(), and calls draw to paint it.
 */
package indicator;

import android.graphics.Canvas;

/**
 * An indicator under the tabs of DachshundTabLayout that moves between two tabs as the pager
 * scrolls: the tab layout hands it the start and end edges and a play time within getDuration().
 */
public interface SlideIndicator {

    void setIndicatorColor(int color);

    void setIndicatorHeight(int height);

    void setPositions(int startLeft, int endLeft, int startCenter, int endCenter, int startRight, int endRight);

    void setCurrentPlayTime(long playTime);

    long getDuration();

    void draw(Canvas canvas);
}

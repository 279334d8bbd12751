package gesture;

import android.view.GestureDetector;

/** The gesture detector's listener for its touch handler (scrolling is not fed on this chart). */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChartTouchHandler handler;

    public GestureListener(ChartTouchHandler handler) {
        this.handler = handler;
    }
}

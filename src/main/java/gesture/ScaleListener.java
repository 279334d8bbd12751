package gesture;

import android.view.ScaleGestureDetector;

/** The scale detector's listener for its touch handler (zoom is off on this chart). */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ChartTouchHandler handler;

    public ScaleListener(ChartTouchHandler handler) {
        this.handler = handler;
    }
}

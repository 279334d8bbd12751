package gesture;

import android.view.animation.Interpolator;

/** Timing of a zoom animation. */
public class ZoomAnimator {
    public boolean finished;
    public Interpolator interpolator;
    public long animationDurationMillis;
}

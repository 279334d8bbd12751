package scroller;

import android.graphics.Point;

import fling.FlingScroller;
import model.Viewport;

/** Scroll state: start viewport, surface size and the fling scroller. */
public class ChartScroller {
    public final int id;
    public Viewport scrollStartViewport;
    public Point surfaceSize;
    public FlingScroller scroller;

    public ChartScroller(int id) {
        this.id = id;
    }
}

package fling;

import android.widget.OverScroller;

/** A fling's scroller and whether one is running. */
public class FlingScroller {
    public final int id;
    public boolean flinging;
    public OverScroller overScroller;

    public FlingScroller(int id, boolean flinging) {
        this.id = id;
        this.flinging = flinging;
    }
}

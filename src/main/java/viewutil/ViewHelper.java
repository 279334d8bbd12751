package viewutil;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view state shared by the chart's helpers, dropped with its view. */
public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}

package computator;

import android.graphics.Rect;

import callback.EmptyViewportListener;
import model.Viewport;

/** Maps chart values to pixels of the content area for the current viewport. */
public class ChartComputator {
    public float maxZoom;
    public Rect contentRect;
    public Rect axesContentRect;
    public Rect maxContentRect;
    public Viewport currentViewport;
    public Viewport maxViewport;
    public EmptyViewportListener viewportListener;

    /** The content area is the view's size less its padding. */
    public void setContentRect(int width, int height, int paddingLeft, int paddingTop, int paddingRight,
            int paddingBottom) {
        maxContentRect.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        contentRect.set(maxContentRect);
        axesContentRect.set(maxContentRect);
    }

    /** The new data's whole range, which is also shown whole (zoom is off). */
    public void setMaxViewport(Viewport viewport) {
        maxViewport.set(viewport);
        currentViewport.set(viewport);
        viewportListener.onViewportChanged(currentViewport);
    }

    public float computeRawX(float valueX) {
        return contentRect.left + (valueX - currentViewport.left) * contentRect.width() / currentViewport.width();
    }

    public float computeRawY(float valueY) {
        return contentRect.bottom - (valueY - currentViewport.bottom) * contentRect.height() / currentViewport.height();
    }
}

package zoom;

import android.graphics.PointF;

import gesture.ZoomAnimator;
import gesture.ZoomType;
import model.Viewport;

/** Zoom state: focus points, start viewport, animator and direction. */
public class Zoomer {
    public final int id;
    public PointF zoomFocalPoint;
    public PointF viewportFocus;
    public Viewport scrollerStartViewport;
    public ZoomAnimator zoomAnimator;
    public ZoomType zoomType;

    public Zoomer(int id) {
        this.id = id;
    }
}

/*
 * Acts as the chart's View by handing its work to parts that a subclass assigns to the public
 * fields: a size change gives the computator its content area, drawing goes to the renderer, and
 * touches go to the touch handler. The renderer and the touch handler must share one renderer,
 * which setChartRenderer keeps true. These methods use chartComputator, touchHandler and
 * chartRenderer without null checks, so each must be set before the view is laid out, drawn or
 * touched.
 */
package chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import animation.ChartDataAnimator;
import animation.ChartViewportAnimator;
import computator.ChartComputator;
import gesture.ChartTouchHandler;
import renderer.AxesRenderer;
import renderer.ValueLabelRenderer;

/** The chart's View: the subclass builds its parts; this draws with them and passes touches on. */
public abstract class AbstractChartView extends View implements ChartView {
    public boolean isInteractive;
    public boolean isZoomEnabled;
    public ChartComputator chartComputator;
    public ChartTouchHandler touchHandler;
    public AxesRenderer axesRenderer;
    public ChartDataAnimator dataAnimator;
    public ChartViewportAnimator viewportAnimator;
    public ValueLabelRenderer chartRenderer;

    public AbstractChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChartComputator getChartComputator() {
        return chartComputator;
    }

    public ValueLabelRenderer getChartRenderer() {
        return chartRenderer;
    }

    /** The touch handler finds touched values through the renderer, so it gets the new one too. */
    public void setChartRenderer(ValueLabelRenderer renderer) {
        chartRenderer = renderer;
        touchHandler.renderer = renderer;
        // This schedules a redraw for the next animation frame, so the new renderer draws without
        // waiting for another invalidation.
        postInvalidateOnAnimation();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // With a width of 1080, a height of 600 and padding of 16 on every side, the content area
        // becomes (16, 16, 1064, 584).
        chartComputator.setContentRect(width, height, getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chartRenderer.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a press stops the rest of that gesture from reaching this view; a
        // chart that is not interactive gets the default View handling.
        return isInteractive ? touchHandler.handleTouchEvent(event) : super.onTouchEvent(event);
    }
}

package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import chartview.ChartView;
import computator.ChartComputator;
import model.SelectedValue;
import renderer.ValueLabelRenderer;
import scroller.ChartScroller;
import zoom.Zoomer;

/**
 * Value touch: a press selects the bar under it, and a release on that same bar hands it to the
 * chart; a release anywhere else just clears the selection. Scrolling and zoom are off on this
 * chart, so their parts are only held.
 */
public class ChartTouchHandler {
    public boolean isZoomEnabled;
    public boolean isScrollEnabled;
    public boolean isValueTouchEnabled;
    public boolean isValueSelectionEnabled;
    public SelectedValue selectedValue;
    public SelectedValue oldSelectedValue;
    public SelectedValue selectionModeOldValue;
    public ChartView chart;
    public ChartComputator computator;
    public ValueLabelRenderer renderer;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleGestureDetector;
    public ChartScroller chartScroller;
    public Zoomer zoomer;

    /** Returns whether the press landed on a bar, so the view gets the rest of the gesture. */
    public boolean handleTouchEvent(MotionEvent event) {
        SelectedValue touched = renderer.selectedValue;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (renderer.checkTouch(event.getX(), event.getY())) {
                    selectedValue.set(touched.columnIndex, touched.subcolumnIndex);
                    return true;
                }
                selectedValue.clear();
                return false;
            case MotionEvent.ACTION_UP:
                if (touched.isSet() && renderer.checkTouch(event.getX(), event.getY())
                        && touched.columnIndex == selectedValue.columnIndex
                        && touched.subcolumnIndex == selectedValue.subcolumnIndex) {
                    chart.handleValueTouch();
                }
                touched.clear();
                selectedValue.clear();
                return false;
            default:
                return false;
        }
    }
}

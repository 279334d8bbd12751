/*
 * Builds a column chart view by wiring together, in its constructor, a computator holding viewport
 * and content rectangles, a touch handler with gesture, scale, scroll and zoom support, an axes
 * renderer with four slots of per-axis state, and a value label renderer that also holds the
 * column paint and spacing. The computator is created first because the touch handler and both
 * renderers read it back through getChartComputator. Setting data resets the content rectangles,
 * restyles the label paint, clears the selection and remeasures labels and axes before asking for
 * a redraw. A touch on a selected subcolumn is resolved against the current data and passed to the
 * value touch listener.
 */
package ir.welvotia.ae_chart.view;

import scroller.ChartScroller;

import gesture.ChartTouchHandler;
import gesture.GestureListener;
import gesture.ScaleListener;
import gesture.ZoomAnimator;
import gesture.ZoomType;

import model.ChartData;
import model.ChartValue;
import model.Column;
import model.ColumnChartData;
import model.SelectedValue;
import model.SubcolumnValue;
import model.Viewport;

import listener.EmptyListener;

import chartview.AbstractChartView;
import chartview.ChartView;

import zoom.Zoomer;

import provider.ColumnChartProvider;

import touch.ValueTouchListener;

import computator.ChartComputator;

import callback.EmptyViewportListener;

import animation.ChartDataAnimator;
import animation.ChartViewportAnimator;

import renderer.AxesRenderer;
import renderer.ValueLabelRenderer;

import util.ChartUtils;
import util.ValueFormatter;

import fling.FlingScroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

public class ColumnChartView extends AbstractChartView implements ColumnChartProvider {
    /**
     * Current data; setColumnChartData replaces null with ColumnChartData.createDefault(), and the
     * constructor ends by setting that default.
     */
    public ColumnChartData chartData;

    /**
     * Starts as an EmptyListener so handleValueTouch can call it before a listener is set, and the
     * setter never stores null.
     */
    public ValueTouchListener onValueTouchListener;

    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.isInteractive = true;
        this.isZoomEnabled = false;

        // The computator must exist before the touch handler and renderers below, because each one
        // reads it back through getChartComputator().
        ChartComputator computator = new ChartComputator();
        computator.maxZoom = 20.0F;
        computator.contentRect = new Rect();
        computator.axesContentRect = new Rect();
        computator.maxContentRect = new Rect();
        computator.currentViewport = new Viewport();
        computator.maxViewport = new Viewport();
        computator.viewportListener = new EmptyViewportListener(8);
        chartComputator = computator;

        ChartTouchHandler handler = new ChartTouchHandler();
        handler.isZoomEnabled = true;
        handler.isScrollEnabled = true;
        handler.isValueTouchEnabled = true;
        handler.isValueSelectionEnabled = false;
        handler.selectedValue = new SelectedValue();
        handler.oldSelectedValue = new SelectedValue();
        handler.selectionModeOldValue = new SelectedValue();
        handler.chart = this;
        handler.computator = getChartComputator();
        handler.renderer = getChartRenderer();
        GestureListener gestureListener = new GestureListener(handler);
        handler.gestureDetector = new GestureDetector(context, gestureListener);
        ScaleListener scaleListener = new ScaleListener(handler);
        handler.scaleGestureDetector = new ScaleGestureDetector(context, scaleListener);
        // Flings go through an Android OverScroller wrapped in the fling scroller; the start
        // viewport and surface size objects are allocated up front here.
        ChartScroller chartScroller = new ChartScroller(10);
        chartScroller.scrollStartViewport = new Viewport();
        chartScroller.surfaceSize = new Point();
        FlingScroller flingScroller = new FlingScroller(23, false);
        flingScroller.overScroller = new OverScroller(context);
        chartScroller.scroller = flingScroller;
        handler.chartScroller = chartScroller;
        ZoomType zoomType = ZoomType.HORIZONTAL_AND_VERTICAL;
        // Zoom covers both axes and animates over 200 ms with a decelerating curve; the animator
        // starts in its finished state.
        Zoomer zoomer = new Zoomer(3);
        zoomer.zoomFocalPoint = new PointF();
        zoomer.viewportFocus = new PointF();
        zoomer.scrollerStartViewport = new Viewport();
        ZoomAnimator zoomAnimator = new ZoomAnimator();
        zoomAnimator.finished = true;
        zoomAnimator.interpolator = new DecelerateInterpolator();
        zoomAnimator.animationDurationMillis = 200L;
        zoomer.zoomAnimator = zoomAnimator;
        zoomer.zoomType = zoomType;
        handler.zoomer = zoomer;
        touchHandler = handler;

        AxesRenderer axes = new AxesRenderer();
        // Every per-axis array is sized 4 and indexed the same way, so the styling loop below and
        // these arrays must agree on the axis index.
        axes.labelPaints = new Paint[]{new Paint(), new Paint(), new Paint(), new Paint()};
        axes.namePaints = new Paint[]{new Paint(), new Paint(), new Paint(), new Paint()};
        axes.linePaints = new Paint[]{new Paint(), new Paint(), new Paint(), new Paint()};
        axes.nameBaselines = new float[4];
        axes.labelBaselines = new float[4];
        axes.separationLines = new float[4];
        axes.labelWidths = new int[4];
        axes.labelTextAscents = new int[4];
        axes.labelMargins = new int[4];
        axes.labelDimensions = new int[4];
        axes.tickSizes = new int[4];
        axes.maxLabelCounts = new int[4];
        axes.axisSizes = new int[4];
        axes.fontMetrics = new Paint.FontMetricsInt[]{new Paint.FontMetricsInt(), new Paint.FontMetricsInt(),
                new Paint.FontMetricsInt(), new Paint.FontMetricsInt()};
        axes.labelBuffer = new char[64];
        axes.valueCounts = new int[4];
        // Four empty rows, one per axis
        axes.rawValues = new float[4][0];
        axes.autoValues = new float[4][0];
        axes.axisValues = new ChartValue[4][0];
        axes.linePoints = new float[4][0];
        axes.valueFormatters = new ValueFormatter[]{new ValueFormatter(0), new ValueFormatter(0),
                new ValueFormatter(0), new ValueFormatter(0)};
        axes.chart = this;
        axes.computator = getChartComputator();
        // The density scales the axis margin, while scaledDensity is kept for text sizes.
        float density = context.getResources().getDisplayMetrics().density;
        axes.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        axes.axisMargin = ChartUtils.dp2px(2, density);
        // Labels and names are filled text, while axis lines are stroked.
        for (int index = 0; index < 4; index++) {
            Paint labelPaint = axes.labelPaints[index];
            Paint.Style fill = Paint.Style.FILL;
            labelPaint.setStyle(fill);
            axes.labelPaints[index].setAntiAlias(true);
            axes.namePaints[index].setStyle(fill);
            axes.namePaints[index].setAntiAlias(true);
            axes.linePaints[index].setStyle(Paint.Style.STROKE);
            axes.linePaints[index].setAntiAlias(true);
        }
        axesRenderer = axes;
        dataAnimator = new ChartDataAnimator(this);
        viewportAnimator = new ChartViewportAnimator(this);
        onValueTouchListener = new EmptyListener(7);

        // The value label renderer holds this view both as a ChartView and as the column chart
        // view, and both references return this view's chartData.
        ValueLabelRenderer renderer = new ValueLabelRenderer();
        Paint textPaint = new Paint();
        renderer.textPaint = textPaint;
        Paint fillPaint = new Paint();
        renderer.fillPaint = fillPaint;
        renderer.labelBackgroundRect = new RectF();
        renderer.fontMetrics = new Paint.FontMetricsInt();
        renderer.isValueLabelBackgroundAuto = true;
        renderer.selectedValue = new SelectedValue();
        renderer.labelBuffer = new char[64];
        float rendererDensity = context.getResources().getDisplayMetrics().density;
        renderer.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        renderer.chartView = this;
        renderer.chartComputator = getChartComputator();
        // Both label margins share one value, 4 dp scaled by the display density through
        // ChartUtils.dp2px.
        renderer.labelMarginX = renderer.labelMarginY = ChartUtils.dp2px(4, rendererDensity);
        textPaint.setAntiAlias(true);
        Paint.Style fillStyle = Paint.Style.FILL;
        textPaint.setStyle(fillStyle);
        // With left alignment, a label's x position marks the left edge of its text.
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Value labels are drawn in bold.
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(fillStyle);
        Paint columnPaint = new Paint();
        renderer.columnPaint = columnPaint;
        renderer.drawRect = new RectF();
        renderer.touchedPoint = new PointF();
        renderer.tempViewport = new Viewport();
        renderer.columnChartView = this;
        // Subcolumns in a column sit 1 dp apart, and whole columns 4 dp apart.
        renderer.subcolumnSpacing = ChartUtils.dp2px(1, rendererDensity);
        renderer.columnSpacing = ChartUtils.dp2px(4, rendererDensity);
        columnPaint.setAntiAlias(true);
        columnPaint.setStyle(fillStyle);
        columnPaint.setStrokeCap(Paint.Cap.SQUARE);
        // The renderer must be installed before data is set, because setColumnChartData casts
        // chartRenderer to ValueLabelRenderer and reads its paints and selection.
        setChartRenderer(renderer);
        setColumnChartData(ColumnChartData.createDefault());
    }

    /**
     * Does nothing when no value is selected; otherwise it looks up the column by the selection's
     * column index and the value within it by subcolumn index, then reports both indices and the
     * value. The indices stay consistent with the data because setColumnChartData clears the
     * selection whenever data changes.
     */
    public final void handleValueTouch() {
        SelectedValue selectedValue = ((ValueLabelRenderer) this.chartRenderer).selectedValue;
        if (selectedValue.isSet()) {
            // Resolves the touched subcolumn value and hands it to the listener
            SubcolumnValue columnValue = (SubcolumnValue) ((Column) chartData.columns.get(selectedValue.columnIndex))
                    .values.get(selectedValue.subcolumnIndex);
            onValueTouchListener.onValueTouched(selectedValue.columnIndex, selectedValue.subcolumnIndex, columnValue);
        }
    }

    @Override
    public ColumnChartData getColumnChartData() {
        return chartData;
    }

    public ValueTouchListener getOnValueTouchListener() {
        return onValueTouchListener;
    }

    /**
     * Null input falls back to default data. The content and axes rectangles are reset to the
     * maximum content rectangle, so layout starts over for the new data.
     */
    public void setColumnChartData(ColumnChartData data) {
        if (data == null) {
            this.chartData = ColumnChartData.createDefault();
        } else {
            this.chartData = data;
        }
        ChartComputator computator = this.chartComputator;
        Rect maxContentRect = computator.maxContentRect;
        computator.axesContentRect.set(maxContentRect);
        computator.contentRect.set(maxContentRect);
        ValueLabelRenderer renderer = (ValueLabelRenderer) this.chartRenderer;
        ChartView chartView = renderer.chartView;
        // renderer.chartView is this view, so this reads the data just stored above; chartData
        // must be assigned first or the fill color would come from the old data.
        ChartData chartDataTemp = chartView.getChartData();

        Paint labelPaint = renderer.textPaint;
        ColumnChartData columnChartData = (ColumnChartData) chartDataTemp;
        labelPaint.setColor(Color.WHITE);
        float scaledDensity = renderer.scaledDensity;
        // Text size is 12 scaled pixels rounded to the nearest whole pixel: with scaledDensity
        // 2.625, 31.5 + 0.5 gives 32.
        labelPaint.setTextSize((int) (12 * scaledDensity + 0.5f));

        // Font metrics are refreshed after the size change so label measurements use the new size.
        labelPaint.getFontMetricsInt(renderer.fontMetrics);

        renderer.needsLayout = true;
        renderer.needsDraw = true;

        Paint fillPaint = renderer.fillPaint;
        fillPaint.setColor(columnChartData.color);

        SelectedValue selectedValue = renderer.selectedValue;
        // Clearing the selection keeps old indices from pointing into the new columns.
        selectedValue.clear();
        renderer.baseValue = renderer.columnChartView.getColumnChartData().baseValue;

        // Labels and axes are measured only after the paint size and base value have been updated.
        renderer.measureLabel();
        axesRenderer.onChartDataChanged();

        // postInvalidateOnAnimation schedules the redraw for the next animation frame and can be
        // called off the UI thread.
        postInvalidateOnAnimation();
    }

    /**
     * A null listener is ignored, so the previous listener stays in place.
     */
    public void setOnValueTouchListener(ValueTouchListener touchListener) {
        if (null != touchListener) {
            this.onValueTouchListener = touchListener;
        }
    }

    /**
     * Returns the same object as getColumnChartData, typed for callers that use the ChartView
     * interface.
     */
    @Override
    public ColumnChartData getChartData() {
        return chartData;
    }

}

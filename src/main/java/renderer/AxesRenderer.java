package renderer;

import android.graphics.Paint;

import chartview.ChartView;
import computator.ChartComputator;
import model.ChartValue;
import util.ValueFormatter;

/** The axes' paints and per-axis slots (four axes). Column chart data has no axes. */
public class AxesRenderer {
    public Paint[] labelPaints;
    public Paint[] namePaints;
    public Paint[] linePaints;
    public float[] nameBaselines;
    public float[] labelBaselines;
    public float[] separationLines;
    public int[] labelWidths;
    public int[] labelTextAscents;
    public int[] labelMargins;
    public int[] labelDimensions;
    public int[] tickSizes;
    public int[] maxLabelCounts;
    public int[] axisSizes;
    public Paint.FontMetricsInt[] fontMetrics;
    public char[] labelBuffer;
    public int[] valueCounts;
    public float[][] rawValues;
    public float[][] autoValues;
    public ChartValue[][] axisValues;
    public float[][] linePoints;
    public ValueFormatter[] valueFormatters;
    public ChartView chart;
    public ChartComputator computator;
    public float scaledDensity;
    public int axisMargin;

    /** The data has no axes, so there is nothing to measure and nothing to draw. */
    public void onChartDataChanged() {
    }
}

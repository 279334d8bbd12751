package chartview;

import model.ChartData;

/** A chart as its renderers and touch handler see it. */
public interface ChartView {
    ChartData getChartData();

    /** Hands the value under the finished touch to the chart's listener. */
    void handleValueTouch();
}

package animation;

import chartview.ChartView;

/** Animates viewport moves of its chart; zoom is off here, so it only holds it. */
public class ChartViewportAnimator {
    public final ChartView chart;

    public ChartViewportAnimator(ChartView chart) {
        this.chart = chart;
    }
}

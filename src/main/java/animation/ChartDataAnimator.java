package animation;

import chartview.ChartView;

/** Animates data changes of its chart; this chart sets data without animation, so it only holds it. */
public class ChartDataAnimator {
    public final ChartView chart;

    public ChartDataAnimator(ChartView chart) {
        this.chart = chart;
    }
}

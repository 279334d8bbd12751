/*
 * Builds a ColumnChartView from an empty attribute set, lays it out at 400 by 200 and draws it
 * onto a Canvas that records each rectangle and paint colour, so bar sizes and colours can be
 * checked. Heights scale to the data's range over the full 200 pixels. Taps are sent as a press
 * and a release, and a value is reported only when both land on the same bar and the data has not
 * been replaced in between.
 */
package ir.welvotia.ae_chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Column;
import model.ColumnChartData;
import model.SubcolumnValue;
import renderer.ValueLabelRenderer;
import util.ChartUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The column chart draws its bars and reports the bar a press and release land on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ColumnChartViewTest {
    private static final int RED = 0xFFFF0000;
    private static final int GREEN = 0xFF00FF00;

    /**
     * Filled by the recording canvas on each draw and cleared by redraw.
     */
    private final List<RectF> bars = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    /**
     * Each entry is column/subcolumn=value as the touch listener reports it.
     */
    private final List<String> touched = new ArrayList<>();

    /** Records the bars the chart draws. */
    private final Canvas canvas = new Canvas() {
        @Override
        public void drawRect(RectF rect, Paint paint) {
            bars.add(new RectF(rect));
            colors.add(paint.getColor());
        }
    };

    /** A 400 x 200 chart as inflation builds it, showing the data. */
    private ColumnChartView show(ColumnChartData data) {
        ColumnChartView view = new ColumnChartView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.setColumnChartData(data);
        view.layout(0, 0, 400, 200);
        view.setOnValueTouchListener((column, subcolumn, value) -> touched.add(column + "/" + subcolumn + "=" + value.value));
        redraw(view);
        return view;
    }

    private void redraw(ColumnChartView view) {
        bars.clear();
        colors.clear();
        view.draw(canvas);
    }

    private static ColumnChartData data(SubcolumnValue[]... columns) {
        List<Column> list = new ArrayList<>();
        for (SubcolumnValue[] values : columns) {
            list.add(new Column(Arrays.asList(values)));
        }
        return new ColumnChartData(list);
    }

    /**
     * Sends a press at the first point and a release 10 ms later at the second, both through
     * dispatchTouchEvent.
     */
    private static void tap(ColumnChartView view, float downX, float downY, float upX, float upY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    @Test
    public void showsColumns() {
        ColumnChartView view = show(data(new SubcolumnValue[]{new SubcolumnValue(2, RED), new SubcolumnValue(4, GREEN)},
                new SubcolumnValue[]{new SubcolumnValue(1, GREEN)}));
        // Values 2 and 4 against a top of 4 over 200 pixels give heights 100 and 200, and 1 gives
        // 50; the first column's two bars share the left half and the second column sits in the
        // right.
        assertEquals(Arrays.asList(RED, GREEN, GREEN), colors);
        assertEquals(100, bars.get(0).height(), 0.01);
        assertEquals(200, bars.get(1).height(), 0.01);
        assertEquals(50, bars.get(2).height(), 0.01);
        assertEquals(200, bars.get(0).bottom, 0.01);
        assertTrue(bars.get(0).right < bars.get(1).left && bars.get(1).right < 200 && bars.get(2).left > 200);

        view.setColumnChartData(data(new SubcolumnValue[]{new SubcolumnValue(3, RED)}));
        redraw(view);
        assertEquals(1, bars.size());
        // A lone column fills the width less 2 pixels on each side and, being the maximum, the
        // full height.
        assertEquals(new RectF(2, 0, 398, 200), bars.get(0));
    }

    @Test
    public void touchBar() {
        ColumnChartView view = show(data(new SubcolumnValue[]{new SubcolumnValue(2, RED), new SubcolumnValue(4, GREEN)}));
        RectF green = bars.get(1);
        // A release at another point inside the same bar still counts as a tap on it.
        tap(view, green.centerX(), green.centerY(), green.centerX(), green.bottom - 1);
        assertEquals(Arrays.asList("0/1=4.0"), touched);

        view.setOnValueTouchListener(null);
        // With the listener removed, a tap on the bar adds nothing.
        tap(view, green.centerX(), green.centerY(), green.centerX(), green.centerY());
        assertEquals(2, touched.size());
    }

    @Test
    public void nullDataAndValuesBelowTheBase() {
        // Null data is replaced by four columns in the default colour, the fourth four times as
        // tall as the first.
        ColumnChartView view = show(null);
        assertEquals(4, view.getColumnChartData().columns.size());
        assertEquals(Arrays.asList(ChartUtils.DEFAULT_COLOR, ChartUtils.DEFAULT_COLOR, ChartUtils.DEFAULT_COLOR,
                ChartUtils.DEFAULT_COLOR), colors);
        assertEquals(bars.get(3).height(), 4 * bars.get(0).height(), 0.01);

        ColumnChartData belowBase = data(new SubcolumnValue[]{new SubcolumnValue(-1, RED)},
                new SubcolumnValue[]{new SubcolumnValue(3, GREEN)});
        // With base 1 and values -1 to 3, the four-unit range spans 200 pixels, 50 per unit, so
        // the base sits at y 100: the -1 bar hangs from 100 down to 200 and the 3 bar rises from
        // 100 to 0.
        belowBase.baseValue = 1;
        view.setColumnChartData(belowBase);
        redraw(view);
        assertEquals(100, bars.get(0).top, 0.01);
        assertEquals(200, bars.get(0).bottom, 0.01);
        assertEquals(0, bars.get(1).top, 0.01);
        assertEquals(100, bars.get(1).bottom, 0.01);
    }

    @Test
    public void touchOutsideABar() {
        ColumnChartView view = show(data(new SubcolumnValue[]{new SubcolumnValue(1, RED)},
                new SubcolumnValue[]{new SubcolumnValue(4, GREEN)}));
        RectF red = bars.get(0);
        RectF green = bars.get(1);
        // A tap above the bar, a press on red released on green, and a press on red released above
        // it all miss, and none leaves a value selected.
        tap(view, red.centerX(), red.top - 10, red.centerX(), red.top - 10);
        tap(view, red.centerX(), red.centerY(), green.centerX(), green.centerY());
        tap(view, red.centerX(), red.centerY(), red.centerX(), red.top - 10);
        assertTrue(touched.isEmpty());
        assertFalse(((ValueLabelRenderer) view.getChartRenderer()).selectedValue.isSet());

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, red.centerX(), red.centerY(), 0));
        // Setting the data again between press and release drops the pressed value, so the release
        // reports nothing.
        view.setColumnChartData(view.getColumnChartData());
        assertFalse(((ValueLabelRenderer) view.getChartRenderer()).selectedValue.isSet());
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, red.centerX(), red.centerY(), 0));
        assertTrue(touched.isEmpty());
    }
}

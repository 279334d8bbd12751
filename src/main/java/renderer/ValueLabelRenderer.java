/*
 * Draws every bar and finds the one under a touch, and both paths rebuild bar rectangles through
 * placeBar into the shared drawRect. measureLabel must run when the data changes, because it sets
 * the computator's viewport, and every later pixel position depends on it. checkTouch writes into
 * selectedValue, which the touch handler reads as the touched bar.
 */
package renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import chartview.ChartView;
import computator.ChartComputator;
import model.Column;
import model.ColumnChartData;
import model.SelectedValue;
import model.SubcolumnValue;
import model.Viewport;
import provider.ColumnChartProvider;

/**
 * The column renderer: each column's values are bars from baseValue, side by side within the
 * column's width, each in its value's colour. Column i is centred on x = i.
 */
public class ValueLabelRenderer {
    public Paint textPaint;
    public Paint fillPaint;
    public RectF labelBackgroundRect;
    public Paint.FontMetricsInt fontMetrics;
    public boolean isValueLabelBackgroundAuto;
    public SelectedValue selectedValue;
    public char[] labelBuffer;
    public float scaledDensity;
    public ChartView chartView;
    public ChartComputator chartComputator;
    public int labelMarginX;
    public int labelMarginY;
    public boolean needsLayout;
    public boolean needsDraw;
    public float baseValue;
    public Paint columnPaint;
    public RectF drawRect;
    public PointF touchedPoint;
    public Viewport tempViewport;
    public ColumnChartProvider columnChartView;
    public int subcolumnSpacing;
    public int columnSpacing;

    /** Measures the new data: its value range, with the base value, becomes the viewport. */
    public void measureLabel() {
        ColumnChartData data = columnChartView.getColumnChartData();
        // Both ends start at the renderer's own baseValue, so the range always includes the base
        // the bars rise from.
        float min = baseValue;
        float max = baseValue;
        for (Column column : data.columns) {
            for (SubcolumnValue value : column.values) {
                min = Math.min(min, value.value);
                max = Math.max(max, value.value);
            }
        }
        // With a base of 0 and the four default columns holding 1 to 4, the viewport becomes left
        // -0.5, top 4, right 3.5 and bottom 0. That leaves half a unit beside the outer columns,
        // which are centred on x = 0 and x = 3.
        tempViewport.set(-0.5f, max, data.columns.size() - 0.5f, min);
        chartComputator.setMaxViewport(tempViewport);
    }

    public void draw(Canvas canvas) {
        ColumnChartData data = columnChartView.getColumnChartData();
        for (int i = 0; i < data.columns.size(); i++) {
            Column column = data.columns.get(i);
            for (int j = 0; j < column.values.size(); j++) {
                SubcolumnValue value = placeBar(i, j, column);
                columnPaint.setColor(value.color);
                canvas.drawRect(drawRect, columnPaint);
            }
        }
    }

    /** Selects the bar under the point; returns whether there is one. */
    public boolean checkTouch(float x, float y) {
        touchedPoint.set(x, y);
        // Clearing first means a miss leaves nothing selected, so the touch handler's isSet check
        // fails.
        selectedValue.clear();
        ColumnChartData data = columnChartView.getColumnChartData();
        for (int i = 0; i < data.columns.size(); i++) {
            Column column = data.columns.get(i);
            for (int j = 0; j < column.values.size(); j++) {
                placeBar(i, j, column);
                // The scan runs through columns, then subcolumns, and the first bar that contains
                // the point wins.
                if (drawRect.contains(x, y)) {
                    selectedValue.set(i, j);
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts bar j of column i into drawRect, in pixels. */
    private SubcolumnValue placeBar(int i, int j, Column column) {
        ChartComputator computator = chartComputator;
        int count = column.values.size();
        // This is one x unit in pixels, less the column spacing. With 800 px of content over a
        // viewport 4 units wide, one unit is 200 px, and a spacing of 20 leaves 180.
        float columnWidth = computator.computeRawX(1) - computator.computeRawX(0) - columnSpacing;
        // The bars share the column's width after the gaps between them: two bars with a spacing
        // of 10 get (180 - 10) / 2 = 85 px each.
        float subcolumnWidth = (columnWidth - (count - 1) * subcolumnSpacing) / count;
        float left = computator.computeRawX(i) - columnWidth / 2 + j * (subcolumnWidth + subcolumnSpacing);
        SubcolumnValue value = column.values.get(j);
        float baseY = computator.computeRawY(baseValue);
        float valueY = computator.computeRawY(value.value);
        // Raw y grows downward, so a value above the base lies above baseY; min and max keep the
        // rectangle ordered for values above or below the base.
        drawRect.set(left, Math.min(baseY, valueY), left + subcolumnWidth, Math.max(baseY, valueY));
        return value;
    }
}

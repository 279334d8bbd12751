package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ChartUtils;

/** The columns of a column chart; bars start at baseValue. */
public class ColumnChartData extends ChartData {
    public List<Column> columns;
    public float baseValue;

    public ColumnChartData(List<Column> columns) {
        this.columns = columns;
    }

    /** Four sample columns of one value each, rising from 1 to 4. */
    public static ColumnChartData createDefault() {
        List<Column> columns = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            columns.add(new Column(Collections.singletonList(new SubcolumnValue(i, ChartUtils.DEFAULT_COLOR))));
        }
        return new ColumnChartData(columns);
    }
}

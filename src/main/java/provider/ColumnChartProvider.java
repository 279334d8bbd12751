package provider;

import model.ColumnChartData;

/** Gives the column renderer the chart's column data. */
public interface ColumnChartProvider {
    ColumnChartData getColumnChartData();
}

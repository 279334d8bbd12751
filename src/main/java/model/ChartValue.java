package model;

/** One value of a chart. */
public class ChartValue {
    public float value;
}

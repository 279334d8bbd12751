package model;

/** One bar of a column: its value and its colour. */
public class SubcolumnValue extends ChartValue {
    public int color;

    public SubcolumnValue(float value, int color) {
        this.value = value;
        this.color = color;
    }
}

package model;

/** A column index and a subcolumn index, or neither (-1) when nothing is selected. */
public class SelectedValue {
    public int columnIndex = -1;
    public int subcolumnIndex = -1;

    public void set(int columnIndex, int subcolumnIndex) {
        this.columnIndex = columnIndex;
        this.subcolumnIndex = subcolumnIndex;
    }

    public boolean isSet() {
        return columnIndex >= 0 && subcolumnIndex >= 0;
    }

    public void clear() {
        set(-1, -1);
    }
}

package model;

import java.util.List;

/** One column: its bars, drawn side by side. */
public class Column {
    public List<SubcolumnValue> values;

    public Column(List<SubcolumnValue> values) {
        this.values = values;
    }
}

package listener;

import model.SubcolumnValue;
import touch.ValueTouchListener;

/** The value touch listener that does nothing, so the chart's listener is never null. */
public class EmptyListener implements ValueTouchListener {
    public final int id;

    public EmptyListener(int id) {
        this.id = id;
    }

    @Override
    public void onValueTouched(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
    }
}

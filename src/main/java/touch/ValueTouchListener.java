package touch;

import model.SubcolumnValue;

/** Told which bar a press and release landed on. */
public interface ValueTouchListener {
    void onValueTouched(int columnIndex, int subcolumnIndex, SubcolumnValue value);
}

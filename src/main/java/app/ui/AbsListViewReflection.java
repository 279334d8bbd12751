/*
 * Looks up, once at class load, three hidden selection methods of AbsListView and AdapterView
 * through reflection and makes them callable. If any lookup fails, all three method fields become
 * null and available stays false. Callers must check available before invoking any of them. On
 * success all three are set and available is true.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean available;
    static
    {
        Method positionSelector, setSelectedPosition, setNextSelectedPosition;
        // Becomes true only after every lookup and setAccessible call has succeeded, so a failure
        // partway still leaves it false.
        boolean isAvailable = false;
        try {
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            positionSelector.setAccessible(true);
            setSelectedPosition = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPosition.setAccessible(true);
            setNextSelectedPosition = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPosition.setAccessible(true);
            isAvailable = true;
        } catch (NoSuchMethodException e) {
            positionSelector = null;
            setSelectedPosition = null;
            setNextSelectedPosition = null;
            e.printStackTrace();
        }
        available = isAvailable;
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPosition;
        setNextSelectedPositionIntMethod = setNextSelectedPosition;
    }
}

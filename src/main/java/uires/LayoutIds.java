package uires;

import ir.welvotia.driver.R;

/**
 * Layout IDs use the numbers aapt gives in R.
 */
public abstract class LayoutIds {
    public static int abc_tooltip = R.layout.abc_tooltip;
    public static int map_screen = R.layout.map_screen;
}

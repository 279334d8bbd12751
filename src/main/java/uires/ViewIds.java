package uires;

import ir.welvotia.driver.R;

/**
 * View IDs use the numbers aapt gives in R.
 */
public abstract class ViewIds {
    public static int message = R.id.message;
    public static int map_area = R.id.map_area;
    public static int center_button = R.id.center_button;
}

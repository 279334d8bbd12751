package uires;

import ir.welvotia.driver.R;

/**
 * Style IDs use the numbers aapt gives in R.
 */
public abstract class StyleIds {
    public static int Animation_AppCompat_Tooltip = R.style.Animation_AppCompat_Tooltip;
}

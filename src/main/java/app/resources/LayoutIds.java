package app.resources;

import ir.welvotia.driver.R;

/**
 * Layout IDs use the numbers aapt gives in R.
 */
public abstract class LayoutIds {
    public static int toast = R.layout.toast;
    public static int toast_error = R.layout.toast_error;
}

package app.resources;

import ir.welvotia.driver.R;

/**
 * View IDs use the numbers aapt gives in R.
 */
public abstract class ViewIds {
    public static int text = R.id.text;
}

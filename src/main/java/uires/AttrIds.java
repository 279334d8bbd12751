package uires;

import ir.welvotia.driver.R;

/**
 * Attribute IDs use the numbers aapt gives in R.
 */
public abstract class AttrIds {
    public static int actionOverflowMenuStyle = R.attr.actionOverflowMenuStyle;
}

/*
 * Holds two named int values as mutable static fields.
 */
package app.resources;

public abstract class StyleIds {
    public static int ExpandAnimation = 2131951907;
    public static int Theme_EbTaxi = 2131952170;
}

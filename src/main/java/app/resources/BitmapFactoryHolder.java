package app.resources;

/**
 * The maps service's bitmap descriptor factory, set when the service is initialised; markers
 * need it for their icons.
 */
public abstract class BitmapFactoryHolder {
    public static modelbinder.BitmapFactoryDelegate factory;
}

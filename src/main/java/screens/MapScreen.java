package screens;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.BitmapFactoryHolder;
import app.ui.MapDelegateWrapper;

import ir.welvotia.driver.controller.MyApp;

import java.lang.ref.WeakReference;

import mapbinder.MapDelegateProxy;
import maps.MapHandle;
import maps.MapRenderer;
import modelbinder.BitmapFactoryProxy;

/** The launcher screen: the map, and a centre button that picks the point under it. */
public class MapScreen extends Activity {
    /** The point last resolved under the centre button. */
    public static geo.GeoPoint pickedPoint;
    public MapRenderer renderer;
    public mapkit.MapAdapter map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(uires.LayoutIds.map_screen);
        // The maps service starts as its initialisation would: the renderer over the map area,
        // the bitmap descriptor factory, then the map delegate.
        renderer = new MapRenderer(findViewById(uires.ViewIds.map_area));
        BitmapFactoryHolder.factory = new BitmapFactoryProxy(renderer.descriptorFactory,
                "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
        map = new MapDelegateWrapper(new MapHandle(new MapDelegateProxy(renderer.map,
                "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3)));
        map.setupMap();
        map.applyMapStyle(this);
        AppCompatImageView button = findViewById(uires.ViewIds.center_button);
        button.setOnClickListener(view -> map.locateMapCenter(button, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.currentActivityRef = new WeakReference(this);
    }

    public static void onCenterResolved(double latitude, double longitude) {
        pickedPoint = new geo.GeoPoint(latitude, longitude);
    }
}

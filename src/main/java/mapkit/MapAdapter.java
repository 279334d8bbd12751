/*
 * Declares the map operations the screens call: drawing and removing shapes and typed markers,
 * camera moves and listeners, styling and setup. MapScreen calls setupMap, then applyMapStyle, and
 * sends its centre button to locateMapCenter.
 */
package mapkit;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/** The map as the app's screens use it. */
public interface MapAdapter {
    void drawPolyline(ArrayList locations, int color);

    void removeMarkers(String type);

    void drawCircle(geo.GeoPoint location, int radius, int strokeColor, int fillColor);

    void removePolyline();

    void drawPolygon(ArrayList locations, int strokeColor, int fillColor);

    void setMarkerClickHandler(screens.MarkerClickHandler listener);

    void locateMapCenter(AppCompatImageView centerOnMeImageView, screens.MapScreen centerListener);

    void setCameraListener(CameraListener cameraListener);

    void removeCircle();

    void removePolygon();

    float getZoom();

    /**
     * Markers carry a type string, which removeMarkers takes to remove them as a group.
     */
    void addMarker(String type, MarkerInfo location);

    void setLongPressListener(LongPressListener infoWindowListener);

    void animateCamera(double latitude, double longitude, float bearing, long animationDurationMillis);

    void applyMapStyle(Context context);

    void setupMap();
}

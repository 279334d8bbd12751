package mapkit;

import com.google.android.gms.maps.model.LatLng;

/** Passes the service's long click on to the listener as a GeoPoint. */
public final class LongPressCallback {
    public final int kind;
    private final LongPressListener listener;

    public LongPressCallback(LongPressListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onMapLongClick(LatLng point) {
        listener.onLongPress(new geo.GeoPoint(point.latitude, point.longitude));
    }
}

package mapkit;

/** Hears a long press on the map at a point. */
public interface LongPressListener {
    void onLongPress(geo.GeoPoint point);
}

package mapkit;

import android.graphics.drawable.Drawable;

/** A marker to show: where, turned by how many degrees, and its icon. */
public final class MarkerInfo {
    public final double latitude;
    public final double longitude;
    public final float rotation;
    public final Drawable icon;

    public MarkerInfo(double latitude, double longitude, float rotation, Drawable icon) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.rotation = rotation;
        this.icon = icon;
    }
}

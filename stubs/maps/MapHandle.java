// Stand-in for the map SDK's map object (its service delegate and UI settings), also in its
// marker-click adapter role.
package maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ui.MapDelegateWrapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import mapbinder.MapDelegateProxy;
import modelbinder.ParcelHelper;

public final class MapHandle {
    private static final String MODEL = "com.google.android.gms.maps.model.internal.I";
    public final MapDelegateProxy delegate;
    public support.SharedCallback uiSettings;
    private final MapDelegateWrapper wrapper;
    private final screens.MarkerClickHandler handler;
    private final boolean consumed;

    public MapHandle(MapDelegateProxy delegate) {
        // A null delegate is kept here without complaint, while the SDK's map constructor checks
        // its delegate for null.
        this.delegate = delegate;
        this.wrapper = null;
        this.handler = null;
        this.consumed = false;
    }

    /** Marker-click role (kind 11): a tap answers consumed. */
    public MapHandle(MapDelegateWrapper wrapper, screens.MarkerClickHandler handler, int kind, boolean consumed) {
        this.delegate = null;
        this.wrapper = wrapper;
        this.handler = handler;
        this.consumed = consumed;
    }

    public mapmodel.PolylineHandle addPolyline(mapmodel.PolylineParams options) {
        return new mapmodel.PolylineHandle(new modelbinder.PolylineDelegateProxy(add(9, options), MODEL + "PolylineDelegate", 3));
    }

    public mapmodel.PolygonHandle addPolygon(mapmodel.PolygonParams options) {
        return new mapmodel.PolygonHandle(new modelbinder.PolygonDelegateProxy(add(10, options), MODEL + "PolygonDelegate", 3));
    }

    public mapmodel.CircleHandle addCircle(mapmodel.CircleParams options) {
        return new mapmodel.CircleHandle(new modelbinder.CircleDelegateProxy(add(35, options), MODEL + "CircleDelegate", 3));
    }

    /** True when the service took the style. */
    public boolean setStyle(mapmodel.StyleParams style) {
        Parcel reply = send(91, style);
        boolean applied = reply.readInt() != 0;
        reply.recycle();
        return applied;
    }

    private IBinder add(int code, Parcelable options) {
        Parcel reply = send(code, options);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    private Parcel send(int code, Parcelable value) {
        try {
            Parcel data = delegate.obtainData();
            ParcelHelper.writeParcelable(data, value);
            return delegate.transact(data, code);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }

    /** Finds the tapped marker's data and type in the wrapper's maps by its latitude. */
    public boolean onMarkerClick(mapmodel.MarkerHandle marker) {
        LatLng position;
        try {
            ipc.BaseProxy markerDelegate = (modelbinder.MarkerDelegateProxy) marker.delegate;
            Parcel reply = markerDelegate.transact(markerDelegate.obtainData(), 4);
            position = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
            reply.recycle();
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        handler.onMarkerClick(((HashMap<Double, mapkit.MarkerInfo>) wrapper.markerData).get(position.latitude),
                ((HashMap<Double, String>) wrapper.markerIds).get(position.latitude));
        return consumed;
    }
}

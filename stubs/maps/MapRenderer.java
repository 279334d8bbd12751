// Stand-in for the maps service's renderer: a plain host that keeps what the map client sends,
// answers from it, and offers the user's side (tap a marker, long-press, move the camera).
package maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mapmodel.MarkerParams;
import modelbinder.ParcelHelper;
import wrap.ObjectBox;

public final class MapRenderer {
    private static final String MAPS = "com.google.android.gms.maps.internal.I";
    private static final String MODEL = "com.google.android.gms.maps.model.internal.I";
    public final Node map = new Node(MAPS + "GoogleMapDelegate", null, null);
    public final Node descriptorFactory = new Node(MODEL + "BitmapDescriptorFactoryDelegate", null, null);
    private final Node uiSettingsNode = new Node(MAPS + "UiSettingsDelegate", null, null);
    private final Node projection = new Node(MAPS + "ProjectionDelegate", null, null);
    public final List<Node> markers = new ArrayList<>();
    public final List<Node> polylines = new ArrayList<>();
    public final List<Node> polygons = new ArrayList<>();
    public final List<Node> circles = new ArrayList<>();
    /** Map flags and UI settings by the code that set them; listener binders by registration code. */
    public final HashMap<Integer, Integer> flags = new HashMap<>();
    public final HashMap<Integer, Integer> uiSettings = new HashMap<>();
    public final HashMap<Integer, IBinder> listeners = new HashMap<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    public int animationMs;
    public String styleJson;
    private final View view;

    /** view: the map area, whose centre shows the camera target. */
    public MapRenderer(View view) {
        this.view = view;
    }

    /** A service object: the map, a part of it, or a shape kept in its list with the params it came with. */
    public final class Node extends Binder {
        private final String descriptor;
        private final List<Node> list;
        public final Parcelable params;
        public Bitmap icon;

        Node(String descriptor, List<Node> list, Parcelable params) {
            this.descriptor = descriptor;
            this.list = list;
            this.params = params;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(descriptor);
            reply.writeNoException();
            answer(this, code, data, reply);
            return true;
        }
    }

    private void answer(Node node, int code, Parcel data, Parcel reply) {
        if (node == uiSettingsNode) {
            uiSettings.put(code, data.readInt());
        } else if (node == projection) {
            Point point = (Point) ObjectBox.unwrap(ObjectBox.fromBinder(data.readStrongBinder()));
            ParcelHelper.writeParcelable(reply, fromScreenLocation(point));
        } else if (node == descriptorFactory) {
            reply.writeStrongBinder(new ObjectBox(ParcelHelper.readParcelable(data, Bitmap.CREATOR)));
        } else if (node != map) {
            // A shape: 1 removes it, 4 gives a marker's position.
            if (code == 1) {
                node.list.remove(node);
            } else {
                ParcelHelper.writeParcelable(reply, ((MarkerParams) node.params).position);
            }
        } else {
            switch (code) {
                case 1:
                    ParcelHelper.writeParcelable(reply, camera);
                    break;
                // Codes 4 and 7 set the camera at once and call no camera listener, and
                // animationMs is only kept, whereas the SDK moves the camera over that time and
                // reports the move to its camera listeners.
                case 4:
                    camera = (CameraPosition) ObjectBox.unwrap(ObjectBox.fromBinder(data.readStrongBinder()));
                    break;
                case 7:
                    camera = (CameraPosition) ObjectBox.unwrap(ObjectBox.fromBinder(data.readStrongBinder()));
                    animationMs = data.readInt();
                    break;
                case 9:
                    add(reply, polylines, "PolylineDelegate", ParcelHelper.readParcelable(data, mapmodel.PolylineParams.CREATOR));
                    break;
                case 10:
                    add(reply, polygons, "PolygonDelegate", ParcelHelper.readParcelable(data, mapmodel.PolygonParams.CREATOR));
                    break;
                case 11:
                    MarkerParams marker = ParcelHelper.readParcelable(data, MarkerParams.CREATOR);
                    add(reply, markers, "MarkerDelegate", marker).icon = (Bitmap) ObjectBox.unwrap(marker.icon.handle);
                    break;
                case 16:
                case 18:
                    flags.put(code, data.readInt());
                    break;
                case 25:
                    reply.writeStrongBinder(uiSettingsNode);
                    break;
                case 26:
                    reply.writeStrongBinder(projection);
                    break;
                case 35:
                    add(reply, circles, "CircleDelegate", ParcelHelper.readParcelable(data, mapmodel.CircleParams.CREATOR));
                    break;
                case 91:
                    // Takes the style only when it parses as a list of style rules.
                    String json = ParcelHelper.readParcelable(data, mapmodel.StyleParams.CREATOR).json;
                    try {
                        // Any JSON array passes here; the SDK's setMapStyle also answers false for
                        // unknown feature types, element types or styler keys.
                        new org.json.JSONArray(json);
                        styleJson = json;
                        reply.writeInt(1);
                    } catch (org.json.JSONException e) {
                        reply.writeInt(0);
                    }
                    break;
                default:
                    // 29 long press, 30 marker click, 96 move started, 97 move, 99 idle
                    listeners.put(code, data.readStrongBinder());
            }
        }
    }

    private Node add(Parcel reply, List<Node> list, String descriptor, Parcelable params) {
        Node node = new Node(MODEL + descriptor, list, params);
        list.add(node);
        reply.writeStrongBinder(node);
        return node;
    }

    /** The point a screen pixel shows: the view's centre is the camera target, 256 * 2^zoom pixels span 360 degrees. */
    public LatLng fromScreenLocation(Point point) {
        // Latitude changes linearly with pixels here and bearing and tilt are ignored, whereas the
        // SDK's Projection.fromScreenLocation follows the Web Mercator projection and the camera's
        // bearing and tilt.
        double degreesPerPixel = 360 / (256 * Math.pow(2, camera.zoom));
        return new LatLng(camera.target.latitude - (point.y - view.getHeight() / 2.0) * degreesPerPixel,
                camera.target.longitude + (point.x - view.getWidth() / 2.0) * degreesPerPixel);
    }

    /** The user taps a marker; returns whether the listener consumed it. */
    public boolean tapMarker(Node marker) throws RemoteException {
        // Nothing follows a false answer here, whereas the SDK then centres the camera on the
        // marker and opens its info window.
        return call(30, marker);
    }

    public void longPress(LatLng point) throws RemoteException {
        call(29, point);
    }

    /** The user drags the camera to a new position (reason 1: a gesture). */
    public void moveCamera(CameraPosition position) throws RemoteException {
        call(96, 1);
        camera = position;
        call(97, null);
        call(99, null);
    }

    private boolean call(int code, Object argument) throws RemoteException {
        IBinder listener = listeners.get(code);
        if (listener == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(listener.getInterfaceDescriptor());
        if (argument instanceof IBinder) {
            data.writeStrongBinder((IBinder) argument);
        } else if (argument instanceof Integer) {
            data.writeInt((Integer) argument);
        } else if (argument != null) {
            ParcelHelper.writeParcelable(data, (Parcelable) argument);
        }
        listener.transact(1, data, reply, 0);
        reply.readException();
        boolean result = reply.dataAvail() > 0 && reply.readInt() != 0;
        data.recycle();
        reply.recycle();
        return result;
    }
}

/*
 * Implements the map adapter contract by driving a maps-service delegate through raw binder
 * transactions. It covers shapes, markers, listeners, camera moves, styling and turning a screen
 * point into a map coordinate. The constructor used decides what the seven Object fields hold: a
 * set of views, a tooltip window setup, or a map handle plus six HashMaps. The map methods cast
 * delegate to a map handle and the other fields to HashMaps, so they work only on an object from
 * the map-handle constructor. Each drawn shape is stored under the fixed key 5, where its remove
 * method looks for it, and markers are grouped by a type string.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.resources.RawIds;

import ir.welvotia.driver.controller.MyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MapDelegateWrapper implements mapkit.MapAdapter {
    // Depending on the constructor, the fields hold map state, tooltip state or a set of views.
    public final Object markerGroups;
    /**
     * Map constructor: the circle handle under key 5. Context constructor: an int[2] array.
     */
    public final Object circles;
    /**
     * Read by the map methods as a map handle whose own delegate field is the remote map proxy;
     * the other constructors store the root view group or the Context here.
     */
    public final Object delegate;
    /**
     * Map constructor: latitude to marker type, filled by addMarker. Context constructor: the
     * tooltip's WindowManager.LayoutParams.
     */
    public final Object markerIds;
    /**
     * Map constructor: latitude to the MarkerInfo that addMarker received. Context constructor:
     * the tooltip's message TextView.
     */
    public final Object markerData;
    /**
     * Map constructor: the polygon handle under key 5. Context constructor: an empty Rect.
     */
    public final Object polygons;
    /**
     * Map constructor: the polyline handle under key 5. Context constructor: an int[2] array.
     */
    public final Object polylines;

    /**
     * Only records the given views in the fields. The map methods cannot be used on an object
     * built this way, because their casts to a map handle or HashMap would throw
     * ClassCastException.
     */
    public MapDelegateWrapper(ViewGroup root, AppCompatImageView image, View first, TextView label, View second,
            View third, View fourth) {
        this.delegate = root;
        this.markerGroups = image;
        this.markerData = first;
        this.markerIds = label;
        this.polygons = second;
        this.polylines = third;
        this.circles = fourth;
    }

    /**
     * The constructor the map methods rely on: keeps the handle and gives each state field its own
     * empty HashMap.
     */
    public MapDelegateWrapper(maps.MapHandle delegate) {
        this.delegate = delegate;
        this.markerGroups = new HashMap<>();
        this.markerData = new HashMap<>();
        this.markerIds = new HashMap<>();
        this.polygons = new HashMap<>();
        this.polylines = new HashMap<>();
        this.circles = new HashMap<>();
    }

    /**
     * Builds a tooltip setup instead of map state. It inflates the tooltip layout and finds its
     * message TextView. It then fills LayoutParams for a translucent sub-panel window that wraps
     * its content and takes neither focus nor touch.
     */
    public MapDelegateWrapper(Context context) {
        this.markerIds = new WindowManager.LayoutParams();
        this.polygons = new Rect();
        this.polylines = new int[2];
        this.circles = new int[2];
        this.delegate = context;
        this.markerGroups = LayoutInflater.from(context).inflate(uires.LayoutIds.abc_tooltip, null);
        this.markerData = (TextView) ((View) markerGroups).findViewById(uires.ViewIds.message);
        // The fields are typed Object, so markerIds is cast back to reach the LayoutParams created
        // above before it is filled.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) markerIds;
        layoutParams.setTitle(MapDelegateWrapper.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = uires.StyleIds.Animation_AppCompat_Tooltip;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * Builds polyline options from the GeoPoint list with the given color and a width of 10, adds
     * the polyline through the map handle and stores the handle under key 5, replacing any handle
     * stored there before. The list is cast unchecked, so an element of another type throws
     * ClassCastException. The catch below prints that exception, and in that case nothing is added
     * or stored.
     */
    @Override
    public void drawPolyline(ArrayList locations, int color) {
        try {
            // Initialize polyline options
            mapmodel.PolylineParams polylineOptions = new mapmodel.PolylineParams();

            // Add points to polyline
            for (geo.GeoPoint location : (ArrayList<geo.GeoPoint>) locations) {
                LatLng latLng = new LatLng(location.latitude, location.longitude);
                List points = polylineOptions.points;
                checks.Guard.requireNonNull("point must not be null.", points);
                points.add(latLng);
            }

            // Set color and width of polyline
            polylineOptions.color = color;
            polylineOptions.width = 10;

            // Add polyline to map
            mapmodel.PolylineHandle polyline = ((maps.MapHandle) delegate).addPolyline(polylineOptions);

            // Store polyline in polylines map
            ((HashMap<Integer, mapmodel.PolylineHandle>) polylines).put(5, polyline);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeMarkers(String type) {
        // For the given type, sends transaction code 1 to each marker's delegate and then clears
        // that type's list, keeping the now empty list as the map entry. An unknown type does
        // nothing, and markerData and markerIds are left as they are.
        HashMap<String, List<mapmodel.MarkerHandle>> markers = (HashMap<String, List<mapmodel.MarkerHandle>>) markerGroups;
        if (markers.containsKey(type)) {
            List<mapmodel.MarkerHandle> markerList = markers.get(type);
            for (mapmodel.MarkerHandle marker : markerList) {
                try {
                    ipc.BaseProxy markerDelegate = (modelbinder.MarkerDelegateProxy) marker.delegate;
                    // A RemoteException here stops the loop and is rethrown as a
                    // RemoteCallException, so the clear below is skipped and the whole list stays
                    // in place.
                    markerDelegate.transactVoid(markerDelegate.obtainData(), 1);
                } catch (RemoteException e) {
                    throw new errors.RemoteCallException(e);
                }
            }
            markerList.clear();
        }
    }

    /**
     * Fills circle options, adds the circle through the map handle and stores the handle under key
     * 5, where removeCircle reads it. The first block sets defaults, then the center, stroke
     * color, fill color and stroke width are assigned again, so the arguments and a width of 5
     * take effect. Any exception, such as one from a null location, is printed and no handle is
     * stored.
     */
    @Override
    public void drawCircle(geo.GeoPoint location, int radius, int strokeColor, int fillColor) {
        try {
            // Setup the circle options
            mapmodel.CircleParams circleOptions = new mapmodel.CircleParams();
            circleOptions.center = null;
            circleOptions.strokeWidth = 10.0F;
            circleOptions.strokeColor = Color.BLACK;
            circleOptions.fillColor = 0;
            circleOptions.zIndex = 0.0F;
            circleOptions.visible = true;
            circleOptions.clickable = false;
            circleOptions.pattern = null;
            circleOptions.radius = radius;
            circleOptions.center = new LatLng(location.latitude, location.longitude);
            circleOptions.strokeColor = strokeColor;
            circleOptions.fillColor = fillColor;
            circleOptions.strokeWidth = 5;

            // Add circle to the map
            mapmodel.CircleHandle circle = ((maps.MapHandle) delegate).addCircle(circleOptions);

            // Store circle in circles map
            ((HashMap<Integer, mapmodel.CircleHandle>) circles).put(5, circle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends transaction code 1 to the delegate of the polyline stored under key 5, if there is
     * one. The entry is not removed from the map, so a second call sends the same transaction to
     * the same handle again.
     */
    @Override
    public void removePolyline() {
        HashMap<Integer, mapmodel.PolylineHandle> polylines = (HashMap<Integer, mapmodel.PolylineHandle>) this.polylines;
        try {
            if (polylines.containsKey(5)) {
                mapmodel.PolylineHandle polyline = polylines.get(5);
                try {
                    ipc.BaseProxy polylineDelegate = (modelbinder.PolylineDelegateProxy) polyline.delegate;
                    polylineDelegate.transactVoid(polylineDelegate.obtainData(), 1);
                } catch (RemoteException e) {
                    throw new errors.RemoteCallException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as drawPolyline, with stroke and fill colors and a stroke width of 11. The
     * handle goes under key 5 of polygons, where removePolygon reads it. Unlike drawPolyline, the
     * points list is used without a null guard.
     */
    @Override
    public void drawPolygon(ArrayList locations, int strokeColor, int fillColor) {
        try {
            // Initialize polygon options
            mapmodel.PolygonParams polygonOptions = new mapmodel.PolygonParams();

            // Add points to polygon
            for (geo.GeoPoint location : (ArrayList<geo.GeoPoint>) locations) {
                LatLng latLng = new LatLng(location.latitude, location.longitude);
                polygonOptions.points.add(latLng);
            }

            // Set stroke color, fill color and stroke width
            polygonOptions.strokeColor = strokeColor;
            polygonOptions.fillColor = fillColor;
            polygonOptions.strokeWidth = 11;

            // Add polygon to map
            mapmodel.PolygonHandle polygon = ((maps.MapHandle) delegate).addPolygon(polygonOptions);

            // Store polygon in polygons map
            ((HashMap<Integer, mapmodel.PolygonHandle>) polygons).put(5, polygon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps this adapter and the listener in a new map handle, wraps that in a callback stub and
     * sends the stub's binder to the remote map with transaction code 30. The delegate field
     * itself is not changed. A RemoteException becomes a RemoteCallException.
     */
    @Override
    public void setMarkerClickHandler(screens.MarkerClickHandler listener) {
        maps.MapHandle adapter = new maps.MapHandle(this, listener, 11, false);
        ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) ((maps.MapHandle) delegate).delegate;
        try {
            stubs.CallbackStub stub = new stubs.CallbackStub(adapter);
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, stub);
            mapDelegate.transactVoid(parcel, 30);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }

    /**
     * Turns a screen point at the horizontal middle of the bottom edge of the given image view
     * into a map coordinate and reports it through the static MapScreen.onCenterResolved. It
     * fetches the projection delegate with transaction code 26, then sends the point to it with
     * transaction code 1, which replies with a LatLng.
     */
    @Override
    public void locateMapCenter(AppCompatImageView centerOnMeImageView, screens.MapScreen centerListener) {
        int[] position = new int[2];
        centerOnMeImageView.getLocationOnScreen(position);
        int centerXofScreen = position[0];
        // getLocationOnScreen measures from the top of the screen, so the status bar height is
        // subtracted to get window coordinates. For example, top 300, height 48 and a bar of 72
        // give y = 276.
        int yOfStatusBar = position[1] + centerOnMeImageView.getHeight() - statusBarHeight(MyApp.getCurrentActivity());
        // When the activity window lays out into the overscan area, nothing is subtracted and y is
        // the bottom edge itself, 348 in the example above.
        if ((MyApp.getCurrentActivity().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN) == WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN) {
            yOfStatusBar = position[1] + centerOnMeImageView.getHeight();
        }
        maps.MapHandle map = (maps.MapHandle) delegate;
        // Returns without reporting anything when no map handle is held.
        if (map == null) {
            return;
        }
        ipc.BaseProxy projection;
        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 26);
            IBinder binder = parcel.readStrongBinder();
            if (binder == null) {
                projection = null;
            } else {
                // Reuses the local object if the binder lives in this process; otherwise wraps the
                // binder in a new projection proxy for that interface descriptor.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                if (local instanceof mapbinder.ProjectionProxy) {
                    projection = (mapbinder.ProjectionProxy) local;
                } else {
                    projection = new mapbinder.ProjectionProxy(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 3);
                }
            }
            parcel.recycle();
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        // x is the view's midpoint: a view at screen x 100 with width 60 gives 130.
        Point point = new Point(centerOnMeImageView.getWidth() / 2 + centerXofScreen, yOfStatusBar);
        LatLng latLng;
        try {
            wrap.ObjectBox pointBox = new wrap.ObjectBox(point);
            Parcel parcel = projection.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, pointBox);
            // The point goes across boxed as a binder, and the reply is unparcelled with
            // LatLng.CREATOR before the reply parcel is recycled.
            Parcel reply = projection.transact(parcel, 1);
            latLng = (LatLng) modelbinder.ParcelHelper.readParcelable(reply, LatLng.CREATOR);
            reply.recycle();
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        screens.MapScreen.onCenterResolved(latLng.latitude, latLng.longitude);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size.
     * getIdentifier returns 0 when the name is not found, and the result then stays 0.
     */
    private static int statusBarHeight(Context app) {
        int result = 0;
        int resourceId = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = app.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Registers the same listener three times, each in a fresh CameraCallback and callback stub,
     * with transaction codes 97, 96 and 99 in that order. The second and third stubs pass an extra
     * byte 0 or char 0, which selects different CallbackStub constructor overloads. A
     * RemoteException stops the remaining registrations, so a failure at 96 leaves only the first
     * one sent.
     */
    @Override
    public void setCameraListener(mapkit.CameraListener cameraListener) {
        mapkit.CameraCallback adapter = new mapkit.CameraCallback(cameraListener);
        ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) ((maps.MapHandle) delegate).delegate;
        try {
            stubs.CallbackStub stub = new stubs.CallbackStub(adapter);
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, stub);
            mapDelegate.transactVoid(parcel, 97);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        mapkit.CameraCallback secondAdapter = new mapkit.CameraCallback(cameraListener);
        try {
            stubs.CallbackStub stub = new stubs.CallbackStub(secondAdapter, (byte) 0);
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, stub);
            mapDelegate.transactVoid(parcel, 96);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        mapkit.CameraCallback thirdAdapter = new mapkit.CameraCallback(cameraListener);
        try {
            stubs.CallbackStub stub = new stubs.CallbackStub(thirdAdapter, '\0');
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, stub);
            mapDelegate.transactVoid(parcel, 99);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }

    /**
     * Same as removePolyline, for the circle handle under key 5: sends transaction code 1 to its
     * delegate and leaves the map entry in place.
     */
    @Override
    public void removeCircle() {
        HashMap<Integer, mapmodel.CircleHandle> circles = (HashMap<Integer, mapmodel.CircleHandle>) this.circles;
        try {
            if (circles.containsKey(5)) {
                mapmodel.CircleHandle circle = circles.get(5);
                try {
                    ipc.BaseProxy circleDelegate = (modelbinder.CircleDelegateProxy) circle.delegate;
                    circleDelegate.transactVoid(circleDelegate.obtainData(), 1);
                } catch (RemoteException e) {
                    throw new errors.RemoteCallException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as removePolyline, for the polygon handle under key 5.
     */
    @Override
    public void removePolygon() {
        HashMap<Integer, mapmodel.PolygonHandle> polygons = (HashMap<Integer, mapmodel.PolygonHandle>) this.polygons;
        try {
            if (polygons.containsKey(5)) {
                mapmodel.PolygonHandle polygon = polygons.get(5);
                try {
                    ipc.BaseProxy polygonDelegate = (modelbinder.PolygonDelegateProxy) polygon.delegate;
                    polygonDelegate.transactVoid(polygonDelegate.obtainData(), 1);
                } catch (RemoteException e) {
                    throw new errors.RemoteCallException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current camera position with transaction code 1 and unparcels it with
     * CameraPosition.CREATOR. The zoom is returned from the object read out before the reply
     * parcel was recycled.
     */
    @Override
    public float getZoom() {
        maps.MapHandle map = (maps.MapHandle) delegate;
        CameraPosition cameraPosition;
        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 1);
            cameraPosition = (CameraPosition) modelbinder.ParcelHelper.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        return cameraPosition.zoom;
    }

    /**
     * Builds marker options and renders the MarkerInfo's drawable into a bitmap. It turns that
     * bitmap into an icon descriptor through the factory in BitmapFactoryHolder, adds the marker
     * with transaction code 11 and files the handle under the type. When the reply carries no
     * binder, marker stays null and that null is what gets filed.
     */
    @Override
    public void addMarker(String type, mapkit.MarkerInfo location) {
        // Define the marker options
        mapmodel.MarkerParams options = new mapmodel.MarkerParams();
        // Anchor (0.5, 1.0) places the bottom center of the icon on the position; the info window
        // anchor (0.5, 0.0) is the icon's top center.
        options.anchorU = 0.5F;
        options.anchorV = 1.0F;
        options.visible = true;
        options.flat = false;
        options.rotation = 0.0F;
        options.infoWindowAnchorU = 0.5F;
        options.infoWindowAnchorV = 0.0F;
        options.alpha = 1.0F;
        options.displayMode = 0;

        // Set latitude and longitude
        options.position = new LatLng(location.latitude, location.longitude);
        mapmodel.MarkerHandle marker = null;
        options.title = null;
        // Replaces the rotation of 0 set above with the one from the MarkerInfo.
        options.rotation = location.rotation;

        // Create and set the icon for the marker
        Drawable markerIcon = location.icon;
        // The bitmap takes the drawable's intrinsic size. A drawable without one reports -1, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(markerIcon.getIntrinsicWidth(), markerIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        markerIcon.draw(canvas);
        checks.Guard.requireNonNull("image must not be null", bitmap);
        stubs.WrappedHandle iconBitmapDescriptor;
        try {
            modelbinder.BitmapFactoryDelegate factory = app.resources.BitmapFactoryHolder.factory;
            checks.Guard.requireNonNull("IBitmapDescriptorFactory is not initialized", factory);
            ipc.BaseProxy factoryProxy = (modelbinder.BitmapFactoryProxy) factory;
            Parcel parcel = factoryProxy.obtainData();
            modelbinder.ParcelHelper.writeParcelable(parcel, bitmap);
            // The bitmap is sent with transaction code 6, and the reply's binder is wrapped first
            // as an object handle and then as the descriptor stored in options.icon.
            Parcel reply = factoryProxy.transact(parcel, 6);
            wrap.ObjectHandle iconHandle = wrap.ObjectBox.fromBinder(reply.readStrongBinder());
            reply.recycle();
            iconBitmapDescriptor = new stubs.WrappedHandle(iconHandle, 1);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        options.icon = iconBitmapDescriptor;

        // Add the marker to the map
        maps.MapHandle map = (maps.MapHandle) delegate;
        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeParcelable(parcel, options);
            Parcel reply = mapDelegate.transact(parcel, 11);
            IBinder binder = reply.readStrongBinder();
            modelbinder.MarkerDelegate markerDelegate;
            if (binder == null) {
                markerDelegate = null;
            } else {
                // Same local-or-proxy choice as for the projection in locateMapCenter, here for
                // the marker delegate interface.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (local instanceof modelbinder.MarkerDelegate) {
                    markerDelegate = (modelbinder.MarkerDelegate) local;
                } else {
                    markerDelegate = new modelbinder.MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
                }
            }
            reply.recycle();
            if (markerDelegate != null) {
                // Creates the advanced handle type only when options.markerType is 1, otherwise a
                // plain marker handle.
                marker = options.markerType == 1 ? new mapmodel.AdvancedMarkerHandle(markerDelegate) : new mapmodel.MarkerHandle(markerDelegate);
            }
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }

        // Store the marker in markerGroups, and its data and type keyed by latitude
        HashMap<String, List<mapmodel.MarkerHandle>> markerGroups = (HashMap<String, List<mapmodel.MarkerHandle>>) this.markerGroups;
        // Creates the list for a type on its first marker.
        if (!markerGroups.containsKey(type)) {
            markerGroups.put(type, new ArrayList<>());
        }
        markerGroups.get(type).add(marker);
        // Both maps are keyed by latitude, so a second marker at the same latitude replaces the
        // first one's data and type entries, even under a different type.
        HashMap<Double, mapkit.MarkerInfo> markerData = (HashMap<Double, mapkit.MarkerInfo>) this.markerData;
        double latitude = location.latitude;
        markerData.put(latitude, location);
        ((HashMap<Double, String>) markerIds).put(latitude, type);
    }

    /**
     * Wraps the listener in a LongPressCallback and a callback stub and sends the stub's binder
     * with transaction code 29, in the same way as setMarkerClickHandler.
     */
    @Override
    public void setLongPressListener(mapkit.LongPressListener infoWindowListener) {
        mapkit.LongPressCallback adapter = new mapkit.LongPressCallback(infoWindowListener, 0);
        ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) ((maps.MapHandle) delegate).delegate;
        try {
            stubs.CallbackStub stub = new stubs.CallbackStub(adapter);
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, stub);
            mapDelegate.transactVoid(parcel, 29);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }

    /**
     * Builds a camera position at the given coordinate with zoom 14 and zero tilt and bearing,
     * turns it into a camera update and sends it with transaction code 7. The duration sent is
     * 1000 ms, with a null callback binder.
     */
    @Override
    public void animateCamera(double latitude, double longitude, float bearing, long animationDurationMillis) {
        LatLng latLng = new LatLng(latitude, longitude);

        // Create a simple CameraPosition with just zoom, latitude, and longitude
        CameraPosition cameraPosition = new CameraPosition(latLng, 14.0F, 0.0F, 0.0F);

        stubs.WrappedHandle cu = camera.CameraUpdates.fromPosition(cameraPosition);
        maps.MapHandle map = (maps.MapHandle) this.delegate;
        int durationMs = 1000;

        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            wrap.ObjectHandle update = cu.handle;
            Parcel parcel = mapDelegate.obtainData();
            // The parcel is written in this order: update binder, duration int, then callback
            // binder.
            modelbinder.ParcelHelper.writeBinder(parcel, update);
            parcel.writeInt(durationMs);
            modelbinder.ParcelHelper.writeBinder(parcel, null);
            mapDelegate.transactVoid(parcel, 7);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }

    /**
     * Picks the night or gray style resource. Forced night mode gives night and forced day mode
     * gives gray. Follow-system or any other mode uses the configuration's night bits, where only
     * UI_MODE_NIGHT_NO gives gray, so an undefined night setting also gets the night style. A
     * missing raw resource is logged, not thrown.
     */
    @Override
    public void applyMapStyle(Context context) {
        try {
            // Masking keeps only the night bits of uiMode; a dark configuration yields
            // UI_MODE_NIGHT_YES and a light one UI_MODE_NIGHT_NO.
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            maps.MapHandle map = (maps.MapHandle) this.delegate;

            switch (AppCompatDelegate.getDefaultNightMode()) {
                case AppCompatDelegate.MODE_NIGHT_YES:
                    map.setStyle(mapmodel.StyleParams.fromRawResource(context, RawIds.style_json_night));
                    break;
                case AppCompatDelegate.MODE_NIGHT_NO:
                    map.setStyle(mapmodel.StyleParams.fromRawResource(context, RawIds.style_json_gray));
                    break;
                case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                default:
                    if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                        map.setStyle(mapmodel.StyleParams.fromRawResource(context, RawIds.style_json_gray));
                    } else {
                        map.setStyle(mapmodel.StyleParams.fromRawResource(context, RawIds.style_json_night));
                    }
                    break;
            }
        } catch (Resources.NotFoundException e) {
            Log.e("LOG", "Can't find style. Error: ", e);
        }
    }


    /**
     * Runs setup steps in a fixed order. It sends int 1 with transaction codes 16 and 18, then
     * fetches or reuses the UI settings delegate and sends it int 0 with code 7. Last, it moves
     * the camera to the saved last location at zoom 14 with code 4.
     */
    @Override
    public void setupMap() {
        maps.MapHandle map = (maps.MapHandle) this.delegate;

        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            Parcel parcel = mapDelegate.obtainData();
            parcel.writeInt(1);
            mapDelegate.transactVoid(parcel, 16);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            Parcel parcel = mapDelegate.obtainData();
            parcel.writeInt(1);
            mapDelegate.transactVoid(parcel, 18);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }

        // Fetch and cache the UI settings delegate
        support.SharedCallback uiSettings;
        try {
            // The UI settings delegate is fetched with transaction code 25 only while
            // map.uiSettings is null. The wrapper is cached on the map handle, so later calls
            // reuse it.
            if ((support.SharedCallback) map.uiSettings == null) {
                ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
                Parcel parcel = mapDelegate.transact(mapDelegate.obtainData(), 25);
                IBinder binder = parcel.readStrongBinder();
                mapbinder.UiSettingsProxy settingsProxy;
                if (binder == null) {
                    settingsProxy = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    // Local-or-proxy choice as elsewhere, for the UI settings interface
                    // descriptor.
                    settingsProxy = local instanceof mapbinder.UiSettingsProxy ? (mapbinder.UiSettingsProxy) local
                            : new mapbinder.UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
                }
                parcel.recycle();
                map.uiSettings = new support.SharedCallback(21, settingsProxy);
            }
            uiSettings = (support.SharedCallback) map.uiSettings;
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
        try {
            ipc.BaseProxy settingsDelegate = (mapbinder.UiSettingsProxy) uiSettings.target;
            Parcel parcel = settingsDelegate.obtainData();
            parcel.writeInt(0);
            settingsDelegate.transactVoid(parcel, 7);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }

        // Define camera position and update commands
        double locationLatitude = MyApp.settings.getLastLocation().getLatitude();
        double locationLongitude = MyApp.settings.getLastLocation().getLongitude();
        LatLng latLng = new LatLng(locationLatitude, locationLongitude);

        // Create a simple CameraPosition with just zoom, latitude, and longitude
        CameraPosition cameraPosition = new CameraPosition(latLng, 14.0F, 0.0F, 0.0F);

        stubs.WrappedHandle cameraUpdate = camera.CameraUpdates.fromPosition(cameraPosition);

        // Move the camera to the desired position
        try {
            ipc.BaseProxy mapDelegate = (mapbinder.MapDelegateProxy) map.delegate;
            wrap.ObjectHandle update = cameraUpdate.handle;
            // Unlike animateCamera, only the update binder is written, with no duration or
            // callback.
            Parcel parcel = mapDelegate.obtainData();
            modelbinder.ParcelHelper.writeBinder(parcel, update);
            mapDelegate.transactVoid(parcel, 4);
        } catch (RemoteException e) {
            throw new errors.RemoteCallException(e);
        }
    }


}

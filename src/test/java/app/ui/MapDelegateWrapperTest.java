/*
 * Opens MapScreen through Robolectric and checks, through the MapRenderer it exposes, what
 * MapDelegateWrapper does with it. The checks cover the flags, UI setting and camera set at
 * start-up, the parameters of drawn shapes and markers, and removal by kind or marker type. They
 * also cover relaying marker taps, camera moves and long presses to listeners, animated moves, the
 * day or night style, the point the centre button picks, and the tooltip form a wrapper builds
 * from the screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ShapeDrawable;
import android.location.Location;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import geo.GeoPoint;
import ir.welvotia.driver.controller.MyApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mapkit.CameraListener;
import mapkit.MarkerInfo;
import mapmodel.CircleParams;
import mapmodel.MarkerParams;
import mapmodel.PolygonParams;
import mapmodel.PolylineParams;
import maps.MapRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import screens.MapScreen;

/** The map as MapScreen opens it, over the stand-in renderer. */
@RunWith(RobolectricTestRunner.class)
public class MapDelegateWrapperTest {
    /**
     * Fragments looked for in the renderer's style JSON to tell the day style from the night one.
     */
    private static final String GRAY = "#f5f5f5";
    private static final String NIGHT = "#242f3e";
    private MapScreen screen;
    private MapRenderer renderer;
    private MapDelegateWrapper map;

    /**
     * Each test gets a screen that has been created, started and resumed, so the wrapper has
     * already configured the renderer before any assertion runs.
     */
    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(MapScreen.class).setup().get();
        renderer = screen.renderer;
        map = (MapDelegateWrapper) screen.map;
    }

    /**
     * Builds a MarkerInfo at longitude 51.2 with an 8 by 10 drawable, so the bitmap the renderer
     * receives can be checked against those sizes.
     */
    private static MarkerInfo marker(double latitude, float rotation) {
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(8);
        icon.setIntrinsicHeight(10);
        return new MarkerInfo(latitude, 51.2, rotation, icon);
    }

    @Test
    public void setupTurnsFlagsOnSettingOffAndCentresOnLastLocation() {
        // The camera target must equal the stored last location exactly, at zoom 14.
        Location last = MyApp.settings.getLastLocation();
        assertEquals(Integer.valueOf(1), renderer.flags.get(16));
        assertEquals(Integer.valueOf(1), renderer.flags.get(18));
        assertEquals(Integer.valueOf(0), renderer.uiSettings.get(7));
        assertEquals(last.getLatitude(), renderer.camera.target.latitude, 0);
        assertEquals(last.getLongitude(), renderer.camera.target.longitude, 0);
        assertEquals(14f, renderer.camera.zoom, 0);
    }

    @Test
    public void shapesShowOnTheRendererAndRemoveTakesThemOff() {
        // Polyline width 10, polygon stroke 11 and circle stroke 5 are set by the wrapper; the
        // colours, points and radius pass through unchanged.
        ArrayList<GeoPoint> points = new ArrayList<>(Arrays.asList(new GeoPoint(29.1, 51.1), new GeoPoint(29.2, 51.3)));
        map.drawPolyline(points, Color.RED);
        map.drawPolygon(points, Color.BLUE, Color.GREEN);
        map.drawCircle(new GeoPoint(29.5, 51.5), 300, Color.BLACK, Color.YELLOW);
        PolylineParams polyline = (PolylineParams) renderer.polylines.get(0).params;
        assertEquals(51.3, polyline.points.get(1).longitude, 0);
        assertEquals(Color.RED, polyline.color);
        assertEquals(10f, polyline.width, 0);
        PolygonParams polygon = (PolygonParams) renderer.polygons.get(0).params;
        assertEquals(2, polygon.points.size());
        assertEquals(Color.BLUE, polygon.strokeColor);
        assertEquals(Color.GREEN, polygon.fillColor);
        assertEquals(11f, polygon.strokeWidth, 0);
        CircleParams circle = (CircleParams) renderer.circles.get(0).params;
        assertEquals(29.5, circle.center.latitude, 0);
        assertEquals(300, circle.radius, 0);
        assertEquals(Color.BLACK, circle.strokeColor);
        assertEquals(Color.YELLOW, circle.fillColor);
        assertEquals(5f, circle.strokeWidth, 0);

        // Each remove call takes its shape off the renderer, so all three lists end empty.
        map.removePolyline();
        map.removePolygon();
        map.removeCircle();
        assertTrue(renderer.polylines.isEmpty() && renderer.polygons.isEmpty() && renderer.circles.isEmpty());

        // The raw ArrayList gets strings past the generic type; a list whose elements are not
        // GeoPoint objects must draw nothing rather than throw.
        ArrayList notPoints = new ArrayList(Arrays.asList("29.1,51.1"));
        map.drawPolyline(notPoints, Color.RED);
        assertTrue(renderer.polylines.isEmpty());
    }

    @Test
    public void markersCarryIconAnchorRotationAndGoByType() {
        // Markers are grouped by the type string, so removeMarkers("car") later takes both car
        // markers and keeps the trip one.
        map.addMarker("car", marker(29.1, 45f));
        map.addMarker("car", marker(29.2, 0f));
        map.addMarker("trip", marker(29.3, 0f));
        MapRenderer.Node first = renderer.markers.get(0);
        MarkerParams params = (MarkerParams) first.params;
        assertEquals(29.1, params.position.latitude, 0);
        // Anchor (0.5, 1) puts the icon's bottom centre on the position, and the rotation passed
        // in is kept.
        assertEquals(0.5f, params.anchorU, 0);
        assertEquals(1f, params.anchorV, 0);
        assertEquals(45f, params.rotation, 0);
        assertEquals(8, first.icon.getWidth());
        assertEquals(10, first.icon.getHeight());

        map.removeMarkers("car");
        assertEquals(1, renderer.markers.size());
        assertEquals(29.3, ((MarkerParams) renderer.markers.get(0).params).position.latitude, 0);
    }

    @Test
    public void markerTapReachesTheHandlerWithItsInfoAndType() throws Exception {
        MarkerInfo trip = marker(29.3, 0f);
        map.addMarker("car", marker(29.1, 0f));
        map.addMarker("trip", trip);
        Object[] heard = new Object[2];
        map.setMarkerClickHandler((info, type) -> {
            heard[0] = info;
            heard[1] = type;
        });
        // tapMarker returns false, and the handler receives the very MarkerInfo object given for
        // the second marker together with its type.
        assertFalse(renderer.tapMarker(renderer.markers.get(1)));
        assertSame(trip, heard[0]);
        assertEquals("trip", heard[1]);
    }

    @Test
    public void cameraAndLongPressListenersHearTheUser() throws Exception {
        List<String> heard = new ArrayList<>();
        map.setCameraListener(new CameraListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                heard.add("started " + reason);
            }

            @Override
            public void onCameraMove() {
                heard.add("move");
            }

            @Override
            public void onCameraIdle() {
                heard.add("idle");
            }
        });
        map.setLongPressListener(point -> heard.add("press " + point.latitude + "," + point.longitude));
        // A move made through the renderer must reach the listener as start with reason 1, then
        // move, then idle, before the long press reports its point.
        renderer.moveCamera(new CameraPosition(new LatLng(30, 52), 12, 0, 0));
        renderer.longPress(new LatLng(29.5, 51.25));
        assertEquals(Arrays.asList("started 1", "move", "idle", "press 29.5,51.25"), heard);
    }

    @Test
    public void animateCameraGoesToThePointAtZoom14AndGetZoomReadsTheRenderer() throws Exception {
        // The duration passed in does not reach the renderer: it records 1000 ms, and the zoom is
        // 14.
        map.animateCamera(30.5, 52.5, 90f, 200L);
        assertEquals(30.5, renderer.camera.target.latitude, 0);
        assertEquals(52.5, renderer.camera.target.longitude, 0);
        assertEquals(14f, renderer.camera.zoom, 0);
        assertEquals(1000, renderer.animationMs);
        // getZoom reads the renderer's current camera, so a move made outside the wrapper shows up
        // as 9.5.
        renderer.moveCamera(new CameraPosition(new LatLng(30.5, 52.5), 9.5f, 0, 0));
        assertEquals(9.5f, map.getZoom(), 0);
    }

    @Test
    public void styleIsGrayByDayAndNightInNightMode() {
        // After setup the day style is applied; forcing night mode and reapplying switches it.
        assertTrue(renderer.styleJson.contains(GRAY));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        map.applyMapStyle(screen);
        assertTrue(renderer.styleJson.contains(NIGHT));
    }

    /**
     * Clicks the centre button and works out the point it should pick: x at the button's
     * horizontal centre, y at its bottom edge, less the status bar height when asked. A button at
     * (100, 500) sized 40 by 60 with a 24-pixel status bar gives (120, 536).
     */
    private LatLng expectedPick(boolean subtractStatusBar) {
        AppCompatImageView button = screen.findViewById(uires.ViewIds.center_button);
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        // Looks up the platform's status_bar_height dimension by name.
        int statusBar = screen.getResources().getDimensionPixelSize(
                screen.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        button.performClick();
        int y = at[1] + button.getHeight() - (subtractStatusBar ? statusBar : 0);
        return renderer.fromScreenLocation(new Point(at[0] + button.getWidth() / 2, y));
    }

    @Test
    public void centreButtonPicksThePointUnderItsBottomCentre() {
        LatLng expected = expectedPick(true);
        assertEquals(expected.latitude, MapScreen.pickedPoint.latitude, 0);
        assertEquals(expected.longitude, MapScreen.pickedPoint.longitude, 0);
    }

    @Test
    public void tooltipFormInflatesItsMessageAndSetsWindowParams() {
        // A wrapper built straight from the screen inflates a tooltip form: markerGroups must be
        // its view holding the message TextView kept in markerData, and markerIds its window
        // parameters.
        MapDelegateWrapper tooltip = new MapDelegateWrapper(screen);
        assertSame(tooltip.markerData, ((View) tooltip.markerGroups).findViewById(uires.ViewIds.message));
        assertTrue(tooltip.markerData instanceof TextView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tooltip.markerIds;
        assertEquals(uires.StyleIds.Animation_AppCompat_Tooltip, params.windowAnimations);
        // Window type 1002, flags 24 and the class name as title are the values the form must
        // carry.
        assertEquals(1002, params.type);
        assertEquals(24, params.flags);
        assertEquals("MapDelegateWrapper", params.getTitle());
    }

    // Branches the map rests on.

    private String styleFor(int nightMode, int systemNight) {
        // The screen's own configuration, set in place: a configuration context never keeps "undefined".
        screen.getResources().getConfiguration().uiMode = Configuration.UI_MODE_TYPE_NORMAL | systemNight;
        // The default night mode is static and outlives each call, so styleFor sets it afresh
        // every time.
        AppCompatDelegate.setDefaultNightMode(nightMode);
        map.applyMapStyle(screen);
        return renderer.styleJson;
    }

    @Test
    public void appNightModeWinsAndOtherwiseOnlySystemDayIsGray() {
        // An explicit app mode wins over the system; under follow-system only an explicit system
        // day gives the day style, so undefined falls to night.
        assertTrue(styleFor(AppCompatDelegate.MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_YES).contains(GRAY));
        assertTrue(styleFor(AppCompatDelegate.MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_NO).contains(NIGHT));
        assertTrue(styleFor(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Configuration.UI_MODE_NIGHT_YES).contains(NIGHT));
        assertTrue(styleFor(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Configuration.UI_MODE_NIGHT_NO).contains(GRAY));
        assertTrue(styleFor(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Configuration.UI_MODE_NIGHT_UNDEFINED).contains(NIGHT));
    }

    @Test
    public void statusBarIsNotSubtractedUnderTheWindowFlag() {
        // With this window flag set, the expected point keeps the full on-screen y, with no status
        // bar subtracted.
        screen.getWindow().addFlags(0x2000000);
        LatLng expected = expectedPick(false);
        assertEquals(expected.latitude, MapScreen.pickedPoint.latitude, 0);
        assertEquals(expected.longitude, MapScreen.pickedPoint.longitude, 0);
    }

    @Test
    public void removeBeforeDrawAndAnUnknownMarkerTypeLeaveTheMapAlone() {
        // Removing shapes never drawn and a marker type never used must not throw and must leave
        // the one car marker in place.
        map.addMarker("car", marker(29.1, 0f));
        map.removePolyline();
        map.removePolygon();
        map.removeCircle();
        map.removeMarkers("bus");
        assertEquals(1, renderer.markers.size());
    }
}

/*
 * Lets Robolectric create the application and run its startup, then checks the global state that
 * startup leaves behind. That state covers the crash reporter's configuration and its HTTP sender,
 * the settings and default night mode, the data folder, the map library, the multidex log and the
 * connectivity receiver. The first test finishes by opening MapScreen and reading its map camera.
 * The second test shows how a stored night mode value maps to the applied one, by rewriting the
 * value and calling onCreate again on the same application. Both tests read static fields of
 * MyApp, ACRA and AppCompatDelegate, so they see whatever the most recent onCreate wrote.
 */
package ir.welvotia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.model.CameraPosition;

import crash.HttpSenderConfig;

import ir.welvotia.driver.controller.MyApp;

import java.io.File;

import org.acra.ACRA;
import org.acra.data.StringFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.MapLibre;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import build.BuildConfig;
import androidx.appcompat.app.AppCompatDelegate;

import crash.CrashConfig;
import screens.MapScreen;

/** Starts the app as its host does and prints what it set up; README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void start() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        CrashConfig config = ACRA.config;
        // PROPERTIES[27] is the pluginConfigurations name, counting from zero in CrashConfig's
        // list. Its value is a list whose first entry must be the HTTP sender's configuration, or
        // the cast fails.
        HttpSenderConfig sender = (HttpSenderConfig) ((java.util.List) config.pluginConfigurations.getValue(
                CrashConfig.PROPERTIES[27])).get(0);
        // Passing null works here because PropertyDelegate.getValue ignores the property it is
        // given.
        System.out.println("crash reports: " + config.reportFormat.getValue(null) + " to " + sender.uri);
        System.out.println("settings: " + MyApp.settings.prefs.getAll().size() + " keys, night mode "
                + AppCompatDelegate.getDefaultNightMode());
        System.out.println("data folder: " + MyApp.dataDirPath);
        assertSame(app, ACRA.application);
        assertSame(BuildConfig.class, config.buildConfigClass.getValue(CrashConfig.PROPERTIES[14]));
        assertSame(StringFormat.JSON, config.reportFormat.getValue(CrashConfig.PROPERTIES[24]));
        assertEquals(Integer.valueOf(0x7f11000a), sender.resCertificate);
        assertSame(app, MyApp.appContext);
        assertNotNull(MyApp.mainHandler);
        // -1 is MODE_NIGHT_FOLLOW_SYSTEM in AppCompatDelegate.
        assertEquals(-1, AppCompatDelegate.getDefaultNightMode());
        assertTrue(new File(MyApp.dataDirPath).isDirectory());
        assertTrue(MapLibre.getInstance(app).context instanceof MyApp);
        // Index 1 is the second MultiDex log entry; with fewer than two entries the test fails
        // with an index error rather than an assertion.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").get(1).msg.startsWith("VM has multidex support"));
        // Exactly one receiver must match the connectivity broadcast, the one MyAppTest sends to
        // raise the no-connection dialog.
        assertEquals(1, Shadows.shadowOf(app).getReceiversForIntent(
                new Intent("android.net.conn.CONNECTIVITY_CHANGE")).size());

        // The launcher screen opens the map.
        MapScreen screen = Robolectric.buildActivity(MapScreen.class).setup().get();
        CameraPosition camera = screen.renderer.camera;
        System.out.println("map: camera at " + camera.target.latitude + "," + camera.target.longitude + " zoom "
                + camera.zoom + ", style " + screen.renderer.styleJson.replaceAll("\\s+", " ").substring(0, 60) + "...");
        // A delta of 0 demands that the zoom be exactly 14.
        assertEquals(14f, camera.zoom, 0);
    }

    @Test
    public void storedNightModeIsApplied() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Each pair is {stored, applied}: stored 2, 1 and 0 are applied unchanged, while 3,
        // outside that range, ends as -1, follow system.
        int[][] storedAndApplied = {{2, 2}, {1, 1}, {0, 0}, {3, -1}};
        for (int[] mode : storedAndApplied) {
            // commit writes synchronously, so the value is in the preferences before onCreate
            // reads it.
            MyApp.settings.prefsEditor.putInt("key47", mode[0]).commit();
            // onCreate runs again on the same application on each pass, so the test also needs a
            // repeated startup to finish without error.
            app.onCreate();
            assertEquals(mode[1], AppCompatDelegate.getDefaultNightMode());
        }
    }
}

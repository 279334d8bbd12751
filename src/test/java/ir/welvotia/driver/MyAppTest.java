/*
 * Exercises MyApp's static helpers under Robolectric: toasts posted through its main handler, the
 * dialog and base URL switch raised by a lost connection, the foreground check and the current
 * activity lookup. Every test starts from a freshly set-up plain Activity registered as the
 * current activity, with the failure count and dialog cleared. Toasts, broadcasts and dialogs only
 * take effect once the main looper is idled. Each helper therefore runs its action and idles the
 * looper before reading the latest toast or dialog.
 */
package ir.welvotia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ToastRunnable;

import ir.welvotia.driver.controller.MyApp;

import java.lang.ref.WeakReference;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    private Activity activity;

    /**
     * These fields are reset before each test because they are static and would otherwise carry
     * over from an earlier test.
     */
    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyApp.currentActivityRef = new WeakReference(activity);
        MyApp.connectionFailures = 0;
        MyApp.noConnectionDialog = null;
    }

    /**
     * Runs the posting action and idles the main looper so the posted runnable executes, then
     * checks the newest toast's gravity and background colour. The casts require the toast view to
     * be a TextView with a ColorDrawable background; otherwise a ClassCastException ends the test.
     */
    private static TextView toast(Runnable post, int gravity, int colour) {
        post.run();
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(gravity, toast.getGravity());
        assertEquals(colour, ((ColorDrawable) toast.getView().getBackground()).getColor());
        return (TextView) toast.getView();
    }

    @Test
    public void toastsPickLayoutAndPlace() {
        // The two colours are expected to differ, so gravity together with colour tells which
        // toast style each call chose.
        int normal = activity.getColor(R.color.toast_background);
        int error = activity.getColor(R.color.toast_error_background);
        assertNotSame(normal, error);
        // postMainTask gives the error style at the bottom and postMainTaskDelayed the normal
        // style at the top. A ToastRunnable made without text still shows a non-empty message, at
        // the top in the error style.
        assertEquals("lost", toast(() -> MyApp.postMainTask("lost"), Gravity.BOTTOM, error).getText().toString());
        assertEquals("saved", toast(() -> MyApp.postMainTaskDelayed("saved"), Gravity.TOP, normal).getText().toString());
        String hint = toast(() -> MyApp.mainHandler.post(new ToastRunnable()), Gravity.TOP, error).getText().toString();
        assertFalse(hint.isEmpty());
    }

    /**
     * Clears the active network in the shadow ConnectivityManager and sends the connectivity
     * broadcast that reaches MyApp's registered receiver. It then idles the main looper so the
     * receiver's work runs, and returns the newest dialog, or null when none was shown.
     */
    private static Dialog loseConnection() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void connectionLossShowsDialogAndFailsOverEverySecondTime() {
        Dialog first = loseConnection();
        assertTrue(first.isShowing());
        assertSame(first, MyApp.noConnectionDialog);
        // After one failure the base URL is still the first one.
        assertEquals("https://api.example", MyApp.settings.getBaseUrl());
        Dialog second = loseConnection();
        // A second loss closes the earlier dialog before showing a new one, and switches the base
        // URL. Traced: failures 2 and 4 flip it, to the second host and back, while failures 1 and
        // 3 leave it as is.
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertEquals("https://api2.example", MyApp.settings.getBaseUrl());
        loseConnection();
        loseConnection();
        assertEquals("https://api.example", MyApp.settings.getBaseUrl());
        ((I2.d_2) second).confirm.performClick();
        // Clicking confirm must close the dialog; the cast above needs the dialog to be an I2.d_2.
        assertFalse(second.isShowing());
    }

    @Test
    public void connectedOrBackgroundShowsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // With Robolectric's default active network the broadcast counts as connected and shows no
        // dialog.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo();
        // Name and pid are this app's, so the process list describes this very process as cached,
        // that is, in the background.
        background.processName = app.getPackageName();
        background.pid = android.os.Process.myPid();
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(background));
        assertFalse(MyApp.isAppInForeground());
        // In the background a lost connection neither shows a dialog nor counts as a failure.
        assertNull(loseConnection());
        assertEquals(0, MyApp.connectionFailures);
    }

    @Test
    public void currentActivityFollowsTheReference() {
        assertSame(activity, MyApp.getCurrentActivity());
        assertTrue(MyApp.isAppInForeground());
        // An empty reference and a null reference both give null rather than throwing.
        MyApp.currentActivityRef = new WeakReference(null);
        assertNull(MyApp.getCurrentActivity());
        MyApp.currentActivityRef = null;
        assertNull(MyApp.getCurrentActivity());
    }
}

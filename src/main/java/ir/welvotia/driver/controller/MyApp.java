/*
 * Sets up process-wide services for the app: attachBaseContext installs MultiDex support and then
 * configures ACRA crash reporting with an HTTP sender built through a reflective constructor.
 * onCreate then publishes the application context and a main-thread Handler in static fields,
 * loads settings from private shared preferences, applies the stored night mode, registers a
 * connectivity-change receiver, initializes MapLibre and creates a data directory under the files
 * directory. The static posting helpers rely on that order, since they need mainHandler from
 * onCreate. Failures in attachBaseContext are rethrown unchanged, so a broken crash-report setup
 * stops the app from starting.
 */
package ir.welvotia.driver.controller;

import appcore.AppContextProvider;

import app.util.ToastRunnable;
import app.util.SecurePreferences;

import build.BuildConfig;
import app.resources.RawIds;

import logging.AppLogger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

import crash.CrashConfig;
import crash.HttpSenderConfig;
import crash.HttpSenderConfigBuilder;
import crash.PluginConfig;

import dex.MultiDexInstaller;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ir.welvotia.driver.controller.webSocket.DingiAutoStartBootComplete;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatDelegate;

import org.acra.ACRA;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;
import org.maplibre.android.MapLibre;

/**
 * The application class holds process-wide state in static fields. Everything except
 * connectionFailures, noConnectionDialog and currentActivityRef is assigned in onCreate and is null
 * before it runs.
 */
public class MyApp extends Application  implements AppContextProvider {
    public static Context appContext;
    /**
     * Held weakly so the stored activity can still be garbage collected; read through
     * getCurrentActivity.
     */
    public static WeakReference currentActivityRef;
    public static Handler mainHandler;
    public static Dialog noConnectionDialog;
    public static AppLogger appLogger;
    public static SecurePreferences settings;
    public static String dataDirPath;
    public static int connectionFailures = 0;
    @Override
    public final void attachBaseContext(Context base) {
        // installMultiDex calls super.attachBaseContext, so the base context is attached before
        // ACRA.init uses this application.
        try {
            installMultiDex(base);
            CrashConfig config = new CrashConfig();
            KProperty[] configProperties = CrashConfig.PROPERTIES;
            // Each KProperty index must match the delegate it is passed to. If the order of
            // PROPERTIES changes, these indices must change with it.
            config.buildConfigClass.setValue(configProperties[14], BuildConfig.class);
            // Reports are serialized as JSON.
            config.reportFormat.setValue(configProperties[24], StringFormat.JSON);
            HttpSenderConfigBuilder senderBuilder = new HttpSenderConfigBuilder();
            senderBuilder.uri = "https://reports.example/api/driver/v3/crash-report";
            KProperty[] senderProperties = HttpSenderConfigBuilder.PROPERTIES;
            // The certificate is set as a raw resource id and read back below as certificateRes
            // for the constructor.
            senderBuilder.certificate.setValue(senderProperties[9], RawIds.certificate);
            if (senderBuilder.uri == null) {
                throw new IllegalStateException("uri must be assigned.");
            }
            // The sender settings are created through their reflective defaults constructor
            // The parameter types must match the constructor exactly, all 17 in order, including
            // the trailing int and marker. Otherwise getConstructor throws, which is then rethrown
            // below.
            Class[] parameterTypes = {boolean.class, String.class, String.class, String.class,
                    HttpSender.Method.class, int.class, int.class, boolean.class, Class.class, String.class,
                    Integer.class, String.class, boolean.class, List.class, Map.class, int.class,
                    DefaultConstructorMarker.class};
            Constructor<HttpSenderConfig> constructor = HttpSenderConfig.class.getConstructor(parameterTypes);
            // Each optional value is read through its delegate; null boxed flags and timeouts fall
            // back to false or 0 because the constructor takes primitives there and unboxing null
            // would throw.
            Boolean enabledValue = (Boolean) senderBuilder.enabled.getValue(senderProperties[0]);
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            String uri = senderBuilder.uri;
            String basicAuthLogin = (String) senderBuilder.basicAuthLogin.getValue(senderProperties[1]);
            String basicAuthPassword = (String) senderBuilder.basicAuthPassword.getValue(senderProperties[2]);
            HttpSender.Method httpMethod = (HttpSender.Method) senderBuilder.httpMethod.getValue(senderProperties[3]);
            Integer connectionTimeoutValue = (Integer) senderBuilder.connectionTimeout.getValue(senderProperties[4]);
            int connectionTimeout = connectionTimeoutValue != null ? connectionTimeoutValue.intValue() : 0;
            Integer socketTimeoutValue = (Integer) senderBuilder.socketTimeout.getValue(senderProperties[5]);
            int socketTimeout = socketTimeoutValue != null ? socketTimeoutValue.intValue() : 0;
            Boolean dropReportsValue = (Boolean) senderBuilder.dropReportsOnTimeout.getValue(senderProperties[6]);
            boolean dropReportsOnTimeout = dropReportsValue != null ? dropReportsValue.booleanValue() : false;
            Class keyStoreFactoryClass = (Class) senderBuilder.keyStoreFactoryClass.getValue(senderProperties[7]);
            String certificatePath = (String) senderBuilder.certificatePath.getValue(senderProperties[8]);
            Integer certificateRes = (Integer) senderBuilder.certificate.getValue(senderProperties[9]);
            String certificateType = (String) senderBuilder.certificateType.getValue(senderProperties[10]);
            Boolean compressValue = (Boolean) senderBuilder.compress.getValue(senderProperties[11]);
            boolean compress = compressValue != null ? compressValue.booleanValue() : false;
            List tlsProtocols = (List) senderBuilder.tlsProtocols.getValue(senderProperties[12]);
            // Arguments follow the order of parameterTypes; defaultsMask tells the Kotlin defaults
            // constructor which parameters to fill with their defaults, and the marker argument is
            // passed as null.
            HttpSenderConfig senderConfig = constructor.newInstance(enabled, uri, basicAuthLogin, basicAuthPassword, httpMethod,
                    connectionTimeout, socketTimeout, dropReportsOnTimeout, keyStoreFactoryClass, certificatePath,
                    certificateRes, certificateType, compress, tlsProtocols,
                    (Map) senderBuilder.httpHeaders.getValue(senderProperties[13]), senderBuilder.defaultsMask, null);
            // The HTTP sender is the single plugin configuration handed to ACRA.
            List senderConfigs = CollectionsKt.listOf(new PluginConfig[]{senderConfig});
            config.pluginConfigurations.setValue(configProperties[27], senderConfigs);
            ACRA.init(this, config);
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions such as NoSuchMethodException; sneakyThrow
            // rethrows the original throwable without wrapping it, and its return value is never
            // used.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Attaches the base context first, then loads secondary dex files only when the VM lacks
     * built-in multidex support.
     */
    public final void installMultiDex(Context base) {
        super.attachBaseContext(base);
        HashSet installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        if (MultiDexInstaller.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A RuntimeException from getApplicationInfo is treated as a test context:
                // installation is skipped by returning early, so install done is not logged.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // The APK path and the data directory both come from ApplicationInfo.
                MultiDexInstaller.doInstallation(this, new File(applicationInfo.sourceDir),
                        new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure aborts attaching with a RuntimeException that carries the
                // original message.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // appContext is set first because the preferences below are opened from it.
        MyApp.appContext = getApplicationContext();
        MyApp.mainHandler = new Handler(Looper.getMainLooper());
        Context context = MyApp.appContext;
        SecurePreferences preferences = new SecurePreferences();
        // The preferences and their editor are assigned together, and the editor comes from that
        // same SharedPreferences instance.
        preferences.prefsEditor = (preferences.prefs =
                context.getSharedPreferences(SecurePreferences.APP_NAME, Context.MODE_PRIVATE)).edit();
        MyApp.settings = preferences;

        // Applies the stored night mode setting
        if (MyApp.settings.getNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else if (MyApp.settings.getNightMode() == AppCompatDelegate.MODE_NIGHT_NO)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if (MyApp.settings.getNightMode() == AppCompatDelegate.MODE_NIGHT_AUTO_TIME)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the application, so the receiver is tied to the process rather than to any
        // activity.
        registerReceiver(new DingiAutoStartBootComplete(), filter);

        // Initializes the MapLibre singleton with this application.
        MapLibre.getInstance(this);
        // The path ends with a slash so file names can be appended directly; mkdirs returns false
        // when the directory already exists, and that result is ignored.
        MyApp.dataDirPath  = getFilesDir() + "/driverdata/";
        new File(MyApp.dataDirPath).mkdirs();
    }


    /**
     * Needs onCreate to have run, since mainHandler is null before then; posting to the main
     * looper lets any thread call this.
     */
    public static void postMainTask(String text) {
        mainHandler.post(new ToastRunnable(text, 1));
    }

    /**
     * Returns null when no reference is held or when the activity has been collected.
     */
    public static Activity getCurrentActivity() {
        return currentActivityRef != null ? (Activity)currentActivityRef.get() : null;
    }

    /**
     * getMyMemoryState fills in the state of the calling process; only IMPORTANCE_FOREGROUND
     * counts, so a process that is merely visible returns false.
     */
    public static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static void postMainTaskDelayed(String text) {
        // Posts right away like postMainTask, differing only in the second ToastRunnable argument.
        mainHandler.post(new ToastRunnable(text, 0));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is without
        // a throws clause, and the method never returns normally.
        throw (T) thrown;
    }

}

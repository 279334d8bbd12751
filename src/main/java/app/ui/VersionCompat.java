/*
 * Holds a check for API level 27 or later and an initially empty reflective method cache with its
 * lookup flag.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class VersionCompat {
    public final static boolean isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

    public static boolean methodLookupDone;

    public static Method cachedMethod;
}

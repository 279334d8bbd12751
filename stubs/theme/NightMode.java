package theme;

import android.util.Log;

/** Stand-in for the support library's setDefaultNightMode. */
public final class NightMode {
    /** Takes -1 (follow system), 0 (auto), 1 (no), 2 (yes) or 3 (battery); any other value is only logged. */
    public static void apply(int mode) {
        if (mode < -1 || mode > 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            return;
        }
        NightModeConfig.defaultNightMode = mode;
    }
}

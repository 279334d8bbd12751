// Stand-in for the support library's holder of the app-wide default night mode.
package theme;

public final class NightModeConfig {
    /** One of AppCompatDelegate's MODE_NIGHT_* values; -1 follows the system. */
    public static int defaultNightMode = -1;
}

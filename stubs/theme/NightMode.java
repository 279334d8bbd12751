// Stand-in for the support library's setDefaultNightMode.
package theme;

public final class NightMode {
    /** Takes AppCompatDelegate's MODE_NIGHT_* values: -1 follow system, 0 auto, 1 no, 2 yes. */
    public static void apply(int mode) {
        NightModeConfig.defaultNightMode = mode;
    }
}

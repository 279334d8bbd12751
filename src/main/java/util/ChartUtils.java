/*
 * Holds the default chart colour and a dp-to-pixel conversion that adds 0.5 before truncating, so
 * a dp of 3 at density 1.5 gives 5.
 */
package util;

/** Chart colours and units. */
public final class ChartUtils {
    public static final int DEFAULT_COLOR = 0xFF33B5E5;

    private ChartUtils() {
    }

    public static int dp2px(int dp, float density) {
        return (int) (dp * density + 0.5f);
    }
}

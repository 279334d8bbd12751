// Stand-in for the map SDK's precondition checks.
package checks;

public final class Guard {
    public static void requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

// Stand-in for the shrunk runtime's parameter checks.
package F3;

public final class g_2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void f(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

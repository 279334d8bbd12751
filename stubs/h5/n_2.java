// Stand-in for a point holder: a and b, the last point.
package h5;

public final class n_2 {
    public long a;
    public long b;
}

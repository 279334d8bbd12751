// Stand-in for a point sink: d(x, y) takes a point, b() ends the stroke, e() finishes.
package h5;

public interface m_2 {
    void d(long x, long y);

    void b();

    void e();
}

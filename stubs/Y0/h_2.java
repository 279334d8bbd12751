// Stand-in for the connection-failed callback.
package Y0;

public interface h_2 {
    void a(X0.a_2 result);
}

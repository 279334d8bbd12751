// Stand-in for the connection callbacks: c(cause) on suspension, d() once connected.
package Y0;

public interface g_2 {
    void c(int i);

    void d();
}

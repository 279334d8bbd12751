// Stand-in for the services' sign-in session: b its key, f the manager; keeps a failed connection.
package Z0;

public class o_2 {
    public final Object b;
    public final e_2 f;
    public X0.a_2 failed;

    public o_2(Object key, e_2 manager) {
        this.b = key;
        this.f = manager;
    }

    public void b(X0.a_2 result) {
        this.failed = result;
    }
}

// Stand-in for the registration's calls: b registers the listener, c unregisters it.
package T3;

import Z0.j_2;

public final class f_2 {
    public final j_2 b;
    public final j_2 c;

    public f_2(j_2 register, j_2 unregister) {
        this.b = register;
        this.c = unregister;
    }
}

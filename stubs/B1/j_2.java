// Stand-in for an API call request: c auto-resolve flag, d its features or its remote call, e the call's request.
package B1;

public final class j_2 {
    public final boolean c;
    public final Object d;
    public final Object e;

    public j_2(boolean c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

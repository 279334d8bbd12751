// Stand-in for a connection result with its code.
package X0;

public final class a_2 {
    public final int b;

    public a_2(int code) {
        this.b = code;
    }
}

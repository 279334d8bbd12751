// Stand-in for the API's listener holder: b the listener, c its key.
package Z0;

public final class h_2 {
    public Object b;
    public Object c;

    public h_2(Object listener, g_2 key) {
        this.b = listener;
        this.c = key;
    }
}

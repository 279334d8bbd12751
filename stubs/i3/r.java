// Stand-in for the location service: l removes updates for a key; it keeps the key and flag it was sent.
package i3;

import Z0.g_2;

public final class r {
    public static final r l = new r();
    public g_2 key;
    public boolean flag;

    /** Removes the updates registered under key and completes the source's task with true. */
    public void q(m1.h_2 client, g_2 key, boolean flag, v1.f_2 source) {
        synchronized (this) {
            this.key = key;
            this.flag = flag;
        }
        source.a.e(Boolean.TRUE);
    }
}

// Stand-in for the services' Binder stub base, named by its interface descriptor.
package u1;

import android.os.Binder;

public class c_2 extends Binder {
    public c_2(String descriptor, int i) {
        super(descriptor);
    }
}

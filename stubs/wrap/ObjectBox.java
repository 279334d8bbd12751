// Stand-in for the map SDK's object wrapper: an object wrapped in a Binder, and back.
package wrap;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectBox extends Binder implements ObjectHandle {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    private final Object object;

    public ObjectBox(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The box behind a binder of this process. */
    public static ObjectHandle fromBinder(IBinder binder) {
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface(DESCRIPTOR);
    }

    public static Object unwrap(ObjectHandle handle) {
        return ((ObjectBox) handle).object;
    }
}

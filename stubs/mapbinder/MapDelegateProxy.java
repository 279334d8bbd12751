// Stand-in for the map SDK's map delegate proxy.
package mapbinder;

import android.os.IBinder;

public final class MapDelegateProxy extends ipc.BaseProxy {
    public MapDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

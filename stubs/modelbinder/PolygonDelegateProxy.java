// Stand-in for the map SDK's polygon delegate proxy.
package modelbinder;

import android.os.IBinder;

public final class PolygonDelegateProxy extends ipc.BaseProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

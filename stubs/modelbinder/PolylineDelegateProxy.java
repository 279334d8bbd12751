// Stand-in for the map SDK's polyline delegate proxy.
package modelbinder;

import android.os.IBinder;

public final class PolylineDelegateProxy extends ipc.BaseProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

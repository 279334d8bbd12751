// Stand-in for the map SDK's marker delegate proxy.
package modelbinder;

import android.os.IBinder;

public final class MarkerDelegateProxy extends ipc.BaseProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

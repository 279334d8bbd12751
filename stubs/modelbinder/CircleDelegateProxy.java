// Stand-in for the map SDK's circle delegate proxy.
package modelbinder;

import android.os.IBinder;

public final class CircleDelegateProxy extends ipc.BaseProxy implements CircleDelegate {
    public CircleDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

// Stand-in for the map SDK's projection delegate proxy.
package mapbinder;

import android.os.IBinder;

public final class ProjectionProxy extends ipc.BaseProxy {
    public ProjectionProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

// Stand-in for the map SDK's bitmap descriptor factory proxy.
package modelbinder;

import android.os.IBinder;

public final class BitmapFactoryProxy extends ipc.BaseProxy implements BitmapFactoryDelegate {
    public BitmapFactoryProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

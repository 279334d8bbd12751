// Stand-in for the map SDK's UI settings delegate proxy.
package mapbinder;

import android.os.IBinder;

public final class UiSettingsProxy extends ipc.BaseProxy {
    public UiSettingsProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}

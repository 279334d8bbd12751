// Stand-in for the map SDK's camera update factory.
package camera;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdates {
    public static stubs.WrappedHandle fromPosition(CameraPosition position) {
        return new stubs.WrappedHandle(new wrap.ObjectBox(position), 0);
    }
}

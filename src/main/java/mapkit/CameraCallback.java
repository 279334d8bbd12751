/*
 * Forwards each of the three camera events, unchanged, to the one CameraListener given at
 * construction, with no filtering and no state of its own.
 */
package mapkit;

/** Passes the service's camera callbacks on to the listener. */
public final class CameraCallback {
    private final CameraListener listener;

    public CameraCallback(CameraListener listener) {
        this.listener = listener;
    }

    public void onCameraMoveStarted(int reason) {
        listener.onCameraMoveStarted(reason);
    }

    public void onCameraMove() {
        listener.onCameraMove();
    }

    public void onCameraIdle() {
        listener.onCameraIdle();
    }
}

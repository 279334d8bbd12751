package mapkit;

/** Hears the camera start moving (with the service's reason), move, and come to rest. */
public interface CameraListener {
    void onCameraMoveStarted(int reason);

    void onCameraMove();

    void onCameraIdle();
}

// Stand-in for the map SDK's listener stubs: the Binder the service calls back, one kind per listener.
package stubs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import mapkit.CameraCallback;
import mapkit.LongPressCallback;

/**
 * Receives map listener calls as a Binder: the constructor's kind picks the interface descriptor
 * and, for transaction code 1, which callback gets the decoded arguments; only the marker-click
 * kind replies with a value, its consumed flag.
 */
public final class CallbackStub extends Binder implements IInterface {
    private static final String[] LISTENERS = {"MarkerClick", "CameraMove", "CameraMoveStarted", "CameraIdle",
            "MapLongClick"};
    private final int kind;
    private final Object adapter;

    public CallbackStub(maps.MapHandle markerClick) {
        this(0, markerClick);
    }

    public CallbackStub(CameraCallback move) {
        this(1, move);
    }

    public CallbackStub(CameraCallback moveStarted, byte role) {
        this(2, moveStarted);
    }

    public CallbackStub(CameraCallback idle, char role) {
        this(3, idle);
    }

    public CallbackStub(LongPressCallback longPress) {
        this(4, longPress);
    }

    private CallbackStub(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
        attachInterface(this, "com.google.android.gms.maps.internal.IOn" + LISTENERS[kind] + "Listener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Each listener has one call, code 1. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        boolean consumed = false;
        switch (kind) {
            case 0:
                consumed = ((maps.MapHandle) adapter).onMarkerClick(new mapmodel.MarkerHandle(new modelbinder.MarkerDelegateProxy(
                        data.readStrongBinder(), "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3)));
                break;
            case 1:
                ((CameraCallback) adapter).onCameraMove();
                break;
            case 2:
                ((CameraCallback) adapter).onCameraMoveStarted(data.readInt());
                break;
            case 3:
                ((CameraCallback) adapter).onCameraIdle();
                break;
            default:
                ((LongPressCallback) adapter).onMapLongClick(modelbinder.ParcelHelper.readParcelable(data, LatLng.CREATOR));
        }
        reply.writeNoException();
        if (kind == 0) {
            reply.writeInt(consumed ? 1 : 0);
        }
        return true;
    }
}

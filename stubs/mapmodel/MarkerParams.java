// Stand-in for the map SDK's marker options, parcelled to the maps service.
package mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerParams implements Parcelable {
    public static final Creator<MarkerParams> CREATOR = new Creator<MarkerParams>() {
        @Override
        public MarkerParams createFromParcel(Parcel in) {
            MarkerParams params = new MarkerParams();
            params.position = modelbinder.ParcelHelper.readParcelable(in, LatLng.CREATOR);
            params.title = in.readString();
            IBinder icon = in.readStrongBinder();
            params.icon = icon == null ? null : new stubs.WrappedHandle(wrap.ObjectBox.fromBinder(icon), 1);
            params.anchorU = in.readFloat();
            params.anchorV = in.readFloat();
            params.visible = in.readInt() != 0;
            params.flat = in.readInt() != 0;
            params.rotation = in.readFloat();
            params.infoWindowAnchorU = in.readFloat();
            params.infoWindowAnchorV = in.readFloat();
            params.alpha = in.readFloat();
            params.displayMode = in.readInt();
            params.markerType = in.readInt();
            return params;
        }

        @Override
        public MarkerParams[] newArray(int size) {
            return new MarkerParams[size];
        }
    };
    /**
     * Fields start at zero and false, whereas the SDK's MarkerOptions defaults to anchor (0.5, 1),
     * info-window anchor (0.5, 0), alpha 1 and visible, and also carries a snippet, draggable flag
     * and z-index not held here.
     */
    public LatLng position;
    public String title;
    public stubs.WrappedHandle icon;
    public float anchorU;
    public float anchorV;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public int displayMode;
    /** 1 for an advanced marker. */
    public int markerType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        modelbinder.ParcelHelper.writeParcelable(dest, position);
        dest.writeString(title);
        dest.writeStrongBinder(icon == null ? null : icon.handle.asBinder());
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(flat ? 1 : 0);
        dest.writeFloat(rotation);
        dest.writeFloat(infoWindowAnchorU);
        dest.writeFloat(infoWindowAnchorV);
        dest.writeFloat(alpha);
        dest.writeInt(displayMode);
        dest.writeInt(markerType);
    }
}

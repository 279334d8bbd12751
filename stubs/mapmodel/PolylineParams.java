// Stand-in for the map SDK's polyline options, parcelled to the maps service.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineParams implements Parcelable {
    public static final Creator<PolylineParams> CREATOR = new Creator<PolylineParams>() {
        @Override
        public PolylineParams createFromParcel(Parcel in) {
            PolylineParams params = new PolylineParams();
            in.readTypedList(params.points, LatLng.CREATOR);
            params.color = in.readInt();
            params.width = in.readFloat();
            return params;
        }

        @Override
        public PolylineParams[] newArray(int size) {
            return new PolylineParams[size];
        }
    };
    public final List<LatLng> points = new ArrayList<>();
    public int color;
    public float width;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the points, colour and width are parcelled, in that order; the SDK's polyline
        // options also carry z-index, visibility, geodesic and other settings.
        dest.writeTypedList(points);
        dest.writeInt(color);
        dest.writeFloat(width);
    }
}

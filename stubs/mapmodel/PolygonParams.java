// Stand-in for the map SDK's polygon options, parcelled to the maps service.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonParams implements Parcelable {
    public static final Creator<PolygonParams> CREATOR = new Creator<PolygonParams>() {
        @Override
        public PolygonParams createFromParcel(Parcel in) {
            PolygonParams params = new PolygonParams();
            in.readTypedList(params.points, LatLng.CREATOR);
            params.strokeColor = in.readInt();
            params.fillColor = in.readInt();
            params.strokeWidth = in.readFloat();
            return params;
        }

        @Override
        public PolygonParams[] newArray(int size) {
            return new PolygonParams[size];
        }
    };
    public final List<LatLng> points = new ArrayList<>();
    /**
     * Stroke width and colour start at zero; the SDK's PolygonOptions defaults to a 10-pixel black
     * stroke.
     */
    public int strokeColor;
    public int fillColor;
    public float strokeWidth;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeInt(strokeColor);
        dest.writeInt(fillColor);
        dest.writeFloat(strokeWidth);
    }
}

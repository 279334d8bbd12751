// Stand-in for the map SDK's circle options, parcelled to the maps service.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class CircleParams implements Parcelable {
    public static final Creator<CircleParams> CREATOR = new Creator<CircleParams>() {
        @Override
        public CircleParams createFromParcel(Parcel in) {
            CircleParams params = new CircleParams();
            params.center = modelbinder.ParcelHelper.readParcelable(in, LatLng.CREATOR);
            params.radius = in.readDouble();
            params.strokeWidth = in.readFloat();
            params.strokeColor = in.readInt();
            params.fillColor = in.readInt();
            params.zIndex = in.readFloat();
            params.visible = in.readInt() != 0;
            params.clickable = in.readInt() != 0;
            return params;
        }

        @Override
        public CircleParams[] newArray(int size) {
            return new CircleParams[size];
        }
    };
    /**
     * Fields start at zero and false; the SDK's CircleOptions defaults to visible with a 10-pixel
     * black stroke.
     */
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    /** Stroke pattern; null draws a solid stroke. */
    public List pattern;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pattern is never written, unlike in the SDK's CircleOptions.
        modelbinder.ParcelHelper.writeParcelable(dest, center);
        dest.writeDouble(radius);
        dest.writeFloat(strokeWidth);
        dest.writeInt(strokeColor);
        dest.writeInt(fillColor);
        dest.writeFloat(zIndex);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(clickable ? 1 : 0);
    }
}

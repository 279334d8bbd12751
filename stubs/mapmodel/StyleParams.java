// Stand-in for the map SDK's map style options: the style JSON, parcelled to the maps service.
package mapmodel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StyleParams implements Parcelable {
    public static final Creator<StyleParams> CREATOR = new Creator<StyleParams>() {
        @Override
        public StyleParams createFromParcel(Parcel in) {
            return new StyleParams(in.readString());
        }

        @Override
        public StyleParams[] newArray(int size) {
            return new StyleParams[size];
        }
    };
    public final String json;

    public StyleParams(String json) {
        this.json = json;
    }

    /** Reads the raw resource's JSON; a missing resource throws Resources.NotFoundException. */
    public static StyleParams fromRawResource(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new StyleParams(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed read throws IllegalArgumentException here, where the SDK's raw-resource
            // style loader throws Resources.NotFoundException.
            throw new IllegalArgumentException("Failed to read resource " + resourceId + ": " + e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}

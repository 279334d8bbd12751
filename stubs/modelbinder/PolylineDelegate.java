// Stand-in for the map SDK's polyline delegate interface.
package modelbinder;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface {
}

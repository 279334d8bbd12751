// Stand-in for the map SDK's polygon delegate interface.
package modelbinder;

import android.os.IInterface;

public interface PolygonDelegate extends IInterface {
}

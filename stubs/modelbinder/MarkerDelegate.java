// Stand-in for the map SDK's marker delegate interface.
package modelbinder;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}

// Stand-in for the map SDK's circle delegate interface.
package modelbinder;

import android.os.IInterface;

public interface CircleDelegate extends IInterface {
}

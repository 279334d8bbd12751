// Stand-in for the map SDK's bitmap descriptor factory interface.
package modelbinder;

import android.os.IInterface;

public interface BitmapFactoryDelegate extends IInterface {
}

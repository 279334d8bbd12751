// Stand-in for the map SDK's object wrapper interface.
package wrap;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}

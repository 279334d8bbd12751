// Stand-in for the API's remote call: runs on the API client and completes the source.
package Z0;

import android.os.RemoteException;

public interface j_2 {
    void accept(Object client, Object source) throws RemoteException;
}

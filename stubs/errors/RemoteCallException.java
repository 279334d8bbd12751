// Stand-in for the map SDK's unchecked wrapper of a failed remote call.
package errors;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}

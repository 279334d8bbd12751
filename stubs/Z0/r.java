// Stand-in for the API client's operation base: one call the client runs, with its kind.
package Z0;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class r {
    public final int a;

    public r(int i) {
        this.a = i;
    }

    public abstract boolean a(m_2 client);

    public abstract X0.c_2[] b(m_2 client);

    public abstract void c(Status status);

    public abstract void d(RuntimeException runtimeException);

    public abstract void e(m_2 client) throws DeadObjectException;

    public abstract void f(J0.l_2 tracker, boolean value);

    /** The failure Status for a remote error: code 19, the exception's name and message. */
    public static Status g(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}

/*
 * Wraps one API method call as an operation run against a client connection and reports failures
 * through a task completer. The constructor rejects one mode and flag combination, a and b read
 * the request's c flag and d feature array, and e runs the request's call, routing each failure
 * type differently. c and d turn a Status or a runtime exception into a failed result, while f
 * records the completer in a tracker map and queues a listener on its task.
 */
package app.signin;

import Z0.a_2;
import Z0.j_2;
import Z0.m_2;
import Z0.r;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class MethodCallOperation extends r {
    public final v1.f_2 completer;
    public final B1.j_2 request;
    public final a_2 feature;

    public MethodCallOperation(int i, B1.j_2 request, v1.f_2 completer, a_2 feature) {
        super(i);
        this.completer = completer;
        this.request = request;
        this.feature = feature;
        // Mode 2 combined with request.c is rejected up front, so an operation built with mode 2
        // always returns false from a.
        if (i == 2 && request.c) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean a(m_2 client) {
        return this.request.c;
    }

    @Override
    public final X0.c_2[] b(m_2 client) {
        return (X0.c_2[]) this.request.d;
    }

    @Override
    public final void c(Status status) {
        this.feature.getClass();
        // A Status with a non-null k field is wrapped in the Y0.j_2 type, and any other Status in
        // a plain Y0.d_2.
        Y0.d_2 exception = status.k != null ? new Y0.j_2(status) : new Y0.d_2(status);
        this.completer.a(exception);
    }

    @Override
    public final void d(RuntimeException runtimeException) {
        this.completer.a(runtimeException);
    }

    @Override
    public final void e(m_2 client) throws DeadObjectException {
        // Only failures are reported by this method; a call that returns normally leaves the
        // completer untouched here.
        v1.f_2 taskCompleter = this.completer;
        try {
            ((j_2) ((B1.j_2) this.request.e).d).accept(client.c, taskCompleter);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown without failing the completer, leaving that case to
            // the caller.
            throw e;
        } catch (RemoteException e2) {
            c(r.g(e2));
        } catch (RuntimeException e3) {
            taskCompleter.a(e3);
        }
    }

    /**
     * The tracker map is keyed by completer, so calling f again with the same completer replaces
     * its entry rather than adding a second one.
     */
    @Override
    public final void f(J0.l_2 tracker, boolean value) {
        ((Map) tracker.k).put(this.completer, value);
        v1.f_2 taskCompleter = this.completer;
        v1.j_2 task = taskCompleter.a;
        J0.e_2 listener = new J0.e_2(tracker, taskCompleter, false);
        M0.a_2 executor = v1.g_2.a;
        v1.h_2 completion = new v1.h_2(executor, listener);
        task.b.enqueue(completion);
        task.g();
    }
}

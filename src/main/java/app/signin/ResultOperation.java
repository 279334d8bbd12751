/*
 * Runs a listener registration or unregistration against a client connection and reports the
 * outcome through a task completer. The kind field picks the path: kind 0 targets a v_2
 * registration, and kind 1 targets a g_2 key looked up in the client's g map. e drives runInternal
 * and turns remote failures into failed results, while a and b only check that the needed
 * registration is present.
 */
package app.signin;

import Z0.g_2;
import Z0.h_2;
import Z0.j_2;
import Z0.m_2;
import Z0.r;
import Z0.v_2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultOperation extends r {
    public final v1.f_2 completer;
    public int kind;
    public Object target;

    /**
     * The registration form passes mode 3 to the base class with kind 0, and the key form passes
     * mode 4 with kind 1.
     */
    public ResultOperation(v_2 registration, v1.f_2 completer) {
        super(3);
        this.completer = completer;
        this.kind = 0;
        this.target = registration;
    }

    public ResultOperation(g_2 key, v1.f_2 completer) {
        super(4);
        this.completer = completer;
        this.kind = 1;
        this.target = key;
    }

    @Override
    public final boolean a(m_2 client) {
        switch (this.kind) {
            // getClass() is called only so that a null registration call throws a
            // NullPointerException.
            case 0:
                ((v_2) this.target).a.getClass();
                return true;
            default:
                // For unregistering, the answer depends on whether client.g still maps the key, so
                // a key that was already removed gives false.
                v_2 registration = (v_2) client.g.get((g_2) this.target);
                if (registration != null) {
                    registration.a.getClass();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final X0.c_2[] b(m_2 client) {
        switch (this.kind) {
            case 0:
                ((v_2) this.target).a.getClass();
                break;
            default:
                v_2 registration = (v_2) client.g.get((g_2) this.target);
                if (registration != null) {
                    registration.a.getClass();
                }
                break;
        }
        // Both kinds return null, so no feature array is returned, and the switch only performs
        // the null checks.
        return null;
    }

    @Override
    public final void c(Status status) {
        // Unlike MethodCallOperation, every Status is wrapped in a plain Y0.d_2, whatever its k
        // field holds.
        Y0.d_2 exception = new Y0.d_2(status);
        this.completer.a(exception);
    }

    @Override
    public final void d(RuntimeException runtimeException) {
        this.completer.a(runtimeException);
    }

    @Override
    public final void e(m_2 client) throws DeadObjectException {
        try {
            runInternal(client);
        } catch (DeadObjectException e) {
            // A dead remote object first fails the completer and is then rethrown for the caller.
            c(r.g(e));
            throw e;
        } catch (RemoteException e2) {
            c(r.g(e2));
        } catch (RuntimeException e3) {
            this.completer.a(e3);
        }
    }

    @Override
    public final void f(J0.l_2 tracker, boolean value) {
    }

    public final void runInternal(m_2 client) throws RemoteException {
        switch (this.kind) {
            case 0:
                J0.r registerCall = ((v_2) this.target).a;
                Y0.c_2 apiClient = client.c;
                v1.f_2 taskCompleter = this.completer;
                ((j_2) ((T3.f_2) registerCall.k).b).accept(apiClient, taskCompleter);
                // The registration is stored only after the register call returns, so if accept
                // throws, client.g is unchanged; a null key means it is never stored and cannot
                // later be found by key.
                g_2 key = (g_2) ((h_2) ((v_2) this.target).a.j).c;
                if (key != null) {
                    client.g.put(key, (v_2) this.target);
                }
                return;
            default:
                // remove both fetches and drops the entry, so a second unregistration of the same
                // key takes the not-found path below.
                v_2 removed = (v_2) client.g.remove((g_2) this.target);
                if (removed != null) {
                    ((j_2) ((T3.f_2) removed.b.j).c).accept(client.c, this.completer);
                    h_2 holder = (h_2) removed.a.j;
                    // Clearing the holder's b and c means any later read of its key sees null.
                    holder.b = null;
                    holder.c = null;
                    return;
                }
                v1.f_2 pendingCompleter = this.completer;
                Boolean result = Boolean.FALSE;
                v1.j_2 task = pendingCompleter.a;
                // With no registration found, FALSE is written into the task under task.a; if
                // task.c is already set, the method returns without touching e or draining.
                synchronized (task.a) {
                    if (task.c) {
                        return;
                    }
                    task.c = true;
                    task.e = result;
                }
                // Draining runs after task.a is released, so queued completions never run while
                // that lock is held.
                task.b.drain(task);
                return;
        }
    }

    public ResultOperation(int i, v1.f_2 completer) {
        super(i);
        this.completer = completer;
    }
}

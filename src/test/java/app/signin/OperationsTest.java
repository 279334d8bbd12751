/*
 * Drives the sign-in operation classes against a shared client under Robolectric. It covers a
 * method-call operation that runs a remote lambda, reports into a task source and tracks that
 * source, and how remote failures and a status result end up on that task. It also covers a result
 * operation that registers a listener and then unregisters it by key, including a repeat and an
 * already finished task. Last come the sign-in callbacks that hand failures and causes to a
 * session, and to a client looked up by key.
 */
package app.signin;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import app.util.CallbackQueue;

import com.google.android.gms.common.api.Status;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import Z0.g_2;
import Z0.h_2;
import Z0.j_2;
import Z0.m_2;
import Z0.v_2;

@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
    private final m_2 client = new m_2(new m1.h_2());

    /**
     * Nests the remote lambda inside a request built with autoResolve; mode 2 with autoResolve set
     * and no remote makes the MethodCallOperation constructor throw IllegalArgumentException, as
     * methodCallFailures checks.
     */
    private static MethodCallOperation call(int mode, boolean autoResolve, j_2 remote, v1.f_2 source) {
        B1.j_2 request = new B1.j_2(autoResolve, new X0.c_2[0], new B1.j_2(false, remote, null));
        return new MethodCallOperation(mode, request, source, new Z0.a_2());
    }

    /**
     * Runs a mode-0 call against a separately built client and returns whatever failure the
     * source's task ends up holding; an exception the run lets through, such as
     * DeadObjectException, reaches the caller instead.
     */
    private static Object failure(j_2 remote) throws DeadObjectException {
        v1.f_2 source = new v1.f_2();
        call(0, false, remote, source).e(new m_2(new Y0.c_2()));
        return source.a.f;
    }

    @Test
    public void methodCallRunsRemoteCallAndTracksSource() throws Exception {
        v1.f_2 source = new v1.f_2();
        Object[] seen = new Object[1];
        MethodCallOperation op = call(0, true, (c, s) -> {
            seen[0] = c;
            ((v1.f_2) s).a.e("done");
        }, source);
        J0.l_2 tracker = new J0.l_2();
        // The source must be in the tracker mapped to TRUE; the entry disappears only after the
        // main looper idles, so its removal is posted there rather than done during the call.
        op.f(tracker, true);
        assertEquals(Boolean.TRUE, tracker.k.get(source));
        op.e(client);
        assertSame(client.c, seen[0]);
        assertEquals("done", source.a.e);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.k.isEmpty());
        assertTrue(op.a(client));
        assertEquals(0, op.b(client).length);
    }

    @Test
    public void methodCallFailures() throws Exception {
        // A RemoteException must come back wrapped with code 19 and a message of simple class
        // name, colon and text, while an unchecked exception comes back as the same object;
        // DeadObjectException, though a RemoteException subclass, is rethrown rather than wrapped.
        Y0.d_2 remote = (Y0.d_2) failure((c, s) -> { throw new RemoteException("gone"); });
        assertFalse(remote instanceof Y0.j_2);
        assertEquals(19, remote.a.code);
        assertEquals("RemoteException: gone", remote.a.message);
        IllegalStateException runtime = new IllegalStateException();
        assertSame(runtime, failure((c, s) -> { throw runtime; }));
        try {
            failure((c, s) -> { throw new DeadObjectException(); });
            fail();
        } catch (DeadObjectException expected) {
        }
        try {
            call(2, true, null, new v1.f_2());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        v1.f_2 source = new v1.f_2();
        Status status = new Status(6, "resolve");
        // With a PendingIntent on the status, the failure the task keeps must be a Y0.j_2
        // instance.
        status.k = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        call(0, false, null, source).c(status);
        assertTrue(source.a.f instanceof Y0.j_2);
        // A completed task keeps its first outcome.
        source.a(new RuntimeException());
        // A late success is dropped as well, so e stays null.
        source.a.e("late");
        assertTrue(source.a.f instanceof Y0.j_2);
        assertNull(source.a.e);
    }

    @Test
    public void registerThenUnregisterTwice() throws Exception {
        g_2 key = new g_2();
        h_2 holder = new h_2("listener", key);
        Object[] registered = new Object[1];
        CallbackQueue unregister = new CallbackQueue(new m1.a_2(), holder);
        T3.f_2 calls = new T3.f_2((c, s) -> {
            registered[0] = c;
            ((v1.f_2) s).a.e(null);
        }, unregister);
        // Running the registration must pass client.c to the register lambda and store the
        // registration in client.g under the holder's key.
        v_2 registration = new v_2(new J0.r(holder, calls), new J0.r(calls, null));
        new ResultOperation(registration, new v1.f_2()).e(client);
        assertSame(client.c, registered[0]);
        assertSame(registration, client.g.get(key));

        v1.f_2 first = new v1.f_2();
        // The first unregister by key completes TRUE, nulls the holder's b and c and empties
        // client.g.
        new ResultOperation(key, first).e(client);
        assertEquals(Boolean.TRUE, first.a.e);
        assertSame(key, i3.r.l.key);
        assertNull(holder.b);
        assertNull(holder.c);
        assertTrue(client.g.isEmpty());

        v1.f_2 second = new v1.f_2();
        J0.l_2 tracker = new J0.l_2();
        // The tracker entry and the listener queued on the second task show that its FALSE result,
        // once the looper idles, also clears the tracker.
        tracker.k.put(second, false);
        second.a.b.enqueue(new v1.h_2(v1.g_2.a, new J0.e_2(tracker, second, false)));
        new ResultOperation(key, second).e(client);
        assertEquals(Boolean.FALSE, second.a.e);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.k.isEmpty());

        v1.f_2 done = new v1.f_2();
        done.a.e("kept");
        // An already completed task keeps its earlier value when the operation runs.
        new ResultOperation(key, done).e(client);
        assertEquals("kept", done.a.e);
    }

    @Test
    public void signInCallbacks() {
        Z0.e_2 manager = new Z0.e_2();
        Z0.o_2 session = new Z0.o_2("key", manager);
        SignInCallbacks callbacks = new SignInCallbacks(RuntimeEnvironment.getApplication(),
                new com.squareup.picasso.x_2(Looper.getMainLooper()), new B0.t_2(Collections.singleton("profile")));
        callbacks.sessionState = session;
        callbacks.callbackHelper = new u1.a_2();
        assertEquals(Collections.singleton("profile"), callbacks.scopes);
        callbacks.d();
        assertSame(callbacks, callbacks.callbackHelper.callbacks);
        X0.a_2 result = new X0.a_2(8);
        callbacks.a(result);
        assertSame(result, session.failed);
        // c(2) changes nothing while no client sits in manager.j under the session key; afterwards
        // it sets client.cause, and once client.j is set, c(3) records failure code 17 and leaves
        // cause at 2.
        callbacks.c(2);
        manager.j.put("key", client);
        callbacks.c(2);
        assertEquals(2, client.cause);
        client.j = true;
        callbacks.c(3);
        assertEquals(17, client.failed.b);
        assertEquals(2, client.cause);
    }
}

/*
 * Covers four uses of CallbackQueue: the shared instance running posted tasks in order on one
 * other thread, a path role turning points into Path calls, an unregister call that completes TRUE
 * for only its first caller, and a callback list that runs once.
 */
package app.util;

import static org.junit.Assert.*;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Z0.g_2;
import Z0.h_2;

@RunWith(RobolectricTestRunner.class)
public class CallbackQueueTest {
    @Test
    public void postRunsInOrderOffCallerThread() throws Exception {
        List<Integer> order = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        // Task 0 blocks on release, so tasks 1 and 2 are posted while it still runs; started
        // reaches zero at task 0, so the later awaits return at once.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(3);
        CallbackQueue queue = CallbackQueue.getInstance();
        for (int i = 0; i < 3; i++) {
            int n = i;
            queue.post(() -> {
                started.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                synchronized (order) {
                    order.add(n);
                    threads.add(Thread.currentThread());
                }
                done.countDown();
            });
            started.await(5, TimeUnit.SECONDS);
        }
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2), order);
        // Tasks 0 and 2 on the same thread, and not the test thread, show that a single worker
        // runs them.
        assertNotSame(Thread.currentThread(), threads.get(0));
        assertSame(threads.get(0), threads.get(2));
    }

    @Test
    public void pathRoleDrawsSkipsRepeatsAndStartsSubpath() {
        List<String> calls = new ArrayList<>();
        Path path = new Path() {
            @Override
            public void moveTo(float x, float y) {
                calls.add("M" + (int) x + "," + (int) y);
            }

            @Override
            public void lineTo(float x, float y) {
                calls.add("L" + (int) x + "," + (int) y);
            }
        };
        // Of six points, four calls are recorded: the repeated (1,2) adds nothing, (5,6), the
        // first point after b(), is the only moveTo, and even the very first point is drawn with
        // lineTo.
        CallbackQueue queue = new CallbackQueue(path);
        queue.d(1, 2);
        queue.d(1, 2);
        queue.d(3, 4);
        queue.b();
        queue.d(5, 6);
        queue.d(7, 8);
        assertEquals(List.of("L1,2", "L3,4", "M5,6", "L7,8"), calls);
    }

    @Test
    public void unregisterCallGivesKeyToOneCaller() {
        g_2 key = new g_2();
        CallbackQueue call = new CallbackQueue(new m1.a_2(), new h_2("listener", key));
        v1.f_2 first = new v1.f_2();
        v1.f_2 second = new v1.f_2();
        // Two callers use the same call: only the first gets TRUE, and i3.r.l afterwards holds the
        // key with its flag set.
        call.accept(new m1.h_2(), first);
        call.accept(new m1.h_2(), second);
        assertEquals(Boolean.TRUE, first.a.e);
        assertSame(key, i3.r.l.key);
        assertTrue(i3.r.l.flag);
        assertEquals(Boolean.FALSE, second.a.e);
    }

    @Test
    public void runCallbacksRunsOnceAndEmpties() {
        CallbackQueue queue = new CallbackQueue(new androidx.activity.j_2(), new androidx.activity.d_2());
        int[] runs = new int[1];
        ((ArrayList<kotlin.jvm.functions.Function0<Object>>) queue.queue).add(() -> runs[0]++);
        // The counter is added through a raw cast of queue.queue; running twice must count one and
        // leave the list empty.
        queue.runCallbacks();
        queue.runCallbacks();
        assertEquals(1, runs[0]);
        assertTrue(((ArrayList<?>) queue.queue).isEmpty());
    }
}

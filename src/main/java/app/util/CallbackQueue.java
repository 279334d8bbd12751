/*
 * Serves several separate queuing roles, each chosen by a constructor that sets what the queue and
 * lock fields hold: a drawing Path with its last point, a LinkedList of runnables, a callback
 * ArrayList, a registration holder, or a lazily built deque of task completions. paused is reused
 * as the busy or pen-up flag for whichever role is active. Each method casts queue to the type its
 * own role expects, so it must only be called on an instance built for that role.
 */
package app.util;

import Z0.g_2;
import Z0.h_2;
import Z0.j_2;

import android.graphics.Path;

import h5.m_2;
import h5.n_2;

import i3.r;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

import v1.f_2;

public final class CallbackQueue implements m_2, j_2 {
    public boolean paused;
    public Object queue;
    public final Object lock;
    public static CallbackQueue instance;

    /**
     * Lazily builds one shared instance with mode 0, which gives an unpaused LinkedList run queue;
     * being synchronized, concurrent first calls get the same object.
     */
    public static synchronized CallbackQueue getInstance() {
        if (instance == null) {
            instance = new CallbackQueue(0);
        }
        return instance;
    }

    /**
     * Callbacks run while the lock is held, the list is cleared only after every callback has run,
     * and paused stays true afterwards.
     */
    public void runCallbacks() {
        synchronized (this.lock) {
            this.paused = true;
            for (Function0 callback : (ArrayList<Function0>) this.queue) {
                callback.invoke();
            }
            ((ArrayList) this.queue).clear();
        }
    }

    /**
     * In path mode, queue is the Path being drawn and lock is an n_2 whose a and b fields hold the
     * last point added.
     */
    public CallbackQueue(Path path) {
        this.lock = new n_2();
        this.queue = path;
    }

    @Override
    public void d(long x, long y) {
        boolean isPaused = this.paused;
        Path path = (Path) this.queue;
        n_2 pointHolder = (n_2) this.lock;

        // After b(), the next point starts a new subpath with moveTo. For example, after b(),
        // d(3,4) moves to (3,4), a second d(3,4) is ignored, and d(5,4) adds a line to (5,4).
        if (isPaused) {
            this.paused = false;
            path.moveTo((float) x, (float) y);
            pointHolder.a = x;
            pointHolder.b = y;
            return;
        }

        // Only add if position changed
        if (pointHolder.a != x || pointHolder.b != y) {
            path.lineTo((float) x, (float) y);
            pointHolder.a = x;
            pointHolder.b = y;
        }
    }

    @Override
    public void b() {
        this.paused = true;
    }

    @Override
    public void e() {
    }

    /**
     * Holder mode starts paused, and accept reads and clears the holder under this object's
     * monitor, the same monitor getHolder uses.
     */
    public CallbackQueue(m1.a_2 lockObject, h_2 holder) {
        this.lock = lockObject;
        this.paused = true;
        this.queue = holder;
    }

    public final void post(Runnable runnable) {
        Object lockObj = this.lock;
        synchronized (lockObj) {
            // Here paused marks that a worker thread has been started; while it is set, later
            // runnables are appended to the LinkedList instead of starting another thread.
            if (this.paused) {
                ((LinkedList) this.queue).add(runnable);
                return;
            }
            this.paused = true;
        }
        (new Thread(new A4.j_2(9, this, runnable))).start();
    }

    public final synchronized h_2 getHolder() {
        return (h_2) this.queue;
    }

    public final void accept(Object obj, Object obj2) {
        m1.h_2 client = (m1.h_2) obj;
        f_2 completer = (f_2) obj2;
        g_2 key;
        boolean wasPaused;
        // The key and the flag are read and the holder is cleared in one synchronized step, so a
        // second accept sees a null key.
        synchronized (this) {
            key = (g_2) ((h_2) this.queue).c;
            wasPaused = this.paused;
            h_2 holder = (h_2) this.queue;
            holder.b = null;
            holder.c = null;
        }
        // With no key, FALSE goes to completer.a.e and r.l.q is not called.
        if (key == null) {
            Boolean bool = Boolean.FALSE;
            completer.a.e(bool);
            return;
        }
        r.l.q(client, key, wasPaused, completer);
    }

    /**
     * Mode 4 sets only the lock, leaving queue null and paused false for enqueue and drain; any
     * other value builds the LinkedList run queue.
     */
    public CallbackQueue(int i) {
        switch (i) {
            case 4:
                this.lock = new Object();
                break;
            default:
                this.paused = false;
                this.queue = new LinkedList();
                this.lock = new Object();
                break;
        }
    }

    /**
     * Callback-list mode for runCallbacks; the executor and reporter arguments are not stored.
     */
    public CallbackQueue(androidx.activity.j_2 executor, androidx.activity.d_2 reporter) {
        this.lock = new Object();
        this.queue = new ArrayList();
    }

    public final void enqueue(v1.h_2 completion) {
        synchronized (this.lock) {
            // The deque is created on first use, so drain returns at once until something has been
            // enqueued.
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            ((ArrayDeque) this.queue).add(completion);
        }
    }

    public final void drain(v1.j_2 task) {
        synchronized (this.lock) {
            // paused acts as a draining flag: a drain call made while another is running returns
            // at once, and the running loop picks up completions added in the meantime.
            if (this.queue == null || this.paused) {
                return;
            }
            this.paused = true;
        }
        // hand each queued completion the task outside the lock until the queue is empty
        while (true) {
            v1.h_2 completion;
            synchronized (this.lock) {
                completion = (v1.h_2) ((ArrayDeque) this.queue).poll();
                if (completion == null) {
                    // The flag is cleared in the same locked step that finds the deque empty, so
                    // anything enqueued after this point is handled by the next drain call.
                    this.paused = false;
                    return;
                }
            }
            completion.d(task);
        }
    }
}

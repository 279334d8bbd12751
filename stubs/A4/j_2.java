// Stand-in for the shrunk Runnable with a kind; kind 9 runs a CallbackQueue's posted runnables in order.
package A4;

import app.util.CallbackQueue;

import java.util.LinkedList;

public final class j_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        CallbackQueue queue = (CallbackQueue) this.b;
        Runnable next = (Runnable) this.c;
        while (next != null) {
            next.run();
            synchronized (queue.lock) {
                next = ((LinkedList<Runnable>) queue.queue).poll();
                if (next == null) {
                    queue.paused = false;
                }
            }
        }
    }
}

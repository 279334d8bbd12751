// Stand-in for the task library's task: completes once, then hands itself to its queued listeners.
package v1;

import app.util.CallbackQueue;

public final class j_2 {
    public final Object a = new Object();
    public final CallbackQueue b = new CallbackQueue(4);
    public boolean c;
    public Object e;
    public Exception f;

    /** Completes the task with the result unless it is already complete. */
    public final void e(Object result) {
        synchronized (this.a) {
            if (this.c) {
                return;
            }
            this.c = true;
            this.e = result;
        }
        this.b.drain(this);
    }

    /** Hands the task to its queued listeners once it is complete. */
    public final void g() {
        synchronized (this.a) {
            if (!this.c) {
                return;
            }
        }
        this.b.drain(this);
    }
}

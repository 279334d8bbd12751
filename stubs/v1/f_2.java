// Stand-in for the task library's completion source: it owns a task and completes it.
package v1;

public final class f_2 {
    public final j_2 a = new j_2();

    /** Fails the task with the exception unless it is already complete. */
    public final void a(Exception exception) {
        j_2 task = this.a;
        synchronized (task.a) {
            if (task.c) {
                return;
            }
            task.c = true;
            task.f = exception;
        }
        task.b.drain(task);
    }
}

// Stand-in for the task library's queued completion listener, run on its executor.
package v1;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class h_2 {
    public final Executor a;
    public final Consumer<j_2> b;

    public h_2(Executor executor, Consumer<j_2> listener) {
        this.a = executor;
        this.b = listener;
    }

    public final void d(j_2 task) {
        this.a.execute(() -> this.b.accept(task));
    }
}

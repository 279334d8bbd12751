// Stand-in for the task library's main-thread executor: posts each runnable to the main looper.
package M0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    private final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}

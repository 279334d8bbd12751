// Stand-in for the tracker's listener: takes its completion source out of the tracker once the task completes.
package J0;

import java.util.function.Consumer;

public final class e_2 implements Consumer<v1.j_2> {
    public final l_2 a;
    public final v1.f_2 b;

    public e_2(l_2 tracker, v1.f_2 source, boolean flag) {
        this.a = tracker;
        this.b = source;
    }

    @Override
    public void accept(v1.j_2 task) {
        this.a.k.remove(this.b);
    }
}

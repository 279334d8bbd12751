// Stand-in for the task library's executors: a, the main-thread one.
package v1;

public final class g_2 {
    public static final M0.a_2 a = new M0.a_2();
}

// Stand-in for the shrunk library call that DialogRunnable's kind 2 makes; it has nothing to do
// here.
package s3;

public final class t_2 {
    public static void f() {
    }
}

// Stand-in for the support library's shared callback: one class for several roles, chosen by kind.
package support;

public class SharedCallback {
    public final int kind;
    public final Object target;

    public SharedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

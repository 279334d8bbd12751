// Stand-in for an API feature that a call may need.
package X0;

public final class c_2 {
}

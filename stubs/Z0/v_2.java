// Stand-in for a listener registration: a the register side (its j the holder), b the unregister side.
package Z0;

public final class v_2 {
    public final J0.r a;
    public final J0.r b;

    public v_2(J0.r register, J0.r unregister) {
        this.a = register;
        this.b = unregister;
    }
}

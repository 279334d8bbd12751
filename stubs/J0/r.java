// Stand-in for one side of a listener registration: j and k hold its calls and the listener holder.
package J0;

public final class r {
    public final Object j;
    public final Object k;

    public r(Object j, Object k) {
        this.j = j;
        this.k = k;
    }
}

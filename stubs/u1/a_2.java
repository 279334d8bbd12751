// Stand-in for the sign-in service's client: A(callbacks) starts sign-in; it keeps the callbacks.
package u1;

public class a_2 {
    public c_2 callbacks;

    public void A(c_2 callbacks) {
        this.callbacks = callbacks;
    }
}

// Stand-in for the sign-in API's holder of its default client builder, a.
package t1;

public final class b_2 {
    public static final T0.b_2 a = new T0.b_2();
}

// Stand-in for a no-argument callback.
package E3;

public interface a_2 {
    void invoke();
}

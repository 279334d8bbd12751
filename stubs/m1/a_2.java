// Stand-in for the location service's client-side listener registration helper.
package m1;

public class a_2 {
}

// Stand-in for the services' API client builder.
package T0;

public class b_2 {
}

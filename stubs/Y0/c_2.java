// Stand-in for an API client that remote calls run on.
package Y0;

public class c_2 {
}

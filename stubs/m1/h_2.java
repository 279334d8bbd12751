// Stand-in for the location service's client, an API client.
package m1;

public class h_2 extends Y0.c_2 {
}

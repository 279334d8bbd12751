// Stand-in for the API's listener key, one per registered listener.
package Z0;

public final class g_2 {
}

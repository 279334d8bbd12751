// Stand-in for the API's status-to-exception mapper that an operation carries.
package Z0;

public final class a_2 {
}

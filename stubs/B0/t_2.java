// Stand-in for the services' client settings: b, the scopes.
package B0;

import java.util.Set;

public final class t_2 {
    public final Set<?> b;

    public t_2(Set<?> scopes) {
        this.b = scopes;
    }
}

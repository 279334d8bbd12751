// Stand-in for the services' client connection: keeps its API client, registrations and what it is told.
package Z0;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final Y0.c_2 c;
    public final Map<g_2, v_2> g = new HashMap<>();
    public boolean j;
    public X0.a_2 failed;
    public int cause = -1;

    public m_2(Y0.c_2 apiClient) {
        this.c = apiClient;
    }

    public void q(X0.a_2 result) {
        this.failed = result;
    }

    public void c(int i) {
        this.cause = i;
    }
}

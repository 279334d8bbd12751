// Stand-in for the services' API manager: j, its client connections by key.
package Z0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e_2 {
    public final Map<Object, m_2> j = new ConcurrentHashMap<>();
}

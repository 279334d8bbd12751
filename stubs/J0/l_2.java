// Stand-in for the API client's tracker of pending completion sources, each with its flag.
package J0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public final Map<v1.f_2, Boolean> k = Collections.synchronizedMap(new HashMap<>());
}

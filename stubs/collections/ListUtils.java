// Stand-in for the runtime's listOf: a fixed-size list over the array.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}

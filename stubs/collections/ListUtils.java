package collections;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the runtime's listOf: a fixed-size list over the array. */
public final class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}

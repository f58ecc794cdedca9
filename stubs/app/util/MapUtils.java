// Stand-in for Guava's Maps.newLinkedHashMapWithExpectedSize under the renamed name app.util.MapUtils.
package app.util;

import com.google.common.collect.Maps;
import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}

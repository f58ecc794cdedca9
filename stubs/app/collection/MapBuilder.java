// Stand-in for dagger.internal.MapBuilder under the renamed name app.collection.MapBuilder (map = the LinkedHashMap built).
package app.collection;

import dagger.internal.DaggerCollections;
import java.util.LinkedHashMap;

public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, V> map;

    public MapBuilder(int expectedSize) {
        this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public MapBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }
}

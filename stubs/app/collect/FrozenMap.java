// Stand-in for Guava's ImmutableMap under the renamed name app.collect.FrozenMap: an unmodifiable map in insertion order, backed by the real ImmutableMap.
package app.collect;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class FrozenMap<K, V> extends AbstractMap<K, V> {
    final ImmutableMap<K, V> map;

    FrozenMap(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }
}

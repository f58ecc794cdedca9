// Stand-in for Guava's RegularImmutableMap under the renamed name app.collect.ArrayFrozenMap (EMPTY, size).
package app.collect;

import com.google.common.collect.ImmutableMap;

public final class ArrayFrozenMap<K, V> extends FrozenMap<K, V> {
    public static final ArrayFrozenMap EMPTY = new ArrayFrozenMap<>(ImmutableMap.of());

    public final int size;

    ArrayFrozenMap(ImmutableMap<K, V> map) {
        super(map);
        this.size = map.size();
    }

    /** The built map of a ClassMapBuilder. */
    public static <K, V> ArrayFrozenMap<K, V> of(ImmutableMap<K, V> map) {
        return map.isEmpty() ? EMPTY : new ArrayFrozenMap<>(map);
    }
}

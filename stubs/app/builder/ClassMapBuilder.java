// Stand-in for Guava's ImmutableMap.Builder under the renamed name app.builder.ClassMapBuilder (put, build into a FrozenMap).
package app.builder;

import app.collect.ArrayFrozenMap;
import app.collect.FrozenMap;
import com.google.common.collect.ImmutableMap;

public final class ClassMapBuilder<K, V> {
    private final ImmutableMap.Builder<K, V> builder;

    /** The second number is the builder's R8 marker; it changes nothing. */
    public ClassMapBuilder(int expectedSize, int marker) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public ClassMapBuilder<K, V> put(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public FrozenMap<K, V> build() {
        return ArrayFrozenMap.of(builder.buildOrThrow());
    }
}

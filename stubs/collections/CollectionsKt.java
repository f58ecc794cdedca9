// Stand-in for kotlin.collections.CollectionsKt under the renamed name collections.CollectionsKt: hands on to the stdlib.
package collections;

public final class CollectionsKt {
    private CollectionsKt() {}

    /** The elements of [iterable] as a new list. */
    public static <T> java.util.List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}

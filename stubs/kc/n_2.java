// Stand-in for kotlin.collections.CollectionsKt under the R8 name kc.n_2 (the members called, each handing on to the real one).
package kc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** first(list). */
    public static Object D0(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list). */
    public static Object F0(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index). */
    public static Object G0(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** intersect(a, b). */
    public static <T> Set<T> I0(Iterable<? extends T> a, Iterable<? extends T> b) {
        return CollectionsKt.intersect((Iterable<T>) a, (Iterable<T>) b);
    }

    /** joinToString$default: bits of mask 1, 2, 4, 32 = default separator, prefix, postfix, transform. */
    public static String L0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<Object, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last(list). */
    public static Object N0(List<?> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(list). */
    public static Object O0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(items, element). */
    public static <T> List<T> S0(Iterable<? extends T> items, Object element) {
        return CollectionsKt.minus((Iterable<T>) items, (T) element);
    }

    /** plus(collection, other). */
    public static <T> List<T> W0(Collection<? extends T> collection, Iterable<? extends T> other) {
        return CollectionsKt.plus((Collection<T>) collection, (Iterable<T>) other);
    }

    /** plus(collection, element): the element added at the end. */
    public static <T> List<T> X0(Object element, Collection<? extends T> collection) {
        return CollectionsKt.plus((Collection<T>) collection, (T) element);
    }

    /** reversed(items). */
    public static <T> List<T> Y0(Iterable<? extends T> items) {
        return CollectionsKt.reversed((Iterable<T>) items);
    }

    /** sortedWith(items, comparator), the comparator first as the code passes it. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> f1(java.util.Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith((Iterable<T>) items, comparator);
    }

    /** toList(items). */
    public static <T> List<T> l1(Iterable<? extends T> items) {
        return CollectionsKt.toList((Iterable<T>) items);
    }

    /** toMutableList(collection). */
    public static <T> ArrayList<T> n1(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** toSet(items). */
    public static <T> Set<T> q1(Iterable<? extends T> items) {
        return CollectionsKt.toSet((Iterable<T>) items);
    }

    /** chunked(size) as the compiler writes it: windowed(items, size, step, partialWindows = true). */
    public static <T> List<List<T>> r1(Iterable<? extends T> items, int size, int step) {
        return CollectionsKt.windowed((Iterable<T>) items, size, step, true);
    }

    /** indexOf(list, element). */
    public static int w0(List<?> list, Object element) {
        return list.indexOf(element);
    }

    /** filterNotNull(items). */
    public static <T> List<T> x0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull((Iterable<T>) items);
    }
}

// Stand-ins for kotlin.collections extensions under their R8 names (kc.F0 firstOrNull, kc.l1 toList), called as extensions.
@file:JvmName("CollectionsExt")

package kc

fun <T> List<T>.F0(): T? = firstOrNull()

/** kotlin.collections.toList (Iterable) under the R8 name kc.l1, called as an extension. */
fun <T> Iterable<T>.l1(): List<T> = toList()

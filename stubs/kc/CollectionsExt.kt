// Stand-in for kotlin.collections.firstOrNull (List) under the R8 name kc.F0, called as an extension.
@file:JvmName("CollectionsExt")

package kc

fun <T> List<T>.F0(): T? = firstOrNull()

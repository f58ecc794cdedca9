// CombinedContext is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.DevicesData
import com.dorbelia.core.models.LibraryCard
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.SearchResultItem
import app.repository.SortComparator
import app.dorbelia.prefs.AppLogger

/**
 * A two-argument function whose behavior and result type are fixed by variant. Arguments are cast
 * with as, so a value of the wrong type for the chosen variant fails with a cast exception.
 */
class ModelMappers(private val variant: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> Unit
        1 -> p2 as com.dorbelia.core.models.Group
        2 -> ReaderSettingsV2.fromMap(p1 as Map<String, Any?>)
        3 -> {
            val rowIndex = p1 as kotlin.Int
            val result = p2 as SearchResultItem
            // Uses the first entry of locator.b when there is one. An empty list or a null first
            // entry falls back to the row index, so row 3 gives "3".
            result.locator.b.firstOrNull() as kotlin.String? ?: rowIndex.toString()
        }
        4 -> p2 as com.dorbelia.core.models.Group
        5 -> Unit
        6 -> {
            val tag = p1 as kotlin.String
            val throwable = p2 as kotlin.Throwable
            AppLogger.logThrowable(tag, throwable)
            Unit
        }
        7 -> {
            val acc = p1 as kotlin.String
            val element = p2 as kotlin.coroutines.CoroutineContext.Element
            // Folding elements A and then B from an empty string gives "A" and then "A, B", with
            // no leading separator.
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        8 -> {
            val acc = p1 as kotlin.coroutines.CoroutineContext
            val element = p2 as kotlin.coroutines.CoroutineContext.Element
            // Dropping any element with the same key lets the new one replace it. A
            // ContinuationInterceptor is always kept at the outer end of the chain.
            val removed = acc.minusKey(element.key)
            // When the accumulator held only the replaced key, the result is the element itself
            // rather than a combined context.
            if (removed == kotlin.coroutines.EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[kotlin.coroutines.ContinuationInterceptor]
                if (interceptor == null) {
                    kotlin.coroutines.CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(kotlin.coroutines.ContinuationInterceptor)
                    if (left == kotlin.coroutines.EmptyCoroutineContext) {
                        kotlin.coroutines.CombinedContext(element, interceptor)
                    } else {
                        // For acc = Job + interceptor and element = name, left is Job, and the
                        // result nests as ((Job, name), interceptor).
                        kotlin.coroutines.CombinedContext(
                            kotlin.coroutines.CombinedContext(left, element),
                            interceptor
                        )
                    }
                }
            }
        }
        9 -> Unit
        10 -> DevicesData.fromMap(p1 as Map<String, Any?>)
        11 -> DevicesData.fromMap(p1 as Map<String, Any?>)
        12 -> {
            val data = p1 as Map<String, Any?>
            val rawMaterials = data["materials"] as? List<Map<String, Any?>> ?: emptyList()
            // Indices are assigned before sorting, so each book keeps its position in the original
            // materials list. A missing or non-list value gives an empty result.
            rawMaterials.mapIndexed { index, item ->
                BookcaseBook.fromMap(item, index.toString())
            }.sortedWith(SortComparator(0))
        }
        13 -> LibraryCard.fromMap(p1 as Map<String, Any?>, p2 as String)
        14 -> {
            val data = p1 as Map<String, Any?>
            data["members"] as? List<Map<String, Any?>> ?: emptyList<Map<String, Any?>>()
        }
        else -> AppSettings.fromMap(p1 as Map<String, Any?>)
    }
}

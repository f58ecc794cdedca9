/*
 * Forwards a value to callback and mirrors it into state, with variant choosing the value's type
 * and what state receives. Variants 2, 4 and 7 store the value before calling back, while 0, 1, 3
 * and the default call back first. Variant 0 clears state to null and variant 1 sets it to false.
 * Variant 6 reads state as a checkout instead, and it is the only branch that returns the
 * callback's result.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.EvmeRiaCheckout
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import app.community.PlaceholderComposables
import app.community.NavContentLambda

class ValueForwarder(
    private val variant: Int,
    private val state: MutableState<kotlin.Any?>,
    private val callback: (kotlin.Any?) -> kotlin.Any?
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(value: Any?): kotlin.Any? {
        when (variant) {
            0 -> {
                val previewId = value as String
                callback(previewId)
                state.value = null
            }
            1 -> {
                val country = value as Country
                callback(country)
                state.value = false
            }
            2 -> {
                val result = value as String
                state.value = result
                callback(result)
            }
            3 -> {
                val readingSystem = value as ColibrioReadingSystemView
                callback(readingSystem)
                state.value = readingSystem.getWebView()
            }
            4 -> {
                val query = value as String
                state.value = query
                callback(query)
            }
            5 -> {
                val lizt = value as LazyListScope
                // Adds ten rows, indices 0 through 9, each built from the same callback and state,
                // followed by one footer item.
                lizt.items(10) { index ->
                    NavContentLambda(callback, state, index)
                }
                lizt.item {
                    PlaceholderComposables.ListFooter()
                }
            }
            6 -> {
                value as String
                val checkout = state.value as EvmeRiaCheckout
                // Returns the callback's result for the checkout's material id, cast to String?. A
                // result that is neither null nor a String fails the cast.
                return callback(checkout.materialId) as String?
            }
            7 -> {
                val country = value as Country
                state.value = country
                callback(country)
            }
            else -> {
                val archiveId = value as String
                callback(archiveId)
                state.value = archiveId
            }
        }
        return Unit
    }
}

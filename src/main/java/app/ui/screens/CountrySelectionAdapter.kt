/*
 * ActionAdapter is one function object with two jobs, chosen by variant: it either hides a bottom
 * sheet and then reports a picked country, or maps a number from a range onto a point between two
 * offsets. The constructor sets which job runs, and invoke reads the three untyped slots back with
 * casts that match that job.
 */
package app.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.calcFraction
import androidx.compose.ui.util.lerp
import com.dorbelia.core.models.Country
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function object behind the `setCountry` and `scaleToOffset` references; [variant] selects which one runs.
 */
class ActionAdapter private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * Fixes the variant at 3, so invoke takes the interpolation branch.
     */
    constructor(range: ClosedFloatingPointRange<Float>, startOffset: Ref.FloatRef, endOffset: Ref.FloatRef) : this(3, range, startOffset, endOffset)

    /**
     * onConsonant becomes the variant, so 0, 1 or 2 selects the country branch. The slots are
     * filled as scope, sheet state, then callback.
     */
    constructor(scope: CoroutineScope, countryAdapter: ModalBottomSheetState, onSelected: (Country) -> Unit, onConsonant: Int) : this(onConsonant, scope, countryAdapter, onSelected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0, 1, 2 -> {
                val country = value as Country
                val countryAdapter = second as ModalBottomSheetState
                val onSelected = third as (Country) -> Unit
                (first as CoroutineScope).launch {
                    countryAdapter.hide()
                    onSelected(country)
                }
                // Returns at once without waiting for the launched coroutine.
                Unit
            }
            else -> {
                val range = first as ClosedFloatingPointRange<Float>
                val startOffset = second as Ref.FloatRef
                val endOffset = third as Ref.FloatRef
                // The FloatRef fields are read on every call, so later changes to them take
                // effect. Example: range 0f..10f, value 5, and offsets 100 and 200 give a fraction
                // of 0.5, so the result is 150.
                lerp(startOffset.element, endOffset.element, calcFraction(range.start, range.endInclusive, (value as Number).toFloat()))
            }
        }
    }
}

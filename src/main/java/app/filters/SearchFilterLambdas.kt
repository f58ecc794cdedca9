package app.filters

import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambdas of the search filter bar that capture nothing. */
object SearchFilterLambdas {
    /** The content of the surface over the footer while the filters show: none, the surface only takes the click. */
    @JvmField
    val overlayContent = composableLambdaInstance(-1436207541, false, { _: Any?, _: Any? -> Unit })
}

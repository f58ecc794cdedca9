/*
 * Each resume goes through invokeSuspend, which records the outcome in result and calls
 * loadSearchResults again with this object last and null, 0 or false for the rest, so only the
 * fields carry values across the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader.ui

import app.reader.ReaderSearchController
import app.reader.panel.ReaderPanel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ReaderPanel.loadSearchResults]; holds the values saved across
 * its suspension points.
 */
internal class ReaderContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var `L$6`: D0.a0_2? = null

    @JvmField
    var `I$0`: Int = 0

    @JvmField
    var `Z$0`: Boolean = false

    @JvmField
    var `L$0`: ReaderSearchController? = null

    @JvmField
    var `L$1`: D0.a0_2? = null

    @JvmField
    var `L$2`: kotlin.jvm.internal.Ref.IntRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var `L$3`: D0.a0_2? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var `L$4`: D0.a0_2? = null

    @JvmField
    var `L$5`: D0.X0_2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit; for example label 2 becomes -2147483646,
        // and masking with Int.MAX_VALUE gives 2 back.
        label = label or Int.MIN_VALUE
        return ReaderPanel.loadSearchResults(null, 0, null, null, null, null, null, null, null, false, this)
    }
}

/*
 * Continuation that holds the suspended locals of ReaderViewModel.updateAudioBookStart and
 * re-enters that function on resume.
 */
package app.reader

import i7.d_2 as TimelineResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(private val owner: ReaderViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var viewModel: ReaderViewModel? = null
    var settingsHolder: TimelineResult? = null
    var ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting label's sign bit tells the re-entered function this is a resumption, not a fresh
        // call.
        this.label = this.label or Integer.MIN_VALUE
        return ReaderViewModel.updateAudioBookStart(owner, null, null, this)
    }
}

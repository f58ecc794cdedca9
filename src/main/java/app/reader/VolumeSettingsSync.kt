/*
 * Reads two boolean preferences from the reader data store: whether volume buttons turn pages, and
 * whether that direction is reversed. It then posts the given settings with these flags and a
 * capped reading-aid speed to settingsState. Label 0 starts the first read, 1 resumes after it and
 * 2 resumes after the second; either read may suspend and return COROUTINE_SUSPENDED. The first
 * result is kept in turnPagesEnabled so it survives the second suspension. A missing preference
 * counts as false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader

import app.flow.FlowTerminal
import app.main.ShiftedFlowCollector
import com.dorbelia.core.models.ReaderSettingsV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class VolumeSettingsSync(private val viewModel: ReaderViewModel, private val settings: ReaderSettingsV2, completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var turnPagesEnabled: Boolean = false
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VolumeSettingsSync(viewModel, settings, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as VolumeSettingsSync).invokeSuspend(Result.success(Unit))
    }

    // label 1 resumes after the first preference read, label 2 after the second.
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // getOrThrow rethrows a failure delivered on resume before any state runs.
        val result: Any? = outcome.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val reversedResult: Any?
        if (label == 2) {
            androidx.datastore.preferences.protobuf.k0_2.w0(result)
            reversedResult = result
        } else {
            val turnPagesResult: Any?
            when (label) {
                0 -> {
                    androidx.datastore.preferences.protobuf.k0_2.w0(result)
                    val ctx = viewModel.context
                    // label is set before the read, so a resumption after suspension lands in
                    // state 1.
                    label = 1
                    val turnPagesSettings = M2.e_2<Any?>("volume_buttons_turn_pages")
                    val turnPagesFlow = ShiftedFlowCollector(ReaderStoreCalls.getReaderDataStore2(ctx).data, turnPagesSettings, 2)
                    turnPagesResult = FlowTerminal.firstValue(turnPagesFlow, this)
                    if (turnPagesResult === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    androidx.datastore.preferences.protobuf.k0_2.w0(result)
                    turnPagesResult = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A null preference becomes false; a non-null value is cast to Boolean.
            turnPagesEnabled = if (turnPagesResult != null) turnPagesResult as Boolean else false
            val ctx = viewModel.context
            // label moves to 2 before the second read for the same reason as in state 0.
            label = 2
            val reversedSettings = M2.e_2<Any?>("volume_buttons_turn_pages_reversed")
            val reversedFlow = ShiftedFlowCollector(ReaderStoreCalls.getReaderDataStore2(ctx).data, reversedSettings, 1)
            reversedResult = FlowTerminal.firstValue(reversedFlow, this)
            if (reversedResult === suspended) {
                return suspended
            }
        }
        val turnPagesReversed = if (reversedResult != null) reversedResult as Boolean else false

        val velocity = com.google.gson.internal.sql.a_2.M(viewModel.profile.readingVelocity, 50L)
        // The speed is capped only from above, e.g. 500 becomes 350 while 120 passes unchanged.
        val clampedVelocity = if (velocity > 350L) 350L else velocity

        // All other fields are taken from the settings passed in; only the speed and the two
        // volume flags are replaced.
        viewModel.settingsState.post(settings.copy(
            readingAidSpeed = clampedVelocity,
            isVolumeButtonsToTurnPages = turnPagesEnabled,
            isVolumeButtonsPageTurnReversed = turnPagesReversed
        ))
        return Unit
    }
}

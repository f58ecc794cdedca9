package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.LoanPeriod
import kotlinx.coroutines.flow.MutableStateFlow

/** Composables the screens share. */
object ComposeUtils {
    /**
     * One block of a user's loan quota: [title] and [subtitle] in [color], the loans out now
     * against [maxConcurrent], and this [period]'s loans ([monthly]) against [max].
     * Decompiled callers pass the composer and their masks.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoanQuotaBlock(
        modifier: Q0.p_2, current: Long, monthly: Long, max: Long, maxConcurrent: Long, title: String,
        subtitle: String, color: Long, period: LoanPeriod, emphasized: Boolean, composer: Composer,
        changed: Int, changed1: Int, default: Int,
    ) {
        composerEmitNode(composer, "column", modifier) {
            composerEmitNode(composer, "text", null, "text" to title, "color" to color)
            composerEmitNode(composer, "text", null, "text" to subtitle, "color" to color)
            composerEmitNode(composer, "text", null, "text" to "$current / $maxConcurrent")
            composerEmitNode(composer, "text", null, "text" to "$monthly / $max (${period.name})")
        }
    }

    /** An event as the screen reads it: [state] is true on the pass that sees the event. */
    class EventState(val state: State<Boolean>)

    /** Collects [event]; once seen, it is set back to false, so it is handled once. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun collectAsEventState(event: MutableStateFlow<Boolean>, composer: Composer?): EventState {
        val state = event.collectAsState()
        if (state.value) event.value = false
        return EventState(state)
    }
}

package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.LoanPeriod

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
            composerEmitNode(composer, "text", null, "text" to subtitle)
            composerEmitNode(composer, "text", null, "text" to "$current / $maxConcurrent")
            composerEmitNode(composer, "text", null, "text" to "$monthly / $max (${period.name})")
        }
    }
}

package checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.group.CheckoutStatus
import app.group.EvmeRiaPageAndReadingTime

/** The reading checkout's composables under the name the multi-mode restart lambda calls. */
object BitmaskUtils {
    /**
     * The checkout section: the minutes read and the first and last page [readingTime] holds, the
     * page count [pageCount] and the [status] of the checkout. The three callbacks are only carried here.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CheckoutSection(onChange: Function1<Any?, Any?>, onPagesChange: Function2<Any?, Any?, Any?>, readingTime: EvmeRiaPageAndReadingTime,
                        pageCount: Int?, status: CheckoutStatus, onSave: Function3<Any?, Any?, Any?, Any?>, composer: Any?, changed: Int) {
        Column {
            Text("${readingTime.timeRead ?: ""}")
            Text("${readingTime.startFrom ?: ""} - ${readingTime.endAt ?: ""}${if (pageCount != null) " / $pageCount" else ""}")
            Text(status.name)
        }
    }
}

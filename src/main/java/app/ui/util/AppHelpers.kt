package app.ui.util

import android.content.Context
import android.content.Intent
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import app.util.countryDisplayName
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import com.google.firebase.Timestamp
import org.joda.time.Instant

/** Shared helpers of the app's screens and models. */
object AppHelpers {

    /** A country row: [label] and [country]'s name; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CountrySurface(
        country: Country, onCountrySelected: (Country) -> Unit, onClick: () -> Unit, label: String,
        onDismiss: () -> Unit, selected: Boolean, composer: Any? = null, changed: Int = 0,
    ) {
        Row(Modifier.clickable(onClick = onClick)) {
            Text(label)
            Text(countryDisplayName(country))
        }
    }

    /** A Firestore time as a Joda instant (to the millisecond). */
    @JvmStatic
    fun toJodaInstant(timestamp: Timestamp): Instant = Instant(timestamp.toDate())

    /** Opens the system share sheet for text, titled title. */
    @JvmStatic
    fun shareText(context: Context, text: String, title: String) {
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
        context.startActivity(Intent.createChooser(send, title))
    }

    /** Dark status-bar icons (for a light background) when light is true, light icons otherwise. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** A content document's synthetic spread behaviour, by its name in the publication JSON. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun readSpreadBehavior(node: com.fasterxml.jackson.databind.JsonNode): String = spread.SpreadParsing.fromJson(node)

    /**
     * The paper book [checkout] that can't be read any more (the "not_available" route): its cover
     * ([coverUrl] of its isbn), title and author, back ([onBack]), and finishing it ([finishBook],
     * a suspend reference called with the checkout and the continuation), which then closes ([onClose]).
     */
    @JvmStatic
    fun EvmeRiaScreen(
        checkout: EvmeRiaCheckout, coverUrl: (Any?) -> Any?, onBack: () -> Unit, onClose: () -> Unit,
        finishBook: (Any?, Any?) -> Any?, composer: D0.o, changed: Int,
    ) {
        val scope = rememberCoroutineScope()
        Column {
            Button(onClick = onBack) { Text(stringResource(R.string.general_cancel)) }
            emitNode("image", null, "contentDescription" to checkout.title, "url" to coverUrl(checkout.materialId))
            Text(checkout.title)
            Text(checkout.author.joinToString())
            Text(stringResource(R.string.general_book_not_available_anymore))
            Button(onClick = {
                scope.launch {
                    suspendCoroutineUninterceptedOrReturn<Any?> { finishBook(checkout, it) }
                    onClose()
                }
            }) { Text(stringResource(R.string.finish_book_confirm)) }
        }
    }

    /**
     * A dialog with the text of string [messageRes] over [content] (composable content); its OK and
     * a dismiss call [onDismiss].
     */
    @JvmStatic
    fun UndoDeletionDialog(onDismiss: () -> Unit, messageRes: Int?, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            Column {
                if (messageRes != null) Text(stringResource(messageRes))
                content(composer, 0)
                Button({ onDismiss() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}

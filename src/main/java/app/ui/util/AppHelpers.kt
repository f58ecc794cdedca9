package app.ui.util

import android.content.Context
import android.content.Intent
import android.view.Window
import androidx.core.view.WindowCompat
import com.google.firebase.Timestamp
import org.joda.time.Instant

/** Shared helpers of the app's screens and models. */
object AppHelpers {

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
}

package effects

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.flow.Flow

/** Effects and the expand toggle of the host composables, in their decompiled calling form. */
object EffectComposables {
    /** Shows each message that [events] sends as a toast while the calling screen is composed. */
    @JvmStatic
    fun collectEvents(events: Flow<*>, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        LaunchedEffect(events) {
            events.collect { message ->
                if (message != null) Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The show-more/show-less arrow under a list: [onToggle] flips [expanded]. */
    @JvmStatic
    fun expandToggle(
        modifier: Any?, expanded: Boolean, onToggle: Function0<*>, color: Long, label: String?, icon: Any?, shape: Any?,
        contentPadding: Any?, composer: Composer, changed: Int, defaults: Int
    ) {
        val iconRes = if (expanded) 2131231419 else 2131231418
        val painter = com.bumptech.glide.c.L(iconRes, composer, 0)
        emitNode("button", modifier as? Modifier, "onClick" to { onToggle.invoke(); Unit }, "selected" to expanded) {
            androidx.compose.material3.Icon(painter, label)
        }
    }
}

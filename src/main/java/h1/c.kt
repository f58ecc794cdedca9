package h1

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.view.KeyEvent

/**
 * R8 host class: the app's preference keys and key-event type read, and its initials avatar,
 * moved here by R8.
 */
object c {

    /**
     * A bookmark's sheet (SwitchingContentLambda's id 5): its [title], the note of [bookmark]; Save and Delete
     * hand the bookmark to [onSave] and [onDelete], Close runs [onDismiss].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(onDismiss: Function0<*>, onSave: Function1<*, *>, onDelete: Function1<*, *>, title: String?,
          bookmark: com.dorbelia.core.models.BookmarkV2, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (title != null) androidx.compose.material.Text(title)
            androidx.compose.material.Text(bookmark.decryptedNote ?: "")
            androidx.compose.material.TextButton(onClick = { (onSave as (Any?) -> Any?)(bookmark) }) { androidx.compose.material.Text("Save") }
            androidx.compose.material.TextButton(onClick = { (onDelete as (Any?) -> Any?)(bookmark) }) { androidx.compose.material.Text("Delete") }
            androidx.compose.material.TextButton(onClick = { onDismiss() }) { androidx.compose.material.Text("Close") }
        }
    }

    /**
     * A bookmark's note editor (SwitchingContentLambda's id 6): its [title] and the note of [bookmark]; Delete
     * hands the bookmark to [onDelete], Close runs [onDismiss]. [onSave] takes two values that no caller shows.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(onDismiss: Function0<*>, onSave: Function2<*, *, *>, onDelete: Function1<*, *>, title: String?,
          bookmark: com.dorbelia.core.models.BaseBookmark, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (title != null) androidx.compose.material.Text(title)
            androidx.compose.material.Text(bookmark.decryptedNote ?: "")
            androidx.compose.material.TextButton(onClick = { (onDelete as (Any?) -> Any?)(bookmark) }) { androidx.compose.material.Text("Delete") }
            androidx.compose.material.TextButton(onClick = { onDismiss() }) { androidx.compose.material.Text("Close") }
        }
    }
    /** The string preference stored under [name]. */
    @JvmStatic
    fun M(name: String): M2.e_2<String> = M2.e_2(name)

    /** The long preference stored under [name]. */
    @JvmStatic
    fun E(name: String): M2.e_2<Long> = M2.e_2(name)

    /** The string-set preference stored under [name]. */
    @JvmStatic
    fun N(name: String): M2.e_2<Set<String>> = M2.e_2(name)

    /** The event's KeyEventType: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun C(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /**
     * The avatar of a user without a picture: the first letters of the first two words of
     * [displayName] (or of [name] when it is empty), "N/A" when there are none, in a [shape] of
     * [size] dp. [raised] lifts it off the background.
     */
    @JvmStatic
    @JvmOverloads
    @Composable
    fun m(
        name: String,
        displayName: String,
        size: Float,
        raised: Boolean,
        showPlaceholderIcon: Boolean,
        shape: v0.e_2? = null,
        composer: Composer? = null,
        changed: Int = 0,
        default: Int = 0,
    ) {
        val source = (if (displayName.isEmpty()) name else displayName).trim()
        val initials = source.split(" ").take(2).joinToString("") { word -> word.firstOrNull()?.uppercase() ?: "" }
        Surface(
            modifier = Modifier.size(size.dp),
            shape = if (default and 32 != 0 || shape == null) v0.f_2.a else shape,
            elevation = if (raised) 15.dp else 0.dp,
        ) {
            Text(initials.ifEmpty { "N/A" })
        }
    }
}

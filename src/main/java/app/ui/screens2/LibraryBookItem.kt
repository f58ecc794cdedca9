package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.BookType

/**
 * A book's row in the app's lists, in the decompiled form its callers use (34 values, the composer, four changed words
 * and two default masks; app.groups.ui.BookItemContent2, app.obderex.BookcaseItemContent as SplashLogo, and
 * ScreenHelpers.LibraryBookItem for Java): the [title] (else the [id]), the [subtitle] and [text] lines, the
 * [count] next to its [countContent] slot, then the [trailing] and [extra] slots; a tap on the row hands [id] to [onClick],
 * and [onSecondaryClick], when given, has a button of its own (the details, a removal).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LibraryBookItem(
    modifier: Any?, id: String?, title: String?, bookType: BookType?, readingVelocity: Float, wordCount: Long?,
    durationSeconds: Double?, lix: Long?, onClick: Function1<*, *>?, onSecondaryClick: Function1<*, *>?, count: String?,
    countContent: Function2<*, *, *>?, flag13: Boolean, flag14: Boolean, imageSize: Any?, progress: Float, subtitle: String?,
    action: Any?, flag19: Boolean, flag20: Boolean, onSelect: Function1<*, *>?, selected: Boolean, onRemove: Function1<*, *>?,
    trailing: Function2<*, *, *>?, extra: Function2<*, *, *>?, text: String?, flag27: Boolean, community: Any?, date: Long?,
    tag: String?, flag31: Boolean, badge: Int?, flag33: Boolean, flag34: Boolean,
    composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults1: Int,
) {
    val click = onClick as ((Any?) -> Any?)?
    val secondary = onSecondaryClick as ((Any?) -> Any?)?
    val base = (modifier as? Modifier) ?: Modifier
    Column(base.clickable { click?.invoke(id) }) {
        Text(title?.takeIf { it.isNotEmpty() } ?: id.orEmpty())
        if (!subtitle.isNullOrEmpty()) Text(subtitle)
        if (!text.isNullOrEmpty()) Text(text)
        if (count != null) Text(count)
        (countContent as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        (trailing as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        (extra as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
        badge?.let { Text(it.toString()) }
        if (secondary != null) TextButton(onClick = { secondary(id) }) { Text("\u22ef") }
    }
}

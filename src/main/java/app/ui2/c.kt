package app.ui2

import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.graphics.drawable.DrawableCompat

/** Helpers of the home sections and drawable tinting that callers reach as c. */
object c {
    /** DrawableCompat.wrap: a drawable that takes tints on every API level. */
    @JvmStatic
    fun R(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /**
     * A home section: a header with [title] (a click on it calls [onShowAll]) and, when
     * [showEditButton] and the section is not empty, an edit toggle tagged [editTag] that asks for
     * the opposite of [isEditing]; then [content]. Bit 7 of [defaults] leaves out [subtitle].
     */
    @JvmStatic
    fun j(
        modifier: Q0.p_2?, title: String, isEmpty: Boolean, isEditing: Boolean, onEditingChange: (Boolean) -> Unit,
        showEditButton: Boolean, editTag: String, subtitle: String?, onShowAll: () -> Unit, content: L0.a_2,
        composer: D0.o, changed: Int, defaults: Int,
    ) {
        composer.U(-1037341529)
        Column(modifier ?: Modifier) {
            Row {
                Text(title, Modifier.clickable(onClick = onShowAll))
                if (showEditButton && !isEmpty) {
                    IconButton(onClick = { onEditingChange(!isEditing) }, modifier = Modifier.testTag(editTag)) {
                        Icon(if (isEditing) Icons.Filled.Check else Icons.Filled.Edit, editTag)
                    }
                }
            }
            if ((defaults and 128) == 0 && subtitle != null) Text(subtitle)
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        composer.p(false)
    }
}

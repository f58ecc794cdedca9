package app.ui.support

import androidx.compose.material3.HorizontalDivider as M3HorizontalDivider
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composerEmitNode
import androidx.compose.runtime.currentComposer
import com.dorbelia.core.models.BookmarkColor

object UiUtils {
    /**
     * The layout value [value] in a box [size] wide (ComposeSlotLambda's last case), tinted [tint]; [onChange] is the
     * state's setter, which nothing on the box calls: the renderer shows the value only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun updateLayout(size: Float, tint: Long, value: app.layout.LayoutValue, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        composerEmitNode(composer, "box", null, "value" to value)
    }

    /** Whether the packed [position] lies inside [node]'s laid-out size; false for a node that is not placed. */
    @JvmStatic
    fun isPointInBounds(node: Any?, position: Long): Boolean {
        val coordinates = node as? n1.p_2 ?: return false
        if (!coordinates.isAttached) return false
        val x = W0.b_2.d(position)
        val y = W0.b_2.e(position)
        return x >= 0f && y >= 0f && x < coordinates.size.width && y < coordinates.size.height
    }

    /** The hash of a long as Long.hashCode gives it (Guava's Longs.hashCode). */
    @JvmStatic
    fun hashLong(value: Long): Int = value.hashCode()

    /** Hands an error that a subscribe call can't throw to RxJavaPlugins (its global error handler). */
    @JvmStatic
    fun deliverRxError(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)

    /** The SHA-256 of [value] salted with [salt], as lower-case hex: a stable name that doesn't show the value. */
    @JvmStatic
    fun hashWithSalt(value: String, salt: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest((value + salt).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The bookmark mark in the bookmark's colour, marked when it is the [selected] one. */
    @JvmStatic
    fun BookmarkIcon(color: BookmarkColor, modifier: Q0.p_2, selected: Boolean, composer: D0.o = currentComposer as D0.o, changed: Int = 0) {
        composerEmitNode(
            composer, "icon", modifier,
            "contentDescription" to color.name,
            "tint" to color.hexCode,
            "selected" to selected,
        )
    }

    /** The thin line between two rows of a list, in [color] unless bit 1 of [default] asks for the default colour. */
    @JvmStatic
    @JvmOverloads
    fun HorizontalDivider(modifier: Q0.p_2? = null, color: Long = 0L, composer: Composer? = null, changed: Int = 0, default: Int = 2) =
        M3HorizontalDivider(modifier, color = if (default and 2 == 0) androidx.compose.ui.graphics.Color(color) else null)

    /** A layer over the screen that a tap dismisses through [onDismiss]. */
    @JvmStatic
    @JvmOverloads
    fun ModalDismissOverlay(onDismiss: () -> Unit, composer: Composer = currentComposer, changed: Int = 0) {
        composerEmitNode(composer, "box", null, "onClick" to onDismiss)
    }

    /**
     * The books of a shelf, one row each: a tap on the title calls [onOpen] with the book, the row's
     * two buttons [onRemove] and [onDetails]; [onShowAll] follows the list. The remove buttons show
     * only while [editing].
     */
    @JvmStatic
    fun ShelfBooksContent(books: List<*>, onOpen: Function1<Any?, Any?>, onRemove: Function1<Any?, Any?>,
                          onDetails: Function1<Any?, Any?>, onShowAll: Function0<Any?>, editing: Boolean,
                          composer: D0.o, changed: Int) {
        composerEmitNode(composer, "lazy", null) {
            for (book in books) {
                val title = (book as? com.dorbelia.core.models.Book)?.title ?: book.toString()
                composerEmitNode(composer, "row", null) {
                    composerEmitNode(composer, "button", null, "text" to title, "onClick" to { onOpen(book) })
                    composerEmitNode(composer, "icon", null, "contentDescription" to "details", "onClick" to { onDetails(book) })
                    if (editing) {
                        composerEmitNode(composer, "icon", null, "contentDescription" to "remove", "onClick" to { onRemove(book) })
                    }
                }
            }
        }
        composerEmitNode(composer, "icon", null, "contentDescription" to "show all", "onClick" to { onShowAll() })
    }

    /** Whether system tracing is on (AppStartupRegistry traces each initializer only then). */
    @JvmStatic
    fun isTraceEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    /** [name] cut to the 127 characters a trace section name may have. */
    @JvmStatic
    fun truncateTraceName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)

    /**
     * One signed-in device: its [name] (or that it is unknown), its [type] and when it was last active; this
     * device ([isCurrent]) is marked selected. While [editable], a check box of [isSelected] hands the new
     * value to [onAction]; while [isLoading], a progress indicator stands in its place.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun deviceItem(name: String, type: com.dorbelia.core.models.DeviceType, isCurrent: Boolean, isSelected: Boolean, isEnabled: Boolean,
                   isLoading: Boolean, onAction: Function1<Any?, Any?>, lastActive: org.joda.time.Instant?, editable: Boolean,
                   composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.selectable(isCurrent) {}) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(name.ifEmpty { androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.device_name_unknown) })
                androidx.compose.material3.Text(type.value)
                if (lastActive != null) androidx.compose.material3.Text(lastActive.toString())
            }
            if (isLoading) {
                androidx.compose.material3.CircularProgressIndicator()
            } else if (editable) {
                androidx.compose.material.Checkbox(isSelected, { onAction(it) }, enabled = isEnabled)
            }
        }
    }

    /** The splash screen (no animation in this renderer): a tap runs [onFinished]; its close button [onSkip]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SplashAnimation(onFinished: Function0<*>, onSkip: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = { onFinished() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
            androidx.compose.material3.TextButton(onClick = { onSkip() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close)) }
        }
    }

    /** The stop-reading prompt: OK stops reading ([onStop]); Cancel reads on ([onContinue]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StopReadingScreen(onStop: Function0<*>, onContinue: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = { onStop() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
            androidx.compose.material3.TextButton(onClick = { onContinue() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
        }
    }

    /** A sheet's scrim (SectionDispatcher kind 1): a tap dismisses the sheet through [onDismiss]. */
    @JvmStatic
    fun DismissableSheet(onDismiss: Function0<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "box", null, "onClick" to { onDismiss() })
    }

    /** An empty-state section (LibraryContentLambda kind 0): [content] in [modifier] while [visible]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EmptyStateSection(visible: Boolean, modifier: Q0.p_2?, content: Function3<*, *, *, *>, composer: D0.o, changed: Int, default: Int) =
        androidx.compose.animation.AnimatedVisibility(visible, modifier, content = content)
}

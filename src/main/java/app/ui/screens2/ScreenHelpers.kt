package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.composerEmitNode
import cache.needsCleanup
import com.dorbelia.core.models.MigrationStage

/** Helpers that the screens and their stores share. */
object ScreenHelpers {
    /** The 34-value book row (common.CommonUi.bookcaseItem) under the name BookItemContent2 calls, through [LibraryBookItem]. */
    @JvmStatic
    fun BookListItem(
        modifier: Any?, id: String?, title: String?, bookType: com.dorbelia.core.models.BookType?, readingVelocity: Float, p5: Any?,
        p6: Any?, p7: Any?, onClick: Function1<*, *>?, onSecondaryClick: Function1<*, *>?, p10: Any?, p11: Any?, p12: Boolean,
        p13: Boolean, p14: Any?, p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean, onSelect: Function1<*, *>?,
        p21: Boolean, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Boolean, p27: Any?, p28: Any?, p29: Any?, p30: Boolean,
        p31: Any?, p32: Boolean, p33: Boolean, composer: Any?, changed: Int, changed1: Int, changed2: Int, changed3: Int,
        defaults: Int, defaults1: Int,
    ) = LibraryBookItem(
        modifier, id, title, bookType, readingVelocity, p5, p6, p7, onClick, onSecondaryClick, p10, p11, p12, p13, p14, p15, p16,
        p17, p18, enabled, onSelect, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, composer, changed, changed1,
        changed2, changed3, defaults, defaults1,
    )

    /** A TextUnit's packed long: [value]'s float bits under the unit's type tag ([typeTag], 1L shl 32 for sp). */
    @JvmStatic
    fun packFloatBits(value: Float, typeTag: Long): Long = typeTag or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** A stored playlist URL counts as expired once its signed expiry has passed, or when it has none. */
    @JvmStatic
    fun isCacheExpired(url: String): Boolean = needsCleanup(url) ?: true

    /**
     * The server-migration dialog of account [uid]: [date] and a button that starts the migration
     * ([onStart]; its label as in the migration actions, ScreenLambda kind 0); unless the [stage]
     * forces it, it can be closed ([onClose]).
     */
    @JvmStatic
    fun MigrationScreen(
        onClose: Function0<*>, onStart: Function0<*>, uid: String, stage: MigrationStage, hasBoth: Boolean,
        date: String, composer: D0.o, changed: Int,
    ) {
        val forced = stage == MigrationStage.Force
        composerEmitNode(composer, "dialog", null, "uid" to uid, "onDismissRequest" to { if (!forced) onClose() }) {
            composerEmitNode(composer, "text", null, "text" to date)
            val label = com.bumptech.glide.d_2.w0(if (forced && !hasBoth) 2131952716 else 2131952845, composer)
            composerEmitNode(composer, "button", null, "text" to label, "onClick" to { onStart() })
        }
    }

    /** Compose foundation's Image in its decompiled form (the login singletons' logo and back icon). */
    @JvmStatic
    fun drawImage(
        painter: c1.b_2, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = X.e_2.g(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** A screen's title: the string [titleRes] (ComposableIndexWrapper kind 1 restarts it). */
    @JvmStatic
    fun ScreenTitle(titleRes: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        composerEmitNode(composer, "text", null, "text" to com.bumptech.glide.d_2.w0(titleRes, composer))
    }

    /**
     * An error dialog (ActionLambda3 restarts it): [title], the message [messageRes] (with [count] as its
     * argument when given), [subtitle], and an OK button that calls [onAction], as dismissing it does.
     */
    @JvmStatic
    fun ErrorDialog(
        onAction: Function0<*>, messageRes: Int, count: Int?, title: String?, subtitle: String?,
        composer: D0.o, changed: Int, defaults: Int,
    ) {
        composerEmitNode(composer, "dialog", null, "onDismissRequest" to { onAction() }) {
            if (title != null) composerEmitNode(composer, "text", null, "text" to title)
            val message = if (count != null) com.bumptech.glide.d_2.x0(messageRes, arrayOf(count), composer)
                else com.bumptech.glide.d_2.w0(messageRes, composer)
            composerEmitNode(composer, "text", null, "text" to message)
            if (subtitle != null) composerEmitNode(composer, "text", null, "text" to subtitle)
            composerEmitNode(composer, "button", null, "text" to com.bumptech.glide.d_2.w0(android.R.string.ok, composer),
                "onClick" to { onAction() })
        }
    }

    /**
     * A book as a list row (bookshelf.ui's shelves and lists): [title], [subtitle] when given, the reading time (the
     * audio length, or the words at [readingVelocity] words a minute) when known, its lix when given, then
     * [trailingContent]; a tap hands [materialId] to [onClick] unless [unavailable]. [bookActive] marks the open book.
     * The renderer has no long press, so [onLongClick] is kept for the caller's shape only.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun BookRow(
        materialId: String, title: String, type: com.dorbelia.core.models.BookType, wordCount: Long, durationSeconds: Double?,
        readingVelocity: Long, onClick: (String) -> Unit, onLongClick: (String) -> Unit, bookActive: Boolean, subtitle: String?,
        unavailable: Boolean, lix: Long?, trailingContent: (@androidx.compose.runtime.Composable () -> Unit)?,
    ) {
        val minutes = if (type == com.dorbelia.core.models.BookType.Audiobook) ((durationSeconds ?: 0.0) / 60).toLong()
            else if (readingVelocity > 0) wordCount / readingVelocity else 0L
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.clickable(enabled = !unavailable) { onClick(materialId) }) {
            androidx.compose.material.Text(title)
            if (subtitle != null) androidx.compose.material.Text(subtitle)
            if (minutes > 0) androidx.compose.material.Text("$minutes min")
            if (lix != null) androidx.compose.material.Text("LIX $lix")
            trailingContent?.invoke()
        }
    }
    /**
     * The organisation search field (MultiActionLambda2 variant 1): [query] with the hint [hint], edits to
     * [onQueryChange]; a search button hands the query to [onSearch] and a close button calls [onClose].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun OrganizationSearchBar(query: String, onClose: Function0<*>, hint: String, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>,
                              enabled: Boolean, visible: Boolean, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null) {
            composerEmitNode(composer, "textfield", null, "value" to query, "label" to hint, "enabled" to enabled,
                "onValueChange" to { value: String -> (onQueryChange as Function1<Any?, Any?>)(value) })
            composerEmitNode(composer, "button", null, "text" to "Search", "onClick" to { (onSearch as Function1<Any?, Any?>)(query) })
            composerEmitNode(composer, "button", null, "text" to "Close", "onClick" to { onClose() })
        }
    }
    /** The bookcase's book item (common.CommonUi.bookcaseItem, the same 34 values) under the name ScreenStateLambda restarts. */
    @JvmStatic
    fun LibraryBookItem(
        modifier: Any?, materialId: String, title: String, type: com.dorbelia.core.models.BookType, progress: Float, p5: Any?, p6: Any?,
        p7: Any?, onCoverClick: Function1<*, *>?, onLongClick: Function1<*, *>?, p10: Any?, p11: Any?, p12: Boolean, p13: Boolean, p14: Any?,
        p15: Float, p16: Any?, p17: Any?, p18: Boolean, enabled: Boolean, onClick: Function1<*, *>?, p21: Boolean, p22: Any?, p23: Any?,
        p24: Any?, p25: Any?, p26: Boolean, p27: Any?, p28: Any?, p29: Any?, p30: Boolean, p31: Any?, p32: Boolean, p33: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, default: Int, default1: Int,
    ) = common.CommonUi.bookcaseItem(
        modifier, materialId, title, type, progress, p5, p6, p7, onCoverClick, onLongClick, p10, p11, p12, p13, p14, p15, p16, p17, p18,
        enabled, onClick, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, composer, changed, changed1, changed2, changed3,
        default, default1,
    )

    /** [ErrorDialog] as ReaderDispatchLambda's kind 0 calls it, with a trailing flag that the dialog doesn't use. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ErrorDialogContent(onAction: Function0<*>, messageRes: Int, count: Int?, title: String?, subtitle: String?, flag: Boolean,
                           composer: D0.o, changed: Int) = ErrorDialog(onAction, messageRes, count, title, subtitle, composer, changed, 0)

    /** The delete confirmation: Delete runs [onConfirm]; Cancel and a tap outside run [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @androidx.compose.runtime.Composable
    fun ConfirmDeleteDialog(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.TextButton(onClick = { onConfirm() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.general_delete)) }
                androidx.compose.material3.TextButton(onClick = { onDismiss() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
            }
        }
    }

    /** The account's delete section: the delete button runs [onDelete] while [enabled] and not [loading]; a spinner while [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @androidx.compose.runtime.Composable
    fun DeleteUserSection(onDelete: Function0<*>, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Button(onClick = { onDelete() }, enabled = enabled && !loading) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.general_delete))
            }
            if (loading) androidx.compose.material3.CircularProgressIndicator()
        }
    }

    /** A screen's header with a back arrow (SectionDispatcher kind 13) that calls [onBack]. */
    @JvmStatic
    fun BackHeader(onBack: Function0<*>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null) {
            composerEmitNode(composer, "icon", null, "name" to "AutoMirrored.Filled.ArrowBack", "onClick" to { onBack() })
        }
    }
}

package app.ui.screens2

import androidx.compose.runtime.composerEmitNode
import cache.needsCleanup
import com.dorbelia.core.models.MigrationStage

/** Helpers that the screens and their stores share. */
object ScreenHelpers {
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

    /** The delete confirmation: Delete runs [onConfirm]; Cancel and a tap outside run [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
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
    fun DeleteUserSection(onDelete: Function0<*>, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Button(onClick = { onDelete() }, enabled = enabled && !loading) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.general_delete))
            }
            if (loading) androidx.compose.material3.CircularProgressIndicator()
        }
    }
}

package app.ui.screens

import android.content.Context
import app.reader.ReaderMode
import com.dorbelia.core.models.MigrationStage
import kotlinx.coroutines.launch

/**
 * The migration screen's other button (ScreenLambda kind 0): AppLinkAction, whose variant 0 opens the new app's store
 * page (the store app, else its web page).
 */
typealias ContextActionLambda = AppLinkAction

/**
 * The migration screen's start button (ScreenLambda kind 0), as ActionTask's kind 1 does with the same values: in
 * [scope], marks [stage] as shown in the [prefsName] preferences and then sets [callback]'s target to false
 * (MigrationFlagSaver).
 */
class ScopedActionLambda(
    private val scope: Lc.e_2,
    private val context: Context,
    private val prefsName: String,
    private val stage: MigrationStage,
    private val callback: i0.P_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { MigrationFlagSaver(context, prefsName, stage, callback).save() }
    }
}

/** A reading-mode row's tap (ScreenLambda kind 1, as OverlayContent's rows): 22 picks MediaOverlay, 23 TTS. */
class CallbackActionLambda(private val kind: Int, private val onModeSelected: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onModeSelected as (Any?) -> Any?)(if (kind == 22) ReaderMode.MediaOverlay else ReaderMode.TTS)
    }
}

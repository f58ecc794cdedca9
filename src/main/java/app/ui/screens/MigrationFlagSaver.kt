package app.ui.screens

import android.content.Context

import com.dorbelia.core.models.MigrationStage

import app.dorbelia.prefs.getDidShowBiblioDialog
import app.dorbelia.prefs.saveDidShowBiblioDialog

class MigrationFlagSaver(
    private val context: Context,
    private val prefsName: String,
    private val stage: MigrationStage,
    private val callback: i0.P_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The decompiled form (ActionTask kind 1), with the continuation last. */
    constructor(context: Context, prefsName: String, stage: MigrationStage, callback: i0.P_2, continuation: kotlin.coroutines.Continuation<*>?) :
        this(context, prefsName, stage, callback)

    /** As launched (ActionTask kind 1): saves the flag; the launching scope is not used. */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        // With nothing stored yet, both stages start out as not shown.
        val flags = getDidShowBiblioDialog(context, prefsName)
            ?.let { LinkedHashMap(it) }
            ?: linkedMapOf(
                Pair(MigrationStage.Prompt, false),
                Pair(MigrationStage.Force, false),
            )
        // Only this stage is marked; any stored value for the other stage is kept.
        flags[stage] = true
        saveDidShowBiblioDialog(context, prefsName, flags)
        // Runs only after the write completes; if saving throws, the callback is skipped.
        callback.N0(false)
    }
}

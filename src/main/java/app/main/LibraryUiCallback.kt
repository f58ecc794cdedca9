package app.main

import D0.a0_2
import com.dorbelia.core.models.ReaderSettingsV2
import kotlinx.coroutines.launch

/**
 * A pick on a library screen, chosen by [kind]; 10: a book of the user's list is picked: it
 * becomes the screen's [state], goes to [onSelect], and the list closes (back on [navController]);
 * 1: a book is opened from the list: it goes to [onSelect] and the list closes (no state);
 * 15: a text-to-speech speed is picked: [settings] with that speed go to [onSelect].
 */
class LibraryUiCallback(
    private val onSelect: (Any?) -> Unit,
    private val state: a0_2?,
    private val navController: androidx.navigation.NavHostController?,
    private val kind: Int,
) : (Any?) -> Unit {
    private var settings: ReaderSettingsV2? = null

    constructor(navController: androidx.navigation.NavHostController, onSelect: (Any?) -> Unit, kind: Int) : this(onSelect, null, navController, kind)

    /** Kind 15, the speed picker of [player] (the reader's TtsPlayer). */
    constructor(player: Any?, onSelect: Function1<Any?, Any?>, settings: ReaderSettingsV2?, kind: Int) : this({ onSelect(it) }, null, null, kind) {
        this.settings = settings
    }

    private var scope: kotlinx.coroutines.CoroutineScope? = null
    private var sheet: app.ui.state.ContextRef? = null

    /** Kind 24, the checkout sheet header's save (CheckoutHeaderContent): the sheet closes in [scope], the value goes to [onBack]. */
    constructor(onBack: Function1<*, *>, scope: kotlinx.coroutines.CoroutineScope, sheet: app.ui.state.ContextRef, kind: Int) :
        this({ (onBack as (Any?) -> Any?)(it) }, null, null, kind) {
        this.scope = scope
        this.sheet = sheet
    }

    private var onPick: Function2<*, *, *>? = null

    /**
     * Kind 26, the profile's birth-date pick (app.ui.screens.ActionTask kind 12): the picked value goes into [state] and, in
     * [scope], to [onPick] (a suspend function called with the value and the continuation).
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, onPick: Function2<*, *, *>, state: a0_2, kind: Int) : this({}, state, null, kind) {
        this.scope = scope
        this.onPick = onPick
    }

    override fun invoke(value: Any?) {
        when (kind) {
            26 -> {
                state!!.value = value
                @Suppress("UNCHECKED_CAST")
                val pick = onPick as Function2<Any?, Any?, Any?>
                scope!!.launch { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { pick(value, it) } }
            }
            24 -> {
                scope!!.launch { sheet!!.hide() }
                onSelect(value)
            }
            1 -> {
                onSelect(value)
                navController!!.popBackStack()
            }
            15 -> onSelect(settings!!.copy(ttsSpeed = value as Float))
            else -> {
                state!!.value = value
                onSelect(value)
                navController!!.popBackStack()
            }
        }
    }
}

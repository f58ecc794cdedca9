package app.widgets

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.firebase.RemoteConfigValues
import app.help.view.HelpWebViewClient
import app.listing.ListingModel
import app.session.SessionModel
import com.dorbelia.library.help.HelpFragment
import kotlinx.coroutines.launch

/**
 * Content and callbacks of the avatar package's screens; [kind] picks one: 6 a selectable list's
 * items, 4 the help screen's body, 14 an organization form's submit.
 */
class StateCallback private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (Any?) -> Any? {

    /** The items of a list ([kind] 6): a tap puts the item into [holderState]; the [selection]'s item is marked. */
    constructor(kind: Int, holderState: D0.a0_2, selection: D0.X0_2, items: List<*>?, listing: ListingModel) :
        this(kind, holderState, selection, items, listing, Unit)

    /** The help screen's body: the help pages while [connectedState] is not false, once [configState] has the config. */
    constructor(connectedState: D0.a0_2, fragment: HelpFragment, configState: D0.a0_2, context: Context) :
        this(4, connectedState, fragment, configState, context, Unit)

    /** An organization form's submit: sends the value to [session] in [scope]; [onDone] on success, then [onFinish]. */
    constructor(onDone: () -> Any?, scope: Lc.e_2, session: SessionModel, onFinish: () -> Any?, kind: Int) :
        this(kind, onDone, scope, session, onFinish, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            6 -> {
                val holderState = first as MutableState<Any?>
                val selection = second as D0.X0_2
                val listing = fourth as ListingModel
                (arg as LazyListScope).items((third as List<*>?).orEmpty()) { item ->
                    val label = listing.label(item)
                    Text(if (item == selection.value) "[$label]" else label, Modifier.clickable { holderState.value = item })
                }
            }
            4 -> {
                val connected = (first as D0.X0_2).value as Boolean?
                val config = (third as D0.X0_2).value as RemoteConfigValues?
                if (connected == false) {
                    Text("Offline")
                } else if (config != null) {
                    com.bumptech.glide.d_2.b(
                        config.supportUrl("help"), true, true, HelpWebViewClient(fourth as Context, second as HelpFragment, 0),
                        0, currentComposer, 0, 0
                    )
                }
            }
            else -> {
                val onDone = first as () -> Any?
                val onFinish = fourth as () -> Any?
                (second as Lc.e_2).launch {
                    if ((third as SessionModel).submit(arg as String)) onDone()
                    onFinish()
                }
            }
        }
        return Unit
    }
}

package app.ui.util

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.util.countryDisplayName
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.Organization
import androidx.fragment.app.Fragment
import app.group.CheckoutStatus
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.MainActivity

/**
 * The library's screens and the steps that lead into them; as a class, the base of the activity-result
 * contracts that lead out of the app and back (the Microsoft sign-in's AuthorizationContract).
 */
abstract class LibraryScreens<I, O> : ActivityResultContract<I, O>() {
    companion object {

        /**
         * Another version's organization dialog (DelegatingLambda kind 1): the [organization]'s name; a tap on
         * it hands it to [onSelect], the two other rows to [onInfo] and [onOpen]; [onDismiss] closes the
         * dialog. [sheet] is the sheet it opens over.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun OrganizationDialog(onDismiss: Function0<*>, organization: Organization?, sheet: app.ui.state.ContextRef?,
                               onSelect: Function1<*, *>, onInfo: Function1<*, *>, onOpen: Function1<*, *>,
                               composer: Any?, changed: Int, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            val handOn = { action: Function1<*, *> -> (action as Function1<Any?, Any?>)(organization) }
            Dialog(onDismissRequest = { onDismiss() }) {
                Column {
                    Text(organization?.name.orEmpty(), Modifier.clickable { handOn(onSelect) })
                    Button(onClick = { handOn(onInfo) }) { Text("Info") }
                    Button(onClick = { handOn(onOpen) }) { Text("Open") }
                    Button(onClick = { onDismiss() }) { Text("Close") }
                }
            }
        }

        /** The toast's action line in the decompiled call form (SwitchingContentLambda's id 3): the colours only style it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun TextWithInlineBox(label: String, description: String, onClick: Function0<*>, textColor: X0.w_2?,
                              boxColor: X0.w_2?, composer: Any?, changed: Int) =
            app.ui.components.TextWithInlineBox(label, description) { onClick() }

        /**
         * The finished books (SwitchingContentLambda's id 11): one button per book of [books] and of [more] that hands
         * it to [onOpen]; [onToggle] is told the book too when it is long-pressed in the app; More runs [onShowAll].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun FinishedBooksSection(books: List<*>, more: List<*>, onOpen: Function1<*, *>, onToggle: Function1<*, *>,
                                 onShowAll: Function0<*>, composer: Any?, changed: Int) {
            androidx.compose.foundation.layout.Column {
                (books + more).forEach { book ->
                    androidx.compose.material.TextButton(onClick = { (onOpen as (Any?) -> Any?)(book) }) { androidx.compose.material.Text(book.toString()) }
                }
                androidx.compose.material.TextButton(onClick = { onShowAll() }) { androidx.compose.material.Text("More") }
            }
        }

        /** The exit section (SectionDispatcher kind 7): the exit title and message over a button that calls [onExit]. */
        @JvmStatic
        fun ExitSection(onExit: Function0<*>, composer: D0.o, changed: Int) {
            androidx.compose.runtime.composerEmitNode(composer, "column", null) {
                androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.exitTitle))
                androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.exitMessage))
                ExitButton(onExit, composer, changed)
            }
        }

        /** The exit button (SectionDispatcher kind 8): a close icon that calls [onExit]. */
        @JvmStatic
        fun ExitButton(onExit: Function0<*>, composer: D0.o, changed: Int) {
            androidx.compose.runtime.composerEmitNode(composer, "icon", null, "name" to "Filled.Close", "onClick" to { onExit() })
        }
        /**
         * A theme bookshelf's full page (bookshelf.ui.ShelfScreenContent restarts it): the [content] slot, each item of
         * [booksState] as a clickable row whose tap hands it to [onSelect] while [enabled], then the [slot] content.
         * [booksFlow], [onLoad], [selectionState] and [loanStates] are not drawn.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun BookshelfFullScreen(
            booksFlow: Jc.i_2<*>, booksState: D0.a0_2, onSelect: Function1<*, *>, onLoad: Function1<*, *>,
            selectionState: D0.a0_2, loanStates: Map<*, *>, content: Function2<*, *, *>, enabled: Boolean, slot: L0.a_2,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            Column {
                (content as (Any?, Any?) -> Any?)(composer, 0)
                for (item in booksState.value as? List<*> ?: emptyList<Any?>()) {
                    val name = (item as? com.dorbelia.core.models.BaseBook)?.title ?: item.toString()
                    androidx.compose.runtime.emitNode("button", null, "onClick" to { if (enabled) (onSelect as (Any?) -> Any?)(item); Unit }) { Text(name) }
                }
                slot.invoke(composer, 0)
            }
        }

        /**
         * A confirmation dialog of the message [messageRes] (MultiCaseContentLambda case 6): OK hands true to [onConfirm],
         * Cancel and closing call [onDismiss].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun ConfirmationDialog(onDismiss: Function0<*>, onConfirm: Function1<*, *>, messageRes: Int?, composer: Any?, changed: Int, defaults: Int) {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
                Column {
                    if (messageRes != null) Text(androidx.compose.ui.res.stringResource(messageRes))
                    Button(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
                    Button(onClick = { (onConfirm as Function1<Any?, Any?>)(true) }) { Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
                }
            }
        }

        /**
         * A paper book [checkout] that can be taken up again: its title and authors, and a button that
         * hands it to [onReactivate] unless [status] is Loading or the card is not [enabled].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ReactivateEvmeRiaCard(
            checkout: EvmeRiaCheckout, status: CheckoutStatus, onReactivate: (Any?) -> Any?, onAction: (Any?, Any?) -> Any?,
            enabled: Boolean, composer: Any?, changed: Int,
        ) {
            Column {
                Button(onClick = { onReactivate(checkout) }, enabled = enabled && status != CheckoutStatus.Loading) {
                    Text(checkout.title)
                }
                Text(checkout.author.joinToString(", "))
            }
        }

        /**
         * A paper book [checkout]'s status: its title and authors (a tap hands it to [onOpen]), then
         * the [items] one row each; a tap on one hands it to [onSelect].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun EvmeRiaStatusCard(onOpen: (Any?) -> Any?, checkout: EvmeRiaCheckout, items: List<*>, onSelect: (Any?) -> Any?, composer: Any?, changed: Int) {
            Column {
                Column(Modifier.clickable { onOpen(checkout) }) {
                    Text(checkout.title)
                    Text(checkout.author.joinToString(", "))
                }
                for (item in items) {
                    Row(Modifier.clickable { onSelect(item) }) { Text(item.toString()) }
                }
            }
        }

        /** A paper book [checkout]: its title and authors; a tap hands it to [onClick]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun EvmeRiaCard(checkout: EvmeRiaCheckout, onClick: (Any?) -> Any?, composer: Any?, changed: Int) {
            Column(Modifier.clickable { onClick(checkout) }) {
                Text(checkout.title)
                Text(checkout.author.joinToString(", "))
            }
        }

        /** The head of a paper book [checkout]'s details: back ([onBack]), then its title and authors. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun EvmeRiaDetailsHeader(checkout: EvmeRiaCheckout, onBack: () -> Any?, composer: Any?, changed: Int) {
            Row {
                IconButton(onClick = { onBack() }) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Column {
                    Text(checkout.title)
                    Text(checkout.author.joinToString(", "))
                }
            }
        }

        /** The selected [country]'s name in a row; a tap calls [onClick]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun CountryPicker(modifier: Modifier, onClick: () -> Any?, country: Country, composer: Any?, changed: Int) {
            // a country not known yet (no answer from the geo-location) still gives the button its word
            Row(modifier.clickable { onClick() }) { Text(countryDisplayName(country).ifEmpty { androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.country_selection_title) }) }
        }

        /** Asks to remove the affiliation with [organization]: its name as a button that hands it to [onConfirm]; [onDismiss] closes. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun RemoveAffiliationDialog(onDismiss: () -> Any?, onConfirm: (Any?) -> Any?, organization: Organization, composer: Any?, changed: Int) {
            Dialog(onDismissRequest = { onDismiss() }) {
                Button(onClick = { onConfirm(organization) }) { Text(organization.name) }
            }
        }

        /** The [stats] as a list in [listState]; a tap on one hands it to [onSelect]. Nothing while [isLoading]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun StatsSection(
            listState: p0.v_2, stats: List<*>, onRefresh: () -> Any?, onSelect: (Any?) -> Any?, isLoading: Boolean,
            composer: Any?, changed: Int,
        ) {
            if (isLoading) return
            LazyColumn(state = listState) {
                items(stats) { stat -> Text(stat.toString(), Modifier.clickable { onSelect(stat) }) }
            }
        }

        /**
         * The paper book being read (CheckoutContent restarts it): [checkout]'s title and authors, return ([onReturn])
         * and extend ([onExtend]) it unless [status] is Loading, the other [checkouts] in [listState] (a tap hands one to
         * [onSelect]), the [content] slot and close ([onDismiss]).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun CurrentBookSection(
            checkout: EvmeRiaCheckout, onReturn: (Any?) -> Any?, listState: p0.v_2?, checkouts: List<*>?, onExtend: (Any?) -> Any?,
            onDismiss: () -> Any?, onSelect: (Any?) -> Any?, content: Function2<*, *, *>?, status: CheckoutStatus,
            composer: Any?, changed: Int,
        ) {
            Column {
                Text(checkout.title)
                Text(checkout.author.joinToString(", "))
                Button(onClick = { onReturn(checkout) }, enabled = status != CheckoutStatus.Loading) { Text("return") }
                Button(onClick = { onExtend(checkout) }, enabled = status != CheckoutStatus.Loading) { Text("extend") }
                checkouts.orEmpty().forEach { other ->
                    Text((other as? EvmeRiaCheckout)?.title ?: other.toString(), Modifier.clickable { onSelect(other) })
                }
                @Suppress("UNCHECKED_CAST")
                (content as ((Any?, Any?) -> Any?)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                Button(onClick = { onDismiss() }) { Text("close") }
            }
        }

        /**
         * A paper book's details while it is checked (SettingsContent restarts it): its [status], back ([onPrevious])
         * and on ([onNext]) with it, [onStatusChange] to [targetStatus], the inventory ([onInventory]), the [content]
         * slot and close ([onDismiss]); nothing can be pressed while it is Loading.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun EvmeRiaDetailsScreen(
            onStatusChange: (Any?) -> Any?, scope: Any?, sheetState: Any?, onDismiss: () -> Any?, onAnimate: Any?,
            status: CheckoutStatus, onNext: (Any?) -> Any?, onPrevious: (Any?) -> Any?, content: Function2<*, *, *>?,
            onInventory: (Any?) -> Any?, targetStatus: CheckoutStatus, expandedState: Any?, selectedState: Any?,
            composer: Any?, changed: Int, changed1: Int,
        ) {
            val enabled = status != CheckoutStatus.Loading
            Column {
                Text(status.name)
                Row {
                    Button(onClick = { onPrevious(status) }, enabled = enabled) { Text("<") }
                    Button(onClick = { onNext(status) }, enabled = enabled) { Text(">") }
                }
                Button(onClick = { onStatusChange(targetStatus) }, enabled = enabled) { Text(targetStatus.name) }
                Button(onClick = { onInventory(status) }, enabled = enabled) { Text("inventory") }
                @Suppress("UNCHECKED_CAST")
                (content as ((Any?, Any?) -> Any?)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                Button(onClick = { onDismiss() }) { Text("close") }
            }
        }

        /** The Home tab's route (the home graph's "home"). */
        const val HOME = "home"

        /** The settings route. */
        const val SETTINGS = routes.LabelKeys.SETTINGS_ROUTE

        /**
         * Opens the book in [bundle] (its "loan", with the e-book's "bookPath" and "location") through
         * the host activity's routing. MainActivity.openBook checks there whether this device's reading
         * session is blocked, and shows the login graph instead when it is. Without a MainActivity host
         * nothing happens.
         */
        @JvmStatic
        fun checkBlockReaderAccess(fragment: Fragment, bundle: Bundle) {
            (fragment.activity as? MainActivity)?.onFragmentRouted(fragment, bundle)
        }
    }
}

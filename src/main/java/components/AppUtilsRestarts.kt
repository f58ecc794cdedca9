package components

import app.camera.facing.AppUtils
import libraries.LibrarySearchViewModel
import lambda.ComposableLambda
import runtime.MutableValue
import runtime.UiComposer
import runtime.ValueHolder
import covers.CoverStyle
import text.StyledText
import ui.UiModifier

/** Recomposes the library search screen (AppUtils.librarySearchScreen) with the same arguments. */
class SearchScreenRestart(
    private val viewModel: LibrarySearchViewModel,
    private val onClose: Function0<*>,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.librarySearchScreen(viewModel, onClose, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** Recomposes the login screen (kind 4, AppUtils.loginScreen) or its anonymous content (kind 5). */
class LoginRestart(
    private val showLoader: Boolean,
    private val signInAnonymously: Function1<*, *>,
    private val onSignIn: Function0<*>,
    private val stateOrScope: Any,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 4) {
            AppUtils.loginScreen(showLoader, signInAnonymously, onSignIn, stateOrScope as runtime.ValueState, composer as UiComposer, changed or 1)
        } else {
            AppUtils.anonymousLoginContent(
                showLoader, signInAnonymously, onSignIn, stateOrScope as kotlinx.coroutines.CoroutineScope, composer as UiComposer, changed or 1
            )
        }
        return Unit
    }
}

/** Recomposes the login form (AppUtils.loginFormContent). */
class LoginFormRestart(
    private val signInAnonymously: Function1<*, *>,
    private val changed: Int,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val loginViewState: runtime.ValueState,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.loginFormContent(signInAnonymously, coroutineScope, loginViewState, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** Recomposes the paged book grid (AppUtils.pagedBookGrid) with the same arguments. */
class BookListRestart(
    private val modifier: UiModifier?,
    private val items: kotlinx.coroutines.flow.Flow<*>,
    private val getCoverUrl: Function1<*, *>,
    private val onItemClick: Function1<*, *>?,
    private val showToggle: Boolean,
    private val showDetails: Boolean,
    private val onItemLongClick: Function1<*, *>?,
    private val onItemAction: Function1<*, *>?,
    private val highlight: ValueHolder?,
    private val largeCovers: Boolean,
    private val coverStyle: CoverStyle?,
    private val selectedItems: MutableValue?,
    private val onSelectionChange: Function1<*, *>?,
    private val markedItems: MutableValue?,
    private val selectionEnabled: ValueHolder?,
    private val onItemMenu: Function2<*, *, *>?,
    private val onItemShare: Function1<*, *>?,
    private val onItemDownload: Function2<*, *, *>?,
    private val testTag: String?,
    private val backgroundColor: Long,
    private val header: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.pagedBookGrid(
            modifier, items, getCoverUrl, onItemClick, showToggle, showDetails, onItemLongClick, onItemAction, highlight,
            largeCovers, coverStyle, selectedItems, onSelectionChange, markedItems, selectionEnabled, onItemMenu, onItemShare,
            onItemDownload, testTag, backgroundColor, header, composer as UiComposer, changed or 1, changed1, changed2, defaults
        )
        return Unit
    }
}

/** Recomposes the badge icon (kind 0, AppUtils.badgeIcon) or the empty state with a message (kind 2, AppUtils.emptyState). */
class IntContentRestart(private val value: Int, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) {
            AppUtils.badgeIcon(value, composer as UiComposer, changed or 1)
        } else {
            AppUtils.emptyState(value, composer as UiComposer, changed or 1)
        }
        return Unit
    }
}

/** Recomposes the empty reservations state (kind 2) or the empty loans state (kind 3). */
class EmptyStateRestart(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 2) {
            AppUtils.emptyReservationsState(changed or 1, composer as UiComposer)
        } else {
            AppUtils.emptyLoansState(changed or 1, composer as UiComposer)
        }
        return Unit
    }
}

/** Recomposes an expandable row (AppUtils.expandableRow). */
class ExpandableRowRestart(
    private val onClick: Function0<*>,
    private val modifier: UiModifier?,
    private val title: String,
    private val expanded: Boolean,
    private val onInfoClick: Function0<*>?,
    private val showInfo: Boolean,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.expandableRow(onClick, modifier, title, expanded, onInfoClick, showInfo, enabled, composer as UiComposer, changed or 1, defaults)
        return Unit
    }
}

/** Recomposes the expandable row's layout (AppUtils.expandableRowLayout). */
class ExpandableLayoutRestart(
    private val onClick: Function0<*>,
    private val modifier: UiModifier?,
    private val expanded: Boolean,
    private val onInfoClick: Function0<*>?,
    private val showInfo: Boolean,
    private val enabled: Boolean,
    private val content: ComposableLambda,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.expandableRowLayout(onClick, modifier, expanded, onInfoClick, showInfo, enabled, content, composer as UiComposer, changed or 1)
        return Unit
    }
}

/** Recomposes a reader search result row (AppUtils.searchResultRow). */
class SearchRowRestart(
    private val title: String?,
    private val text: StyledText,
    private val onClick: Function0<*>,
    private val highlighted: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.searchResultRow(title, text, onClick, highlighted, composer as UiComposer, changed or 1, defaults)
        return Unit
    }
}

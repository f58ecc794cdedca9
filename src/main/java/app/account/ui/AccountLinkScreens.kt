package app.account.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import app.main.WebViewVersionCheck
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout.PlayerBar
import app.groups.data.StateHolder
import app.main.LoginViewModel
import app.reader.AudioBookPlayer
import app.signup.LibraryCardStatus
import app.ui.screens.BottomSheetContentType
import app.ui.screens.LinkResult
import com.dorbelia.core.models.AppVersionFreshness
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.ThemeBookshelf
import com.dorbelia.library.R
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Composables of the shell and the audio player that R8 gathered in one class. */
object AccountLinkScreens {

    /** The login graph's landing route, where the shell opens sign-in after a country switch (CountryNavigationCoroutine). */
    const val libraryLanding = routes.LoginRoutes.loginRoute

    /**
     * The country sheet (CallbackLambda kind 0): one row per supported country, [selected] marked, whose tap hands it to
     * [onSelect]; the search field edits [query]'s text and [expanded] holds whether the list is open (a tap on the head
     * toggles it). Its two buttons run [onConfirm] and [onDismiss]; nothing is tappable unless [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CountrySelectionContent(
        onDismiss: Function0<*>, query: app.ui.common.ErrorState, expanded: androidx.compose.runtime.MutableState<*>, onSelect: Function1<*, *>,
        selected: com.dorbelia.core.models.Country?, onConfirm: Function0<*>, enabled: Boolean, composer: Composer?, changed: Int,
    ) {
        val open = expanded as androidx.compose.runtime.MutableState<Any?>
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(selected?.name ?: "", Modifier.clickable(enabled = enabled) { open.value = open.value != true })
            androidx.compose.material.TextField(value = query.state.value?.toString() ?: "", onValueChange = { query.state.value = it })
            if (open.value != false) {
                (com.dorbelia.core.models.Country.entries - com.dorbelia.core.models.Country.NotSupported).forEach { country ->
                    androidx.compose.material3.Text((if (country == selected) "[x] " else "[ ] ") + country.name,
                        Modifier.clickable(enabled = enabled) { (onSelect as (Any?) -> Any?)(country) })
                }
            }
            androidx.compose.material3.TextButton(onClick = { onConfirm() }, enabled = enabled) { androidx.compose.material3.Text("OK") }
            androidx.compose.material3.TextButton(onClick = { onDismiss() }) { androidx.compose.material3.Text("Close") }
        }
    }

    /**
     * The book cover dialog (SwitchingContentLambda's id 4): its [title] and the country backend [project]; Pick
     * hands the project to [onPick], Select to [onSelect], Close runs [onDismiss].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun bookCoverDialog(onDismiss: Function0<*>, onPick: Function1<*, *>, onSelect: Function1<*, *>, title: String?,
                        project: app.firebase.FirebaseProject, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            androidx.compose.foundation.layout.Column {
                if (title != null) androidx.compose.material.Text(title)
                androidx.compose.material.Text(project.name)
                androidx.compose.material.TextButton(onClick = { (onPick as (Any?) -> Any?)(project) }) { androidx.compose.material.Text("Pick") }
                androidx.compose.material.TextButton(onClick = { (onSelect as (Any?) -> Any?)(project) }) { androidx.compose.material.Text("Select") }
                androidx.compose.material.TextButton(onClick = { onDismiss() }) { androidx.compose.material.Text("Close") }
            }
        }
    }

    /**
     * An edit button (ContentBlockLambdaJ4 restarts it): [leadingIcon], [label] and [trailingIcon], described by
     * [contentDescription]; a tap runs [onClick] while [enabled]. [color] (an ARGB long) is the renderer's to ignore.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EditButton(
        modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onClick: Function0<*>, color: Long, leadingIcon: app.ui.screens.ButtonIcon?,
        trailingIcon: app.ui.screens.ButtonIcon?, label: String?, contentDescription: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        androidx.compose.runtime.composerEmitNode(composer, "button", modifier, "contentDescription" to contentDescription,
            "enabled" to enabled, "onClick" to { if (enabled) onClick() }) {
            if (leadingIcon != null) androidx.compose.runtime.composerEmitNode(composer, "icon", null, "contentDescription" to label)
            if (label != null) androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to label)
            if (trailingIcon != null) androidx.compose.runtime.composerEmitNode(composer, "icon", null, "contentDescription" to label)
        }
    }

    /**
     * Verifies a Microsoft sign-in response (LoadCallbackLambda): runs [block] in [scope] (a CollectSuspendLambda or
     * ScopedInvokeCoroutine over the response); a failure sets the result through [onFailure] (StateUpdateLambda:
     * LinkResult.LoginFailed or LinkFailed) and hands the error to [onError]. [retryState] and [resultState] are the
     * caller's states that [onFailure] writes; this reads neither.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun launchVerification(
        scope: kotlinx.coroutines.CoroutineScope, onError: Function1<*, *>, retryState: MutableState<*>, resultState: MutableState<*>,
        block: Any, onFailure: Function0<*>,
    ) {
        scope.launch {
            try {
                if (block is app.ui.screens.ScopedInvokeCoroutine<*>) block.invoke() else (block as suspend () -> Any?).invoke()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure()
                (onError as Function1<Any?, Any?>)(e)
            }
        }
    }

    /** The library home while offline, in [scope]: the offline line; a tap calls [onRetry]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun libraryHomeContent(scope: layout.BoxWithConstraintsScope, modifier: Modifier, color: Long, onRetry: () -> Any?, composer: Composer, changed: Int) {
        Column(modifier.clickable { onRetry() }) { app.home2.OfflineContent() }
    }


    /**
     * The main screen's overlays (MainActivity's composeTabs): the first commit's player bar of the
     * book in use (a tap opens it, its dismissal stops it and may ask for an app rating) and, while [visible], the bottom
     * sheet that MainActivity.showBottomSheet asks for: the country choice, the library-card sign-up,
     * the organization choice and the sign-in (with the settings pages).
     */
    @JvmStatic
    fun AppContent(
        viewModel: LoginViewModel,
        visible: Boolean,
        onEasyAccessClick: (ICheckoutBook) -> Unit,
        calculateShowRatingDialog: () -> Unit,
        onPlayerBarDismissed: () -> Unit,
        onLibraryCardSignUp: (LibraryCardStatus) -> Unit,
        openProfileSettings: () -> Unit,
        applyCountry: (Country, Boolean) -> Unit,
        openStorageSettings: () -> Unit,
        initLibrary: () -> Unit,
        onFlag: (Boolean) -> Unit,
        openReaderSettings: () -> Unit,
        openAudioSettings: () -> Unit,
        closeAudioPlayer: () -> Unit,
        openAccountLink: () -> Unit,
        refresh: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The first commit's player bar stays composed (it keeps the opened book it has taken) and shows itself on the tab screens.
        PlayerBar(viewModel, onEasyAccessClick, { onPlayerBarDismissed(); calculateShowRatingDialog() })
        // A8: below the supported minimum only the update shows; below the recommended version it can be put off
        // (the update dialog's rows in ActionDialogContent: strings 2131953323 and 2131952847).
        val freshness = viewModel.appVersionFreshness.subscribeAsState(AppVersionFreshness.FreshEnough).value
        val putOff = remember { mutableStateOf(false) }
        if (freshness == AppVersionFreshness.BelowMinimum || freshness == AppVersionFreshness.BelowRecommended && !putOff.value) {
            val context = LocalContext.current
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Text(stringResource(2131953323)) }
            if (freshness == AppVersionFreshness.BelowRecommended) TextButton(onClick = { putOff.value = true }) { Text(stringResource(2131952847)) }
        }
        // A8: the first commit's WebView check (app.main.WebViewVersionCheck, run once as the main screen starts) marks a WebView
        // below version 52; the dialog then names the installed version, and its update opens Android System WebView's Play Store
        // listing as the first commit's WebViewAction 0 does (that class stays out: its other modes call pieces that stand nowhere).
        val webView = LocalContext.current
        val webViewVersion = remember { mutableStateOf<Any?>("") }
        val webViewOutdated = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(Unit) { WebViewVersionCheck(webView, webViewVersion, webViewOutdated, null).invoke(this, null) }
        if (webViewOutdated.value == true) Column {
            Text("WebView ${webViewVersion.value}")
            TextButton(onClick = {
                webView.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"))
                    .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                webViewOutdated.value = false
            }) { Text(stringResource(2131953323)) }
            TextButton(onClick = { webViewOutdated.value = false }) { Text(stringResource(R.string.close)) }
        }
        if (!visible) return
        Column {
            // A8: under 100 MB free (LoginViewModel.availableStorage, worked out as it starts) a warning shows on the
            // tab screens; a tap puts it away (didDismiss keeps it away).
            val storage = viewModel.availableStorage.value
            if (storage.showLowStorageDialog) {
                Column(Modifier.clickable { viewModel.availableStorage.value = storage.copy(showLowStorageDialog = false, didDismiss = true) }) {
                    Text(stringResource(R.string.spaceErrorTitle))
                    Text(stringResource(R.string.spaceErrorMessage))
                }
            }
            if (viewModel.bottomSheetVisible.value) {
                val close = {
                    viewModel.bottomSheetVisible.value = false
                    viewModel.bottomSheetCallback.value.get()?.invoke()
                }
                when (viewModel.bottomSheetContentType.value) {
                    BottomSheetContentType.CountrySelector -> Country.entries.filter { it != Country.NotSupported }.forEach { country ->
                        TextButton(onClick = {
                            applyCountry(country, viewModel.user.value?.value != null)
                            close()
                        }) { Text(country.code.uppercase()) }
                    }
                    BottomSheetContentType.AddLibraryCard -> listOf(LibraryCardStatus.LibraryCard, LibraryCardStatus.NoLibraryCard).forEach { status ->
                        TextButton(onClick = {
                            onLibraryCardSignUp(status)
                            close()
                        }) { Text(status.name) }
                    }
                    // B10: the primary-organization sheet (the Library header's picker) lists the libraries; one tapped becomes the selected organization.
                    BottomSheetContentType.SelectPrimaryOrganization -> viewModel.libraries.value.filterIsInstance<Organization>().forEach { organization ->
                        TextButton(onClick = {
                            viewModel.viewModelScope.launch { viewModel.selectOrganization(organization.id) }
                            close()
                        }) { Text(organization.name) }
                    }
                    // B8: the sign-in sheet also opens the settings pages that MainScreenContent hands this composable and
                    // nothing else calls (MainActivityAction2 kinds 4, 5, 7, 8: the profile, storage, reader and audio routes).
                    else -> listOf("Sign in" to openAccountLink, "Profile settings" to openProfileSettings, "Storage settings" to openStorageSettings,
                        "Reader settings" to openReaderSettings, "Audio settings" to openAudioSettings).forEach { (label, open) ->
                        TextButton(onClick = {
                            open()
                            close()
                        }) { Text(label) }
                    }
                }
            }
        }
    }

    /** AppContent under the name its restart lambda (app.main.ScreenContentLambda) calls it by. */
    @JvmStatic
    fun AccountContent(
        viewModel: LoginViewModel, visible: Boolean, onEasyAccessClick: (ICheckoutBook) -> Any?,
        calculateShowRatingDialog: () -> Unit, onPlayerBarDismissed: () -> Unit, onLibraryCardSignUp: (LibraryCardStatus) -> Any?,
        openProfileSettings: () -> Unit, applyCountry: (Country, Boolean) -> Unit, openStorageSettings: () -> Unit,
        initLibrary: () -> Unit, onFlag: (Boolean) -> Any?, openReaderSettings: () -> Unit, openAudioSettings: () -> Unit,
        closeAudioPlayer: () -> Unit, openAccountLink: () -> Unit, refresh: () -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) = AppContent(viewModel, visible, { onEasyAccessClick(it) }, calculateShowRatingDialog, onPlayerBarDismissed, { onLibraryCardSignUp(it) },
        openProfileSettings, applyCountry, openStorageSettings, initLibrary, { onFlag(it) }, openReaderSettings, openAudioSettings,
        closeAudioPlayer, openAccountLink, refresh, composer, changed, changed1)

    /** Why the e-mail link or the sign-in did not go through, as one line in [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EmailStatusMessage(result: LinkResult, modifier: Modifier, composer: Composer, changed: Int) {
        val message = when (result) {
            LinkResult.LoginFailed -> R.string.error_user_login_failed
            LinkResult.LinkFailed -> R.string.this_account_could_not_be_linked_try_signing_in_again
            LinkResult.NotVerifiedYet -> R.string.email_not_verified_yet
            LinkResult.SendFailed -> R.string.email_send_failed
        }
        Text(stringResource(message), modifier)
    }

    /** A theme [bookshelf]: its title and description; a tap calls [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BookshelfCard(onClick: () -> Unit, bookshelf: ThemeBookshelf, composer: Composer, changed: Int) {
        Column(Modifier.clickable { onClick() }) {
            Text(bookshelf.title)
            Text(bookshelf.description)
        }
    }

    /** The stats period that [periods] holds, as composition state; it starts at the subject's current period. */
    @JvmStatic
    fun collectPeriodState(periods: bc.b_2<StatsPeriod>): StateHolder = StateHolder(periods.subscribeAsState(periods.value))

    /** The audio player's title line; a tap shows or hides the full player ([expanded]). */
    @JvmStatic
    fun AudioPlayer(title: String, expanded: MutableState<Any?>, modifier: Modifier, composer: Composer, changed: Int) {
        TextButton(onClick = { expanded.value = expanded.value != true }, modifier = modifier) { Text(title) }
    }

    /** The download button of an audiobook: starts the download, or cancels one that has started. */
    @JvmStatic
    fun DownloadStatusButton(status: AudioBookDownloadStatus, onDownload: (AudioBookDownloadStatus) -> Unit, onCancel: () -> Unit,
                             composer: Composer, changed: Int) {
        TextButton(onClick = { if (status.state == DownloadState.NotStarted) onDownload(status) else onCancel() }) {
            Text(status.state.name)
        }
    }

    /** The play/pause button of the player. */
    @JvmStatic
    fun PlaybackButtons(scope: o0.t_2, isPlaying: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) {
        TextButton(onClick = onToggle) { Text(if (isPlaying) "Pause" else "Play") }
    }

    /** The audiobook player sheet: the book's title, its download button and the skip and play controls. */
    @JvmStatic
    fun PlayerSheet(player: AudioBookPlayer, volume: Int, status: AudioBookDownloadStatus, onDownload: (AudioBookDownloadStatus) -> Any?,
                    onBack: () -> Any?, onForward: () -> Any?, onCancelDownload: () -> Any?, onPlay: (Boolean) -> Any?,
                    composer: Composer, changed: Int) {
        Column {
            Text(player.loan.title)
            DownloadStatusButton(status, { onDownload(it) }, { onCancelDownload() }, composer, 0)
            Row {
                TextButton(onClick = { onBack() }) { Text("-") }
                TextButton(onClick = { onPlay(!player.player.isPlaying) }) { Text(if (player.player.isPlaying) "Pause" else "Play") }
                TextButton(onClick = { onForward() }) { Text("+") }
            }
        }
    }

    /** A [label] after its number [index], in one row. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NumberedLabel(index: Int, label: String, composer: Composer, changed: Int) {
        Row {
            Text(index.toString())
            Text(label)
        }
    }

    /** The values of a stream of Optionals, the empty ones left out (UserAvatarMapper's avatar document). */
    @JvmStatic
    fun <T : Any> dispatcherOf(source: Observable<app.dorbelia.prefs.Optional<T>>): Hb.e_2<T> =
        Hb.e_2(source.filter { it.value != null }.map { it.value!! })

    /** Toggles [value] (a range as the search request reads it) in [type]'s list of the filter map in [state] (FilterTypeSetter). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleFilter(state: MutableState<Any?>, type: com.dorbelia.core.models.FilterType, value: Any?) {
        val item = if (value is IntProgression) value.first..value.last else value
        val filters = state.value as Map<com.dorbelia.core.models.FilterType, List<Any?>>
        val chosen = filters[type].orEmpty()
        state.value = filters + (type to if (item in chosen) chosen.minusElement(item) else chosen.plusElement(item))
    }

    /**
     * The audiobook player of [state]: its title and position, play/pause (the state to [onPlay] or [onPause]), seek to
     * the position ([onSeek]), back, previous and next, the speed ([onSpeedChange]), the download of [downloadStatus]
     * (download, remove, retry) and share. [page] is the player's page.
     */
    @JvmStatic
    fun PlayerContent(
        state: app.barcode.AudioPlayerState, page: Int, onPlay: (Any?) -> Any?, onPause: (Any?) -> Any?, onSeek: (Any?) -> Any?,
        onBack: () -> Any?, onNext: () -> Any?, onPrevious: () -> Any?, onSpeedChange: (Any?) -> Any?, onDownload: () -> Any?,
        onRemove: () -> Any?, downloadStatus: AudioBookDownloadStatus?, onRetry: (Any?) -> Any?, onShare: () -> Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        Column {
            TextButton(onClick = { onBack() }) { Text("<") }
            state.title?.let { Text(it) }
            Text("${state.currentPosition / 1000} / ${state.totalDuration / 1000}")
            Row {
                TextButton(onClick = { onPrevious() }) { Text("|<") }
                TextButton(onClick = { if (state.isPlaying) onPause(state) else onPlay(state) }) { Text(if (state.isPlaying) "Pause" else "Play") }
                TextButton(onClick = { onSeek(state.currentPosition) }) { Text(page.toString()) }
                TextButton(onClick = { onNext() }) { Text(">|") }
            }
            TextButton(onClick = { onSpeedChange(state.playbackSpeed) }) { Text("${state.playbackSpeed}x") }
            downloadStatus?.let { status ->
                Row {
                    Text(status.state.name)
                    TextButton(onClick = { onDownload() }) { Text("+") }
                    TextButton(onClick = { onRemove() }) { Text("-") }
                    TextButton(onClick = { onRetry(status) }) { Text("\u21bb") }
                }
            }
            TextButton(onClick = { onShare() }) { Text("\u2197") }
        }
    }

    /** A panel in [modifier] between the two colours [startColor] and [endColor]: a tap hands [style] to [onSelect]; a close button calls [onDismiss]. */
    @JvmStatic
    fun SettingsPanel(modifier: Q0.p_2, startColor: Long, endColor: Long, style: y1.L_2, onSelect: (Any?) -> Any?, onDismiss: () -> Any?,
                      composer: Composer, changed: Int) {
        Column(modifier.clickable { onSelect(style) }) {
            TextButton(onClick = { onDismiss() }) { Text("\u2715") }
        }
    }

    /** The theme bookshelf page (app.ui.screens.BookshelfScreen) as bookshelf.ui.BookshelfScreenContent restarts it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BookshelfScreen(
        bookshelf: com.dorbelia.core.models.ThemeBookshelf, booksFlow: Jc.i_2<*>, books: List<*>, selectionState: D0.a0_2,
        onItemClick: Function1<*, *>, fetchLoanableState: Function2<*, *, *>, errorState: app.ui.state.ErrorState, isLoading: Boolean,
        getCoverUrl: Function1<*, *>, onBack: Function0<*>, loanStates: Map<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) = app.ui.screens.BookshelfScreen(
        bookshelf, booksFlow, books, selectionState, onItemClick as (String) -> Unit, fetchLoanableState as suspend (List<String>) -> Unit,
        errorState, isLoading, getCoverUrl as (String) -> String, { onBack() }, loanStates, composer, changed, changed1,
    )

    /** The paper-book search result's actions (app.library.screens.CheckoutBoxContent) as PaymentFormLambda restarts them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CheckoutButtons(
        checkout: com.dorbelia.core.models.EvmeRiaCheckout?, isLoading: Boolean, scope: kotlinx.coroutines.CoroutineScope,
        onRenew: Function1<*, *>, onDismiss: Function1<*, *>, onConfirm: Function1<*, *>, onReserve: Function0<*>,
        searchResult: com.dorbelia.core.models.EvmeRiaSearchResult, modifier: Q0.p_2?, myListBook: com.dorbelia.core.models.MyListBook?,
        composer: Composer, changed: Int, defaults: Int,
    ) = app.library.screens.CheckoutBoxContent(
        checkout, isLoading, scope, onRenew as (com.dorbelia.core.models.EvmeRiaCheckout) -> Unit, onDismiss as (Boolean) -> Unit,
        onConfirm as suspend () -> Unit, { onReserve() }, searchResult, modifier ?: Modifier, myListBook,
    )

    /**
     * A paper-book search result (app.library.screens' checkout list): [title] (a tap hands the paper book
     * of [searchResult] to [onSelect]) and [author]; while a [checkout] of it runs, a button that calls [onAction]. [queryState] is the
     * search's query (not shown here).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showSearchResultItem(
        title: String, author: String, searchResult: com.dorbelia.core.models.EvmeRiaSearchResult, onSelect: Function1<*, *>,
        queryState: D0.a0_2, onAction: Function0<*>, checkout: com.dorbelia.core.models.EvmeRiaCheckout?, modifier: Q0.p_2?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        Column((modifier as Modifier?) ?: Modifier) {
            TextButton(onClick = { (onSelect as (Any?) -> Any?)(com.dorbelia.core.models.EvmeRia.fromMap(com.dorbelia.core.models.EvmeRiaSearchResult.toNewEvmeRiaCheckoutData(searchResult), searchResult.id)) }) { Text(title) }
            Text(author)
            if (checkout != null) TextButton(onClick = { onAction() }) { Text(stringResource(android.R.string.ok)) }
        }
    }

    /**
     * The head of the paper-book checkout screen (app.library.screens.CheckoutSummaryLambda restarts it): back
     * ([onBack]), the [book]'s title and authors (else the [searchResult]'s), the query field ([queryState], edits to
     * [onQueryChange]), [content], then My list: add ([onAddToList]) or remove ([onRemove]) [listBook] and open the list
     * ([onOpenList]), confirm ([onConfirm]) and, with a [checkout], continue it ([onCheckout]). [scope] runs nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CheckoutHeader(
        searchResult: com.dorbelia.core.models.EvmeRiaSearchResult?, book: com.dorbelia.core.models.EvmeRia?, onAddToList: Function1<*, *>,
        onRemove: Function1<*, *>, onConfirm: Function0<*>, content: Function2<*, *, *>, scope: Any?, queryState: D0.a0_2,
        onQueryChange: Function1<*, *>, checkout: com.dorbelia.core.models.EvmeRiaCheckout?, onCheckout: Function1<*, *>,
        onBack: Function1<*, *>, onOpenList: Function1<*, *>, listBook: com.dorbelia.core.models.MyListBook?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Column {
            TextButton(onClick = { (onBack as (Any?) -> Any?)(null) }) { Text(stringResource(R.string.close)) }
            Text(book?.title ?: searchResult?.title.orEmpty())
            Text((book?.author ?: searchResult?.author).orEmpty().joinToString(", "))
            androidx.compose.material.TextField((queryState.value as? String).orEmpty(), { (onQueryChange as (Any?) -> Any?)(it) })
            (content as (Any?, Any?) -> Any?)(composer, 0)
            if (listBook == null) TextButton(onClick = { (onAddToList as (Any?) -> Any?)(book) }) { Text(stringResource(R.string.general_my_list)) }
            else TextButton(onClick = { (onRemove as (Any?) -> Any?)(listBook) }) { Text(stringResource(R.string.general_remove_book_from_my_list)) }
            TextButton(onClick = { (onOpenList as (Any?) -> Any?)(listBook) }) { Text(stringResource(R.string.general_my_list)) }
            TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
            if (checkout != null) TextButton(onClick = { (onCheckout as (Any?) -> Any?)(checkout) }) { Text(checkout.title) }
        }
    }
    /**
     * The account providers to pick from (ReaderSettingsContent restarts it): [title], then each of [items] as a row
     * (those in [selected] marked; a click hands it to [onSelect] while [enabled]), the three content slots, and
     * Cancel ([onCancel]) and OK ([onConfirm]). [country], the contract and the other callbacks are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun accountProvidersContent(
        title: String, enabled: Boolean, items: List<*>, selected: List<*>, country: app.firebase.FirebaseProject,
        onSelect: Function1<*, *>, onChange: Function1<*, *>, onDone: Function1<*, *>, onReset: Function1<*, *>,
        contract: app.ui.util.LibraryScreens<*, *>?, contentOne: Function2<*, *, *>?, contentTwo: Function2<*, *, *>?,
        contentThree: Function2<*, *, *>?, slot: Function3<*, *, *, *>?, onDismiss: Function1<*, *>, onCancel: Function0<*>,
        onConfirm: Function0<*>, composer: Composer, changed: Int, changed2: Int,
    ) {
        Column {
            Text(title)
            for (item in items) {
                androidx.compose.runtime.composerEmitNode(composer, "row", null, "selected" to (item in selected),
                    "onClick" to { if (enabled) (onSelect as Function1<Any?, Any?>)(item) }) { Text(item.toString()) }
            }
            for (content in listOf(contentOne, contentTwo, contentThree)) {
                (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            }
            Row {
                TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = { onConfirm() }, enabled = enabled) { Text(stringResource(R.string.ok)) }
            }
        }
    }
    /**
     * A dialog that edits [value] under the title [titleRes] (MultiCaseContentLambda case 3): OK hands the text to
     * [onSave], Cancel and closing call [onDismiss].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun showEditDialog(onDismiss: Function0<*>, onSave: Function1<*, *>, titleRes: Int, value: String, composer: Any?, changed: Int) {
        val text = remember(value) { mutableStateOf(value) }
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                Text(stringResource(titleRes))
                androidx.compose.material.TextField(text.value, { text.value = it })
                Row {
                    TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) }
                    TextButton(onClick = { (onSave as Function1<Any?, Any?>)(text.value) }) { Text(stringResource(R.string.ok)) }
                }
            }
        }
    }

    /** The loan quotas dialog: each of the [quotas] as a line; Close and a tap outside run [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoanQuotasDialog(quotas: List<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
            androidx.compose.foundation.layout.Column {
                quotas.forEach { androidx.compose.material3.Text(it.toString()) }
                androidx.compose.material3.TextButton(onClick = { onDismiss() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close))
                }
            }
        }
    }

    /** The button to the library (SectionDispatcher kind 9): app.ui.common.GoToLibraryButton with the composer passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LibraryButton(goToLibrary: Function0<*>, composer: Any?, changed: Int) = app.ui.common.GoToLibraryButton { goToLibrary() }

    /**
     * The paper-book checkout sheet (app.obderex.ScreenContentLambda variant 1): the book found ([searchResult], else
     * [evmeRia]) with its authors and pages, the open [checkout]'s end page, and the title of the [myListBook] entry.
     * Its six callbacks are kept for the sheet's actions; nothing in the tree shows what each takes, so none is bound.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CheckoutSheet(searchResult: com.dorbelia.core.models.EvmeRiaSearchResult?, evmeRia: com.dorbelia.core.models.EvmeRia?,
                      onEvent: Function1<*, *>, onSelect: Function1<*, *>, content: Function2<*, *, *>, onDetail: Function1<*, *>,
                      checkout: com.dorbelia.core.models.EvmeRiaCheckout?, onConfirm: Function1<*, *>, onOption: Function1<*, *>,
                      onDismiss: Function1<*, *>, myListBook: com.dorbelia.core.models.MyListBook?,
                      composer: D0.o, changed: Int, default: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "sheet", null) {
            val title = searchResult?.title ?: evmeRia?.title
            val authors = searchResult?.author ?: evmeRia?.author
            val pages = searchResult?.totalPageCount ?: evmeRia?.totalPageCount
            title?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to it) }
            authors?.takeIf { it.isNotEmpty() }?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to it.joinToString(", ")) }
            pages?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to "$it") }
            checkout?.endPage?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to "$it") }
            myListBook?.let { androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to it.title) }
        }
    }
}

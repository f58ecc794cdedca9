/*
 * Renders one of two Compose screens from a single invoke(composer, changed) entry point, and the
 * mode fixed by the constructor picks the branch. The String constructor sets mode 0, which builds
 * a scrolling settings column: a title, an intro, a horizontal list, an optional status banner, a
 * switch, a link item, login buttons for some connected providers or else a re-authentication
 * item, an offline item, and a loading overlay while a Boolean state is true. The ReaderViewModel
 * constructor sets mode 1, which wraps view-model methods in cached function references and passes
 * them, with current state values, to ReaderScreenKt.ReaderContent. After that call, mode 1 adds
 * further composables driven by Boolean, popup and pair states. Both branches use the same fields
 * with different meanings, and each cached action is rebuilt only when the h or f checks on its
 * inputs return true or the value read back equals the empty marker.
 */
package app.ui.screens

import app.account.ConnectedProvider
import app.account.LoginProvider
import app.callbacks.ClearStateAction
import app.callbacks.LazyListContent
import app.callbacks.ReaderCallRef
import app.callbacks.ReaderSuspendCallRef
import app.callbacks.ScopeToggleAction
import app.callbacks.ScopedAction
import app.reader.AudioBookState
import app.reader.ReaderEventHandler
import app.reader.ReaderOverlay
import app.reader.ReaderUiState
import app.reader.ReaderViewModel
import app.reader.ui.BookmarkClickRef
import app.reader.ui.NavigationCallRef
import app.reader.ui.ReaderPopup
import app.reader.ui.ReaderScreenKt
import app.reader.ui.ViewModelCallRef
import app.ui.actions.HideDialogAction
import app.ui.composables.ColorPalette
import app.ui.dialogs.MessageDialogs
import app.ui.loading.LoadingIndicators
import app.ui.login.MicrosoftLoginButtons
import app.ui.messages.MessageViews
import app.ui.popups.ReaderPopupDialogs
import app.ui.settings.SettingsItems
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeDimens
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import kotlin.reflect.KFunction

/**
 * Composable content shared by two screens: the reading sync and account settings (mode 0)
 * and the Colibrio reader screen with its dialogs (mode 1).
 */
class ReaderScreenContent2 : (Any?, Any?) -> Any? {
    /**
     * Set by the constructor: the ReaderViewModel constructor stores 1 and the String constructor
     * stores 0. invoke runs the settings branch only for 0 and the reader branch for any other
     * value, so the field types and the casts in invoke agree only when each object is used
     * through its own constructor.
     */
    val mode: Int
    /**
     * Mode 0 casts this to String and passes it as the only format argument of the intro text.
     * Mode 1 casts it to ReaderViewModel, and its h check keys every cached method reference in
     * that branch.
     */
    val primary: Any?
    val session: Lc.e_2
    /**
     * Mode 0 passes it to SyncToggleAction together with session. Mode 1 wraps it in three
     * CallbackAction objects with codes 16, 17 and 18, used for ReaderContent, the message dialog
     * and the popup dialog. Each of these is re-created only when f(onNavigate) returns true.
     */
    val onDismiss: (Any?) -> Any?
    val stateHolder: Any?
    val uiState: Any?
    val isSearching: D0.a0_2
    /**
     * Mode 0 reads a Boolean from it to choose between two switch label ids and also passes the
     * state into SyncToggleAction. Mode 1 reads the ReaderSettingsV2 handed to ReaderContent.
     */
    val isSelected: D0.a0_2
    /**
     * Mode 0 reads the switch's checked Boolean from it and passes the state to SyncToggleAction.
     * Mode 1 reads a nullable ReaderPublicationNavigationData for ReaderContent.
     */
    val isPlaying: D0.a0_2
    /**
     * Mode 0 reads the Boolean shown by the link ActionItem and passes the state to
     * ScopeToggleAction. Mode 1 reads the Boolean given to ReaderContent as the download flag.
     */
    val downloadStatus: D0.a0_2
    /**
     * Mode 0 passes this state to every ProviderLoginAction, and its Boolean value decides whether
     * the loading overlay is drawn. Mode 1 reads a nullable AudioBookDownloadStatus from it, both
     * for ReaderContent and for choosing the colour of the pending-message composable.
     */
    val pageIndex: D0.a0_2
    /**
     * Mode 0 passes the state to every ProviderLoginAction. Mode 1 reads its value as a Number and
     * truncates it to the Int page number given to ReaderContent.
     */
    val audioBookmarks: D0.a0_2
    /**
     * Mode 0 casts it to a one-argument function that ProviderLoginAction receives as onLinked.
     * Mode 1 casts it to D0.h0_2 and reads a nullable list from it for ReaderContent.
     */
    val accounts: Any?
    val pendingItems: Any?
    val isBusy: Any?
    val dialogVisible: Any?
    val pendingError: Any?
    val onItemClick: Any?

    constructor(
        primary: ReaderViewModel,
        session: Lc.e_2,
        onDismiss: (Any?) -> Any?,
        stateHolder: D0.h0_2,
        uiState: D0.X0_2,
        isSearching: D0.a0_2,
        isSelected: D0.a0_2,
        isPlaying: D0.a0_2,
        downloadStatus: D0.a0_2,
        pageIndex: D0.a0_2,
        audioBookmarks: D0.a0_2,
        accounts: D0.h0_2,
        pendingItems: D0.a0_2,
        isBusy: D0.a0_2,
        dialogVisible: D0.h0_2,
        pendingError: D0.a0_2,
        onItemClick: D0.a0_2
    ) {
        // Marks the reader branch. Here the parameters are typed as the state holders that branch
        // casts back, for example uiState as D0.X0_2, whose value is read as X0.w_2.
        mode = 1
        this.primary = primary
        // Mode 1 passes it as the scope to ScopedAction and ReaderContent. Mode 0 passes it to
        // every toggle, login and sheet action. In both modes it is part of each action's change
        // check.
        this.session = session
        this.onDismiss = onDismiss
        // In mode 1 this state holds either null or a Pair of two Int resource ids, which drives
        // the message composable at the end of invoke; ScopedAction also receives it. Mode 0
        // instead expects a one-argument function here, passed to ScopeToggleAction.
        this.stateHolder = stateHolder
        // Mode 1 reads the background colour from field a of this state's X0.w_2 value. Mode 0
        // expects a function here, which ProviderLoginAction receives as onLogin.
        this.uiState = uiState
        // Mode 1 reads ReaderUiState from it. Mode 0 reads a nullable StatusMessage for the banner
        // and shares this state with the toggle, link and login actions.
        this.isSearching = isSearching
        this.isSelected = isSelected
        this.isPlaying = isPlaying
        this.downloadStatus = downloadStatus
        this.pageIndex = pageIndex
        this.audioBookmarks = audioBookmarks
        this.accounts = accounts
        // Mode 1 reads a nullable list value from it for ReaderContent. Mode 0 expects a plain
        // List of ConnectedProvider, which is filtered before any login button is built.
        this.pendingItems = pendingItems
        // Mode 1 reads another nullable list from it for ReaderContent. Mode 0 expects an
        // ArrayList; when no login-capable provider remains and this list is non-empty, the
        // re-authentication item is shown.
        this.isBusy = isBusy
        // In mode 1 a Boolean state: while it holds true, MessageDialog is shown. In mode 0 a
        // B0.h2_2 handed to ScopedSheetAction.
        this.dialogVisible = dialogVisible
        // Mode 1 reads a Boolean from it to show the k0_2.p composable, and gives the same state
        // to HideDialogAction. Mode 0 calls it directly as the offline item's click handler.
        this.pendingError = pendingError
        // Mode 1 reads a nullable ReaderPopup from it. Mode 0 casts it to i.i_2 and passes it to
        // each ProviderLoginAction as the launcher.
        this.onItemClick = onItemClick
    }

    /**
     * Receives the composer and the changed bitmask as untyped arguments, casts both, runs the
     * branch chosen by mode and returns Unit from either branch.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Each value read back by composer.K() is compared with this marker. A match means nothing
        // has been handed to e0 for that position yet, so the code builds a fresh value and passes
        // it to e0.
        val empty = D0.k_2.a
        when (mode) {
            0 -> {
                val composer = composerObject as D0.o
                // Example: changed = 6 gives 6 and 3 = 2, so when composer.B() also returns true,
                // only composer.O() runs and nothing below is emitted. changed = 7 gives 3, which
                // always takes the drawing path.
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Every modifier below is built by wrapping this same base value, so no child
                    // picks up size or padding from a sibling's modifier.
                    val baseModifier = Q0.m_2.a
                    // Root box filling the screen
                    val rootModifier = androidx.compose.foundation.layout.c.e(baseModifier, 1.0f)
                    val rootPolicy = o0.p_2.e(Q0.b_2.a, false)
                    // The key is read before the node is opened and is compared with the value
                    // read back after it, which decides whether setKeyHash runs.
                    val rootKey = composer.P
                    val rootLocals = composer.m()
                    val rootMaterialized = Q0.a_2.d(composer, rootModifier)
                    val nodeFactory = p1.j_2.b
                    // Opens a node: composer.l(nodeFactory) runs when composer.O is true,
                    // otherwise h0() runs. Then the policy, the locals and the modifier are
                    // written through the p1.j_2 setters. The column, the items column and the
                    // overlay repeat this sequence, and each one is closed by p(true).
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = p1.j_2.g
                    D0.d_2.Y(composer, rootPolicy, setPolicy)
                    val setLocals = p1.j_2.f
                    D0.d_2.Y(composer, rootLocals, setLocals)
                    val setKeyHash = p1.j_2.i
                    // setKeyHash runs when composer.O is true, or when the value read back differs
                    // from the key taken before the node was opened.
                    if (composer.O || composer.K() != rootKey) {
                        g3.u_2.v(rootKey, composer, rootKey, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, rootMaterialized, setModifier)
                    // Scrollable column with the settings
                    val columnBase = androidx.compose.foundation.layout.c.e(baseModifier, 1.0f)
                    // The same background colour and rectangle shape are reused for the loading
                    // overlay, so the overlay covers the column with an identical backdrop.
                    val background = ColorPalette.current.background
                    val rectangleShape: Za.a_2 = X0.S_2.a
                    val scrollModifier = o0.e_2.i(o0.e_2.j(androidx.compose.foundation.a_2.c(columnBase, background, rectangleShape)))
                    val dimens = ThemeDimens.current
                    val horizontalPadding = dimens.small
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, horizontalPadding, 0.0f, 2)
                    val topArrangement = o0.k_2.c
                    val startAlignment = Q0.b_2.f0
                    // The column policy takes the top arrangement and the start alignment; the
                    // items column further down replaces the arrangement with spacing of
                    // dimens.small.
                    val columnPolicy = o0.u_2.a(topArrangement, startAlignment, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = Q0.a_2.d(composer, paddedModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, setPolicy)
                    D0.d_2.Y(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnKey) {
                        g3.u_2.v(columnKey, composer, columnKey, setKeyHash)
                    }
                    D0.d_2.Y(composer, columnMaterialized, setModifier)
                    // Emits an element sized by dimens.extraLarge ahead of the title; an element
                    // sized by dimens.large closes the column after the last item.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, dimens.extraLarge))
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c.g(baseModifier,
                            1.0f), 0.0f, 0.0f, 0.0f, dimens.large, 7)
                    // The title uses a fixed size from X.e_2.P(32) and J1.i_2(3). Its colour comes
                    // from g() of the colour-scheme local, as does the intro's, while the section
                    // title further down uses c().
                    val title = com.bumptech.glide.d_2.w0(2131953351, composer)
                    val titleSize = X.e_2.P(32)
                    val colorSchemeKey = B0.x0_2.a
                    B0.F4_2.b(title, titleModifier, (composer.k(colorSchemeKey) as B0.v0_2).g(), titleSize, null, null, null, 0L, null, J1.i_2(3), 0L,
                            0, false, 0, 0, null, null, composer, 3120, 0, 130544)
                    val introModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, dimens.medium, 7)
                    // The intro string takes primary as its only format argument, so the first
                    // parameter of the String constructor appears in this text.
                    val intro = com.bumptech.glide.d_2.x0(2131953346, arrayOf<Any?>(primary as String), composer)
                    val typographyKey = B0.H4_2.b
                    val introStyle = (composer.k(typographyKey) as B0.G4_2).i
                    B0.F4_2.b(intro, introModifier, (composer.k(colorSchemeKey) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, introStyle, composer, 48, 0, 65528)
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(la.e_2.K(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f,
                            dimens.medium, 7)
                    val rowArrangement = o0.k_2.h(dimens.extraSmall)
                    // LazyListContent(11) is built only while the value read back equals the empty
                    // marker, with no input check, so the same content function is reused on every
                    // later pass.
                    composer.U(-1496723405)
                    var rowContent = composer.K()
                    if (rowContent === empty) {
                        rowContent = LazyListContent(11)
                        composer.e0(rowContent)
                    }
                    val rowContentFn = rowContent as (Any?) -> Any?
                    composer.p(false)
                    // The horizontal list receives the row modifier, spacing of dimens.extraSmall
                    // and the cached content function.
                    fb.c.m(rowModifier, null, null, false, rowArrangement, null, null, false, rowContentFn, composer, 100687872, 238)
                    val messageState = isSearching
                    // The banner is drawn only when the state holds a non-null StatusMessage. The
                    // U and p(false) pair around it is emitted in both cases, so the call sequence
                    // stays balanced.
                    val message = messageState.value as StatusMessage?
                    composer.U(-1496704906)
                    if (message != null) {
                        MessageViews.StatusMessageBanner(message, androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, dimens.small, 0.0f, 0.0f, 13),
                                composer, 48)
                    }
                    composer.p(false)
                    val sectionModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, horizontalPadding, 1)
                    val sectionTitle = com.bumptech.glide.d_2.w0(2131952823, composer)
                    val sectionStyle = (composer.k(typographyKey) as B0.G4_2).i
                    B0.F4_2.b(sectionTitle, sectionModifier, (composer.k(colorSchemeKey) as B0.v0_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, sectionStyle, composer, 48, 0, 65528)
                    // Column with the setting items
                    val itemsModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    // Children of this column are spaced by the same dimens.small value that also
                    // serves as the outer horizontal padding.
                    val itemsPolicy = o0.u_2.a(o0.k_2.h(horizontalPadding), startAlignment, composer, 6)
                    val itemsKey = composer.P
                    val itemsLocals = composer.m()
                    val itemsMaterialized = Q0.a_2.d(composer, itemsModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, itemsPolicy, setPolicy)
                    D0.d_2.Y(composer, itemsLocals, setLocals)
                    if (composer.O || composer.K() != itemsKey) {
                        g3.u_2.v(itemsKey, composer, itemsKey, setKeyHash)
                    }
                    D0.d_2.Y(composer, itemsMaterialized, setModifier)
                    val switchModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    val enabledState = isSelected
                    // The label id follows isSelected's Boolean: true picks the first id and false
                    // the second. The checked value comes separately from isPlaying.
                    val switchLabel = com.bumptech.glide.d_2.w0(if (enabledState.value as Boolean) 2131953055
                            else 2131953122, composer)
                    val checkedState = isPlaying
                    val checked = checkedState.value as Boolean
                    composer.U(1058467426)
                    val scope = session
                    val scopeChanged = composer.h(scope)
                    val onToggle = onDismiss
                    // Only scope and onToggle take part in the check. The three states passed
                    // alongside are captured when the action is built.
                    val toggleChanged = scopeChanged or composer.h(onToggle)
                    var toggleAction = composer.K()
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = SyncToggleAction(scope, onToggle, checkedState, messageState, enabledState)
                        composer.e0(toggleAction)
                    }
                    val toggleFn = toggleAction as () -> Any?
                    composer.p(false)
                    SettingsItems.SwitchItem(switchLabel, switchModifier, null, 0L, null, checked, null, null, toggleFn, false, false, null, null, null,
                            false, false, false, null, composer, 48, 0, 261852)
                    val linkModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    val linkLabel = com.bumptech.glide.d_2.w0(2131952649, composer)
                    val linkColor = (composer.k(colorSchemeKey) as B0.v0_2).f()
                    val linkState: D0.X0_2 = downloadStatus
                    val linkChecked = linkState.value as Boolean
                    composer.U(1058491916)
                    val linkScopeChanged = composer.h(scope)
                    // stateHolder must be a one-argument function in this branch; the cast throws
                    // ClassCastException for any other type.
                    val onLink = stateHolder as (Any?) -> Any?
                    val linkChanged = linkScopeChanged or composer.h(onLink)
                    var linkAction = composer.K()
                    if (linkChanged || linkAction === empty) {
                        // ScopeToggleAction receives the link state, the shared message state and
                        // the constant 2. It is rebuilt only when scope or onLink changes.
                        linkAction = ScopeToggleAction(scope, onLink, linkState, messageState, 2)
                        composer.e0(linkAction)
                    }
                    val linkFn = linkAction as () -> Any?
                    composer.p(false)
                    SettingsItems.ActionItem(linkLabel, linkModifier, linkColor, null, linkChecked, null, null, linkFn, false, false, null, null, false,
                            false, false, composer, 48, 0, 32616)
                    // Providers other than e-mail and library card get a login button
                    val providers = ArrayList<ConnectedProvider>()
                    // Both casts are checked at runtime, so a field that is not a List, or an
                    // element that is not a ConnectedProvider, throws ClassCastException.
                    val iterator = (pendingItems as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as ConnectedProvider
                        val provider = item.provider
                        // Example: a list holding an Email entry, one other provider and a
                        // LibraryCard entry leaves exactly one entry, so at most one button is
                        // built.
                        if (provider != LoginProvider.Email && provider != LoginProvider.LibraryCard) {
                            providers.add(item)
                        }
                    }
                    // An empty filtered list sends control to the re-authentication path instead
                    // of the button loop.
                    val noProviders = providers.isEmpty()
                    // The same pageIndex state serves both as the busy state passed to each
                    // ProviderLoginAction and as the overlay flag read after the column.
                    val busyState = pageIndex
                    val overlayState: D0.X0_2
                    if (!noProviders) {
                        composer.U(-1545270298)
                        // Fetched once before the loop. Each button text is this prefix, a space
                        // and the account name; for example, prefix "P" and name "Work" give "P
                        // Work".
                        val loginPrefix = com.bumptech.glide.d_2.w0(2131952275, composer)
                        for (account in providers) {
                            val ordinal = account.provider.ordinal
                            val pageState = audioBookmarks
                            val onLogin = uiState as (Any?) -> Any?
                            val onLinked = accounts as (Any?) -> Any?
                            val launcher = onItemClick as i.i_2
                            // When the account has no name, each branch substitutes its own fixed
                            // fallback name before it builds the button text.
                            var displayName = account.name
                            // Only the providers with ordinals 3, 4 and 6 show a login button
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 6) {
                                        // Any other ordinal emits an empty U and p(false) pair.
                                        // Every loop pass therefore emits a group whatever the
                                        // provider, and that group draws nothing.
                                        composer.U(1680106728)
                                        composer.p(false)
                                    } else {
                                        composer.U(542961203)
                                        val buttonModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                                        if (displayName == null) {
                                            displayName = "Microsoft"
                                        }
                                        val buttonText = loginPrefix + " " + displayName
                                        composer.U(1680089927)
                                        // Combines the checks on scope, onLogin, onLinked and
                                        // launcher with composer.f(account), so a different
                                        // account reaching the same position rebuilds the action.
                                        val loginChanged = composer.h(scope) or composer.h(onLogin) or composer.h(onLinked) or composer.h(launcher) or composer.f(account)
                                        var loginAction = composer.K()
                                        if (loginChanged || loginAction === empty) {
                                            // Each branch passes its own trailing constant to
                                            // ProviderLoginAction: 1 for ordinal 6, 2 for ordinal
                                            // 4 and 0 for ordinal 3. Each branch also opens its
                                            // own group key, so cached actions of different button
                                            // kinds are kept apart.
                                            loginAction = ProviderLoginAction(account, launcher, messageState, onLinked, scope, onLogin, busyState, pageState, 1)
                                            composer.e0(loginAction)
                                        }
                                        val loginFn = loginAction as () -> Any?
                                        composer.p(false)
                                        // The second U opened for this branch is closed here after
                                        // the button, matching the outer U of the ordinal 6 case.
                                        MicrosoftLoginButtons.MicrosoftLoginButton(buttonModifier, loginFn, buttonText, false, false, composer, 6, 24)
                                        composer.p(false)
                                    }
                                } else {
                                    composer.U(543346905)
                                    val buttonModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                                    if (displayName == null) {
                                        displayName = "Skolon"
                                    }
                                    val buttonText = loginPrefix + " " + displayName
                                    composer.U(1680102183)
                                    val loginChanged = composer.h(scope) or composer.h(onLogin) or composer.h(onLinked) or composer.h(launcher) or composer.f(account)
                                    var loginAction = composer.K()
                                    if (loginChanged || loginAction === empty) {
                                        loginAction = ProviderLoginAction(account, launcher, messageState, onLinked, scope, onLogin, busyState, pageState, 2)
                                        composer.e0(loginAction)
                                    }
                                    val loginFn = loginAction as () -> Any?
                                    composer.p(false)
                                    // The ordinal 4 button is drawn by b_2.i, which takes fewer
                                    // trailing arguments than the other two button calls.
                                    android.support.v4.media.session.b_2.i(buttonModifier, loginFn, buttonText, false, composer, 6, 8)
                                    composer.p(false)
                                }
                            } else {
                                composer.U(542578105)
                                val buttonModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                                if (displayName == null) {
                                    displayName = "Google"
                                }
                                val buttonText = loginPrefix + " " + displayName
                                composer.U(1680077383)
                                val loginChanged = composer.h(scope) or composer.h(onLogin) or composer.h(onLinked) or composer.h(launcher) or composer.f(account)
                                var loginAction = composer.K()
                                if (loginChanged || loginAction === empty) {
                                    loginAction = ProviderLoginAction(account, launcher, messageState, onLinked, scope, onLogin, busyState, pageState, 0)
                                    composer.e0(loginAction)
                                }
                                val loginFn = loginAction as () -> Any?
                                composer.p(false)
                                // The ordinal 3 button takes the same modifier, action and text
                                // arguments as the ordinal 6 button, followed by two false flags.
                                com.google.gson.internal.sql.a_2.k(buttonModifier, loginFn, buttonText, false, false, composer, 6, 24)
                                composer.p(false)
                            }
                        }
                        // Both branches point overlayState at the same pageIndex state, so the
                        // overlay check does not depend on which path ran.
                        overlayState = busyState
                        composer.p(false)
                    } else {
                        overlayState = busyState
                        // The item appears only when no login-capable provider remains and isBusy
                        // is non-empty. The cast requires an ArrayList, so any other List type
                        // throws.
                        if (!(isBusy as ArrayList<*>).isEmpty()) {
                            composer.U(-1543779632)
                            val reauthModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                            val reauthLabel = com.bumptech.glide.d_2.w0(2131952882, composer)
                            val reauthColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                            composer.U(1058588596)
                            val reauthScopeChanged = composer.h(scope)
                            val sheetState = dialogVisible as B0.h2_2
                            val reauthChanged = reauthScopeChanged or composer.h(sheetState)
                            var reauthAction = composer.K()
                            if (reauthChanged || reauthAction === empty) {
                                // ScopedSheetAction receives the constant 0, the sheet state and
                                // the scope. It is rebuilt when either the scope or the sheet
                                // state changes.
                                reauthAction = ScopedSheetAction(0, sheetState, scope)
                                composer.e0(reauthAction)
                            }
                            val reauthFn = reauthAction as () -> Any?
                            composer.p(false)
                            SettingsItems.ActionItem(reauthLabel, reauthModifier, reauthColor, null, false, null, null, reauthFn, false, false, null, null, false,
                                    false, false, composer, 48, 0, 32632)
                            composer.p(false)
                        } else {
                            composer.U(-1543398115)
                            composer.p(false)
                        }
                    }
                    val offlineModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    val offlineLabel = com.bumptech.glide.d_2.w0(2131952716, composer)
                    val colorKey = B0.x0_2.a
                    // pendingError is passed directly as the click handler, with no cached
                    // wrapper, so the item always uses the function held in the field.
                    SettingsItems.ActionItem(offlineLabel, offlineModifier, (composer.k(colorKey) as B0.v0_2).f(), null, false, null, null, pendingError as () -> Any?, false, false,
                            null, null, false, false, false, composer, 48, 0, 32632)
                    // This p(true) closes the items column. The one after the closing element
                    // closes the scrollable column, so the overlay is emitted outside both.
                    composer.p(true)
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, ThemeDimens.current.large))
                    composer.p(true)
                    composer.U(-276164789)
                    // Full-screen loading overlay
                    if (overlayState.value as Boolean) {
                        // The overlay is a later child of the root node, emitted after the whole
                        // settings column. It fills the root with the same background and shape
                        // and aligns its single LoadingIndicator with Q0.b_2.e.
                        val overlayModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c.e(baseModifier,
                                1.0f), ColorPalette.current.background, rectangleShape)
                        val centerPolicy = o0.p_2.e(Q0.b_2.e, false)
                        val overlayKey = composer.P
                        val overlayLocals = composer.m()
                        val overlayMaterialized = Q0.a_2.d(composer, overlayModifier)
                        val overlayFactory = p1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(overlayFactory)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, centerPolicy, p1.j_2.g)
                        D0.d_2.Y(composer, overlayLocals, p1.j_2.f)
                        val overlayKeyHash = p1.j_2.i
                        if (composer.O || composer.K() != overlayKey) {
                            g3.u_2.v(overlayKey, composer, overlayKey, overlayKeyHash)
                        }
                        D0.d_2.Y(composer, overlayMaterialized, p1.j_2.d)
                        LoadingIndicators.LoadingIndicator(0.0f, 0.0f, 0, 11, (composer.k(colorKey) as B0.v0_2).f(), composer, null)
                        composer.p(true)
                    }
                    // p(false) ends the overlay group, which is opened whether or not the overlay
                    // is drawn; p(true) then closes the root node.
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Reads the colour from field a of the X0.w_2 value. uiState must be a D0.X0_2
                    // here, which the reader constructor's parameter type ensures.
                    val backgroundColor = ((uiState as D0.X0_2).value as X0.w_2).a
                    val readerState = isSearching.value as ReaderUiState
                    val settings = isSelected.value as ReaderSettingsV2
                    // Each method reference below follows one pattern: read back a value, rebuild
                    // it when h(viewModel) returns true or the value equals the empty marker, pass
                    // it to e0, and close with p(false). Each reference carries the method name
                    // and its JVM descriptor as string literals, which do not change when the
                    // method is renamed.
                    composer.U(1636482445)
                    val viewModel = primary as ReaderViewModel
                    val settingsChanged = composer.h(viewModel)
                    var settingsRef = composer.K()
                    if (settingsChanged || settingsRef === empty) {
                        settingsRef = ReaderCallRef(1, viewModel, ReaderViewModel::class.java, "setReaderSettings",
                                "setReaderSettings(Lcom/dorbelia/core/models/ReaderSettingsV2;)V", 0, 27)
                        composer.e0(settingsRef)
                    }
                    // Kept as KFunction until all references exist; it is cast to a plain
                    // one-argument function just before ReaderContent is called.
                    val setSettingsFunction = settingsRef as KFunction<*>
                    composer.p(false)
                    val navigationData = isPlaying.value as ReaderPublicationNavigationData?
                    composer.U(1636490016)
                    val goToChanged = composer.h(viewModel)
                    var goToRef = composer.K()
                    if (goToChanged || goToRef === empty) {
                        // The descriptor lists a locator, a String and a continuation, so this
                        // reference is later cast to a three-argument function.
                        goToRef = NavigationCallRef(3, viewModel, ReaderViewModel::class.java, "goTo",
                                "goTo(Lcom/colibrio/core/locator/SimpleLocatorData;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 0)
                        composer.e0(goToRef)
                    }
                    val goToFunction = goToRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636492809)
                    val writeChanged = composer.h(viewModel)
                    var writeRef = composer.K()
                    if (writeChanged || writeRef === empty) {
                        // writeBookmark is a suspend method: its descriptor ends with a
                        // Continuation and returns Object, so the reference counts two arguments.
                        writeRef = ReaderSuspendCallRef(2, viewModel, ReaderViewModel::class.java, "writeBookmark",
                                "writeBookmark(Lcom/dorbelia/core/models/BookmarkV2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 16)
                        composer.e0(writeRef)
                    }
                    val writeBookmarkFunction = writeRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636494634)
                    val deleteChanged = composer.h(viewModel)
                    var deleteRef = composer.K()
                    if (deleteChanged || deleteRef === empty) {
                        deleteRef = ViewModelCallRef(1, viewModel, ReaderViewModel::class.java, "deleteBookmark",
                                "deleteBookmark(Ljava/lang/String;)V", 0, 0)
                        composer.e0(deleteRef)
                    }
                    val deleteBookmarkFunction = deleteRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636496228)
                    val stateChanged = composer.h(viewModel)
                    var stateRef = composer.K()
                    if (stateChanged || stateRef === empty) {
                        stateRef = ViewModelCallRef(1, viewModel, ReaderViewModel::class.java, "setState",
                                "setState(Lcom/dorbelia/library/colibrio/ReaderViewState;)V", 0, 1)
                        composer.e0(stateRef)
                    }
                    val setStateFunction = stateRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636497867)
                    val clickChanged = composer.h(viewModel)
                    var clickRef = composer.K()
                    if (clickChanged || clickRef === empty) {
                        // Unlike the other references, onBookmarkClick is cast straight to a
                        // two-argument function rather than through KFunction.
                        clickRef = BookmarkClickRef(2, viewModel, ReaderViewModel::class.java, "onBookmarkClick",
                                "onBookmarkClick(Lcom/dorbelia/core/models/BookmarkV2;)V", 4, 0)
                        composer.e0(clickRef)
                    }
                    val bookmarkClickFn = clickRef as (Any?, Any?) -> Any?
                    composer.p(false)
                    composer.U(1636499723)
                    val decryptChanged = composer.h(viewModel)
                    var decryptRef = composer.K()
                    if (decryptChanged || decryptRef === empty) {
                        decryptRef = ReaderSuspendCallRef(2, viewModel, ReaderViewModel::class.java, "decryptBookmark",
                                "decryptBookmark(Lcom/dorbelia/core/models/BookmarkV2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 17)
                        composer.e0(decryptRef)
                    }
                    val decryptBookmarkFunction = decryptRef as KFunction<*>
                    composer.p(false)
                    // Read directly from the view model on every pass of this branch, with no
                    // caching.
                    val contentState = viewModel.contentState
                    composer.U(1636503430)
                    val finishChanged = composer.h(viewModel)
                    var finishRef = composer.K()
                    if (finishChanged || finishRef === empty) {
                        finishRef = ViewModelCallRef(1, viewModel, ReaderViewModel::class.java, "finishBook",
                                "finishBook(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
                        composer.e0(finishRef)
                    }
                    val finishBookFunction = finishRef as KFunction<*>
                    composer.p(false)
                    // currentLoan() is called on every pass of this branch, and its nullable
                    // result goes to ReaderContent unchanged.
                    val loan: ILoan? = viewModel.currentLoan()
                    composer.U(1636506119)
                    val coverChanged = composer.h(viewModel)
                    var coverRef = composer.K()
                    if (coverChanged || coverRef === empty) {
                        coverRef = ViewModelCallRef(1, viewModel, ReaderViewModel::class.java, "getCoverUrl",
                                "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 3)
                        composer.e0(coverRef)
                    }
                    val coverUrlFunction = coverRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636507752)
                    val pageChanged = composer.h(viewModel)
                    var pageRef = composer.K()
                    if (pageChanged || pageRef === empty) {
                        pageRef = ReaderCallRef(1, viewModel, ReaderViewModel::class.java, "navigatePage", "navigatePage(Z)V", 0, 28)
                        composer.e0(pageRef)
                    }
                    val navigatePageFunction = pageRef as KFunction<*>
                    composer.p(false)
                    val downloadFlag = downloadStatus.value as Boolean
                    // The audio player and the audio state are read fresh on each pass; the state
                    // may be null and is passed on as is.
                    val audioPlayer = viewModel.audioPlayer()
                    val audioState = viewModel.audioState.value as AudioBookState?
                    val statusState: D0.X0_2 = pageIndex
                    val downloadStatusValue = statusState.value as AudioBookDownloadStatus?
                    composer.U(1636529898)
                    val audioChanged = composer.h(viewModel)
                    var audioRef = composer.K()
                    if (audioChanged || audioRef === empty) {
                        audioRef = ReaderCallRef(1, viewModel, ReaderViewModel::class.java, "startAudioBook",
                                "startAudioBook(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29)
                        composer.e0(audioRef)
                    }
                    val startAudioBookFunction = audioRef as KFunction<*>
                    composer.p(false)
                    val overlay = viewModel.overlayState.value as ReaderOverlay?
                    val pageNumber = (audioBookmarks.value as Number).toInt()
                    // These three fields are cast to state types only in this branch; the settings
                    // constructor stores a function, a List and an ArrayList in them instead.
                    val accountsValue = (accounts as D0.h0_2).value as List<*>?
                    val pendingItemsValue = (pendingItems as D0.a0_2).value as List<*>?
                    val busyItemsValue = (isBusy as D0.a0_2).value as List<*>?
                    composer.U(1636541677)
                    val saveChanged = composer.h(viewModel)
                    var saveRef = composer.K()
                    if (saveChanged || saveRef === empty) {
                        saveRef = ReaderSuspendCallRef(2, viewModel, ReaderViewModel::class.java, "saveAudioBookmark",
                                "saveAudioBookmark(Lcom/dorbelia/core/models/AudioBookmark;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 14)
                        composer.e0(saveRef)
                    }
                    val saveAudioBookmarkFunction = saveRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636543760)
                    val decryptAudioChanged = composer.h(viewModel)
                    var decryptAudioRef = composer.K()
                    if (decryptAudioChanged || decryptAudioRef === empty) {
                        decryptAudioRef = ReaderSuspendCallRef(2, viewModel, ReaderViewModel::class.java, "decryptAudioBookmark",
                                "decryptAudioBookmark(Lcom/dorbelia/core/models/AudioBookmark;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 15)
                        composer.e0(decryptAudioRef)
                    }
                    val decryptAudioBookmarkFunction = decryptAudioRef as KFunction<*>
                    composer.p(false)
                    composer.U(1636484301)
                    val handlerChanged = composer.h(viewModel)
                    var eventHandler = composer.K()
                    if (handlerChanged || eventHandler === empty) {
                        // ReaderEventHandler wraps the view model with the constant 17 and is
                        // rebuilt when the view model changes.
                        eventHandler = ReaderEventHandler(viewModel, 17)
                        composer.e0(eventHandler)
                    }
                    val eventHandlerFn = eventHandler as (Any?) -> Any?
                    composer.p(false)
                    // References are cast by the number of arguments in their descriptors.
                    // Settings, delete, state, finish, cover, page and audio start take one;
                    // write, save and both decrypt references take two; goTo takes three.
                    val setSettingsFn = setSettingsFunction as (Any?) -> Any?
                    val goToFn = goToFunction as (Any?, Any?, Any?) -> Any?
                    composer.U(1636491266)
                    val onNavigate = onDismiss
                    // This check uses f rather than h. All three CallbackAction objects wrap the
                    // same onNavigate and differ only in their code.
                    val navigateChanged = composer.f(onNavigate)
                    var backAction = composer.K()
                    if (navigateChanged || backAction === empty) {
                        backAction = CallbackAction(16, onNavigate)
                        composer.e0(backAction)
                    }
                    val backFn = backAction as () -> Any?
                    composer.p(false)
                    val writeBookmarkFn = writeBookmarkFunction as (Any?, Any?) -> Any?
                    val deleteBookmarkFn = deleteBookmarkFunction as (Any?) -> Any?
                    val setStateFn = setStateFunction as (Any?) -> Any?
                    val finishBookFn = finishBookFunction as (Any?) -> Any?
                    val coverUrlFn = coverUrlFunction as (Any?) -> Any?
                    val navigatePageFn = navigatePageFunction as (Any?) -> Any?
                    composer.U(1636515768)
                    val scope = session
                    // ScopedAction is rebuilt when scope, viewModel or positionState changes, and
                    // it also receives the constant 14.
                    val scopeChanged = composer.h(scope) or composer.h(viewModel)
                    val positionState = stateHolder as D0.h0_2
                    val positionChanged = scopeChanged or composer.f(positionState)
                    var positionAction = composer.K()
                    if (positionChanged || positionAction === empty) {
                        positionAction = ScopedAction(scope, viewModel, positionState, 14)
                        composer.e0(positionAction)
                    }
                    val positionFn = positionAction as (Any?) -> Any?
                    composer.p(false)
                    val startAudioBookFn = startAudioBookFunction as (Any?) -> Any?
                    val saveAudioBookmarkFn = saveAudioBookmarkFunction as (Any?, Any?) -> Any?
                    val decryptAudioBookmarkFn = decryptAudioBookmarkFunction as (Any?, Any?) -> Any?
                    val decryptBookmarkFn = decryptBookmarkFunction as (Any?, Any?) -> Any?
                    ReaderScreenKt.ReaderContent(backgroundColor, readerState, settings, scope, eventHandlerFn, setSettingsFn, navigationData, goToFn, backFn,
                            writeBookmarkFn, deleteBookmarkFn, setStateFn, bookmarkClickFn, contentState, finishBookFn, loan, coverUrlFn,
                            navigatePageFn, downloadFlag, audioPlayer, audioState, downloadStatusValue, positionFn, startAudioBookFn, overlay,
                            pageNumber, viewModel.pageProgress, accountsValue, pendingItemsValue, busyItemsValue, saveAudioBookmarkFn,
                            decryptAudioBookmarkFn, decryptBookmarkFn, composer, 0, 0, 0, 0, 0)
                    composer.U(1636546991)
                    // While dialogVisible holds true, MessageDialog is shown with a fixed message
                    // id, and the CallbackAction with code 17 is its first argument.
                    if ((dialogVisible as D0.h0_2).value as Boolean) {
                        val dialogMessage = com.bumptech.glide.d_2.w0(2131951930, composer)
                        composer.U(1636552578)
                        val dialogChanged = composer.f(onNavigate)
                        var dialogAction = composer.K()
                        if (dialogChanged || dialogAction === empty) {
                            dialogAction = CallbackAction(17, onNavigate)
                            composer.e0(dialogAction)
                        }
                        val dialogFn = dialogAction as () -> Any?
                        composer.p(false)
                        MessageDialogs.MessageDialog(dialogFn, null, null, dialogMessage, composer, 0, 6)
                    }
                    composer.p(false)
                    composer.U(1636554371)
                    val confirmState = pendingError as D0.a0_2
                    if (confirmState.value as Boolean) {
                        composer.U(1636556909)
                        // HideDialogAction is built only while the value read back equals the
                        // empty marker, with no input check, so it keeps the confirmState present
                        // when it was first built.
                        var hideAction = composer.K()
                        if (hideAction === empty) {
                            hideAction = HideDialogAction(confirmState, 14)
                            composer.e0(hideAction)
                        }
                        val hideFn = hideAction as () -> Any?
                        composer.p(false)
                        androidx.datastore.preferences.protobuf.k0_2.p(hideFn, 0, 2131952981, false, composer, 6, 10)
                    }
                    composer.p(false)
                    // A non-null ReaderPopup shows ReaderPopupDialog, with the CallbackAction of
                    // code 18 as its handler; null shows nothing.
                    val popup = (onItemClick as D0.a0_2).value as ReaderPopup?
                    composer.U(1636561931)
                    if (popup != null) {
                        composer.U(-1963802110)
                        val popupChanged = composer.f(onNavigate)
                        var popupAction = composer.K()
                        if (popupChanged || popupAction === empty) {
                            popupAction = CallbackAction(18, onNavigate)
                            composer.e0(popupAction)
                        }
                        val popupFn = popupAction as () -> Any?
                        composer.p(false)
                        ReaderPopupDialogs.ReaderPopupDialog(popup, popupFn, composer, 0)
                    }
                    composer.p(false)
                    // Example: a Pair of the Ints a and b draws fb.c.M with a as its title id and
                    // the text of id b; null draws nothing. A Pair element that is not a Number
                    // throws ClassCastException.
                    val pendingMessage = positionState.value as Pair<*, *>?
                    if (pendingMessage != null) {
                        val titleRes = (pendingMessage.first as Number).toInt()
                        val messageRes = (pendingMessage.second as Number).toInt()
                        composer.U(-1963797076)
                        val clearChanged = composer.f(positionState)
                        var clearAction = composer.K()
                        if (clearChanged || clearAction === empty) {
                            // ClearStateAction wraps the same positionState, is the first argument
                            // of fb.c.M, and is rebuilt only when f(positionState) returns true.
                            clearAction = ClearStateAction(positionState, 4)
                            composer.e0(clearAction)
                        }
                        val clearFn = clearAction as () -> Any?
                        composer.p(false)
                        val titleResBoxed: Int? = titleRes
                        val messageText = com.bumptech.glide.d_2.w0(messageRes, composer)
                        // The colour argument is ThemeColors.error only when the current download
                        // status is non-null and its state is DownloadState.Error. A null status,
                        // or any other state, uses X0.w_2.c_2.
                        val currentStatus = statusState.value as AudioBookDownloadStatus?
                        fb.c.M(clearFn, titleResBoxed, null, null, messageText, null, null, null, false, false, false, 0L,
                                if (currentStatus?.state == DownloadState.Error) ThemeColors.error
                                else X0.w_2.c_2, false, false, composer, 100663296, 0, 28396)
                    }
                }
                // The reader branch ends here after the last optional composable, whether or not
                // any of the extra composables were drawn.
                return Unit
            }
        }
    }

    /**
     * Settings-screen constructor. Its argument types match the casts in the mode 0 branch, for
     * example pendingError as a no-argument function and onItemClick as i.i_2.
     */
    constructor(
        primary: String,
        isSearching: D0.a0_2,
        session: Lc.e_2,
        onDismiss: (Any?) -> Any?,
        stateHolder: (Any?) -> Any?,
        pendingItems: List<*>,
        isBusy: ArrayList<*>,
        dialogVisible: B0.h2_2,
        pendingError: () -> Any?,
        isSelected: D0.a0_2,
        isPlaying: D0.a0_2,
        downloadStatus: D0.a0_2,
        uiState: (Any?) -> Any?,
        accounts: (Any?) -> Any?,
        onItemClick: i.i_2,
        pageIndex: D0.a0_2,
        audioBookmarks: D0.a0_2
    ) {
        // Marks the settings branch. Several fields hold values of a different type here than in
        // the reader constructor, so each branch works only with objects built by its own
        // constructor.
        mode = 0
        this.primary = primary
        this.isSearching = isSearching
        this.session = session
        this.onDismiss = onDismiss
        this.stateHolder = stateHolder
        // Must be a List of ConnectedProvider, since the settings branch iterates it and casts
        // every element.
        this.pendingItems = pendingItems
        // Only checked for emptiness, and only when the filtered provider list is empty.
        this.isBusy = isBusy
        this.dialogVisible = dialogVisible
        // Called directly by the offline action item; it is never wrapped or cached.
        this.pendingError = pendingError
        this.isSelected = isSelected
        this.isPlaying = isPlaying
        this.downloadStatus = downloadStatus
        this.uiState = uiState
        this.accounts = accounts
        // Passed unchanged to every ProviderLoginAction as the launcher, and also takes part in
        // each login action's change check.
        this.onItemClick = onItemClick
        this.pageIndex = pageIndex
        this.audioBookmarks = audioBookmarks
    }
}

/*
 * Bundles the composable bodies of five navigation destinations into one Function4 object. Each
 * secondary constructor fixes a branch number and stores its arguments in six untyped slots, and
 * invoke dispatches on that number to one private show method. Each show method casts the slots
 * back to the types its constructor accepted, so a slot's meaning changes with the branch:
 * navState is a NavController in four branches but a plain callback in branch 2. Callbacks and
 * streams are cached through the Composer's replace groups and remembered values, rebuilt only
 * when their keys report a change, and then handed to a screen composable.
 */
@file:Suppress("UNCHECKED_CAST")

package app.obderex

import D0.h0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.elridex.ElriDexViewModel
import app.account.AccountViewModel
import app.bookdetails.BookDetailsContent
import app.content.ContentModel
import app.derived.DerivedFlagLambda
import app.fieldhost.FieldStateHost
import app.fields.FieldState
import app.fieldstate.rememberFieldState
import app.readingstats.ReadingStatsViewModel
import app.readingstats.RequestState
import app.region.RegionUiState
import app.repository.PaperStatsListMapper
import app.rx.FirestoreObservables
import app.scaffold.ContentScaffold
import app.screens.NavigationCallbackLambda
import app.screens.SectionContentLambda
import app.settings.AddEmailCredentialScreen
import app.settings.CountrySelectionScreen
import app.settingsnav.SettingsNavLambda
import app.settingsstate.SettingsState
import app.statelambdas.StateUpdateLambda
import app.stats.ReadingStatsScreen
import app.statsactions.SubmitStatsLambda
import app.statsactions.UpdateStatsLambda
import app.ui.HostState
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction
import org.joda.time.DateTime

/**
 * Composable destination content shared by several routes; [branch] selects the screen that is shown.
 */
class ScreenContentLambda2 private constructor(
    val branch: Int,
    val sessionState: Any?,
    val checkoutState: Any?,
    val filterState: Any?,
    val navigator: Any?,
    val navState: Any?,
    val extra: Any?
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Branch 2, the section inside the content scaffold. Here navState is a plain callback rather
     * than a NavController, and checkoutState holds the header lambda for the scaffold.
     */
    constructor(
        sessionState: MutableState<*>,
        checkoutState: ComposableLambda,
        filterState: FieldState,
        navigator: MutableState<*>,
        navState: () -> Unit,
        extra: ContentModel
    ) : this(2, sessionState, checkoutState, filterState, navigator, navState, extra)

    /**
     * The scope and changed arguments are never read. Only branch 1 uses the back stack entry, and
     * only to read its route arguments.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any branch value other than 0 to 3 falls through to the account content, so branch 4 is
        // reached through else.
        when (branch) {
            0 -> showBookDetailsContent(composer)
            1 -> showReadingStatsContent(entry, composer)
            2 -> showSectionContent(composer)
            3 -> showCountryContent(composer)
            else -> showAccountContent(composer)
        }
    }

    /**
     * Branch 0, book details. checkoutState and filterState are states holding the book and its
     * details map, and extra is the view model whose two actions and actionHandler are wired into
     * the screen.
     */
    constructor(
        sessionState: MutableState<*>,
        navState: NavController,
        extra: ElriDexViewModel,
        navigator: MutableState<*>,
        checkoutState: MutableState<*>,
        filterState: MutableState<*>
    ) : this(0, sessionState, checkoutState, filterState, navigator, navState, extra)

    /**
     * Branch 1, reading stats. navigator carries the coroutine scope given to the submit and
     * update callbacks, and sessionState is the view model that supplies the checkout repository.
     */
    constructor(
        sessionState: ReadingStatsViewModel,
        navigator: CoroutineScope,
        checkoutState: HostState,
        navState: NavController,
        filterState: Function1<*, *>,
        extra: Function1<*, *>
    ) : this(1, sessionState, checkoutState, filterState, navigator, navState, extra)

    /**
     * Branch 4, account. navigator holds the AccountViewModel, and sessionState is the state that
     * holds the SettingsState.
     */
    constructor(
        navigator: AccountViewModel,
        checkoutState: FieldState,
        navState: NavController,
        filterState: Function2<*, *, *>,
        extra: () -> Unit,
        sessionState: MutableState<*>
    ) : this(4, sessionState, checkoutState, filterState, navigator, navState, extra)

    /**
     * Branch 3, country selection. navigator is the caller's selection callback, which is later
     * combined with the NavController. extra is an optional title string.
     */
    constructor(
        navigator: Function2<*, *, *>,
        navState: NavController,
        checkoutState: h0_2,
        filterState: Function1<*, *>,
        extra: String,
        sessionState: MutableState<*>
    ) : this(3, sessionState, checkoutState, filterState, navigator, navState, extra)

    /* ---------- book details ---------- */

    private fun showBookDetailsContent(composer: Composer) {
        // Both values are read from their states during composition, so a change to either state
        // recomposes this content. Either value may be null and is passed on as it is.
        val book = (checkoutState as MutableState<*>).value as Book?
        val details = (filterState as MutableState<*>).value as Map<*, *>?
        composer.startReplaceGroup(101204122)
        val navController = navState as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        val empty = Composer.Empty
        // The cached back lambda is rebuilt only when the NavController instance differs from the
        // last composition or nothing is stored yet (Composer.Empty). Otherwise the same callback
        // object is reused across recompositions.
        if (navChanged || onBack === empty) {
            onBack = NavigationLambda(navController, 2)
            composer.updateRememberedValue(onBack)
        }
        val onBackAction = onBack as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(101206583)
        val viewModel = extra as ElriDexViewModel
        val viewModelChanged = composer.changedInstance(viewModel)
        var firstAction = composer.rememberedValue()
        // The two actions differ only in the number given to ElriDexActionLambda: 0 here and 1 in
        // the next group. Each is rebuilt only for a new view model instance.
        if (viewModelChanged || firstAction === empty) {
            firstAction = ElriDexActionLambda(viewModel, 0)
            composer.updateRememberedValue(firstAction)
        }
        val onFirstAction = firstAction as Function2<*, *, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(101212090)
        // changedInstance is called again instead of reusing the earlier result, because each call
        // reads and records its own slot inside this group.
        val viewModelChangedAgain = composer.changedInstance(viewModel)
        var secondAction = composer.rememberedValue()
        if (viewModelChangedAgain || secondAction === empty) {
            secondAction = ElriDexActionLambda(viewModel, 1)
            composer.updateRememberedValue(secondAction)
        }
        val onSecondAction = secondAction as Function2<*, *, *>
        composer.endReplaceGroup()
        // actionHandler is read fresh on every composition rather than remembered.
        val actionHandler = viewModel.actionHandler
        BookDetailsContent(
            book,
            sessionState as MutableState<*>,
            details,
            onBackAction,
            onFirstAction,
            onSecondAction,
            actionHandler,
            navigator as MutableState<*>,
            composer,
            0
        )
    }

    /* ---------- reading stats of a paper book checkout ---------- */

    private fun showReadingStatsContent(entry: NavBackStackEntry, composer: Composer) {
        // Missing route arguments become empty strings, so the stream lookups below still run,
        // with empty ids.
        val uid = entry.arguments?.getString("uid") ?: ""
        val bookId = entry.arguments?.getString("bookId") ?: ""
        composer.startReplaceGroup(1735700682)
        // The non-short-circuit or makes both changed calls run on every composition, which keeps
        // the recorded keys in step. The checkout stream is recreated when either id changes.
        val keysChanged = composer.changed(uid) or composer.changed(bookId)
        var checkoutSource = composer.rememberedValue()
        val empty = Composer.Empty
        val viewModel = sessionState as ReadingStatsViewModel
        val repository = viewModel.checkoutRepository
        if (keysChanged || checkoutSource === empty) {
            // A new Flowable is requested only when the ids change, so recomposition does not
            // create a second stream for the same checkout.
            checkoutSource = repository.observeCheckout(uid, bookId)
            composer.updateRememberedValue(checkoutSource)
        }
        composer.endReplaceGroup()
        // The placeholder EvmeRiaCheckout, built from empty strings, zeros, BookType.EvmeRia and
        // the current time, is created anew on every composition, unlike the remembered stream it
        // is passed with.
        val checkout = k0_2.u0(
            checkoutSource as Flowable<*>,
            EvmeRiaCheckout(
                "", emptyList(), "", "", "", 0L, BookType.EvmeRia, 0L, 0, DateTime().toInstant(), 0, false
            ),
            composer,
            0
        )
        composer.startReplaceGroup(1735729287)
        val statsKeysChanged = composer.changed(uid) or composer.changed(bookId)
        var statsSource = composer.rememberedValue()
        if (statsKeysChanged || statsSource === empty) {
            // The stats live in the user's "reading_stats_checkouts" collection, one document per book
            val paths = repository.firestorePaths
            // observeDocument targets a single document, and each emission is passed through
            // PaperStatsListMapper. The whole chain is remembered under the same two ids as the
            // checkout stream.
            statsSource = FirestoreObservables.observeDocument(
                paths.userDocument(uid).collection("reading_stats_checkouts").document(bookId)
            ).map(PaperStatsListMapper)
            composer.updateRememberedValue(statsSource)
        }
        composer.endReplaceGroup()
        // An empty list is passed with the stats stream, in the same way the placeholder checkout
        // is passed with its stream.
        val stats = k0_2.u0(statsSource as Flowable<*>, emptyList<Any>(), composer, 48)
        composer.startReplaceGroup(1735736920)
        var updateStateValue = composer.rememberedValue()
        val policy = structuralEqualityPolicy<RequestState>()
        // Both request states start as RequestState.Waiting and are remembered with no keys. They
        // survive recomposition and are created again only if this content leaves composition and
        // returns.
        if (updateStateValue === empty) {
            updateStateValue = mutableStateOf(RequestState.Waiting, policy)
            composer.updateRememberedValue(updateStateValue)
        }
        val updateState = updateStateValue as MutableState<RequestState>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1735741110)
        var submitStateValue = composer.rememberedValue()
        if (submitStateValue === empty) {
            submitStateValue = mutableStateOf(RequestState.Waiting, policy)
            composer.updateRememberedValue(submitStateValue)
        }
        val submitState = submitStateValue as MutableState<RequestState>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1735749845)
        val viewModelChanged = composer.changedInstance(viewModel)
        var coverUrl = composer.rememberedValue()
        if (viewModelChanged || coverUrl === empty) {
            // This is a bound reference to getCoverUrl on this view model. It is cached per view
            // model instance, so its identity stays stable between compositions.
            coverUrl = viewModel::getCoverUrl
            composer.updateRememberedValue(coverUrl)
        }
        val coverUrlFunction = coverUrl as KFunction<*>
        composer.endReplaceGroup()
        // The request states are read here, during composition, so any change to either state
        // recomposes this content and passes the new value to the screen.
        val submitValue = submitState.value
        val updateValue = updateState.value
        val getCoverUrl = coverUrlFunction as (String) -> String
        composer.startReplaceGroup(1735757215)
        val navController = navState as NavController
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === empty) {
            onBack = NavigationLambda(navController, 12)
            composer.updateRememberedValue(onBack)
        }
        val onBackAction = onBack as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(1735759764)
        val coroutineScope = navigator as CoroutineScope
        // The submit callback captures submitState, the scope, the view model and uid. It is
        // rebuilt when any of the last three changes. submitState needs no key because it is
        // remembered without keys and never changes identity.
        val submitChanged = composer.changedInstance(coroutineScope) or
            composer.changedInstance(viewModel) or
            composer.changed(uid)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit === empty) {
            onSubmit = SubmitStatsLambda(submitState, coroutineScope, viewModel, uid)
            composer.updateRememberedValue(onSubmit)
        }
        val submitAction = onSubmit as Function4<*, *, *, *, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1735780005)
        var onReset = composer.rememberedValue()
        if (onReset === empty) {
            // The reset callback captures only the remembered submitState, which keeps its
            // identity, so it is created once with no keys.
            onReset = StateUpdateLambda(submitState, 15)
            composer.updateRememberedValue(onReset)
        }
        val resetAction = onReset as Function1<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1735784084)
        val updateChanged = composer.changedInstance(coroutineScope) or
            composer.changedInstance(viewModel) or
            composer.changed(uid)
        var onUpdate = composer.rememberedValue()
        if (updateChanged || onUpdate === empty) {
            // This mirrors the submit callback, with updateState in place of submitState and the
            // same three keys.
            onUpdate = UpdateStatsLambda(updateState, coroutineScope, viewModel, uid)
            composer.updateRememberedValue(onUpdate)
        }
        val updateAction = onUpdate as Function2<*, *, *>
        composer.endReplaceGroup()
        // checkoutState is the HostState, and filterState and extra are the two Function1
        // callbacks from the branch 1 constructor, all handed through unchanged.
        ReadingStatsScreen(
            getCoverUrl,
            coroutineScope,
            checkoutState as HostState,
            onBackAction,
            submitAction,
            submitValue,
            filterState as Function1<*, *>,
            resetAction,
            updateAction,
            extra as Function1<*, *>,
            updateValue,
            checkout,
            stats,
            composer,
            12582912,
            0
        )
    }

    /* ---------- section inside the content scaffold ---------- */

    private fun showSectionContent(composer: Composer) {
        val fieldState = filterState as FieldState
        val onAction = navState as () -> Unit
        val model = extra as ContentModel
        val sectionState = navigator as MutableState<*>
        // The section body is wrapped by composableLambda under a fixed key with tracking on.
        // SectionContentLambda receives the field state, the section state, the callback and the
        // model, plus the number 7.
        val body = composableLambda(
            composer,
            1971296875,
            true,
            SectionContentLambda(fieldState, sectionState, onAction, model, 7)
        )
        val header = checkoutState as ComposableLambda
        // sessionState holds the scaffold's state, and checkoutState is the header lambda given to
        // the branch 2 constructor.
        ContentScaffold(0, sessionState as MutableState<*>, header, body, composer, 3456, 1)
    }

    /* ---------- country selection ---------- */

    private fun showCountryContent(composer: Composer) {
        composer.startReplaceGroup(1390888211)
        val onSelect = navigator as Function2<*, *, *>
        // changed compares by equality, so an equal callback passed again does not force the
        // selection lambda to be rebuilt. The NavController is instead compared by instance.
        val selectChanged = composer.changed(onSelect)
        val navController = navState as NavController
        val changed = selectChanged or composer.changedInstance(navController)
        var selectAction = composer.rememberedValue()
        val empty = Composer.Empty
        if (changed || selectAction === empty) {
            // The selection lambda wraps the caller's callback together with the NavController and
            // is rebuilt if either changes.
            selectAction = NavigationCallbackLambda(onSelect, navController, 22)
            composer.updateRememberedValue(selectAction)
        }
        val onSelectAction = selectAction as Function1<*, *>
        composer.endReplaceGroup()
        // The selected country is read through checkoutState's value as a RegionUiState, so a new
        // region value recomposes this screen.
        val country = ((checkoutState as h0_2).value as RegionUiState).country
        composer.startReplaceGroup(1390907927)
        val navChanged = composer.changedInstance(navController)
        var onBack = composer.rememberedValue()
        if (navChanged || onBack === empty) {
            onBack = NavigationLambda(navController, 26)
            composer.updateRememberedValue(onBack)
        }
        val onBackAction = onBack as () -> Unit
        composer.endReplaceGroup()
        // countries and title are nullable and are passed on without any fallback being
        // substituted.
        val countries = (sessionState as MutableState<*>).value as List<*>?
        val title = extra as String?
        CountrySelectionScreen(
            onSelectAction,
            country,
            filterState as Function1<*, *>,
            title,
            onBackAction,
            countries,
            composer,
            0
        )
    }

    /* ---------- account ---------- */

    private fun showAccountContent(composer: Composer) {
        val viewModel = navigator as AccountViewModel
        // Field states for the email and password come from the view model's credential form. They
        // are created before the user check, so the same remembered calls happen in every
        // composition.
        val emailField = rememberFieldState(viewModel.credentialForm.email, composer)
        val passwordField = rememberFieldState(viewModel.credentialForm.password, composer)
        // Three view model streams are turned into states, passed with null, false and false
        // respectively. Their values are read just below.
        val userState = k0_2.u0(viewModel.user, null, composer, 48)
        val hasCredentialState = k0_2.u0(viewModel.hasEmailCredential, false, composer, 48)
        val processingState = k0_2.u0(viewModel.isProcessing, false, composer, 48)
        val user = userState.value as User?
        val hasCredential = hasCredentialState.value as Boolean
        val processing = processingState.value as Boolean
        composer.startReplaceGroup(-1305048747)
        // The derived flag is recreated when the user, the credential flag or the processing flag
        // changes. DerivedFlagLambda receives the three state objects themselves, not the values
        // read here.
        val stateChanged = composer.changed(user) or composer.changed(hasCredential) or composer.changed(processing)
        var linkState = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || linkState === empty) {
            linkState = derivedStateOf(DerivedFlagLambda(userState, hasCredentialState, processingState, 2))
            composer.updateRememberedValue(linkState)
        }
        val canLinkState = linkState as State<*>
        composer.endReplaceGroup()
        // The screen is shown only while a user is present. With a null user nothing is drawn,
        // although the field states and the derived flag above are still remembered.
        val currentUser = userState.value as User?
        if (currentUser != null) {
            // FieldStateHost receives the FieldState from the branch 4 constructor and is composed
            // ahead of the screen.
            FieldStateHost(checkoutState as FieldState, composer, 0)
            composer.startReplaceGroup(-2119704041)
            val accountViewModel = navigator as AccountViewModel
            val viewModelChanged = composer.changedInstance(accountViewModel)
            var addEmail = composer.rememberedValue()
            if (viewModelChanged || addEmail === empty) {
                // This is a bound reference to addEmailCredential, later cast to a suspend
                // function taking two strings. It is cached per view model instance.
                addEmail = accountViewModel::addEmailCredential
                composer.updateRememberedValue(addEmail)
            }
            val addEmailFunction = addEmail as KFunction<*>
            composer.endReplaceGroup()
            // canLink is read from the derived state only inside the user branch, so only this
            // branch subscribes to it.
            val canLink = canLinkState.value as Boolean
            val settings = (sessionState as MutableState<*>).value as SettingsState
            composer.startReplaceGroup(-2119706182)
            val navController = navState as NavController
            val navChanged = composer.changedInstance(navController)
            var onBack = composer.rememberedValue()
            if (navChanged || onBack === empty) {
                // Unlike the other branches, the back action here is a SettingsNavLambda, given
                // the NavController and 13.
                onBack = SettingsNavLambda(navController, 13)
                composer.updateRememberedValue(onBack)
            }
            val onBackAction = onBack as () -> Unit
            composer.endReplaceGroup()
            val addEmailCredential = addEmailFunction as suspend (String, String) -> Unit
            val onClose = extra as () -> Unit
            AddEmailCredentialScreen(
                onBackAction,
                emailField,
                passwordField,
                addEmailCredential,
                canLink,
                currentUser,
                filterState as Function2<*, *, *>,
                onClose,
                settings,
                composer,
                0
            )
        }
    }
}

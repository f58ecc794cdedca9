/*
 * Holds the values captured by seven composable screen bodies in one four-argument function
 * object. Each constructor fixes kind and spreads its arguments over the shared fields, and invoke
 * casts those fields back according to kind. Every branch reads p3 as the Composer. Kind 1 also
 * reads p2 as a back stack entry, and kind 2 reads p2 as an item index and p4 as change flags.
 * Most branches wrap each callback in a startReplaceGroup/endReplaceGroup pair and remember it,
 * rebuilding it only when the instance it closes over changes, before passing everything to a
 * screen composable.
 */
package app.library.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.account.AccountFieldUpdater
import app.account.AccountViewModel
import app.account.ui.AccountDetailsScreen
import app.common.NavigationCallback
import app.content.ScreenBodyContent
import app.groups.CreateGroupViewModel
import app.groups.actions.GroupNavAction
import app.groups.ui.CreateGroupScreen
import app.navigation.actions.RouteCallback
import app.evmeria.EvmeRiaViewModel
import app.evmeria.SelectedSearchResult
import app.evmeria.reader.EvmeRiaReaderViewModel
import app.evmeria.reader.ui.ReaderBackAction
import app.evmeria.ui.EvmeRiaScreen
import app.auth.viewmodel.ProfileViewModel
import app.reservations.ReservationItem
import app.ui.components.ChangePasswordScreen
import app.ui.components.ScreenScaffold
import app.ui.style.ScreenStyle
import app.ui.system.ApplyScreenStyle
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.Reservation

/**
 * Composable lambda bodies created by the library screens. Each [kind] selects one body;
 * the fields hold the captured values.
 */
class ScreenContent : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Each constructor sets a distinct value from 0 to 6 and it never changes afterwards. Value 6
     * is handled by the else branch of invoke.
     */
    val kind: Int
    /**
     * Holds a NavController in every kind except 2, where it holds the LazyPagingItems whose
     * entries are read by index.
     */
    val navigator: Any?
    val fieldB: Any?
    val fieldE: Any?
    val fieldF: Any?
    val fieldX: Any?
    val fieldY: Any?
    val state: D0.a0_2

    /**
     * Kind 2. Argument order differs from field order here and in every other constructor, so a
     * field name such as fieldB has no fixed meaning across kinds; only the branch for the same
     * kind knows what it holds.
     */
    constructor(
        items: LazyPagingItems<*>,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        scope: Lc.e_2,
        onThird: Function3<*, *, *, *>,
        onFourth: Function2<*, *, *>,
        state: D0.a0_2,
    ) {
        kind = 2
        navigator = items
        fieldB = onFirst
        fieldE = onSecond
        fieldF = scope
        fieldX = onThird
        fieldY = onFourth
        this.state = state
    }

    /**
     * Kind 4. state holds the checkout that gates the reader, fieldY holds a value read as a Long,
     * fieldB holds the reader view model and fieldE holds the close callback.
     */
    constructor(
        state: D0.a0_2,
        navController: NavController,
        onClose: Function0<*>,
        readerViewModel: EvmeRiaReaderViewModel,
        fieldF: D0.a0_2,
        fieldX: D0.e0_2,
        fieldY: D0.a0_2,
    ) {
        kind = 4
        this.state = state
        navigator = navController
        fieldE = onClose
        fieldB = readerViewModel
        this.fieldF = fieldF
        this.fieldX = fieldX
        this.fieldY = fieldY
    }

    /**
     * Kind 1. state must hold a list of Organization for the lookup by orgId. fieldB and fieldY
     * feed the two navigation callbacks.
     */
    constructor(
        style: ScreenStyle,
        groupViewModel: CreateGroupViewModel,
        callback: Function1<*, *>,
        navController: NavController,
        fieldX: B0.h2_2,
        onNavigate: Function1<*, *>,
        state: D0.a0_2,
    ) {
        kind = 1
        fieldE = style
        fieldF = groupViewModel
        fieldB = callback
        navigator = navController
        this.fieldX = fieldX
        fieldY = onNavigate
        this.state = state
    }

    /**
     * Kind 5. fieldX carries a String that reaches the account details screen unchanged.
     */
    constructor(
        style: ScreenStyle,
        accountViewModel: AccountViewModel,
        navController: NavController,
        text: String,
        callback: Function1<*, *>,
        state: D0.a0_2,
        fieldY: B0.f0_2,
    ) {
        kind = 5
        fieldE = style
        fieldF = accountViewModel
        navigator = navController
        fieldX = text
        fieldB = callback
        this.state = state
        this.fieldY = fieldY
    }

    /**
     * Kind 6. state, fieldB and fieldF hold the three password texts and fieldY the Boolean passed
     * last. The account view model sits in fieldX here, not in fieldF as in kind 5.
     */
    constructor(
        style: ScreenStyle,
        navController: NavController,
        state: D0.a0_2,
        fieldB: D0.a0_2,
        fieldF: D0.a0_2,
        accountViewModel: AccountViewModel,
        fieldY: D0.a0_2,
    ) {
        kind = 6
        fieldE = style
        navigator = navController
        this.state = state
        this.fieldB = fieldB
        this.fieldF = fieldF
        fieldX = accountViewModel
        this.fieldY = fieldY
    }

    /**
     * Kind 3. fieldB, fieldF, fieldX, fieldY and state are forwarded in that order into the body
     * content; only navigator and fieldE are used directly.
     */
    constructor(
        style: ScreenStyle,
        navController: NavController,
        onFirst: Function0<*>,
        scope: Lc.e_2,
        profileViewModel: ProfileViewModel,
        onSecond: Function0<*>,
        state: D0.a0_2,
    ) {
        kind = 3
        fieldE = style
        navigator = navController
        fieldB = onFirst
        fieldF = scope
        fieldX = profileViewModel
        fieldY = onSecond
        this.state = state
    }

    /**
     * Kind 0. fieldF, fieldX and fieldY are holders read through value for the selected result,
     * the checkout and the list book.
     */
    constructor(
        navController: NavController,
        viewModel: EvmeRiaViewModel,
        callback: Function1<*, *>,
        selected: D0.h0_2,
        state: D0.a0_2,
        checkout: D0.h0_2,
        myListBook: D0.h0_2,
    ) {
        kind = 0
        navigator = navController
        fieldE = viewModel
        fieldB = callback
        fieldF = selected
        this.state = state
        fieldX = checkout
        fieldY = myListBook
    }

    /**
     * Each branch casts fields to the types its kind expects. A field holding another type makes
     * that cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                composer.startReplaceGroup(1834587390)
                // The holder is read only on the first pass and the result is remembered. A later
                // change to the holder's value does not reach result while this group stays in the
                // composition.
                var selected = composer.rememberedValue()
                if (selected === Composer.Empty) {
                    selected = ((fieldF as D0.h0_2).value as SelectedSearchResult?)?.searchResult
                    composer.updateRememberedValue(selected)
                }
                val result = selected as EvmeRiaSearchResult?
                composer.endReplaceGroup()
                val book = state.value as EvmeRia?
                val navController = navigator as NavController
                // When neither a book nor a search result exists, the screen asks to leave, once:
                // the remembered flag keeps later passes from popping the screens below. It still
                // composes EvmeRiaScreen with both values null in this same pass.
                composer.startReplaceGroup(1834589207)
                var popped = composer.rememberedValue()
                if (popped === Composer.Empty) {
                    // A one-element array gives a flag that can change in place. The same array
                    // stays remembered, so setting its element needs no updateRememberedValue
                    // call.
                    popped = BooleanArray(1)
                    composer.updateRememberedValue(popped)
                }
                composer.endReplaceGroup()
                // Once set, the flag stays true while this group is remembered, so a later return
                // to both values being null does not pop again.
                if (book == null && result == null && !(popped as BooleanArray)[0]) {
                    popped[0] = true
                    navController.popBackStack()
                }

                val viewModel = fieldE as EvmeRiaViewModel
                composer.startReplaceGroup(1834595042)
                val effectChanged = composer.changedInstance(viewModel)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when changedInstance reports a different view model.
                // It is then passed on together with the constant true.
                if (effectChanged || effect === Composer.Empty) {
                    effect = EvmeRiaStartEffect(viewModel, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                D0.d_2.f(composer, true, effect as Function2<*, *, *>)

                composer.startReplaceGroup(1834611732)
                val coverChanged = composer.changedInstance(viewModel)
                var getCoverUrl = composer.rememberedValue()
                // Each view model method reference below follows the same pattern: it is recreated
                // only when the view model instance changes. EvmeRiaScreen therefore gets the same
                // function objects across passes while the view model stays the same.
                if (coverChanged || getCoverUrl === Composer.Empty) {
                    getCoverUrl = viewModel::getCoverUrl
                    composer.updateRememberedValue(getCoverUrl)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1834613687)
                val checkoutChanged = composer.changedInstance(viewModel)
                var createCheckout = composer.rememberedValue()
                if (checkoutChanged || createCheckout === Composer.Empty) {
                    createCheckout = viewModel::createCheckout
                    composer.updateRememberedValue(createCheckout)
                }
                composer.endReplaceGroup()
                val checkout = (fieldX as D0.h0_2).value as EvmeRiaCheckout?

                composer.startReplaceGroup(1834618557)
                val toggleChanged = composer.changedInstance(viewModel)
                var toggleCheckoutActive = composer.rememberedValue()
                if (toggleChanged || toggleCheckoutActive === Composer.Empty) {
                    toggleCheckoutActive = viewModel::toggleCheckoutActive
                    composer.updateRememberedValue(toggleCheckoutActive)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1834620989)
                val manualChanged = composer.changedInstance(viewModel)
                var createManualCheckout = composer.rememberedValue()
                if (manualChanged || createManualCheckout === Composer.Empty) {
                    createManualCheckout = viewModel::createManualCheckout
                    composer.updateRememberedValue(createManualCheckout)
                }
                composer.endReplaceGroup()
                // Reads state again in the same pass, so it gives the same value as book above.
                val evmeRia = state.value as EvmeRia?

                composer.startReplaceGroup(1834624886)
                val myListChanged = composer.changedInstance(viewModel)
                var setMyListBook = composer.rememberedValue()
                if (myListChanged || setMyListBook === Composer.Empty) {
                    setMyListBook = viewModel::setMyListBook
                    composer.updateRememberedValue(setMyListBook)
                }
                composer.endReplaceGroup()
                val myListBook = (fieldY as D0.h0_2).value as MyListBook?

                composer.startReplaceGroup(1834603521)
                val callback = fieldB
                // Uses or, not ||, so every changed call runs on each pass and the slots they read
                // stay in a fixed order. changed compares callback by equality, while
                // changedInstance compares the other two by identity.
                val handlerChanged = composer.changedInstance(viewModel) or
                    composer.changedInstance(navController) or
                    composer.changed(callback)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === Composer.Empty) {
                    // The handler wraps the view model, the controller and fieldB with selector 9.
                    // fieldB is also passed to EvmeRiaScreen directly.
                    handler = NavigationCallback(viewModel, navController, callback, 9)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()

                EvmeRiaScreen(
                    result,
                    evmeRia,
                    handler as Function1<*, *>,
                    getCoverUrl as Function1<*, *>,
                    createCheckout as Function2<*, *, *>,
                    fieldB as Function1<*, *>,
                    checkout,
                    toggleCheckoutActive as Function1<*, *>,
                    createManualCheckout as Function1<*, *>,
                    setMyListBook as Function1<*, *>,
                    myListBook,
                    composer,
                    0,
                    0,
                )
            }
            1 -> {
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // If arguments is null, orgId is missing or no id matches, organization stays null
                // and the screen still composes. A list element that is not an Organization makes
                // the cast throw.
                val arguments = entry.arguments
                var organization: Organization? = null
                if (arguments != null) {
                    val orgId = arguments.getString("orgId")
                    if (orgId != null) {
                        organization = (state.value as List<*>)
                            .firstOrNull { (it as Organization).id == orgId } as Organization?
                    }
                }
                ApplyScreenStyle(fieldE as ScreenStyle, composer, 0)

                composer.startReplaceGroup(-485296178)
                val groupViewModel = fieldF as CreateGroupViewModel
                val groupChanged = composer.changedInstance(groupViewModel)
                var createGroup = composer.rememberedValue()
                if (groupChanged || createGroup === Composer.Empty) {
                    createGroup = groupViewModel::createGroup
                    composer.updateRememberedValue(createGroup)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-485294227)
                val codeChanged = composer.changedInstance(groupViewModel)
                var createCode = composer.rememberedValue()
                if (codeChanged || createCode === Composer.Empty) {
                    createCode = groupViewModel::createCode
                    composer.updateRememberedValue(createCode)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-485302445)
                val callback = fieldB
                val navController = navigator as NavController
                // Depends only on the callback and the controller, so a new group view model does
                // not recreate this action.
                val actionChanged = composer.changed(callback) or composer.changedInstance(navController)
                var action = composer.rememberedValue()
                if (actionChanged || action === Composer.Empty) {
                    action = GroupNavAction(callback as Function1<*, *>, navController, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-485292356)
                val onNavigate = fieldY
                val navigateChanged = composer.changed(callback) or
                    composer.changedInstance(navController) or
                    composer.changed(onNavigate)
                var navigateCallback = composer.rememberedValue()
                if (navigateChanged || navigateCallback === Composer.Empty) {
                    // Recreated when the callback, the controller or onNavigate changes.
                    // onNavigate is compared with changed, that is by equality.
                    navigateCallback = NavigationCallback(callback, navController, onNavigate, 16)
                    composer.updateRememberedValue(navigateCallback)
                }
                composer.endReplaceGroup()

                CreateGroupScreen(
                    action as Function0<*>,
                    organization,
                    fieldX as B0.h2_2,
                    createGroup as Function1<*, *>,
                    createCode as Function1<*, *>,
                    navigateCallback as Function1<*, *>,
                    composer,
                    512,
                    0,
                )
            }
            2 -> {
                // p2 is the item index and p4 holds the change flags that decide whether the item
                // may be skipped.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When bits 0x30 of changed are clear, the composer decides: an index unchanged
                // since the last pass adds 16 and a new one adds 32. Example: changed 0 with the
                // same index gives dirty 16.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                // Skips only when bits 0x80 and 0x10 are set, bit 0x1 is clear and the composer
                // allows skipping. Dirty 144 can skip; dirty 16 or 145 composes.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexing may return null, in which case nothing is composed for this index.
                    val reservation = (navigator as LazyPagingItems<*>)[index] as Reservation?
                    if (reservation != null) {
                        ReservationItem(
                            reservation,
                            fieldB as Function1<*, *>,
                            fieldE as Function1<*, *>,
                            false,
                            null,
                            fieldF as Lc.e_2,
                            fieldX as Function3<*, *, *, *>,
                            fieldY as Function2<*, *, *>,
                            state,
                            composer,
                            0,
                            24,
                        )
                    }
                }
            }
            3 -> {
                val composer = p3 as Composer
                ApplyScreenStyle(fieldE as ScreenStyle, composer, 0)
                // ScreenBodyContent is built from the remaining fields with selector 7 and, after
                // passing through L0.f_2.c with a fixed key, becomes the scaffold content.
                val content = L0.f_2.c(
                    565107594,
                    ScreenBodyContent(
                        fieldB as Function0<*>,
                        fieldF as Lc.e_2,
                        fieldX as ProfileViewModel,
                        fieldY as Function0<*>,
                        state,
                        7,
                    ),
                    composer,
                )
                ScreenScaffold(navigator as NavController, null, null, null, content, composer, 24576, 14)
            }
            4 -> {
                val composer = p3 as Composer
                // Nothing is composed while the checkout is absent. The reader appears on the
                // first pass in which state holds one.
                val checkout = state.value as EvmeRiaCheckout?
                if (checkout != null) {
                    // fieldY must hold a non-null Long, or the cast throws.
                    val time = (fieldY as D0.a0_2).value as Long

                    composer.startReplaceGroup(46297768)
                    val navController = navigator as NavController
                    val backChanged = composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        // The back action and the route callback below depend only on the
                        // controller, so they survive a change of reader view model.
                        onBack = ReaderBackAction(navController, 1)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(46301731)
                    val readerViewModel = fieldB as EvmeRiaReaderViewModel
                    val statsChanged = composer.changedInstance(readerViewModel)
                    var saveReadingStats = composer.rememberedValue()
                    if (statsChanged || saveReadingStats === Composer.Empty) {
                        // The reader view model reaches the reader call only through this
                        // saveReadingStats reference.
                        saveReadingStats = readerViewModel::saveReadingStats
                        composer.updateRememberedValue(saveReadingStats)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(46307750)
                    val routeChanged = composer.changedInstance(navController)
                    var onRoute = composer.rememberedValue()
                    if (routeChanged || onRoute === Composer.Empty) {
                        onRoute = RouteCallback(navController, 7)
                        composer.updateRememberedValue(onRoute)
                    }
                    composer.endReplaceGroup()

                    // fieldE goes through as the close callback without being remembered, and
                    // fieldF and fieldX are passed as they are.
                    com.google.gson.internal.sql.a_2.p(
                        time,
                        checkout,
                        onBack as Function0<*>,
                        fieldE as Function0<*>,
                        saveReadingStats as Function4<*, *, *, *, *>,
                        fieldF as D0.a0_2,
                        fieldX as D0.e0_2,
                        onRoute as Function1<*, *>,
                        composer,
                        196608,
                    )
                }
            }
            5 -> {
                val composer = p3 as Composer
                ApplyScreenStyle(fieldE as ScreenStyle, composer, 0)
                composer.startReplaceGroup(-1305186794)
                val navController = navigator as NavController
                val backChanged = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    // The () -> Unit type selects the no-argument popBackStack and drops its
                    // Boolean result.
                    val popBackStack: () -> Unit = navController::popBackStack
                    onBack = popBackStack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // fieldB and fieldY go to the screen as they are, without being remembered.
                AccountDetailsScreen(
                    fieldF as AccountViewModel,
                    onBack as Function0<*>,
                    fieldX as String,
                    fieldB as Function1<*, *>,
                    state,
                    fieldY as B0.f0_2,
                    composer,
                    0,
                )
            }
            else -> {
                val composer = p3 as Composer
                ApplyScreenStyle(fieldE as ScreenStyle, composer, 0)
                composer.startReplaceGroup(-1305093994)
                val navController = navigator as NavController
                val backChanged = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    val popBackStack: () -> Unit = navController::popBackStack
                    onBack = popBackStack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // All three texts must be non-null Strings, or the casts throw.
                val oldPassword = state.value as String
                val newPassword = (fieldB as D0.a0_2).value as String
                val repeatedPassword = (fieldF as D0.a0_2).value as String

                composer.startReplaceGroup(-1305085834)
                val accountViewModel = fieldX as AccountViewModel
                val firstChanged = composer.changedInstance(accountViewModel)
                var firstUpdater = composer.rememberedValue()
                if (firstChanged || firstUpdater === Composer.Empty) {
                    // Each updater gets its own selector, 2, 3 or 4, over the same view model. All
                    // three are recreated together when that view model changes.
                    firstUpdater = AccountFieldUpdater(accountViewModel, 2)
                    composer.updateRememberedValue(firstUpdater)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1305081553)
                val secondChanged = composer.changedInstance(accountViewModel)
                var secondUpdater = composer.rememberedValue()
                if (secondChanged || secondUpdater === Composer.Empty) {
                    secondUpdater = AccountFieldUpdater(accountViewModel, 3)
                    composer.updateRememberedValue(secondUpdater)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1305077291)
                val thirdChanged = composer.changedInstance(accountViewModel)
                var thirdUpdater = composer.rememberedValue()
                if (thirdChanged || thirdUpdater === Composer.Empty) {
                    thirdUpdater = AccountFieldUpdater(accountViewModel, 4)
                    composer.updateRememberedValue(thirdUpdater)
                }
                composer.endReplaceGroup()

                val passwordChange = accountViewModel.passwordChange
                composer.startReplaceGroup(-1305073477)
                // Keyed on the passwordChange instance, not on the view model, so the reference is
                // rebuilt whenever that property returns a different object.
                val passwordChanged = composer.changedInstance(passwordChange)
                var changePassword = composer.rememberedValue()
                if (passwordChanged || changePassword === Composer.Empty) {
                    changePassword = passwordChange::changePassword
                    composer.updateRememberedValue(changePassword)
                }
                composer.endReplaceGroup()

                // fieldY must hold a non-null Boolean for the last screen argument, or the cast
                // throws.
                ChangePasswordScreen(
                    onBack as Function0<*>,
                    oldPassword,
                    newPassword,
                    repeatedPassword,
                    firstUpdater as Function1<*, *>,
                    secondUpdater as Function1<*, *>,
                    thirdUpdater as Function1<*, *>,
                    changePassword as Function1<*, *>,
                    (fieldY as D0.a0_2).value as Boolean,
                    composer,
                    0,
                )
            }
        }
    }
}

/*
 * Turns one of many screen and widget bodies into a two-argument function object. kind picks the
 * branch in invoke, and receiver and captured carry that branch's inputs, cast to whatever type
 * the branch expects. Kinds 15 to 20 go to private methods that build the home, join-code, login,
 * navigation, settings and book-type filter content, and any kind outside 0 to 20 renders loan
 * quotas. Every branch casts its first argument to D0.o and its second to Number, and runs only
 * O() when the second argument's low two bits equal 2 and B() returns true. Callbacks are stored
 * through K() and e0() inside U(key)/p(false) pairs and rebuilt only when the slot holds the
 * shared D0.k_2.a marker or a keyed check reports true.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Resources
import android.os.BaseBundle
import androidx.compose.foundation.layout.LayoutWeightElement
import app.home.HomeViewModel
import app.home.ui.HomeScreens
import app.garrario.GarraRioAction
import app.garrario.GarraRioViewModel
import app.garrario.ui.GarraRioScreens
import app.ui.helpers.ContextHolder as ActivityHelper
import app.login.LoginAction
import app.login.LoginValueAction
import app.login.ui.LoginScreens
import app.firebase.FirebaseProject
import app.player.LayerBlock
import app.settings.SettingsCallback
import app.settings.SettingsValueCallback
import app.profile.SettingsNavGraph
import app.ui.common.CapturedAction
import app.ui.common.EmptyAction
import app.ui.common.FragmentCallback
import app.ui.common.SnackbarContent
import app.ui.common.StateSetter
import app.ui.common.StateToggle
import app.ui.components.ConfirmType
import app.ui.components.MeasureBlock
import app.ui.controls.Controls
import app.ui.info.InfoStateSetter
import app.ui.layout.Layouts
import app.ui.messages.MessageType
import app.ui.popups.Popups
import app.ui.style.DialogColors
import app.ui.tabs.DrawBlock
import app.ui.tabs.ItemColors
import app.ui.tabs.TabSelect
import app.ui.tabs.Tabs
import app.ui.tags.TagAction
import app.ui.theme.AppColors
import app.ui.theme.AppDimensions
import app.ui.theme.AppShapes
import app.ui.util.ComposeUtils
import app.util.UiHelpers
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.LoanQuotas
import com.dorbelia.core.models.MyListBook
import com.dorbelia.library.MainActivity
import com.dorbelia.library.home.HomeFragment
import com.dorbelia.library.join_codes.GarraRioFragment
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.login.SignUpFinishedAction
import com.dorbelia.library.login.showBirthdayPicker
import com.dorbelia.library.login.signupFinished
import com.dorbelia.library.profile.settings.SettingsFragment
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 */
class ScreenContentLambda2 : (Any?, Any?) -> Any? {
    /**
     * Branch selector read by invoke on every call. 0 to 14 are handled inline, 15 to 20 delegate
     * to the private content methods, and any other value, negative ones included, reaches the
     * loan-quota branch. It is set at construction, so one instance always renders the same
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Per-branch input whose type depends on kind. It is a Ref.ObjectRef holding a String for 15
     * and 16, a plain String for 17 and 19, a FirebaseProject for 18, and a D0.a0_2 state holder
     * for 0, 6, 10, 11, 13 and 14. It is LoanQuotas for the fallback, and callbacks, nullable
     * snackbar data, a Context or ItemColors for the rest. A value of the wrong type fails with
     * ClassCastException only when invoke reaches its cast.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val receiver: Any?

    // The boolean only gives this constructor its own signature.
    constructor(kind: Int, captured: Any?, receiver: Any?, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        // Stores the same three fields as the other constructor; the two differ only in parameter
        // order. So ScreenContentLambda2(k, c, r, true) and ScreenContentLambda2(r, c, k) behave
        // identically in invoke, and the marker value is never read.
        this.kind = kind
        this.captured = captured
        this.receiver = receiver
    }

    /**
     * Receiver-first form. receiver carries each branch's main input: the fragment for 15, 16, 17
     * and 19, the NavHostController for 18, the selected-type Set for 20, or the content lambda
     * for 0 and 2.
     */
    constructor(receiver: Any?, captured: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Builds HomeScreen for a HomeFragment receiver. Five fragment method references are each
     * obtained in their own U(key)/p(false) pair: openReader, openElriDex, openProfile, openHelp
     * and openSignUpSheet. Each is recreated only when h(fragment) reports true or K() still
     * returns the marker, so repeated passes with the same fragment hand HomeScreen the same
     * function objects. captured must be a Ref.ObjectRef whose element is read as a String on
     * every executed pass, so a new element value reaches HomeScreen on the next pass.
     */
    private fun homeContent(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        // Skip test shared by every branch. With changed = 2 and B() true, only O() runs; with low
        // bits 0, 1 or 3, or with B() false, the full body runs. Example: changed = 6 has low bits
        // 2 and can skip, while changed = 4 has low bits 0 and never skips.
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val fragment = receiver as HomeFragment
            // The delegate's value must be a HomeViewModel; any other type fails the cast before
            // the first U() call of this body.
            val viewModel = fragment.viewModelDelegate.value as HomeViewModel
            composer.U(247246390)
            // h(fragment) is the change key for every callback in this method, so a pass that
            // supplies a different fragment instance rebuilds all five references on that pass.
            val readerChanged = composer.h(fragment)
            var openReader = composer.K()
            // K() returning exactly this object (=== rather than equals) counts as an empty slot.
            // A callback is then built even when h(fragment) reports no change, as happens on the
            // first pass.
            val empty = D0.k_2.a
            // Example: on the first pass K() gives the marker, so fragment::openReader is created
            // and passed to e0. On a later pass with the same fragment, h gives false and K gives
            // a non-marker value, so that stored reference is used unchanged.
            if (readerChanged || openReader === empty) {
                openReader = fragment::openReader
                composer.e0(openReader)
            }
            // The KFunction cast fails if the slot held anything other than a callable reference.
            // The function-type cast after it only checks the arity, since generic parameter types
            // are erased at runtime.
            val readerFunction = openReader as KFunction<*>
            composer.p(false)
            val onOpenReader = readerFunction as (ICheckoutBook) -> Unit
            composer.U(247247993)
            val aboutChanged = composer.h(fragment)
            var openElriDex = composer.K()
            if (aboutChanged || openElriDex === empty) {
                openElriDex = fragment::openElriDex
                composer.e0(openElriDex)
            }
            val aboutFunction = openElriDex as KFunction<*>
            composer.p(false)
            val onOpenElriDex = aboutFunction as (String, MyListBook) -> Unit
            // Unlike the callbacks, this helper is created anew from fragment.d0() on every
            // executed pass, so HomeScreen gets a fresh ContextHolder each time.
            val helper = ActivityHelper(fragment.d0())
            composer.U(247251511)
            val profileChanged = composer.h(fragment)
            var openProfile = composer.K()
            if (profileChanged || openProfile === empty) {
                openProfile = fragment::openProfile
                composer.e0(openProfile)
            }
            val profileFunction = openProfile as KFunction<*>
            composer.p(false)
            val onOpenProfile = profileFunction as () -> Unit
            composer.U(247253076)
            val helpChanged = composer.h(fragment)
            var openHelp = composer.K()
            if (helpChanged || openHelp === empty) {
                // Here the reference is passed to e0 before being assigned to openHelp; the order
                // has no effect because both use the same object.
                val reference = fragment::openHelp
                composer.e0(reference)
                openHelp = reference
            }
            val helpFunction = openHelp as KFunction<*>
            composer.p(false)
            val onOpenHelp = helpFunction as () -> Unit
            composer.U(247254683)
            val signUpChanged = composer.h(fragment)
            var openSignUpSheet = composer.K()
            if (signUpChanged || openSignUpSheet === empty) {
                val reference = fragment::openSignUpSheet
                composer.e0(reference)
                openSignUpSheet = reference
            }
            val signUpFunction = openSignUpSheet as KFunction<*>
            composer.p(false)
            // The captured element is cast to String inside this call. A null or non-String
            // element throws here, after all five references have already been stored, so the
            // holder must be filled before this content first runs.
            HomeScreens.HomeScreen(
                viewModel, onOpenReader, onOpenElriDex, helper, onOpenProfile, onOpenHelp,
                signUpFunction as () -> Unit, (captured as Ref.ObjectRef<*>).element as String, composer, 0
            )
        }
        return Unit
    }

    /**
     * Builds GarraRioScreen for a GarraRioFragment receiver. A GarraRioAction over the fragment is
     * kept through K()/e0() and rebuilt only when h(fragment) reports true or the slot holds the
     * marker. The route is read from the fragment's bundle field f on every executed pass, and
     * captured is unwrapped from a Ref.ObjectRef as a String, as in homeContent.
     */
    private fun garraRioContent(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val fragment = receiver as GarraRioFragment
            // The delegate's value must be a GarraRioViewModel, or the cast fails before the
            // action slot is read.
            val viewModel = fragment.viewModelDelegate.value as GarraRioViewModel
            composer.U(-1926213875)
            val fragmentChanged = composer.h(fragment)
            var action = composer.K()
            if (fragmentChanged || action === D0.k_2.a) {
                // The integer 1 is passed unchanged to GarraRioAction and becomes part of the
                // cached object, so passes with the same fragment share one action instance.
                action = GarraRioAction(fragment, 1)
                composer.e0(action)
            }
            val onAction = action as () -> Unit
            composer.p(false)
            // f may be null, and the safe call then yields a null route. A bundle without a route
            // key also yields null through BaseBundle.getString, so GarraRioScreen receives null
            // in both cases.
            val arguments: BaseBundle? = fragment.f
            GarraRioScreens.GarraRioScreen(
                viewModel, onAction, arguments?.getString("route"),
                (captured as Ref.ObjectRef<*>).element as String, composer, 0
            )
        }
        return Unit
    }

    /**
     * Builds LoginScreen for a LoginFragment receiver from five callbacks and a locale string. The
     * callbacks are two method references, a LoginAction, a FragmentCallback and a
     * LoginValueAction, each with its own U(key)/p(false) pair and rebuilt only when h(fragment)
     * reports true or the slot holds the marker. The locale is recomputed on every executed pass,
     * and captured here is a plain String rather than an ObjectRef.
     */
    private fun loginContent(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val fragment = receiver as LoginFragment
            // The view model is taken straight from the fragment's viewModel property with no
            // cast, unlike the delegate lookup in the home and join-code content.
            val viewModel = fragment.viewModel
            composer.U(-849446940)
            val finishedChanged = composer.h(fragment)
            var signupFinished = composer.K()
            val empty = D0.k_2.a
            if (finishedChanged || signupFinished === empty) {
                signupFinished = fragment::signupFinished
                composer.e0(signupFinished)
            }
            val finishedFunction = signupFinished as KFunction<*>
            composer.p(false)
            composer.U(-849441112)
            val birthdayChanged = composer.h(fragment)
            var showBirthdayPicker = composer.K()
            if (birthdayChanged || showBirthdayPicker === empty) {
                showBirthdayPicker = fragment::showBirthdayPicker
                composer.e0(showBirthdayPicker)
            }
            val birthdayFunction = showBirthdayPicker as KFunction<*>
            composer.p(false)
            // Locale fallback: when n() returns null, or its Context has null resources, the
            // locale falls back to an empty string. Otherwise it is the toString of
            // UiHelpers.currentLocale for those resources; settingsContent repeats the same steps.
            val context: Context? = fragment.n()
            val locale: String
            if (context != null) {
                val resources: Resources? = context.resources
                if (resources != null) {
                    locale = UiHelpers.currentLocale(resources).toString()
                } else {
                    locale = ""
                }
            } else {
                locale = ""
            }
            val onSignupFinished = finishedFunction as (SignUpFinishedAction) -> Unit
            composer.U(-849445174)
            val actionChanged = composer.h(fragment)
            var loginAction = composer.K()
            if (actionChanged || loginAction === empty) {
                // LoginAction, FragmentCallback and LoginValueAction each get the fragment plus a
                // fixed integer (2, 4 and 5). The integers are stored in the cached objects
                // exactly as written.
                loginAction = LoginAction(fragment, 2)
                composer.e0(loginAction)
            }
            val onLoginAction = loginAction as () -> Unit
            composer.p(false)
            val onShowBirthdayPicker = birthdayFunction as (Date) -> Unit
            composer.U(-849439025)
            val callbackChanged = composer.h(fragment)
            var fragmentCallback = composer.K()
            if (callbackChanged || fragmentCallback === empty) {
                fragmentCallback = FragmentCallback(fragment, 4)
                composer.e0(fragmentCallback)
            }
            // FragmentCallback is used as a two-argument function, and LoginValueAction below as a
            // one-argument function. Both casts check only the arity.
            val onFragmentCallback = fragmentCallback as (Any?, Any?) -> Unit
            composer.p(false)
            composer.U(-849427105)
            val valueChanged = composer.h(fragment)
            var valueAction = composer.K()
            if (valueChanged || valueAction === empty) {
                valueAction = LoginValueAction(fragment, 5)
                composer.e0(valueAction)
            }
            val onValueAction = valueAction as (Any?) -> Unit
            composer.p(false)
            // captured is cast directly to String here. A null or non-String value fails at this
            // call, after every callback above has already been stored.
            LoginScreens.LoginScreen(
                viewModel, onSignupFinished, onLoginAction, onShowBirthdayPicker, onFragmentCallback,
                onValueAction, locale, captured as String, composer, 0
            )
        }
        return Unit
    }

    /**
     * Passes the NavHostController receiver and the FirebaseProject in captured to kc.F_2.a
     * between U(-674062387) and p(false). No callback is cached and nothing else is emitted.
     */
    private fun navigationContent(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            composer.U(-674062387)
            kc.F_2.a(receiver as androidx.navigation.NavHostController, captured as FirebaseProject, composer, 0)
            composer.p(false)
        }
        return Unit
    }

    /**
     * Builds SettingsNavGraph for a SettingsFragment receiver, then reacts to two event states
     * from its view model. Both collectAsEventState calls run before any callback is prepared.
     * Eight callbacks (three method references and five fragment-bound callback objects) are each
     * cached in their own U/p pair, and the locale uses the same empty-string fallback as
     * loginContent. After the graph, a true activity event calls MainActivity.onSettingsEvent and
     * a true fragment event calls fragment.e0().
     */
    private fun settingsContent(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val fragment = receiver as SettingsFragment
            // Both event states are collected on every executed pass, ahead of the graph, so their
            // values are in hand for the checks that follow SettingsNavGraph.
            val activityEvent = ComposeUtils.collectAsEventState(fragment.viewModel.events.activityEvent, composer)
            val fragmentEvent = ComposeUtils.collectAsEventState(fragment.viewModel.events.fragmentEvent, composer)
            val viewModel = fragment.viewModel
            composer.U(-1486039171)
            val backChanged = composer.h(fragment)
            var popBackStack = composer.K()
            val empty = D0.k_2.a
            if (backChanged || popBackStack === empty) {
                popBackStack = fragment::popBackStack
                composer.e0(popBackStack)
            }
            val backFunction = popBackStack as KFunction<*>
            composer.p(false)
            val context: Context? = fragment.n()
            val locale: String
            if (context != null) {
                val resources: Resources? = context.resources
                if (resources != null) {
                    locale = UiHelpers.currentLocale(resources).toString()
                } else {
                    locale = ""
                }
            } else {
                locale = ""
            }
            composer.U(-1485998536)
            val signOutChanged = composer.h(fragment)
            var signOut = composer.K()
            if (signOutChanged || signOut === empty) {
                signOut = fragment::signOut
                composer.e0(signOut)
            }
            val signOutFunction = signOut as KFunction<*>
            composer.p(false)
            composer.U(-1485997127)
            val helpChanged = composer.h(fragment)
            var openHelp = composer.K()
            if (helpChanged || openHelp === empty) {
                openHelp = fragment::openHelp
                composer.e0(openHelp)
            }
            val helpFunction = openHelp as KFunction<*>
            composer.p(false)
            val onBack = backFunction as () -> Unit
            composer.U(-1486031846)
            val firstChanged = composer.h(fragment)
            var firstValueCallback = composer.K()
            if (firstChanged || firstValueCallback === empty) {
                // The two SettingsValueCallback instances differ only by the integer 2 or 3, and
                // the SettingsCallback ones below use 1 and 2. Each has its own U key and slot, so
                // they are stored separately.
                firstValueCallback = SettingsValueCallback(fragment, 2)
                composer.e0(firstValueCallback)
            }
            val onFirstValue = firstValueCallback as (Any?) -> Unit
            composer.p(false)
            composer.U(-1486028143)
            val secondChanged = composer.h(fragment)
            var secondValueCallback = composer.K()
            if (secondChanged || secondValueCallback === empty) {
                secondValueCallback = SettingsValueCallback(fragment, 3)
                composer.e0(secondValueCallback)
            }
            val onSecondValue = secondValueCallback as (Any?) -> Unit
            composer.p(false)
            composer.U(-1486020405)
            val callbackChanged = composer.h(fragment)
            var fragmentCallback = composer.K()
            if (callbackChanged || fragmentCallback === empty) {
                fragmentCallback = FragmentCallback(fragment, 5)
                composer.e0(fragmentCallback)
            }
            val onFragmentCallback = fragmentCallback as (Any?, Any?) -> Unit
            composer.p(false)
            val onSignOut = signOutFunction as () -> Unit
            composer.U(-1486002395)
            val firstActionChanged = composer.h(fragment)
            var firstAction = composer.K()
            if (firstActionChanged || firstAction === empty) {
                firstAction = SettingsCallback(fragment, 1)
                composer.e0(firstAction)
            }
            val onFirstAction = firstAction as () -> Unit
            composer.p(false)
            val onOpenHelp = helpFunction as () -> Unit
            composer.U(-1485993619)
            val secondActionChanged = composer.h(fragment)
            var secondAction = composer.K()
            if (secondActionChanged || secondAction === empty) {
                secondAction = SettingsCallback(fragment, 2)
                composer.e0(secondAction)
            }
            val onSecondAction = secondAction as () -> Unit
            composer.p(false)
            // Argument order does not follow the order in which the callbacks were built.
            // onOpenHelp comes after onFirstAction, the captured String sits between onOpenHelp
            // and onSecondAction, and two trailing zeros follow the composer.
            SettingsNavGraph(
                viewModel, onBack, locale, onFirstValue, onSecondValue, onFragmentCallback, onSignOut,
                onFirstAction, onOpenHelp, captured as String, onSecondAction, composer, 0, 0
            )
            // Both event values must be Booleans or the cast fails. The activity event has an
            // effect only when n() returns a MainActivity; a null result or any other activity
            // type is ignored.
            if (activityEvent.state.value as Boolean) {
                val activity = fragment.n()
                val mainActivity: MainActivity?
                if (activity is MainActivity) {
                    mainActivity = activity
                } else {
                    mainActivity = null
                }
                if (mainActivity != null) {
                    mainActivity.onSettingsEvent()
                }
            }
            // Checked after the activity event, so when both are true onSettingsEvent runs before
            // fragment.e0().
            if (fragmentEvent.state.value as Boolean) {
                fragment.e0()
            }
        }
        return Unit
    }

    /**
     * Emits two child nodes, each holding one checkbox row, for the ebook and audiobook types.
     * receiver is the Set of selected type values and captured is the toggle callback. A row is
     * checked when the set contains BookType.Ebook.type or BookType.Audiobook.type respectively,
     * so an empty set leaves both unchecked. Each row's BookTypeToggle wraps the same callback, is
     * kept through K()/e0(), and is rebuilt only when f(onToggle) reports true or the slot holds
     * the marker.
     */
    private fun bookTypeFilters(composerObject: Any?, changed: Any?): Any? {
        val composer = composerObject as D0.o
        if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifier = Q0.m_2.a
            val topStart = Q0.b_2.a
            val ebookBoxPolicy = o0.p_2.e(topStart, false)
            val ebookKeyHash = composer.P
            val ebookLocals = composer.m()
            val ebookModifier = Q0.a_2.d(composer, modifier)
            val nodeFactory = p1.j_2.b
            // Node sequence shared by every layout in this file. Y() comes first, then
            // l(nodeFactory) when the O flag is true or h0() otherwise. Next, D0.d_2.Y applies the
            // policy, locals and modifier with the p1.j_2 setters, and g3.u_2.v runs only when O
            // is true or K() differs from the hash P. The p(true) after the row is this Y()'s
            // pair.
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, ebookBoxPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, ebookLocals, setLocals)
            val setKeyHash = p1.j_2.i
            if (composer.O || composer.K() != ebookKeyHash) {
                g3.u_2.v(ebookKeyHash, composer, ebookKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, ebookModifier, setModifier)
            val ebookLabel = com.bumptech.glide.d_2.w0(2131952414, composer)
            val ebookType = BookType.Ebook.type
            // The set is read without element type checks, and membership compares the type values
            // from BookType through contains, not the BookType entries themselves.
            val selectedTypes = receiver as Set<*>
            val ebookSelected = selectedTypes.contains(ebookType)
            composer.U(-901887409)
            val onToggle = captured as (Any?) -> Unit
            val ebookToggleChanged = composer.f(onToggle)
            var ebookToggle = composer.K()
            val empty = D0.k_2.a
            if (ebookToggleChanged || ebookToggle === empty) {
                // The integers 10 and 11 are fixed per row. Both toggles wrap the same onToggle,
                // so a pass where f reports a new callback rebuilds both.
                ebookToggle = BookTypeToggle(10, onToggle)
                composer.e0(ebookToggle)
            }
            val onEbookChecked = ebookToggle as (Any?) -> Unit
            composer.p(false)
            Controls.CheckboxRow(null, ebookLabel, onEbookChecked, 0L, ebookSelected, false, false, composer, 1572864, 41)
            // Paired with the ebook node's Y(). The audiobook node below repeats the same sequence
            // with its own policy, locals and key hash, reusing the setters read above.
            composer.p(true)
            val audiobookBoxPolicy = o0.p_2.e(topStart, false)
            val audiobookKeyHash = composer.P
            val audiobookLocals = composer.m()
            val audiobookModifier = Q0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, audiobookBoxPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, audiobookLocals, setLocals)
            if (composer.O || composer.K() != audiobookKeyHash) {
                g3.u_2.v(audiobookKeyHash, composer, audiobookKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, audiobookModifier, setModifier)
            val audiobookLabel = com.bumptech.glide.d_2.w0(2131952116, composer)
            val audiobookSelected = selectedTypes.contains(BookType.Audiobook.type)
            composer.U(-901874349)
            val audiobookToggleChanged = composer.f(onToggle)
            var audiobookToggle = composer.K()
            if (audiobookToggleChanged || audiobookToggle === empty) {
                audiobookToggle = BookTypeToggle(11, onToggle)
                composer.e0(audiobookToggle)
            }
            val onAudiobookChecked = audiobookToggle as (Any?) -> Unit
            composer.p(false)
            Controls.CheckboxRow(null, audiobookLabel, onAudiobookChecked, 0L, audiobookSelected, false, false, composer, 1572864, 41)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. empty and modifier are read once and shared by the inline branches.
     * Kinds 15 to 20 return straight from their helpers, while every inline branch falls through
     * to the final return Unit.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val empty = D0.k_2.a
        val modifier = Q0.m_2.a
        when (kind) {
            // Two nested nodes: an outer one holding an inner clickable node that draws a
            // pill-shaped surface in AppColors.secondary, followed by the receiver content lambda
            // inside the outer node.
            0 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val topStart = Q0.b_2.a
                    val outerPolicy = o0.p_2.e(topStart, false)
                    val outerKeyHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = Q0.a_2.d(composer, modifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = p1.j_2.f
                    D0.d_2.Y(composer, outerLocals, setLocals)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != outerKeyHash) {
                        g3.u_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, outerModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val handleArea = Q0.a_2.e(
                        androidx.compose.foundation.layout.c.g(
                            androidx.compose.foundation.layout.c.i(boxScope.a(modifier, topStart), 16f), 1.0f
                        ), 2.0f
                    )
                    composer.U(1173318076)
                    // Only the marker check guards this slot. Once K() returns a stored value,
                    // that StateToggle over captured keeps being used and no change of captured is
                    // tested.
                    var toggle = composer.K()
                    if (toggle === empty) {
                        toggle = StateToggle(captured as D0.a0_2, 23)
                        composer.e0(toggle)
                    }
                    val onHandleClick = toggle as () -> Unit
                    composer.p(false)
                    // clickableArea, built from handleArea and the toggle, becomes the modifier of
                    // the inner node only; the receiver content is emitted outside that node.
                    val clickableArea = androidx.compose.foundation.a_2.f(handleArea, false, null, null, onHandleClick, 7)
                    val innerPolicy = o0.p_2.e(topStart, false)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = Q0.a_2.d(composer, clickableArea)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, innerPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, innerLocals, setLocals)
                    if (composer.O || composer.K() != innerKeyHash) {
                        g3.u_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, innerModifier, setModifier)
                    val handleModifier = boxScope.a(
                        androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.v(modifier, 32f), 4f),
                        Q0.b_2.e
                    )
                    val handleColor = AppColors.secondary
                    B0.M0_2.m(handleModifier, AppShapes.pill, handleColor, 0L, null, 0.0f, DragHandleSingletons.content, composer, 1573296, 56)
                    // The first p(true) pairs with the inner node's Y(). The receiver content is
                    // then invoked with 0, and the second p(true) pairs with the outer node's Y().
                    composer.p(true)
                    (receiver as L0.a_2).invoke(composer, 0)
                    composer.p(true)
                }
            }
            // A single row node wrapping UiHelpers.ItemsRow. receiver must be a List and captured
            // a no-argument callback, both forwarded without caching.
            1 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val rowPolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = Q0.a_2.d(composer, modifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, rowModifier, p1.j_2.d)
                    UiHelpers.ItemsRow(receiver as List<*>, captured as () -> Unit, composer, 0)
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-1874928154)
                    val content = receiver as L0.a_2
                    // A null captured passes this nullable cast. Non-null data goes to B0.N2_2.a
                    // with two L0.f_2.c lambdas, SnackbarContent over the data and
                    // SnackbarActionContent over content. In that case content is handed over
                    // inside the second lambda instead of being invoked here.
                    val snackbarData = captured as B0.P2_2?
                    val shown: Unit?
                    if (snackbarData == null) {
                        shown = null
                    } else {
                        B0.N2_2.a(
                            null, snackbarData, null, null,
                            L0.f_2.c(1982730469, SnackbarContent(snackbarData, 1), composer), null, 0,
                            false, null, false, null, 0.0f, 0L, 0L, 0L, X0.w_2.f, 0L,
                            L0.f_2.c(1845655168, SnackbarActionContent(content, 2), composer), composer, 24576, 12779520, 98285
                        )
                        // shown only records which path ran. p(false) runs on both paths before
                        // the null case invokes content.
                        shown = Unit
                    }
                    composer.p(false)
                    // Without snackbar data the wrapped content is shown on its own.
                    if (shown == null) {
                        content.invoke(composer, 0)
                    }
                }
            }
            // Two link buttons with string-resource labels. The first uses receiver as its click
            // and a modifier from a_2.m with spacing.medium. The second uses captured as its click
            // and takes its colour from h() of the scheme read through k(B0.x0_2.a). Neither
            // callback is cached.
            3 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, AppDimensions.spacing.medium, 1)
                    Controls.LinkButton(
                        com.bumptech.glide.d_2.w0(2131952562, composer), padded, null, 0L, null, false, null, null,
                        receiver as () -> Unit, false, false, null, null, null, false, false, false, null, composer, 48, 0,
                        261884
                    )
                    Controls.LinkButton(
                        com.bumptech.glide.d_2.w0(2131952244, composer), null, null, (composer.k(B0.x0_2.a) as B0.v0_2).h(),
                        null, false, null, null, captured as () -> Unit, false, false, null, null, null, false, false,
                        false, null, composer, 0, 0, 261878
                    )
                }
            }
            // One labelled item per IntRange in receiver, in list order. Each item gets a click
            // action that passes its own range to captured.
            4 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val iterator = (receiver as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val ageRange = iterator.next() as IntRange
                        val companion = Q0.m_2.a
                        val endPadding = 10f
                        val bottomPadding = endPadding
                        val padded = androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, endPadding, bottomPadding, 3)
                        // Every U call here is matched by exactly one p(false) on each path. A
                        // matched case issues two, one for its own U and one for U(-1957531608),
                        // while a missed case issues one and opens the next U. Any new case must
                        // keep the counts equal on its path.
                        composer.U(-1957531608)
                        composer.U(-1648842615)
                        // Label rules are checked in order. If last is 0, a fixed resource string
                        // is used. If first is 0, the label is "< " plus last + 1 plus a unit
                        // string, so 0..5 reads "< 6 " and the unit. If last is 99, another fixed
                        // string is used. Otherwise it is first-last plus the unit, so 6..12 reads
                        // "6-12 " and the unit. Since first 0 is tested before last 99, 0..99
                        // reads "< 100 " and the unit.
                        val last = ageRange.last
                        val label: String
                        if (last == 0) {
                            label = com.bumptech.glide.d_2.w0(2131952069, composer)
                            composer.p(false)
                            composer.p(false)
                        } else {
                            composer.p(false)
                            composer.U(-1648839614)
                            val first = ageRange.first
                            if (first == 0) {
                                label = "< " + (last + 1) + " " + com.bumptech.glide.d_2.w0(2131953941, composer)
                                composer.p(false)
                                composer.p(false)
                            } else {
                                composer.p(false)
                                composer.U(-1648835866)
                                if (last == 99) {
                                    label = com.bumptech.glide.d_2.w0(2131953890, composer)
                                    composer.p(false)
                                    composer.p(false)
                                } else {
                                    composer.p(false)
                                    label = "" + first + "-" + last + " " + com.bumptech.glide.d_2.w0(2131953941, composer)
                                    composer.p(false)
                                }
                            }
                        }
                        val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                        composer.U(-2054583321)
                        val onAgeRangeSelected = captured as (IntRange) -> Unit
                        // Kotlin's Boolean or evaluates both sides, so f and h run for every item
                        // on every pass. The action is rebuilt when either reports true or the
                        // slot holds the marker.
                        val invalid = composer.f(onAgeRangeSelected) or composer.h(ageRange)
                        var action = composer.K()
                        if (invalid || action === empty) {
                            action = CapturedAction(onAgeRangeSelected, ageRange, 11)
                            composer.e0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        // Each item goes to com.bumptech.glide.c.f with its label, modifier,
                        // colour from f() of the scheme, and its click action.
                        com.bumptech.glide.c.f(label, padded, color, onClick, composer, 0, 0)
                    }
                }
            }
            // Same item pattern for tags: null entries in receiver are dropped, and each remaining
            // entry is used as a String, so a non-String entry fails when the loop reaches it. A
            // TagAction binds captured to that tag, with colour from g() of the scheme.
            5 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    for (tag in (receiver as List<*>).filterNotNull() as List<String>) {
                        val padded = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, 0.0f, 10f, 5f, 3)
                        val color = (composer.k(B0.x0_2.a) as B0.v0_2).g()
                        composer.U(2125194083)
                        val onTagClick = captured as (Any?, Any?) -> Unit
                        // Both f calls run on each pass, because or does not short-circuit. The
                        // action is rebuilt when the callback or the tag reports a change.
                        val invalid = composer.f(onTagClick) or composer.f(tag)
                        var action = composer.K()
                        if (invalid || action === empty) {
                            action = TagAction(onTagClick, tag, 3)
                            composer.e0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        com.bumptech.glide.c.f(tag, padded, color, onClick, composer, 0, 0)
                    }
                }
            }
            6 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Calls D0.d_2.a with a value derived from the field a of the X0.w_2 held in
                    // captured and a TextContent lambda over the receiver String. captured's value
                    // must be an X0.w_2, or the cast fails.
                    D0.d_2.a(
                        B0.D0_2.a.a(X0.w_2.d(((captured as D0.a0_2).value as X0.w_2).a)),
                        L0.f_2.c(1359091119, TextContent(receiver as String, 3), composer), composer, 56
                    )
                }
            }
            7 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // A single outline button with a string-resource label. receiver is used as
                    // its Q0.p_2 modifier and captured as its click callback, with colour from f()
                    // of the scheme and no caching.
                    val text = com.bumptech.glide.d_2.w0(2131952836, composer)
                    val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    Controls.OutlineButton(
                        text, receiver as Q0.p_2, color, null, false, null, null, captured as () -> Unit, false, false, null,
                        null, false, false, false, composer, 805306368, 0, 32120
                    )
                }
            }
            // A row of two actions that share receiver as their callback. The outline button calls
            // it directly, and the link button gets a CapturedAction over the Context in captured
            // plus the same callback. o0.e_2.b with a 10-width modifier sits between them.
            8 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                        AppDimensions.spacing.large, 7
                    )
                    val rowPolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = Q0.a_2.d(composer, padded)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, rowModifier, p1.j_2.d)
                    val text = com.bumptech.glide.d_2.w0(2131952191, composer)
                    val colorSchemeLocal = B0.x0_2.a
                    val color = (composer.k(colorSchemeLocal) as B0.v0_2).f()
                    val onClick = receiver as () -> Unit
                    Controls.OutlineButton(
                        text, null, color, null, false, null, null, onClick, false, false, null, null, false, false,
                        false, composer, 0, 0, 32634
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, 10f))
                    val secondText = com.bumptech.glide.d_2.w0(2131953126, composer)
                    val secondColor = (composer.k(colorSchemeLocal) as B0.v0_2).f()
                    composer.U(1986695695)
                    val context = captured as Context
                    val invalid = composer.h(context) or composer.f(onClick)
                    var action = composer.K()
                    // Rebuilt when h(context) or f(onClick) reports true, both evaluated every
                    // pass. This constructor form takes the integer first and a trailing false,
                    // unlike the (callback, value, int) form used for age ranges.
                    if (invalid || action === empty) {
                        action = CapturedAction(23, context, onClick, false)
                        composer.e0(action)
                    }
                    val onSecondClick = action as () -> Unit
                    composer.p(false)
                    Controls.LinkButton(
                        secondText, null, null, secondColor, null, false, null, null, onSecondClick, false, false, null,
                        null, null, false, false, false, null, composer, 0, 0, 261878
                    )
                    composer.p(true)
                }
            }
            9 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // A confirmation body in which ConfirmType picks the title and message. The
                    // column gets a modifier from c.x with 400 and c.g with 1.0, plus a background
                    // from DialogColors.standard and a shape from the B0.R2_2.a local.
                    // DialogContent receives both strings and captured as its callback.
                    val type = receiver as ConfirmType
                    val titleOrdinal = type.ordinal
                    val title: String
                    // Only ordinals 0 and 1 are handled. Any other ordinal throws the value
                    // returned by A0.m_2.k, so adding a ConfirmType entry without a case here
                    // fails when this content runs.
                    if (titleOrdinal != 0) {
                        if (titleOrdinal != 1) {
                            throw A0.m_2.k(1120471027, composer, false)
                        }
                        title = A0.m_2.d(composer, 1120477403, 2131952347, composer, false)
                    } else {
                        title = A0.m_2.d(composer, 1120473436, 2131952336, composer, false)
                    }
                    val messageOrdinal = type.ordinal
                    val message: String
                    if (messageOrdinal != 0) {
                        if (messageOrdinal != 1) {
                            throw A0.m_2.k(1120480822, composer, false)
                        }
                        message = A0.m_2.d(composer, 1120487105, 2131952346, composer, false)
                    } else {
                        composer.U(1120483225)
                        // Ordinal 0's message is a formatted string built by x0 with the single
                        // argument 6 inside its own U/p pair. Ordinal 1's message comes through
                        // A0.m_2.d, as both titles do.
                        message = com.bumptech.glide.d_2.x0(2131952350, arrayOf<Any?>(6), composer)
                        composer.p(false)
                    }
                    val sized = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.x(modifier, 400f, 0.0f, 2), 1.0f
                    )
                    val spacing = AppDimensions.spacing
                    val horizontalPadding = spacing.large
                    // spacing.large is passed to a_2.m for the column modifier and again to a_2.k
                    // for innerPadding, so changing horizontalPadding affects both.
                    val background = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.a_2.m(sized, horizontalPadding, 0.0f, 2),
                        DialogColors.standard.background, (composer.k(B0.R2_2.a) as B0.Q2_2).c
                    )
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val columnModifier = Q0.a_2.d(composer, background)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, columnModifier, p1.j_2.d)
                    val innerPadding = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding)
                    val content = L0.f_2.c(1853597104, DialogContent(title, message, captured as () -> Unit, 6), composer)
                    Layouts.SpacedColumn(innerPadding, spacing.medium, content, composer, 438, 0)
                    composer.p(true)
                }
            }
            10 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // A speed control: a label and a slider both read the D0.a0_2 in captured.
                    // receiver is the callback handed to SliderFinished, and the column is centred
                    // horizontally with key mask 48.
                    val padded = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.v(modifier, 56f), 274f),
                        0.0f, 24f, 1
                    )
                    val centerHorizontally = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.c, centerHorizontally, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val columnModifier = Q0.a_2.d(composer, padded)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, columnModifier, p1.j_2.d)
                    val speed = captured as D0.a0_2
                    // Label example: a value of 1.5 prints as "1.5", becomes "1.5x" and then
                    // "1,5x". An Int value 1 becomes 1.0f first, giving "1,0x". Any Number works,
                    // since it is converted to Float before formatting.
                    val label = ((speed.value as Number).toFloat().toString() + "x").replace(".", ",")
                    val textStyle = (composer.k(B0.H4_2.b) as B0.G4_2).e
                    B0.F4_2.b(
                        label, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 384, 0, 65530
                    )
                    val value = (speed.value as Number).toFloat()
                    // The range 0.5 to 2.0 is passed to B0.o3_2.a as given. value is not clamped
                    // here, so a stored speed outside the range reaches the slider unchanged.
                    val valueRange = 0.5f..2.0f
                    composer.U(1650685163)
                    // LayerBlock and MeasureBlock take no inputs that can change, so only the
                    // marker check guards them and each is built once.
                    var layerBlock = composer.K()
                    if (layerBlock === empty) {
                        layerBlock = LayerBlock(10)
                        composer.e0(layerBlock)
                    }
                    val onLayer = layerBlock as (Any?) -> Unit
                    composer.p(false)
                    val layered = androidx.compose.ui.graphics.a_2.a(modifier, onLayer)
                    composer.U(1650690752)
                    var measureBlock = composer.K()
                    if (measureBlock === empty) {
                        measureBlock = MeasureBlock(0)
                        composer.e0(measureBlock)
                    }
                    val onMeasure = measureBlock as (Any?, Any?, Any?) -> Any?
                    composer.p(false)
                    val measured = androidx.compose.ui.layout.a_2.b(layered, onMeasure)
                    if (!(0.7f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 0.7; must be greater than zero")
                    }
                    val weighted = androidx.compose.foundation.layout.c.c(
                        measured.a(LayoutWeightElement(com.google.gson.internal.sql.a_2.N(0.7f, Float.MAX_VALUE), false)),
                        1.0f
                    )
                    composer.U(1650655741)
                    var setter = composer.K()
                    // StateSetter over speed has no change key, so the first one stays in use.
                    // SliderFinished below is rebuilt only when f(onSpeedSelected) reports true or
                    // the slot holds the marker; speed is not part of that check.
                    if (setter === empty) {
                        setter = StateSetter(speed, 29)
                        composer.e0(setter)
                    }
                    val onValueChange = setter as (Any?) -> Unit
                    composer.p(false)
                    composer.U(1650677586)
                    val onSpeedSelected = receiver as (Any?) -> Unit
                    val invalid = composer.f(onSpeedSelected)
                    var finished = composer.K()
                    if (invalid || finished === empty) {
                        finished = SliderFinished(4, speed, onSpeedSelected)
                        composer.e0(finished)
                    }
                    val onValueChangeFinished = finished as () -> Unit
                    composer.p(false)
                    // B0.o3_2.a gets the current value, the StateSetter as change handler, the
                    // weighted modifier, the 0.5 to 2.0 range and the SliderFinished handler. The
                    // ints 48 and 424 are passed as written.
                    B0.o3_2.a(value, onValueChange, weighted, false, valueRange, 0, onValueChangeFinished, null, null, composer, 48, 424)
                    composer.p(true)
                }
            }
            11 -> {
                // While captured's Boolean is true, kc.F_2.o runs with AppColors.primary.
                // Otherwise an icon is loaded through c.L, scaled by 0.8 and tinted
                // AppColors.disabled for a deleted Group receiver or AppColors.primary otherwise.
                // receiver is cast only on that second path, so a non-Group receiver fails only
                // there.
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else if ((captured as D0.a0_2).value as Boolean) {
                    composer.U(-1707660194)
                    kc.F_2.o(18, 2, 3504, 1, AppColors.primary, composer, null)
                    composer.p(false)
                } else {
                    composer.U(-1707548935)
                    B0.E1_2.a(
                        com.bumptech.glide.c.L(2131231142, composer, 0), null, Controls.scaled(modifier, 0.8f),
                        if ((receiver as Group).isDeleted) AppColors.disabled else AppColors.primary, composer, 432, 0
                    )
                    composer.p(false)
                }
            }
            12 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Optional icon: a null receiver emits nothing. A non-null resource id is
                    // loaded through c.L and tinted with iconTint from the ItemColors in captured.
                    val iconRes = receiver as Int?
                    if (iconRes != null) {
                        B0.E1_2.a(com.bumptech.glide.c.L(iconRes, composer, 0), "", null, (captured as ItemColors).iconTint, composer, 48, 4)
                    }
                }
            }
            13 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Two-tab row over the index in captured, with a DrawBlock, built once,
                    // attached to the row. The tab whose index matches is drawn with
                    // Tabs.SelectedTab, and the other with Tabs.Tab and a TabSelect carrying
                    // receiver, the state and that tab's index. Example: index 1 gives a clickable
                    // first tab with TabSelect(..., 0) and a selected second tab. Any index other
                    // than 0 or 1 leaves both tabs clickable.
                    val padded = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 40f, 7
                    )
                    composer.U(1195533369)
                    var drawBlock = composer.K()
                    if (drawBlock === empty) {
                        drawBlock = DrawBlock(2)
                        composer.e0(drawBlock)
                    }
                    val onDraw = drawBlock as (Any?) -> Unit
                    composer.p(false)
                    val drawn = androidx.compose.ui.draw.a_2.a(padded, onDraw)
                    val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val rowModifier = Q0.a_2.d(composer, drawn)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, rowModifier, p1.j_2.d)
                    val selectedTab = captured as D0.a0_2
                    val selectedIndex = (selectedTab.value as Number).toInt()
                    val onTabSelected = receiver as (Any?, Any?) -> Unit
                    if (selectedIndex == 0) {
                        composer.U(1499670382)
                        Tabs.SelectedTab(com.bumptech.glide.d_2.w0(2131951729, composer), composer, 0)
                        composer.p(false)
                    } else {
                        composer.U(1499786725)
                        val title = com.bumptech.glide.d_2.w0(2131951729, composer)
                        composer.U(186932091)
                        // Only the callback is checked. The TabSelect also captures selectedTab,
                        // which is this instance's fixed captured object.
                        val invalid = composer.f(onTabSelected)
                        var action = composer.K()
                        if (invalid || action === empty) {
                            action = TabSelect(onTabSelected, selectedTab, 0)
                            composer.e0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        Tabs.Tab(title, onClick, composer, 0)
                        composer.p(false)
                    }
                    // The second tab reads selectedTab.value again rather than reusing
                    // selectedIndex, and it also must be a Number.
                    if ((selectedTab.value as Number).toInt() == 1) {
                        composer.U(1500087177)
                        Tabs.SelectedTab(com.bumptech.glide.d_2.w0(2131953300, composer), composer, 0)
                        composer.p(false)
                    } else {
                        composer.U(1500208573)
                        val title = com.bumptech.glide.d_2.w0(2131953300, composer)
                        composer.U(186945854)
                        val invalid = composer.f(onTabSelected)
                        var action = composer.K()
                        if (invalid || action === empty) {
                            action = TabSelect(onTabSelected, selectedTab, 1)
                            composer.e0(action)
                        }
                        val onClick = action as () -> Unit
                        composer.p(false)
                        Tabs.Tab(title, onClick, composer, 0)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            14 -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Info icon tinted with the Long in receiver's LongRef element. While captured
                    // holds true, a MessagePopup of type Info is emitted with an InfoStateSetter
                    // over that state for dismissal and EmptyAction for confirmation. Both
                    // handlers are built once and guarded only by the marker.
                    B0.E1_2.a(
                        com.bumptech.glide.c.L(2131231151, composer, 0), "info", null,
                        (receiver as Ref.LongRef).element, composer, 48, 4
                    )
                    val showInfo = captured as D0.a0_2
                    if (showInfo.value as Boolean) {
                        composer.U(-401718555)
                        var dismiss = composer.K()
                        if (dismiss === empty) {
                            dismiss = InfoStateSetter(showInfo, 17)
                            composer.e0(dismiss)
                        }
                        val onDismiss = dismiss as (Any?) -> Unit
                        composer.p(false)
                        val messageType = MessageType.Info
                        composer.U(-401713799)
                        var confirm = composer.K()
                        if (confirm === empty) {
                            confirm = EmptyAction(10)
                            composer.e0(confirm)
                        }
                        val onConfirm = confirm as () -> Unit
                        composer.p(false)
                        Popups.MessagePopup(onDismiss, 0, 0, 0, 0, messageType, false, 0, onConfirm, composer, 100859910, 222)
                    }
                }
            }
            // Kinds 15 to 20 return their helper's Unit directly instead of reaching the final
            // return.
            15 -> return homeContent(composerObject, changed)
            16 -> return garraRioContent(composerObject, changed)
            17 -> return loginContent(composerObject, changed)
            18 -> return navigationContent(composerObject, changed)
            19 -> return settingsContent(composerObject, changed)
            20 -> return bookTypeFilters(composerObject, changed)
            else -> {
                val composer = composerObject as D0.o
                if (((changed as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Fallback for any kind outside 0 to 20. It shows loan quota blocks sized from
                    // receiver's constraints, with b() read as the available width.
                    val constraints = receiver as o0.t_2
                    val maxWidth = constraints.b()
                    val gap = 10f
                    // Example: b() of 400 gives (400 - 10) / 2 = 195, so two 195-wide blocks fit.
                    // b() of 300 gives 145 and b() of 310 gives exactly 150, and both fall back to
                    // the full width because the test is <= 150.
                    var columnWidth = (maxWidth - gap) / 2
                    // Too narrow for two columns: each block takes the full width.
                    if (columnWidth.compareTo(150f) <= 0) {
                        columnWidth = constraints.b()
                    }
                    val quotas = captured as LoanQuotas
                    // splitOnFormat chooses two per-format blocks separated by an o0.e_2.b of gap
                    // width. Otherwise one combined block is drawn on a modifier built with c.g
                    // and 1.0, and columnWidth is not used.
                    if (quotas.splitOnFormat) {
                        composer.U(-1010468793)
                        val ebookSized = androidx.compose.foundation.layout.c.v(modifier, columnWidth)
                        val horizontalPadding = AppDimensions.spacing.large
                        val ebookModifier = androidx.compose.foundation.layout.a_2.m(ebookSized, horizontalPadding, 0.0f, 2)
                        val currentEbookLoans = quotas.currentConcurrentLoans.ebook
                        val maxConcurrentEbookLoans = quotas.maxConcurrentUserLoans.ebook
                        val maxEbookLoans = quotas.maxUserLoans.ebook
                        val monthlyEbookLoans = quotas.currentMonthlyLoans.ebook
                        val ebookTitle = com.bumptech.glide.d_2.w0(2131952031, composer)
                        val ebookSubtitle = com.bumptech.glide.d_2.w0(2131952416, composer)
                        val ebookPeriod = quotas.maxUserLoansPeriod.ebookPeriod
                        val colorSchemeLocal = B0.x0_2.a
                        // LoanQuotaBlock takes the counts as current, monthly, max, then
                        // maxConcurrent, which differs from the order the locals are read. Keep
                        // that argument position when editing any of the three calls.
                        ComposeUtils.LoanQuotaBlock(
                            ebookModifier, currentEbookLoans, monthlyEbookLoans, maxEbookLoans, maxConcurrentEbookLoans,
                            ebookTitle, ebookSubtitle, (composer.k(colorSchemeLocal) as B0.v0_2).f(), ebookPeriod,
                            false, composer, 12582912, 0, 1024
                        )
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, gap))
                        val audiobookModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c.v(modifier, columnWidth), horizontalPadding, 0.0f, 2
                        )
                        val currentAudiobookLoans = quotas.currentConcurrentLoans.audiobook
                        val maxConcurrentAudiobookLoans = quotas.maxConcurrentUserLoans.audiobook
                        val maxAudiobookLoans = quotas.maxUserLoans.audiobook
                        val monthlyAudiobookLoans = quotas.currentMonthlyLoans.audiobook
                        val audiobookTitle = com.bumptech.glide.d_2.w0(2131952030, composer)
                        val audiobookSubtitle = com.bumptech.glide.d_2.w0(2131952119, composer)
                        val audioBookPeriod = quotas.maxUserLoansPeriod.audioBookPeriod
                        ComposeUtils.LoanQuotaBlock(
                            audiobookModifier, currentAudiobookLoans, monthlyAudiobookLoans, maxAudiobookLoans,
                            maxConcurrentAudiobookLoans, audiobookTitle, audiobookSubtitle,
                            (composer.k(colorSchemeLocal) as B0.v0_2).f(), audioBookPeriod, false, composer, 12582912, 0, 1024
                        )
                        composer.p(false)
                    } else {
                        composer.U(-1008244481)
                        val combinedModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c.g(modifier, 1.0f), AppDimensions.spacing.large, 0.0f, 2
                        )
                        val combinedCurrentLoans = quotas.combinedCurrentLoans
                        val combinedMaxConcurrentUserLoans = quotas.combinedMaxConcurrentUserLoans
                        val combinedMaxUserLoans = quotas.combinedMaxUserLoans
                        val combinedMonthlyLoans = quotas.combinedMonthlyLoans
                        val combinedTitle = com.bumptech.glide.d_2.w0(2131951891, composer)
                        val combinedSubtitle = com.bumptech.glide.d_2.w0(2131952175, composer)
                        val combinedMaxUserLoansPeriod = quotas.combinedMaxUserLoansPeriod
                        // The combined call ends with the ints 12582918, 6 and 0 instead of the
                        // per-format 12582912, 0 and 1024. They are forwarded as written.
                        ComposeUtils.LoanQuotaBlock(
                            combinedModifier, combinedCurrentLoans, combinedMonthlyLoans, combinedMaxUserLoans,
                            combinedMaxConcurrentUserLoans, combinedTitle, combinedSubtitle,
                            (composer.k(B0.x0_2.a) as B0.v0_2).f(), combinedMaxUserLoansPeriod, false, composer,
                            12582918, 6, 0
                        )
                        composer.p(false)
                    }
                }
            }
        }
        // Every inline branch ends here with Unit, including the skipped passes and the fallback.
        return Unit
    }
}

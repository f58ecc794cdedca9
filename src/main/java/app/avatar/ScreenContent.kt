/*
 * Draws one of nine composable bodies, picked by variant, from five untyped captured values. A
 * constructor fixes the variant and fills target, data, holder, extra and action. invoke later
 * receives a composer object and change flags, casts those fields to the types that branch needs,
 * and passes them to shared UI functions such as AvatarEditor, BookmarkRow, OrganizationViews,
 * ScreenScaffold, JoinCodeContent, HeaderLayout and TermsContent. Every branch first runs the same
 * flag test. All branches but variant 3 cache their callbacks through composer.K()/composer.e0 and
 * rebuild them only when one of their inputs is reported changed.
 */
package app.avatar

import android.content.Context
import app.actions.ActionWrapper
import app.agreements.TermsCallback
import app.avatarmodel.AvatarViewModel
import app.bookmarkitem.BookmarkRow
import app.bookmarks.BookmarkAction
import app.bookmarks.ContentLambda
import app.buttons.LinkButton
import app.consent.ConsentAction
import app.consenttask.AcceptTask
import app.garrario.GarraRioViewModel
import app.joincodeui.JoinCodeContent
import app.listing.ListingModel
import app.navigation.Navigator
import app.navigation.TermsContent
import app.organization.OrganizationChecks
import app.organization.OrganizationState
import app.organizationui.OrganizationViews
import app.routes.NavigatorAction
import app.routes.NavigatorCallback
import app.routes.ScopeAction
import app.scaffold.ScreenScaffold
import app.session.SessionModel
import app.shared.StateAction
import app.shared.StateSetter
import app.termsmodel.TermsViewModel
import app.theme.Dimensions
import app.theme.ShapeTokens
import app.widgets.HeaderLayout
import app.widgets.StateCallback
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.TermsConfig
import com.dorbelia.core.models.UserRole
import com.dorbelia.library.help.HelpFragment
import kotlin.reflect.KFunction

/**
 * Composable content shared by several screens; [variant] picks which one is drawn
 * from the captured values.
 */
class ScreenContent private constructor(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
    @JvmField val action: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes variant 2. target is the selection state passed to the list callback, data is the item
     * list, holder is a second state, extra is the ListingModel and action is the continue
     * callback.
     */
    constructor(
        target: D0.X0_2,
        data: List<*>,
        holder: D0.a0_2,
        extra: ListingModel,
        action: Function0<*>
    ) : this(2, target, data, holder, extra, action)

    /**
     * Fixes variant 3. The parameter order differs from the field order: the fourth argument
     * becomes action, which is handed to organizationInfo. The fifth becomes holder, which is
     * handed to organizationPicker.
     */
    constructor(
        target: UserRole,
        data: OrganizationState,
        extra: Organization,
        action: Function0<*>,
        holder: Function0<*>
    ) : this(3, target, data, holder, extra, action)

    /**
     * The caller supplies the variant, and holder is typed D0.X0_2, the type variant 6 casts
     * holder to. Nothing checks that the variant matches the values given, so a mismatch only
     * shows up as a ClassCastException inside invoke.
     */
    constructor(
        target: Any?,
        action: Any?,
        data: Any?,
        extra: Any?,
        holder: D0.X0_2,
        variant: Int
    ) : this(variant, target, data, holder, extra, action)

    /**
     * Fixes variant 4. The third argument lands in holder and the fourth in data, so in invoke the
     * third becomes firstState and the fourth secondState.
     */
    constructor(
        target: Navigator,
        action: HelpFragment,
        holder: D0.a0_2,
        data: D0.a0_2,
        extra: Context
    ) : this(4, target, data, holder, extra, action)

    /**
     * action comes first and is typed Function0, with the variant last. Variants 0, 1, 7 and the
     * fallback branch all cast action to Function0, so any of them can be built here.
     */
    constructor(
        action: Function0<*>,
        target: Any?,
        data: Any?,
        extra: Any?,
        holder: Any?,
        variant: Int
    ) : this(variant, target, data, holder, extra, action)

    /**
     * composerObject is cast to D0.o in every branch, and changedFlags is cast to Number, so a
     * non-numeric flag throws before anything is drawn. Each branch returns Unit. A cast of null
     * to a non-null type, such as target as UserRole, throws rather than drawing nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        // Both values are read once per call and shared by all branches. empty is the marker each
        // composer.K() result is compared with; when it matches, a new callback is built and
        // passed to composer.e0.
        val modifierCompanion = Q0.m_2.a
        val empty = D0.k_2.a
        // Variants 0 to 7 have their own branch, and any other value, for example 8 or -1, falls
        // through to the terms branch at the end.
        when (variant) {
            0 -> {
                val composer = composerObject as D0.o
                // Only the low two bits of changedFlags matter here. For flags 6, 6 and 3 is 2, so
                // if composer.B() also returns true the branch only calls composer.O(). For flags
                // 7, 7 and 3 is 3, so the body always runs.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val boxModifier = o0.e_2.k(modifierCompanion)
                    val measurePolicy = o0.p_2.e(Q0.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, boxModifier)
                    val nodeFactory = p1.j_2.b
                    // This composer.Y() is matched by the composer.p(true) at the end of the
                    // branch. composer.l(nodeFactory) or composer.h0() is chosen by composer.O,
                    // and then the measure policy, local map, key hash and modifier are applied in
                    // that order.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    // The key hash is applied only when composer.O is true or the value read back
                    // differs from compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    val avatarState = holder as D0.a0_2
                    val avatar = avatarState.value as Avatar?
                    composer.U(1865990946)
                    var selectSlot = composer.K()
                    // No input is checked for this slot, so StateSetter(avatarState, 19) is built
                    // only when the read value equals empty.
                    if (selectSlot == empty) {
                        selectSlot = StateSetter(avatarState, 19)
                        composer.e0(selectSlot)
                    }
                    val onAvatarSelected = selectSlot as Function1<Any?, Any?>
                    composer.p(false)
                    val selectingState = data as D0.h0_2
                    // The preview gets the avatar read before the selection callback was set up,
                    // the current selecting flag and the flag value 48.
                    AvatarPreview.preview(avatar, onAvatarSelected, selectingState.value as Boolean, composer, 48)
                    val currentAvatar = avatarState.value as Avatar?
                    composer.U(1865999400)
                    val selectingChanged = composer.f(selectingState)
                    var toggleSlot = composer.K()
                    // The toggle is rebuilt whenever selectingState is reported changed, so it
                    // always wraps the state object currently captured.
                    if (selectingChanged || toggleSlot == empty) {
                        toggleSlot = AvatarToggle(selectingState, 0)
                        composer.e0(toggleSlot)
                    }
                    val onToggle = toggleSlot as Function1<Any?, Any?>
                    composer.p(false)
                    val selecting = selectingState.value as Boolean
                    val viewModel = target as AvatarViewModel
                    val onClose = action as Function0<Any?>
                    // The editor receives the view model, the close callback, the avatar read
                    // again after the preview, and the toggle callback with its flag.
                    AvatarEditor.editor(viewModel, onClose, currentAvatar, onToggle, selecting, composer, 0)
                    composer.U(1866005441)
                    // Kotlin's or on Booleans does not short-circuit, so
                    // composer.f(selectingState) still runs when composer.h(viewModel) already
                    // returned true. Every input is checked on each pass, and switching to ||
                    // would skip checks.
                    val saveChanged = composer.h(viewModel) or composer.f(selectingState)
                    var saveSlot = composer.K()
                    if (saveChanged || saveSlot == empty) {
                        saveSlot = StateAction(viewModel, avatarState, selectingState, 12)
                        composer.e0(saveSlot)
                    }
                    val onSave = saveSlot as Function0<Any?>
                    composer.p(false)
                    val editedAvatar = avatarState.value as Avatar?
                    val stillSelecting = selectingState.value as Boolean
                    // bottomBar receives both extra, the Avatar captured at construction, and the
                    // state's current value, together with the selecting flag read just before.
                    AvatarEditor.bottomBar(onClose, onSave, extra as Avatar?, editedAvatar, stillSelecting, composer, 0)
                    // Closes the node block opened by composer.Y() at the top of this branch.
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-146930683)
                    val onBookmarkAction = target as Function1<Any?, Any?>
                    val actionChanged = composer.f(onBookmarkAction)
                    val bookmark = data as BookmarkV2
                    // The click callback is rebuilt when either the action function or the
                    // bookmark changes, so it never pairs a new bookmark with an old handler.
                    val changed = actionChanged or composer.h(bookmark)
                    var clickSlot = composer.K()
                    if (changed || clickSlot == empty) {
                        clickSlot = BookmarkAction(onBookmarkAction, bookmark, 1)
                        composer.e0(clickSlot)
                    }
                    val onClick = clickSlot as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    val secondaryAction = extra as Function1<Any?, Any?>
                    // holder may be null here; the label is passed through as String? without a
                    // default.
                    val label = holder as String?
                    BookmarkRow.item(action as Function0<Any?>, onClick, secondaryAction, label, bookmark, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // topStart is used both for the outer box's measure policy and for aligning
                    // the title and the list through boxScope.a.
                    val topStart = Q0.b_2.a
                    val measurePolicy = o0.p_2.e(topStart, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    // Unlike variant 0, the outer box here uses modifierCompanion as it is, with
                    // nothing applied to it first.
                    val materialized = Q0.a_2.d(composer, modifierCompanion)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val title = com.bumptech.glide.d_2.w0(2131953115, composer)
                    val titleModifier = Q0.a_2.e(
                        androidx.compose.foundation.layout.c.g(boxScope.a(modifierCompanion, topStart), 1.0f),
                        2.0f
                    )
                    val baseColor = X0.w_2.c_2
                    val edgeColor = X0.w_2.f
                    // baseColor sits at positions 0.0 and 0.7 and edgeColor at 100.0. The bottom
                    // gradient further down reverses this, with edgeColor first and baseColor at
                    // 0.5 and 100.0.
                    val titleGradient = O8.f_2.w(
                        arrayOf(
                            Pair(0.0f, X0.w_2(baseColor)),
                            Pair(0.7f, X0.w_2(baseColor)),
                            Pair(100.0f, X0.w_2(edgeColor))
                        )
                    )
                    val shape = X0.S_2.a
                    val titleBackground = androidx.compose.foundation.a_2.b(titleModifier, titleGradient, shape, 4)
                    val spacing = Dimensions.values
                    // spacing.large and spacing.small are the only non-zero padding values passed
                    // here.
                    val paddedTitle = androidx.compose.foundation.layout.a_2.o(
                        titleBackground, 0.0f, spacing.large, 0.0f, spacing.small, 5
                    )
                    val textStyle = (composer.k(B0.H4_2.b) as B0.G4_2).a
                    val fontWeight = D1.z_2.X
                    val colorsLocal = B0.x0_2.a
                    B0.F4_2.b(
                        title, paddedTitle, (composer.k(colorsLocal) as B0.v0_2).g(), 0L, null, fontWeight, null, 0L,
                        null, J1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 64984
                    )
                    // The list state is created inside this composable call on each pass, and then
                    // handed to fb.c.m with the list content.
                    val listState = p0.y_2.a(0, 0, 3, composer)
                    val listModifier = androidx.compose.foundation.layout.c.g(boxScope.a(modifierCompanion, topStart), 1.0f)
                    composer.U(-1200958242)
                    val selection = target as D0.X0_2
                    val selectionChanged = composer.f(selection)
                    val items = data as List<*>?
                    val itemsChanged = selectionChanged or composer.h(items)
                    val holderState = holder as D0.a0_2
                    val stateChanged = itemsChanged or composer.f(holderState)
                    val listing = extra as ListingModel
                    // The list content is rebuilt when the selection, the items, the holder state
                    // or the listing model changes. All four checks run because or does not
                    // short-circuit.
                    val changed = stateChanged or composer.h(listing)
                    var contentSlot = composer.K()
                    if (changed || contentSlot == empty) {
                        // StateCallback receives the holder state, selection, items and listing,
                        // so the list content reads them when it runs, not when this branch runs.
                        contentSlot = StateCallback(6, holderState, selection, items, listing)
                        composer.e0(contentSlot)
                    }
                    val listContent = contentSlot as Function1<Any?, Any?>
                    composer.p(false)
                    fb.c.m(listModifier, listState, null, false, null, null, null, false, listContent, composer, 0, 252)
                    // The bottom area takes full width and is aligned with Q0.b_2.X inside the
                    // outer box, separately from the top-aligned title and list.
                    val bottomModifier = boxScope.a(androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f), Q0.b_2.X)
                    val bottomGradient = O8.f_2.w(
                        arrayOf(
                            Pair(0.0f, X0.w_2(edgeColor)),
                            Pair(0.5f, X0.w_2(baseColor)),
                            Pair(100.0f, X0.w_2(baseColor))
                        )
                    )
                    val bottomBackground = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.a(bottomModifier, bottomGradient, shape, 0.9f),
                        0.0f, 0.0f, 0.0f, spacing.medium, 7
                    )
                    // This second composer.Y() block sits inside the first. It reuses nodeFactory
                    // and the setters taken for the outer box, and it is closed by the first of
                    // the two composer.p(true) calls at the end.
                    val centerPolicy = o0.p_2.e(Q0.b_2.e, false)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = Q0.a_2.d(composer, bottomBackground)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, centerPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        g3.u_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, innerMaterialized, setModifier)
                    val buttonText = com.bumptech.glide.d_2.w0(2131952244, composer)
                    val buttonColor = (composer.k(colorsLocal) as B0.v0_2).f()
                    val buttonModifier = androidx.compose.foundation.layout.c.x(
                        androidx.compose.foundation.a_2.c(modifierCompanion, baseColor, ShapeTokens.button),
                        200.0f, 0.0f, 2
                    )
                    composer.U(349660304)
                    val onContinue = action as Function0<Any?>
                    val continueChanged = composer.f(onContinue)
                    var clickSlot = composer.K()
                    // ActionWrapper(onContinue, 14) is rebuilt only when onContinue itself is
                    // reported changed.
                    if (continueChanged || clickSlot == empty) {
                        clickSlot = ActionWrapper(onContinue, 14)
                        composer.e0(clickSlot)
                    }
                    val onClick = clickSlot as Function0<Any?>
                    composer.p(false)
                    LinkButton.button(
                        buttonText, buttonModifier, buttonColor, null, false, null, null, onClick, false, false, null,
                        null, false, false, false, composer, 48, 0, 32632
                    )
                    // The first p(true) closes the inner bottom box and the second closes the
                    // outer box; removing either leaves the blocks unbalanced.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val weight = (target as UserRole).weight
                    val teacherWeight = UserRole.Teacher.weight
                    val organizationState = data as OrganizationState
                    // A role whose weight is above Teacher's always gets the picker. At or below
                    // Teacher's weight, for example exactly equal, the info view is shown only
                    // when OrganizationChecks.check returns false; if it returns true, the picker
                    // is shown.
                    if (weight <= teacherWeight && !OrganizationChecks.check(organizationState)) {
                        composer.U(-2139472579)
                        val organization = extra as Organization
                        // organization.name is the only format argument for the string resource.
                        val text = com.bumptech.glide.d_2.x0(2131952819, arrayOf<Any?>(organization.name), composer)
                        OrganizationViews.organizationInfo(organization, action as Function0<Any?>, text, composer, 0, 0)
                        composer.p(false)
                    } else {
                        composer.U(-2139176343)
                        // Each arm has its own group key in composer.U, so switching arms does not
                        // reuse the other arm's group.
                        OrganizationViews.organizationPicker(holder as Function0<Any?>, organizationState, composer, 0)
                        composer.p(false)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fullModifier = o0.e_2.k(modifierCompanion)
                    composer.U(-127467819)
                    val fragment = action as HelpFragment
                    val fragmentChanged = composer.h(fragment)
                    val firstState = holder as D0.a0_2
                    val firstChanged = fragmentChanged or composer.f(firstState)
                    val secondState = data as D0.a0_2
                    val secondChanged = firstChanged or composer.f(secondState)
                    val context = extra as Context
                    // The content callback is rebuilt when the fragment, either state or the
                    // context changes. firstState is the holder field and secondState the data
                    // field.
                    val changed = secondChanged or composer.h(context)
                    var contentSlot = composer.K()
                    if (changed || contentSlot == empty) {
                        contentSlot = StateCallback(firstState, fragment, secondState, context)
                        composer.e0(contentSlot)
                    }
                    val content = contentSlot as Function1<Any?, Any?>
                    composer.p(false)
                    // The title "Help" is a literal string, not a resource, and content is the
                    // only slot lambda passed.
                    ScreenScaffold.scaffold(
                        target as Navigator, "Help", fullModifier, null, null, null, null, null, null, null, content,
                        composer, 0, 0, 1016
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-1387849252)
                    val garraRio = target as GarraRioViewModel
                    val garraRioChanged = composer.h(garraRio)
                    var lookupSlot = composer.K()
                    if (garraRioChanged || lookupSlot == empty) {
                        // The reference is bound to this garraRio instance, and it is rebuilt
                        // when garraRio changes so calls never go to a replaced view model.
                        lookupSlot = garraRio::getCode
                        composer.e0(lookupSlot)
                    }
                    val function = lookupSlot as KFunction<*>
                    composer.p(false)
                    // The Function1 cast holds only if getCode takes exactly one parameter; the
                    // KFunction cast holds for any bound reference.
                    val getCode = function as Function1<Any?, Any?>
                    composer.U(-1387847238)
                    val navigator = action as Navigator
                    val navigatorChanged = composer.h(navigator)
                    var navigateSlot = composer.K()
                    if (navigatorChanged || navigateSlot == empty) {
                        // The callback for a resolved code is tied to this navigator and rebuilt
                        // when a different navigator is captured.
                        navigateSlot = NavigatorCallback(navigator, 3)
                        composer.e0(navigateSlot)
                    }
                    val onCodeResolved = navigateSlot as Function1<Any?, Any?>
                    composer.p(false)
                    // holder's value may be null, because it is cast to Boolean?, and extra is
                    // passed as String? unchanged.
                    JoinCodeContent.content(
                        getCode, onCodeResolved, (holder as D0.a0_2).value as Boolean?, data as Lc.e_2,
                        extra as String?, composer, 0, 0
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val iconRes: Int? = 2131231062
                    val contentState = holder as D0.X0_2
                    // Unlike the slot callbacks, this content is built on every pass through
                    // L0.f_2.c with its own fixed key and ContentLambda(contentState, 3).
                    val content = L0.f_2.c(573408849, ContentLambda(contentState, 3), composer)
                    composer.U(-187461540)
                    val navigator = action as Navigator
                    val navigatorChanged = composer.h(navigator)
                    var navigateSlot = composer.K()
                    if (navigatorChanged || navigateSlot == empty) {
                        navigateSlot = NavigatorAction(navigator, 23)
                        composer.e0(navigateSlot)
                    }
                    val onNavigate = navigateSlot as Function0<Any?>
                    composer.p(false)
                    composer.U(-187451712)
                    val scope = data as Lc.e_2
                    val scopeChanged = composer.h(scope)
                    val snackbarHost = extra as B0.f0_2
                    val changed = scopeChanged or composer.f(snackbarHost)
                    var scopeSlot = composer.K()
                    // The scope action is rebuilt when either the scope or the host object passed
                    // to it changes.
                    if (changed || scopeSlot == empty) {
                        scopeSlot = ScopeAction(scope, snackbarHost, 6)
                        composer.e0(scopeSlot)
                    }
                    val onScopeAction = scopeSlot as Function0<Any?>
                    composer.p(false)
                    // target supplies the header title and may be null; iconRes is fixed in this
                    // branch.
                    HeaderLayout.header(
                        null, target as String?, null, false, false, iconRes, null, content, onNavigate,
                        onScopeAction, composer, 12582912, 93
                    )
                }
                return Unit
            }
            7 -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fullModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    val horizontalAlignment = Q0.b_2.g0
                    // The column policy uses o0.k_2.g with horizontalAlignment and the flag value
                    // 54.
                    val columnPolicy = o0.u_2.a(o0.k_2.g, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, fullModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // holder must hold a non-null OrganizationState, because casting null to that
                    // non-null type throws before the label is read.
                    val label = ((holder as D0.a0_2).value as OrganizationState).label
                    composer.U(1231949276)
                    val onDone = action as Function0<Any?>
                    val doneChanged = composer.f(onDone)
                    val scope = target as Lc.e_2
                    val scopeChanged = doneChanged or composer.h(scope)
                    val session = data as SessionModel
                    val sessionChanged = scopeChanged or composer.h(session)
                    val onFinish = extra as Function0<Any?>
                    val changed = sessionChanged or composer.f(onFinish)
                    var submitSlot = composer.K()
                    // The submit callback captures four values and is rebuilt when any one of them
                    // is reported changed.
                    if (changed || submitSlot == empty) {
                        submitSlot = StateCallback(onDone, scope, session, onFinish, 14)
                        composer.e0(submitSlot)
                    }
                    val onSubmit = submitSlot as Function1<Any?, Any?>
                    composer.p(false)
                    com.bumptech.glide.d_2.P(label, onSubmit, composer, 0)
                    // Closes the column block opened at the top of this branch.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObject as D0.o
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fullModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    // The fallback column uses Q0.b_2.f0 and flag 6, where variant 7 uses g0 and
                    // 54.
                    val columnPolicy = o0.u_2.a(o0.k_2.g, Q0.b_2.f0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, fullModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    composer.U(-1257753291)
                    val onClose = action as Function0<Any?>
                    val closeChanged = composer.f(onClose)
                    var closeSlot = composer.K()
                    if (closeChanged || closeSlot == empty) {
                        // ConsentAction wraps the close callback and is rebuilt only when onClose
                        // changes.
                        closeSlot = ConsentAction(onClose, 28)
                        composer.e0(closeSlot)
                    }
                    val onDismiss = closeSlot as Function0<Any?>
                    composer.p(false)
                    composer.U(-1257748512)
                    val termsModel = data as TermsViewModel
                    val modelChanged = composer.h(termsModel)
                    var acceptSlot = composer.K()
                    if (modelChanged || acceptSlot == empty) {
                        // AcceptTask is built with the terms model and null, and rebuilt whenever
                        // a different termsModel is captured.
                        acceptSlot = AcceptTask(termsModel, null)
                        composer.e0(acceptSlot)
                    }
                    val onAccept = acceptSlot as Function1<Any?, Any?>
                    composer.p(false)
                    val title = com.bumptech.glide.d_2.w0(2131953081, composer)
                    // The terms value may be null and is passed through as TermsConfig?. target,
                    // extra and this value come from three different fields.
                    val terms = (holder as D0.a0_2).value as TermsConfig?
                    TermsContent.content(onDismiss, target as Lc.e_2, onAccept, extra as B0.P2_2, title, terms, composer, 0, 0)
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7
                    )
                    // The row is nested in the column and gets its own key hash, local map and
                    // modifier, but shares nodeFactory and the setters.
                    val rowPolicy = o0.l0_2.b(o0.k_2.e, Q0.b_2.c0, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = Q0.a_2.d(composer, rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != rowKeyHash) {
                        g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, rowMaterialized, setModifier)
                    val secondaryText = com.bumptech.glide.d_2.w0(2131952716, composer)
                    val textColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    composer.U(419929283)
                    // termsModel is checked again because this slot is in a separate group with
                    // its own stored callback; the earlier check does not carry over.
                    val modelChangedAgain = composer.h(termsModel)
                    var secondarySlot = composer.K()
                    if (modelChangedAgain || secondarySlot == empty) {
                        secondarySlot = TermsCallback(termsModel, 9)
                        composer.e0(secondarySlot)
                    }
                    val onSecondaryClick = secondarySlot as Function0<Any?>
                    composer.p(false)
                    LinkButton.button(
                        secondaryText, null, textColor, null, false, null, null, onSecondaryClick, false, false, null,
                        null, false, false, false, composer, 0, 0, 32634
                    )
                    // The first p(true) closes the row and the second closes the column, matching
                    // the two composer.Y() calls in this branch.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}

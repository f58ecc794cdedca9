/*
 * Emits one of four UI bodies from a single three-argument function, chosen by kind: 0 a
 * selectable item painted from placeholder_cover_modern, 1 the reader settings menu, 2 a
 * country-selection heading with an optional organization button, and any other value a heading
 * with a primary and an optional secondary button. The constructor only stores data, extra,
 * callback and enabled. invoke casts those fields and its three arguments to the types the chosen
 * branch expects. A kind paired with mismatched field types therefore fails with
 * ClassCastException at invoke time, not at construction. Every branch returns Unit.
 */
package app.avatar

import D0.a0_2
import app.audiobook.model.DrawModifier3
import app.audiobook.model.MenuState
import app.audiobook.ui.MenuStateAction
import app.community.CommunityScreensKt
import app.community.OrganizationIdAction
import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import app.groups.ui.GroupOverviewKt
import app.reader.ui.ReaderSettingsComposeKt
import app.ui.support.ColorTokens
import com.dorbelia.core.models.Organization
import p1.j_2

// Composable content shared by several screens; [kind] selects which body is emitted.
class ComposeLambda(
    val kind: Int,
    val data: Any?,
    val extra: Any?,
    val callback: Any?,
    val enabled: Boolean
) : Function3<Any, Any, Any, Any> {

    // kind 1: menu content shown inside an animated visibility scope
    constructor(state: MenuState, items: List<*>, enabled: Boolean, menuState: a0_2)
        : this(1, state, items, menuState, enabled)

    // kind 2: header with an optional organization action
    constructor(organization: Organization?, context: FirebaseProject, onIdSelected: Function1<*, *>, enabled: Boolean)
        : this(2, organization, context, onIdSelected, enabled)

    /**
     * p2 is cast to D0.o in every branch and receives all the emitting calls. p3 is always
     * converted to Int, and in branch 0, branch 2 and the default branch its bits gate an early
     * return before anything else is emitted.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                val scope = p1 as p0.b_2
                p2 as D0.o
                val p3val = (p3 as Number).toInt()

                // Example: p3 = 16 gives 16 and 0x11 = 16, so if B() returns true, O() runs and
                // the branch returns at once. With p3 = 17 or 0 the result is 17 or 0, so this
                // exit is never taken.
                if ((p3val and 0x11) == 16 && app.platform.B()) {
                    app.platform.O()
                    return Unit
                }

                val state = data as p0.v_2
                // The item is scaled by 1.4 only when state.d.b.j() is 0 and state.d.c.j() is
                // below 160. For example, 0 and 100 give 1.4f, while 0 and 160, or any nonzero
                // first value, give 1.0f.
                val sizeMultiplier = if (state.d.b.j() == 0 && state.d.c.j() < 160) 1.4f else 1.0f
                val painter = com.bumptech.glide.c.L(R.drawable.placeholder_cover_modern, p2, 0)
                val selectedIdState = callback as a0_2
                // The item counts as selected only when the index read from the callback state is
                // 0.
                val isSelected = AvatarCustomizer.currentIndex(selectedIdState) == 0

                val interactionSource = n0.l_2()
                app.platform.U(-1599613581)
                val c = p2.g(enabled)
                val coroutineScope = extra as Lc.e_2
                // Kotlin's Boolean or does not short-circuit, so g, h and f are each called every
                // time, even when an earlier one already returned true.
                val c2 = c or p2.h(coroutineScope) or p2.f(state)
                var action = app.platform.K()

                // A new FadeInState2 is built and handed to e0 when any of the checks on enabled,
                // the coroutine scope or the list state is true, or when K() returned D0.k_2.a.
                // Otherwise the value from K() is reused as the click action.
                if (c2 || action == D0.k_2.a) {
                    action = FadeInState2(0, coroutineScope, selectedIdState, state, enabled)
                    p2.e0(action)
                }

                p2.p(false)
                // Whatever K() returned is cast to Function0 here, so a value of any other type
                // would throw.
                val clickable = androidx.compose.foundation.selection.a_2.a(isSelected, interactionSource, action as Function0<*>)

                // The modifier chain wraps the clickable with the 10f values, applies
                // AvatarCustomizer.itemWidth, then applies the size multiplier computed above.
                X.e_2.g(
                    painter,
                    null,
                    yc.a_2.N(
                        androidx.compose.foundation.layout.c.n(
                            androidx.compose.foundation.layout.a_2.b(clickable, 10f, 0f, 10f),
                            AvatarCustomizer.itemWidth
                        ),
                        sizeMultiplier
                    ),
                    null, null, 0f, null,
                    p2, 48, 120
                )
                return Unit
            }
            1 -> {
                val scope = p1 as h0.r_2
                p2 as D0.o
                (p3 as Number).toInt()

                // Unlike branch 0, the menu click is rebuilt only when K() returns D0.k_2.a. There
                // is no change check on the callback state, and the MenuStateAction is created
                // with code 21.
                app.platform.U(1719024015)
                var menuClick = app.platform.K()
                if (menuClick == D0.k_2.a) {
                    menuClick = MenuStateAction(callback as a0_2, 21)
                    p2.e0(menuClick)
                }

                p2.p(false)
                // data holds the MenuState and extra the item list, matching the kind 1
                // constructor. The callback state is used only inside the MenuStateAction.
                val valueState = data as MenuState
                val additional = extra as List<*>
                ReaderSettingsComposeKt.SettingsMenu(valueState, additional, menuClick as Function0<*>, enabled, null, p2, 384)
                return Unit
            }
            2 -> {
                val scope = p1 as p0.b_2
                p2 as D0.o
                val p3val = (p3 as Number).toInt()

                if ((p3val and 0x11) == 16 && app.platform.B()) {
                    app.platform.O()
                    return Unit
                }

                // Three containers are emitted in turn: an outer box, a column holding the
                // heading, and a row. Each repeats the same steps: Y(), then l(node) when O is
                // true or h0() otherwise, then the three D0.d_2.Y calls with j_2.g, j_2.f and
                // j_2.d. g3.u_2.v runs only when O is true or K() differs from the P value read
                // just before.
                val base = Q0.m_2.a
                val modifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.a_2.o(base, 0f, 0f, 0f, 30f, 7), 1
                )
                val boxLayout = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, p2, 0)
                val point = app.platform.P
                val context = p2.m()
                val modifier2 = Q0.a_2.d(p2, modifier)

                val node = j_2.b
                app.platform.Y()
                if (app.platform.O) p2.l(node) else p2.h0()
                D0.d_2.Y(p2, boxLayout, j_2.g)
                D0.d_2.Y(p2, context, j_2.f)
                if (app.platform.O || app.platform.K() != point) {
                    g3.u_2.v(point, p2, point, j_2.i)
                }
                D0.d_2.Y(p2, modifier2, j_2.d)

                // Every modifier chain in this branch starts again from the same base value, so
                // each container's modifier is built independently of the others.
                val columnModifier = androidx.compose.foundation.layout.c.c(
                    o0.o0_2.a.a(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c.g(base, 1f), 24f, 0f, 0f, 0f, 14
                        ),
                        1f, true
                    ),
                    1f
                )
                val columnLayout = o0.u_2.a(o0.k_2.e, Q0.b_2.f0, p2, 6)
                val point2 = app.platform.P
                val context2 = p2.m()
                val modifier3 = Q0.a_2.d(p2, columnModifier)

                app.platform.Y()
                if (app.platform.O) p2.l(node) else p2.h0()
                D0.d_2.Y(p2, columnLayout, j_2.g)
                D0.d_2.Y(p2, context2, j_2.f)
                if (app.platform.O || app.platform.K() != point2) {
                    g3.u_2.v(point2, p2, point2, j_2.i)
                }
                D0.d_2.Y(p2, modifier3, j_2.d)

                // The heading text comes from country_selection_title and uses
                // ColorTokens.headingColor with X.e_2.P(28). The p(true) after it follows the
                // column sequence, and the two p(true) calls at the end follow the row and the
                // outer box.
                val header = com.bumptech.glide.d_2.w0(R.string.country_selection_title, p2)
                B0.F4_2.b(
                    header, null, ColorTokens.headingColor, X.e_2.P(28), null, D1.z_2.f, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, p2,
                    200064, 0, 131026
                )

                p2.p(true)

                val rowModifier = androidx.compose.foundation.layout.c.i(base, 55f)
                val row = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, p2, 0)
                val point3 = app.platform.P
                val context3 = p2.m()
                val modifier4 = Q0.a_2.d(p2, rowModifier)

                app.platform.Y()
                if (app.platform.O) p2.l(node) else p2.h0()
                D0.d_2.Y(p2, row, j_2.g)
                D0.d_2.Y(p2, context3, j_2.f)
                if (app.platform.O || app.platform.K() != point3) {
                    g3.u_2.v(point3, p2, point3, j_2.i)
                }
                D0.d_2.Y(p2, modifier4, j_2.d)

                // The organization button appears only when data is a non-null Organization and
                // ProjectCountry.isNorwegian accepts extra. Because && stops early, a null
                // organization takes the else path without extra ever being cast.
                val organization = data as Organization?
                if (organization != null && ProjectCountry.isNorwegian(extra as FirebaseProject)) {
                    app.platform.U(-989075822)
                    app.platform.U(-308998394)
                    @Suppress("UNCHECKED_CAST")
                    val idSelector = callback as (Organization) -> Unit
                    // The OrganizationIdAction is rebuilt when the f or h check reports a change
                    // in the selector or the organization, or when K() returned D0.k_2.a. Both U
                    // calls on this path are matched by the two p(false) calls.
                    val changed2 = p2.f(idSelector) or p2.h(organization)
                    var selectAction = app.platform.K()

                    if (changed2 || selectAction == D0.k_2.a) {
                        selectAction = OrganizationIdAction(idSelector, organization)
                        p2.e0(selectAction)
                    }

                    p2.p(false)
                    CommunityScreensKt.OrganizationButton(0, p2, selectAction as Function0<*>, enabled)
                    p2.p(false)
                } else {
                    // The else path opens one U group, emits o0.e_2.b with the c.c(base, 1f)
                    // modifier, and closes it with one p(false).
                    app.platform.U(-988877980)
                    o0.e_2.b(p2, androidx.compose.foundation.layout.c.c(base, 1f))
                    p2.p(false)
                }

                p2.p(true)
                p2.p(true)
                return Unit
            }
            else -> {
                val scope = p1 as o0.t_2
                p2 as D0.o
                var p3val = (p3 as Number).toInt()

                // Example: p3 = 16 has neither bit of 6 set, so it gains 4 if p2.f(scope) is true
                // and 2 otherwise. 16 or 2 is 18, which passes the 0x13 test below and can take
                // the early exit. 16 or 4 is 20, and 20 and 0x13 is 16, so it cannot.
                if ((p3val and 6) == 0) {
                    p3val = p3val or (if (p2.f(scope)) 4 else 2)
                }

                if ((p3val and 0x13) == 18 && app.platform.B()) {
                    app.platform.O()
                    return Unit
                }

                // isWideLayout is true only when scope.b() is strictly above 600f, so 600f itself
                // counts as not wide. The flag is passed only to SecondaryButton.
                val isWideLayout = java.lang.Float.compare(scope.b(), 600f) > 0

                val base = Q0.m_2.a
                val modifier4 = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c.g(base, 1f), X0.w_2.c_2, X0.S_2.a
                )
                app.platform.U(-1507125140)
                var drawBlock = app.platform.K()
                // DrawModifier3(25) is built only when K() returns D0.k_2.a, with no change check.
                // It becomes the draw block given to androidx.compose.ui.draw.a_2.a.
                if (drawBlock == D0.k_2.a) {
                    drawBlock = DrawModifier3(25)
                    p2.e0(drawBlock)
                }

                p2.p(false)

                val drawnWith = androidx.compose.ui.draw.a_2.a(modifier4, drawBlock as Function1<*, *>)

                val box = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, p2, 0)
                val point = app.platform.P
                val context = p2.m()
                val newModifier = Q0.a_2.d(p2, drawnWith)

                val node = j_2.b
                app.platform.Y()
                if (app.platform.O) p2.l(node) else p2.h0()
                D0.d_2.Y(p2, box, j_2.g)
                D0.d_2.Y(p2, context, j_2.f)
                if (app.platform.O || app.platform.K() != point) {
                    g3.u_2.v(point, p2, point, j_2.i)
                }
                D0.d_2.Y(p2, newModifier, j_2.d)

                // data must be a FirebaseProject here. Danish projects get 1f and all others 0.86f
                // as the c.g argument for the inner box.
                val contentModifier = androidx.compose.foundation.layout.c.g(
                    base, if (ProjectCountry.isDanish(data as FirebaseProject)) 1f else 0.86f
                )
                val box2 = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, p2, 0)
                val point2 = app.platform.P
                val context2 = p2.m()
                val modifier = Q0.a_2.d(p2, contentModifier)

                app.platform.Y()
                if (app.platform.O) p2.l(node) else p2.h0()
                D0.d_2.Y(p2, box2, j_2.g)
                D0.d_2.Y(p2, context2, j_2.f)
                if (app.platform.O || app.platform.K() != point2) {
                    g3.u_2.v(point2, p2, point2, j_2.i)
                }
                D0.d_2.Y(p2, modifier, j_2.d)

                val title = com.bumptech.glide.d_2.w0(R.string.saved_consequences_and_mistakes_title, p2)
                GroupOverviewKt.Heading(title, p2, 0)

                val actionLabel = com.bumptech.glide.d_2.w0(R.string.group_selection_body, p2)
                // callback is the primary button's action. extra is cast to Function0 only when
                // enabled is true, so with enabled false it may hold any value.
                GroupOverviewKt.PrimaryButton(actionLabel, callback as Function0<*>, p2, 0)
                p2.p(true)

                app.platform.U(-1237607690)
                if (enabled) {
                    GroupOverviewKt.SecondaryButton(0, p2, extra as Function0<*>, isWideLayout)
                }

                // The U group opened before the enabled check is closed by this p(false) whether
                // or not the secondary button was emitted. The final p(true) then follows the
                // outer box.
                p2.p(false)
                p2.p(true)
                return Unit
            }
        }
    }
}

/*
 * Composable content for a box-with-constraints scope that lays out one column: a header, a button
 * whose style and callback depend on isCodeVisible, and a width-limited list of member rows with
 * avatars and names. The state objects passed in (showMembers, owner, isCodeVisible, members)
 * decide what is emitted. Callbacks built here are remembered in the composer, so the same
 * instances survive recomposition. Every layout node is emitted by the same start,
 * create-or-reuse, set-properties sequence. Every group opened with U is closed with p(false) in
 * matching order, so the composer's group structure stays balanced.
 */
package app.groups.ui

import app.groupstats.StateActionRunner
import app.ui.composables.AppFilledButton
import app.ui.composables.AppOutlinedButton
import app.ui.composables.IconActionButton
import app.ui.screens.SimpleHeader
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.RtdbGroupStatsPerson

/**
 * maxWidth limits the member list's modifier, members is read as a list of RtdbGroupStatsPerson,
 * and avatarsByUid is looked up by each person's uid.
 */
class GroupMembersContent(
    val onAction: () -> Unit,
    val maxWidth: j0.E0_2,
    val showMembers: D0.a0_2,
    val owner: D0.a0_2,
    val onUserClick: suspend (String) -> Unit,
    val isCodeVisible: D0.a0_2,
    val members: D0.F_2,
    val avatarsByUid: Map<String, Avatar>
) : (o0.t_2, D0.o, Int) -> Unit {

    override fun invoke(boxWithConstraintsScope: o0.t_2, composer: D0.o, changed: Int) {
        var dirty = changed
        // When the low bits of changed are 0, composer.f decides the scope's state: 4 if it
        // differs from the last pass, 2 if it does not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.f(boxWithConstraintsScope)) 4 else 2)
        }
        // Skips only when dirty masked with 0x13 equals 18 and composer.B() allows it. For
        // example, changed 16 with an unchanged scope gives dirty 18 and may skip, while changed 0
        // with a changed scope gives 4 and always composes.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // Widths above 600 count as desktop. At 800 the list below is fixed at 390, and at 400
            // it takes the full 400 from scopeWidth.
            val isDesktop = boxWithConstraintsScope.b().compareTo(600f) > 0
            val scopeWidth = boxWithConstraintsScope.b()
            val centerHorizontally = Q0.b_2.g0
            val modifier = Q0.m_2.a
            val verticalArrangement = o0.k_2.c

            // Outer column
            val columnPolicy = o0.u_2.a(verticalArrangement, centerHorizontally, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Q0.a_2.d(composer, modifier)
            val nodeConstructor = p1.j_2.b
            // Starts the column node. While inserting (composer.O) it is created with
            // nodeConstructor, otherwise the existing node is reused. Then the measure policy,
            // locals, hash and modifier are set, and the same sequence repeats below for the list
            // column, each member box and each row.
            composer.Y()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, columnLocals, setLocals)
            val setHash = p1.j_2.i
            // The hash is written only on first insertion or when the stored value differs, so an
            // unchanged recomposition does no extra update.
            if (composer.O || composer.K() != columnHash) {
                g3.u_2.v(columnHash, composer, columnHash, setHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnModifier, setModifier)

            composer.U(318014212)
            // The dialog is emitted only when showMembers is true and owner holds a person;
            // otherwise this group stays empty.
            if (showMembers.value as Boolean) {
                val person = owner.value as RtdbGroupStatsPerson?
                if (person != null) {
                    composer.U(-1218839918)
                    // K returns the remembered slot value, and the k_2.a sentinel means nothing is
                    // stored yet. So the dismiss callback is built once, saved with e0, and reused
                    // on later passes.
                    var onDismiss = composer.K()
                    if (onDismiss == D0.k_2.a) {
                        onDismiss = ShowMemberAction(showMembers, owner, 10)
                        composer.e0(onDismiss)
                    }
                    composer.p(false)
                    val name = person.name
                    // The shown name falls back to displayName when name is empty, the same rule
                    // the member rows use below.
                    RemoveMemberDialog(onDismiss as () -> Unit, if (name.length == 0) person.displayName else name, person.uid, onUserClick, composer, 6)
                }
            }
            // Closes the group opened with key 318014212 whether or not the dialog was emitted.
            composer.p(false)

            SimpleHeader.simpleHeader(null, com.bumptech.glide.d_2.w0(2131952419, composer), null, false, false, 2131231062, null, null, onAction, null, composer, 0, 733)

            // isCodeVisible picks between a filled and an outlined button, each 140 wide with its
            // own label, icon and remembered callback. The distinct group keys keep the two
            // branches apart in the composer.
            if (isCodeVisible.value as Boolean) {
                composer.U(1269263281)
                val label = com.bumptech.glide.d_2.w0(2131952490, composer)
                val buttonModifier = androidx.compose.foundation.layout.c.v(modifier, 140f)
                val icon: Int? = 2131231468
                composer.U(318042555)
                var onClick = composer.K()
                if (onClick == D0.k_2.a) {
                    onClick = StateActionRunner(isCodeVisible, 29)
                    composer.e0(onClick)
                }
                composer.p(false)
                AppFilledButton(label, buttonModifier, null, 0L, null, false, null, icon, onClick as () -> Unit, false, false, null, null, null, false, false, false, null, composer, 100663344, 0, 261756)
                composer.p(false)
            } else {
                composer.U(1269568724)
                val label = com.bumptech.glide.d_2.w0(2131952417, composer)
                val buttonModifier = androidx.compose.foundation.layout.c.v(modifier, 140f)
                val icon: Int? = 2131230954
                composer.U(318052602)
                var onClick = composer.K()
                if (onClick == D0.k_2.a) {
                    onClick = ResetFlagAction(isCodeVisible, 0)
                    composer.e0(onClick)
                }
                composer.p(false)
                AppOutlinedButton(label, buttonModifier, 0L, null, false, null, icon, onClick as () -> Unit, false, false, null, null, false, false, false, composer, 12582960, 0, 32572)
                composer.p(false)
            }

            val largeSpacing = 20f
            // A spacer of 20 separates the button from the member list.
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, largeSpacing))

            // Member list column
            val listModifier = androidx.compose.foundation.layout.c.q(a.a_2.f0(modifier, maxWidth), if (isDesktop) 390f else scopeWidth)
            val listPolicy = o0.u_2.a(verticalArrangement, centerHorizontally, composer, 48)
            val listHash = composer.P
            val listLocals = composer.m()
            val listMaterialized = Q0.a_2.d(composer, listModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, listPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, listLocals, setLocals)
            if (composer.O || composer.K() != listHash) {
                g3.u_2.v(listHash, composer, listHash, setHash)
            }
            D0.d_2.Y(composer, listMaterialized, setModifier)

            composer.U(-1218788330)
            // Emits one box per member in list order; an empty list leaves only the empty list
            // column.
            for (person in members.value as List<RtdbGroupStatsPerson>) {
                val smallSpacing = 10f
                o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, smallSpacing))

                // Box holding the member row and the remove button
                val boxModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = Q0.a_2.d(composer, boxModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxHash) {
                    g3.u_2.v(boxHash, composer, boxHash, setHash)
                }
                D0.d_2.Y(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a

                // Row with avatar and name
                val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.d0, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = Q0.a_2.d(composer, modifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, rowLocals, setLocals)
                if (composer.O || composer.K() != rowHash) {
                    g3.u_2.v(rowHash, composer, rowHash, setHash)
                }
                D0.d_2.Y(composer, rowMaterialized, setModifier)
                o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, smallSpacing))
                // The avatar of size 50 is drawn only when avatarsByUid has an entry for this uid;
                // otherwise the row goes straight on to the spacer and the name.
                val avatar = avatarsByUid[person.uid]
                composer.U(-1524207084)
                if (avatar != null) {
                    androidx.datastore.preferences.protobuf.k0_2.d(avatar, 50, person.name, person.displayName, false, false, null, false, false, composer, 48, 496)
                }
                composer.p(false)
                o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifier, largeSpacing))
                var name = person.name
                if (name.length == 0) {
                    name = person.displayName
                }
                val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                // The name takes 0.8 of the width, styled with the h text style read through
                // composer.k.
                B0.F4_2.b(name, androidx.compose.foundation.layout.c.g(modifier, 0.8f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)

                // Ends the row and reads the editing flag
                if (A0.m_2.c(composer, true, -1735523540, isCodeVisible) as Boolean) {
                    val removeModifier = boxScope.a(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11), Q0.b_2.f)
                    composer.U(-1735520599)
                    // h(person) reports whether this slot's person differs from the last pass. If
                    // so, or on first composition, a new remove callback capturing this person is
                    // created and stored, so a reused slot never acts on a previous member.
                    val personChanged = composer.h(person)
                    var onRemoveClick = composer.K()
                    if (personChanged || onRemoveClick == D0.k_2.a) {
                        onRemoveClick = DispatchAction(person, owner, showMembers, 18)
                        composer.e0(onRemoveClick)
                    }
                    composer.p(false)
                    IconActionButton(removeModifier, onRemoveClick as () -> Unit, 0L, false, 2131231472, false, null, composer, 0, 108)
                }
                composer.p(false)
                // p(true) ends the node started for this member's box, balancing its earlier
                // composer.Y().
                composer.p(true)
                o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, smallSpacing))
                B0.M0_2.e(0.0f, 0.0f, 0, 15, 0L, composer, null)
            }
            A0.m_2.n(composer, false, true, true)
        }
    }
}

/*
 * Composes a profile header from nested layout nodes: a box holding a row, which holds a column.
 * The column holds an inner row with the optional avatar, an edit icon button and a name column,
 * followed by a statistics block. After the row, a remove icon button is placed at CenterEnd of
 * the box. Each node is opened with startReusableNode, given its measure policy, locals, key hash
 * and modifier in that order, and closed by end(true) in reverse nesting order. The edit and
 * remove callbacks are remembered and rebuilt only when their handler or profileId changes.
 */
package app.groups.ui

import com.dorbelia.core.models.Avatar
import common.FlagContentLambda
import common.IdActionLambda
import composable.ComposableLambdas
import font.FontStyleValue
import font.FontWeights
import helpers.KeyHashHelper
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import material.IconButtons
import material.Texts
import names.NameFormatter
import node.NodeOps
import runtime.Composer
import runtime.ComposerConstants
import runtime.NodeUpdater
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

/** Header with avatar, name, statistics and two icon buttons acting on [profileId]. */
class ProfileHeaderContent(
    val onRemove: Function1<*, *>,
    val profileId: String,
    val primaryStat: Int,
    val secondaryStat: Int,
    val tertiaryStat: Int,
    val avatar: Avatar?,
    val onEdit: Function1<*, *>,
    val firstName: String,
    val lastName: String,
    val editing: Boolean,
    val showCombinedName: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is the Composer and p2 the changed flags. The body is skipped only when the flags masked
     * with 3 equal 2 and the composer reports skipping. For example, 2 can skip, while 3 or 0
     * always recompose.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierRoot.INSTANCE
            // The outer box aligns its children TopStart, and its node is the last one closed,
            // after the remove button.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ModifierMaterializer.materialize(composer, modifier)
            val constructor = NodeOps.Constructor
            // Each node in this method repeats the same create-or-reuse sequence: createNode while
            // inserting, useNode otherwise, then the four setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SetCompositionLocals
            NodeUpdater.set(composer, boxLocalMap, setLocals)
            val setKeyHash = NodeOps.SetCompositeKeyHash
            // Stores the key hash on a new node or when it changed since the last composition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                KeyHashHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.SetModifier
            NodeUpdater.set(composer, boxModifier, setModifier)
            // boxScope is taken here but used only after the row and column are closed, to align
            // the remove button within the box.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val start = Arrangements.Start
            val top = Alignments.Top
            val rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, rowModifier, setModifier)
            val topArrangement = Arrangements.Top
            val startAlignment = Alignments.Start
            // The column stacks the inner row above the statistics block, both aligned to the
            // start.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, columnModifier, setModifier)
            val innerPadding = 20f
            // innerPadding, 20, is passed twice to build the inner row's modifier.
            val innerRowModifier = androidx.compose.foundation.layout.a_2.o(modifier, innerPadding, innerPadding, 0.0f, 0.0f, 12)
            val innerRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0)
            val innerRowKeyHash = composer.compoundKeyHash
            val innerRowLocalMap = composer.currentCompositionLocalMap
            val innerRowMaterialized = ModifierMaterializer.materialize(composer, innerRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, innerRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerRowKeyHash) {
                KeyHashHelper.applyCompositeKeyHash(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, innerRowMaterialized, setModifier)
            composer.startReplaceGroup(-737669200)
            val currentAvatar = avatar
            val first = firstName
            val last = lastName
            // The avatar is drawn only when one is present. Its call is wrapped in a replace group
            // so it can appear or disappear between compositions, and it receives 50 together with
            // both names.
            if (currentAvatar != null) {
                androidx.datastore.preferences.protobuf.k0_2.d(
                    currentAvatar, 50, first, last, false, true, null, false, false, composer,
                    221232, 448,
                )
            }
            composer.end(false)
            val editModifier = androidx.compose.foundation.layout.a_2.h(modifier, -6f, -10f)
            composer.startReplaceGroup(-737650763)
            val onEditClick = onEdit
            val editChanged = composer.changed(onEditClick)
            val id = profileId
            // The edit callback depends on onEdit and profileId. or keeps both changed checks
            // running, and empty is kept for the remove check later.
            val editInvalid = editChanged or composer.changed(id)
            var editAction = composer.rememberedValue()
            val empty = ComposerConstants.Empty
            if (editInvalid || editAction === empty) {
                // IdActionLambda with tag 3 captures the id and onEdit, and the remove action uses
                // tag 4 with the same id.
                editAction = IdActionLambda(3, id, onEditClick)
                composer.updateRememberedValue(editAction)
            }
            composer.end(false)
            // The button's content is a composable lambda over FlagContentLambda, built with the
            // current editing flag and tag 3, so its content follows that flag.
            IconButtons.iconButton(
                editAction as Function0<*>, editModifier, false, null,
                ComposableLambdas.composableLambda(-1010000550, FlagContentLambda(this.editing, 3), composer),
                composer, 24576, 12,
            )
            val nameModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c.k(modifier, 50f, 0.0f, 2),
                0.0f, 0.0f, 10f, 0.0f, 11,
            )
            // The name column centres its children vertically and aligns them to the start, under
            // the modifier built from 50 and 10.
            val namePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, startAlignment, composer, 6)
            val nameKeyHash = composer.compoundKeyHash
            val nameLocalMap = composer.currentCompositionLocalMap
            val nameMaterialized = ModifierMaterializer.materialize(composer, nameModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, namePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, nameLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != nameKeyHash) {
                KeyHashHelper.applyCompositeKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, nameMaterialized, setModifier)
            val combined = this.showCombinedName
            // The combined path shows one formatted name, while the other path shows first and
            // last as two separate texts. The flag is also passed to NameFormatter.displayName.
            if (combined) {
                composer.startReplaceGroup(-425886966)
                val displayName = NameFormatter.displayName(first, last, combined, composer)
                // An empty first name is shown in the alternative font style.
                val fontStyle = if (first.length == 0) 1 else 0
                Texts.text(
                    displayName, null, 0L, 0L, FontStyleValue(fontStyle), null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composer, 0, 3120, 120814,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-425259402)
                Texts.text(
                    first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    0, 3120, 120830,
                )
                // The last name is the only text given FontWeights.Emphasis, so it differs in
                // weight from the first name.
                Texts.text(
                    last, null, 0L, 0L, null, FontWeights.Emphasis, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 196608, 3120, 120798,
                )
                composer.end(false)
            }
            // These two ends close the name column and then the inner row, so the statistics below
            // sit in the outer column beneath them.
            composer.end(true)
            composer.end(true)
            // The three statistics are passed in order, with a modifier built from 40 and a
            // full-width fraction of 1.0.
            androidx.datastore.preferences.protobuf.k0_2.v(
                androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.a_2.m(modifier, 40f, 0.0f, 2), 1.0f),
                primaryStat, secondaryStat, tertiaryStat, false, composer, 6, 16,
            )
            // These two ends close the outer column and the row, leaving only the box open for the
            // remove button.
            composer.end(true)
            composer.end(true)
            val removeModifier = boxScope.a(modifier, Alignments.CenterEnd)
            composer.startReplaceGroup(1182854238)
            val onRemoveClick = onRemove
            val removeInvalid = composer.changed(onRemoveClick) or composer.changed(id)
            var removeAction = composer.rememberedValue()
            // The remove callback is kept until onRemove or profileId changes. Its content comes
            // from ComposableSingletons.cornerButtonContent rather than being built on each pass.
            if (removeInvalid || removeAction === empty) {
                removeAction = IdActionLambda(4, id, onRemoveClick)
                composer.updateRememberedValue(removeAction)
            }
            composer.end(false)
            IconButtons.iconButton(
                removeAction as Function0<*>, removeModifier, false, null, ComposableSingletons.cornerButtonContent,
                composer, 24576, 12,
            )
            // Closes the outer box, which balances the first startReusableNode in this method.
            composer.end(true)
        }
        return Unit
    }
}

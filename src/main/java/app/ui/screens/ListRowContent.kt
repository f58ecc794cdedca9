/*
 * Supplies the per-item content for lazy lists, a lazy grid and an animated navigation host from
 * one four-argument composable lambda, and chooses the branch by id. Each branch casts the generic
 * fields lists and callback0–callback3 differently, so every constructor must put its arguments in
 * the slots its branch reads. Branches 0–3 take (item scope, index, composer, change flags). They
 * fold scope and index changes into the flags, skip when nothing changed, and otherwise read the
 * element at index from lists. Every other id takes (animated scope, back stack entry, composer)
 * instead.
 */
package app.ui.screens

import animation.AnimatedContentScope
import audio.BookmarkController
import bookcase.BookcaseCallbacks
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BookcaseBook
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import common.CommonUi
import components.Dividers
import destinations.EntryOwners
import format.LabelFormat
import grid.LazyGridItemScope
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import lazy.LazyItemScope
import androidx.navigation.NavBackStackEntry
import node.NodeSetters
import options.OptionItems
import reader.TocItems
import routes.EntryContent
import runtime.Composer
import runtime.MutableValueState
import runtime.RememberSlots
import runtime.Updaters
import runtime.ValueState
import saveable.SaveableStateHolder
import transition.Transition
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import util.CompositeKeys

class ListRowContent(
    val lists: Any?,
    val callback0: Any?,
    val callback1: Any?,
    val callback2: Any?,
    val callback3: Any?,
    val id: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the id 2 branch. items goes to lists, onNavigate to callback0, selectedIds to
     * callback1, onItem to callback2 and allItems to callback3, which is the order that branch
     * casts them in.
     */
    constructor(
        items: List<*>,
        selectedIds: List<*>,
        allItems: List<*>,
        onItem: Function1<*, *>,
        onNavigate: Function2<*, *, *>,
    ) : this(items, onNavigate, selectedIds, onItem, allItems, 2)

    /**
     * Builds the id 3 branch. books goes to lists, primaryAction to callback0, secondaryAction to
     * callback1, enabledState to callback2 and bookAction to callback3, so the last two change
     * places relative to the parameter order.
     */
    constructor(
        books: List<*>,
        primaryAction: Function1<*, *>,
        secondaryAction: Function1<*, *>,
        bookAction: Function1<*, *>,
        enabledState: androidx.compose.runtime.MutableState<*>,
    ) : this(books, primaryAction, secondaryAction, enabledState, bookAction, 3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Bits 0x6 of changedFlags describe the scope. When the caller leaves them at 0,
                // the composer is asked, and the result is 4 if the scope changed or 2 if not.
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Bits 0x30 do the same for the index: 32 if it changed, 16 if not.
                val withIndex = if ((changedFlags and 0x30) == 0) {
                    dirty or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    dirty
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7. The item is skipped only when bits 1, 4 and
                // 7 are set and bit 0 is clear (146 = 0x92). For example, changedFlags 128 with
                // unchanged scope and index gives 128|2|16 = 146, so the item is skipped while the
                // composer is skipping. A changed index gives 162, which masks to 130, and the
                // item is recomposed. Bit 7 can only come from the caller's flags.
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bookmark = (lists as List<*>)[index] as AudioBookmark
                    composer.startReplaceGroup(-1724183979)
                    composer.startReplaceGroup(82934132)
                    // This value is remembered with no keys. The StateUpdater over callback2 is
                    // created on the first composition only, and the same instance is reused
                    // afterwards.
                    var setter = composer.rememberedValue()
                    val empty = RememberSlots.EMPTY
                    if (setter == empty) {
                        setter = StateUpdater(callback2 as MutableValueState<*>, 0)
                        composer.updateRememberedValue(setter)
                    }
                    val onDismiss = setter as Function1<*, *>
                    composer.endGroup(false)
                    composer.startReplaceGroup(82938756)
                    val controller = callback1 as BookmarkController
                    // The BookmarkAction is rebuilt when callback1 or the bookmark is a different
                    // instance than last time. callback3 is not part of this check.
                    val changed = composer.changedInstance(controller) or composer.changedInstance(bookmark)
                    var action = composer.rememberedValue()
                    if (changed || action == empty) {
                        action = BookmarkAction(controller, bookmark, callback3 as MutableValueState<*>, 1)
                        composer.updateRememberedValue(action)
                    }
                    val onAction = action as Function0<*>
                    composer.endGroup(false)
                    androidx.datastore.preferences.protobuf.k0_2.c(
                        bookmark,
                        callback0 as Function2<*, *, *>,
                        onDismiss,
                        onAction,
                        composer,
                        384,
                    )
                    // Closes the outer replace group. Each inner group was already closed right
                    // after its remembered value.
                    composer.endGroup(false)
                }
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val withIndex = if ((changedFlags and 0x30) == 0) {
                    dirty or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val key = (lists as List<*>)[index] as String
                    composer.startReplaceGroup(890673192)
                    composer.startReplaceGroup(1968395091)
                    val onSelect = callback0 as Function1<*, *>
                    // changed compares by equality, so a new SelectionAction is built only when
                    // callback0 or the key string differs from the previous composition.
                    val changed = composer.changed(onSelect) or composer.changed(key)
                    var action = composer.rememberedValue()
                    if (changed || action == RememberSlots.EMPTY) {
                        action = SelectionAction(onSelect, key, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.endGroup(false)
                    val modifier = androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 1.0f)
                    // A key that is missing from the callback1 map gives null, which becomes the
                    // empty string before LabelFormat.toLabel. The option counts as selected when
                    // the key equals callback2.
                    val label = (callback1 as Map<*, *>)[key] as String?
                    OptionItems.selectableOption(
                        onClick,
                        modifier,
                        LabelFormat.toLabel(label ?: ""),
                        key == callback2 as String?,
                        null,
                        false,
                        false,
                        composer,
                        48,
                        112,
                    )
                    // The divider check uses callback3's last element, not lists. An empty
                    // callback3 gives null, so every row gets a divider. Any row whose key equals
                    // that last element, duplicates included, gets none.
                    composer.startReplaceGroup(1968403560)
                    // No divider after the last entry
                    if ((callback3 as List<*>).lastOrNull() != key) {
                        Dividers.divider(null, 0L, composer, 0, 3)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val withIndex = if ((changedFlags and 0x30) == 0) {
                    dirty or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val data = (lists as List<*>)[index] as ReaderPublicationNavigationItemData
                    composer.startReplaceGroup(773371578)
                    val itemId = data.id
                    // True when this item's id appears in callback1; the result is passed on to
                    // tocItem.
                    val contains = (callback1 as List<*>).contains(itemId)
                    val parentId = data.parentId
                    // 0: top level, 1: parent does not list this item, 2: listed child of its parent
                    val level: Int
                    // Example: an item with id 7 and parentId 3 is level 2 when callback3 holds an
                    // item 3 whose children include id 7. It is level 1 when callback3 has no item
                    // 3, or when that item's children are null or lack id 7.
                    if (parentId != null) {
                        val parent = (callback3 as List<*>).firstOrNull {
                            (it as ReaderPublicationNavigationItemData).id == parentId.toInt()
                        } as ReaderPublicationNavigationItemData?
                        var child: Any? = null
                        if (parent != null) {
                            val children = parent.children
                            if (children != null) {
                                child = children.firstOrNull {
                                    (it as ReaderPublicationNavigationItemData).id == data.id
                                }
                            }
                        }
                        level = if (child == null) 1 else 2
                    } else {
                        level = 0
                    }
                    TocItems.tocItem(
                        data,
                        contains,
                        callback2 as Function1<*, *>,
                        null,
                        null,
                        callback0 as Function2<*, *, *>,
                        level,
                        composer,
                        0,
                        24,
                    )
                    composer.endGroup(false)
                }
            }

            3 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val withIndex = if ((changedFlags and 0x30) == 0) {
                    dirty or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((withIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val book = (lists as List<*>)[index] as BookcaseBook
                    composer.startReplaceGroup(951076907)
                    val modifier = androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 1.0f)
                    val alignment = Alignments.CENTER_HORIZONTALLY
                    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48)

                    // Emits the column layout node
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeSetters.SET_MEASURE_POLICY)
                    Updaters.set(composer, locals, NodeSetters.SET_LOCAL_MAP)
                    val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.update(hash, composer, hash, setHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)

                    val materialId = book.materialId
                    val title = book.title
                    val type = book.type
                    // Read on every composition of the item. The state must hold a Boolean, or the
                    // cast fails.
                    val enabled = (callback2 as MutableValueState<*>).value as Boolean
                    composer.startReplaceGroup(-915370958)
                    val onBook = callback3 as Function1<*, *>
                    // changed checks onBook by equality and changedInstance checks book by
                    // identity. Either one causes a new BookcaseCallbacks to be built.
                    val changed = composer.changed(onBook) or composer.changedInstance(book)
                    var action = composer.rememberedValue()
                    if (changed || action == RememberSlots.EMPTY) {
                        action = BookcaseCallbacks(onBook, book, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function1<*, *>
                    composer.endGroup(false)
                    CommonUi.bookcaseItem(
                        null, materialId, title, type, 0.0f, null, null, null,
                        callback0 as Function1<*, *>, callback1 as Function1<*, *>, null,
                        null, false, false, null, 0.0f, null, null, false, enabled, onClick, false, null, null,
                        null, null, false, null, null, null, false, null, false, false, composer, 0, 0, 0, 0,
                        2145910001, 7,
                    )
                    // The first end closes the column node opened above, and the second closes
                    // replace group 951076907. This order must mirror the order in which they were
                    // opened.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
            }

            else -> {
                // Reached for id 4 and for any id outside 0–3. No change flags are read here, so
                // this branch never skips.
                val scope = p1 as AnimatedContentScope
                var entry = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                // isTarget is true when the transition's target state equals callback0. If it is
                // false and callback2 holds false, the incoming entry is swapped for the matching
                // back stack element.
                val isTarget = (lists as Transition<*>).targetState.value == callback0 as NavBackStackEntry?
                if (!((callback2 as MutableValueState<*>).value as Boolean) && !isTarget) {
                    // Use the matching entry from the back stack, searching from the top
                    val value = (callback3 as ValueState).value as List<*>
                    // The incoming entry is kept in a val so that the search predicate compares
                    // against it while entry is reassigned. When no element equals it, entry
                    // becomes null.
                    val current = entry
                    entry = value.lastOrNull { current == it } as NavBackStackEntry?
                }
                // A null entry, whether it was passed in or not found on the stack, emits nothing.
                if (entry != null) {
                    // The entry's content is wrapped in a remembered lambda under a fixed key.
                    // That lambda is passed to EntryOwners.provide together with the callback1
                    // SaveableStateHolder.
                    val content = ComposableLambdas.rememberLambda(-1263531443, EntryContent(entry, scope, 20), composer)
                    EntryOwners.provide(entry, callback1 as SaveableStateHolder, content, composer, 384)
                }
            }
        }
        return Unit
    }
}

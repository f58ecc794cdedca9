/*
 * Dispatches on [kind] to one of eight composable bodies: kinds 0 to 6 plus a fallback. Each body
 * casts [source] to the type it needs and reads the composer and change flags from the second and
 * third arguments. Only the lazy-item body and the box-with-constraints body use the first
 * argument. Every body except kind 0 first tests the flags and skips when nothing changed and the
 * composer allows skipping. Callbacks are cached with rememberedValue inside replaceable groups,
 * so one lambda object is reused until its key changes. Kinds 2 and 6 emit their own layout node,
 * opened with startReusableNode and closed with endNode.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import app.compose.ConfirmDialog
import app.compose.Spacer
import app.compose.runtime.composableLambda
import app.graphics.Colors
import app.graphics.Shapes
import app.checkout.ui.NavigationAction
import app.profile.SettingsGroupB
import app.profile.SettingsItem
import app.ui.bookshelf.BookshelfHeader
import app.ui.composables.SearchBar
import app.ui.lambdas.LabelTransform
import app.ui.material.Divider
import app.ui.material.LocalColorPalette
import app.ui.material.LocalTextStyles
import app.ui.screens.StatsPeriodSelector
import app.ui.material.Text
import app.ui.screens.PeriodSelectAction
import app.ui.screens.ScreenContentLambda2 as ScreenContentLambda
import app.ui.stats.StatsScreenState
import app.ui.text.style.TextDecorations
import app.ui.theme.dimens
import com.dorbelia.core.models.LoanQuotas
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.ThemeBookshelf
import com.dorbelia.library.MainActivity
import tabs.BottomTab as MenuTab

/**
 * Composable slot content for several screens; [kind] selects the body and
 * [source] holds the value that body captured.
 */
class ScreenSlotContent(
    val source: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 6, negative values included, falls to the last branch, which casts
        // source to String.
        when (kind) {
            0 -> {
                // Tab bar of the main activity.
                val composer = p2 as Composer
                // Here source must be a MainActivity; any other value throws ClassCastException.
                val activity = source as MainActivity
                val nav = activity.navController()
                // These are the current values of the activity's tab list and loading flag. The
                // casts throw if those states hold other types.
                val tabs = activity.bottomTabsState.value as List<*>
                val loading = activity.loadingState.value as Boolean
                // This body has no skip test, so the tab bar call runs on every invocation. The
                // group key plus the changedInstance check rebuild the remembered function
                // reference only when a different activity instance arrives or nothing is stored
                // yet.
                composer.startReplaceableGroup(-44209937)
                val activityChanged = composer.changedInstance(activity)
                var onTabClick = composer.rememberedValue()
                if (activityChanged || onTabClick === Composer.Empty) {
                    val navigateTab: (MenuTab) -> Unit = activity::navigateTab
                    onTabClick = navigateTab
                    composer.updateRememberedValue(onTabClick)
                }
                composer.endReplaceableGroup()
                com.bumptech.glide.c.d(nav, tabs, loading, onTabClick as Function1<Any?, Any?>, false, false, composer, 0)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The test is (changed & 0x11) == 16, meaning bit 4 is set and bit 0 is clear. For
                // example, changed = 16 skips while the composer is skipping, but 17 or 0 always
                // recomposes. Kinds 3, 4, 6 and the last branch repeat this test.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Divider((source as StatsPeriodSelector).state, null, null, composer, 0)
                }
            }
            2 -> {
                // Centered column: illustration above a line built from the captured list.
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 carry nothing about itemScope, they are filled in by asking
                // the composer: 4 if the scope changed, 2 if not. For example, changed = 16 with
                // an unchanged scope gives dirty = 18.
                val dirty = if (changed and 6 == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                // Skipping needs dirty & 0x13 == 18, meaning the scope is marked unchanged. With a
                // changed scope, dirty = 20 gives 20 & 0x13 = 16, so the body recomposes.
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val itemModifier = androidx.compose.foundation.lazy.a_2.a(
                        itemScope,
                        androidx.compose.foundation.layout.c.g(Modifier, 1.0f),
                    )
                    val spacing = dimens
                    val horizontal = spacing.horizontalPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(
                        itemModifier, horizontal, spacing.Size16, horizontal, 0.0f, 8,
                    )
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused. Everything emitted before the matching endNode becomes
                    // its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs. This avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash)
                        composer.apply(hash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val imageModifier = androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 32f, 1)
                    ConfirmDialog(
                        com.bumptech.glide.c.L(2131231250, composer, 0), null, imageModifier, null, null, 0.0f, null,
                        composer, 432, 120,
                    )
                    // This value is remembered with no key. One LabelTransform is created on first
                    // composition and kept for as long as this slot lives.
                    composer.startReplaceableGroup(-2078270218)
                    var transform = composer.rememberedValue()
                    if (transform === Composer.Empty) {
                        transform = LabelTransform(8)
                        composer.updateRememberedValue(transform)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    val joined = (source as List<*>).joinToString(", ", transform = transform as (Any?) -> CharSequence)
                    // The joined text is the only element of the argument array passed with the
                    // resource id. Colour and style come from the current palette and text styles.
                    Text(
                        com.bumptech.glide.d_2.x0(2131952837, arrayOf<Any?>(joined), composer), null,
                        composer.consume(LocalColorPalette).primaryTextColor(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer.consume(LocalTextStyles).body, composer, 0, 0, 65530,
                    )
                    // This closes the column node opened above. Without it, later siblings would
                    // be nested inside the column.
                    composer.endNode()
                }
            }
            3 -> {
                // Spacing followed by the bookshelf header.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(composer, androidx.compose.foundation.layout.c.i(Modifier, dimens.Size16))
                    BookshelfHeader(source as ThemeBookshelf, composer, 0)
                }
            }
            4 -> {
                // Settings row that navigates to the loan quotas.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = SettingsGroupB.LoanQuotas
                    composer.startReplaceableGroup(129676551)
                    val nav = source as NavController
                    // The key is the controller's identity. A new NavigationAction is built only
                    // when a different NavController instance arrives or the slot is empty.
                    val navChanged = composer.changedInstance(nav)
                    var onClick = composer.rememberedValue()
                    if (navChanged || onClick === Composer.Empty) {
                        onClick = NavigationAction(nav as app.attrs.NavController, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    SettingsItem(entry, false, onClick as () -> Unit)
                }
            }
            5 -> {
                val constraintsScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same dirty-flag scheme as kind 2, applied to the
                // BoxWithConstraintsScope.
                val dirty =
                    if (changed and 6 == 0) changed or (if (composer.changed(constraintsScope)) 4 else 2) else changed
                if (dirty and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The search bar gets a composableLambda under a fixed key. It wraps a
                    // ScreenContentLambda that holds the constraints scope and source cast to
                    // LoanQuotas.
                    SearchBar(
                        androidx.compose.foundation.layout.c.g(Modifier, 1.0f), null, null, 0.0f, null, 0.0f, null,
                        composableLambda(
                            -1586200954,
                            ScreenContentLambda(constraintsScope, source as LoanQuotas, 21),
                            composer,
                        ),
                        composer, 12582918, 126,
                    )
                }
            }
            6 -> {
                // Column with the stats period selector.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.a_2.c(Modifier, Colors.background, Shapes.rectangle)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        composer.updateRememberedValue(hash)
                        composer.apply(hash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val padding = dimens.sectionPadding
                    val selectorModifier = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.a_2.o(Modifier, padding, 0.0f, padding, padding, 2),
                        1.0f,
                    )
                    val stats = source as StatsScreenState
                    // The selected interval is read from the stats state value; the cast throws if
                    // that value is not a StatsPeriod.
                    val current: StatIntervalOption = (stats.state.value as StatsPeriod).type
                    composer.startReplaceableGroup(-2135978609)
                    // changed compares by equality, unlike changedInstance in kinds 0 and 4. So an
                    // equal but distinct StatsScreenState keeps the old PeriodSelectAction.
                    val statsChanged = composer.changed(stats)
                    var onSelect = composer.rememberedValue()
                    if (statsChanged || onSelect === Composer.Empty) {
                        onSelect = PeriodSelectAction(stats, 1)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceableGroup()
                    com.bumptech.glide.d_2.u(selectorModifier, current, onSelect as (StatIntervalOption) -> Unit, composer, 6, 0)
                    // This closes the column node, so the selector stays its only child.
                    composer.endNode()
                }
            }
            else -> {
                // Text button label.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // source must be a String; it is drawn with the link text decoration.
                    Text(
                        source as String, null, 0L, 0L, null, null, null, 0L, TextDecorations.link, null, 0L, 0,
                        false, 0, 0, null, null, composer, 100663296, 0, 130814,
                    )
                }
            }
        }
        // Every kind returns Unit; the slot is called only for what it emits into the composition.
        return Unit
    }
}

/*
 * Composes the content of one pager page, choosing a layout from the enum ordinal of the tab at
 * that page. Ordinal 1 opens a column that hosts the library selection content, with three
 * remembered callbacks built around the shared coroutine scope and pager state. Ordinal 2 opens a
 * padded, horizontally centered column with an icon, a heading, a description and a row of action
 * buttons. Any other ordinal emits an empty group. Each branch opens its node with
 * startReusableNode and closes it with endNode before ending its replace group, and the distinct
 * group keys let the composer replace content when a page's tab type changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.components.ActionButtons
import app.ui.library.LibrarySelection
import app.ui.theme.Dimens
import com.dorbelia.core.models.Country
import kotlinx.coroutines.CoroutineScope

class LibraryPagerPage(
    val tabs: List<BottomSheetContentType>,
    val onNavigateBack: (Int) -> Unit,
    val libraryState: CoroutineScope,
    val pagerState: PagerState,
    val onCreateClick: (Int) -> Unit,
    val onSearchClick: (Int) -> Unit,
    val country: Country,
    val filters: List<Any>,
    val sections: List<Any>,
    val showHeader: Boolean,
    val onRetry: () -> Unit,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * tabs[page] throws IndexOutOfBoundsException when page is not below tabs.size, so the pager
     * must not show more pages than there are tabs.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val ordinal = tabs[page].ordinal
        val centerHorizontally = Alignment.CenterHorizontally
        if (ordinal != 1) {
            if (ordinal != 2) {
                // The empty group still takes a slot, which keeps the group structure consistent
                // when this page later switches to a branch that emits content.
                composer.startReplaceGroup(2003816031)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1986407251)
                val fillWidth = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
                val spacing = Dimens.spacing
                val columnModifier = fillWidth.padding(horizontal = spacing.medium)
                // Children stack from the top and are centered horizontally.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                // The node is created on first insertion and reused on recomposition; the endNode
                // further down must close it before the group ends.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash reaches the node only on insertion or when it differs from the
                // remembered copy.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val iconModifier = androidx.compose.foundation.layout.c.s(
                    androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, spacing.extraExtraLarge, 0.0f, 0.0f, 13),
                    90.0f,
                    25.0f
                )
                val painter = com.bumptech.glide.c.L(2131230903, composer, 0)
                // A null content description leaves the icon without an accessibility label.
                Icon(painter, null, iconModifier, (composer.consume(LocalColorScheme) as ColorScheme).f(), composer, 432, 0)
                val headingModifier = Modifier.padding(top = spacing.small, bottom = spacing.extraSmall)
                val heading = com.bumptech.glide.d_2.x0(
                    2131953739,
                    arrayOf<Any>(com.bumptech.glide.d_2.w0(2131951660, composer)),
                    composer
                )
                val headingStyle = (composer.consume(LocalTypography) as Typography).b
                Text(heading, headingModifier, (composer.consume(LocalColorScheme) as ColorScheme).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528)
                val description = com.bumptech.glide.d_2.w0(2131952092, composer)
                val descriptionStyle = (composer.consume(LocalTypography) as Typography).i
                Text(description, null, (composer.consume(LocalColorScheme) as ColorScheme).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530)
                val actionsModifier = Modifier.padding(vertical = spacing.small)
                // rememberComposableLambda keeps one composable lambda under this key across
                // recompositions and swaps in the newly built LibraryEmptyActions block, which
                // carries the coroutine scope, pager state, onRetry and tabs for the buttons.
                val actionsContent = rememberComposableLambda(
                    -1685433386,
                    true,
                    LibraryEmptyActions(libraryState, pagerState, onRetry, tabs, 0),
                    composer
                )
                // spacing.small serves both as the vertical padding around the row and as the
                // second argument, next to the remembered button content.
                ActionButtons.ActionButtonRow(actionsModifier, spacing.small, actionsContent, composer, 438, 0)
                // The node closes before the replace group, mirroring the order in which they were
                // opened.
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.startReplaceGroup(1985368379)
            val columnModifier = androidx.compose.foundation.layout.c.g(Modifier, 1.0f)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(631567122)
            val navigateBack = onNavigateBack
            // The navigate action is rebuilt when onNavigateBack or pagerState compare unequal, or
            // when a different libraryState instance is supplied. tabs is not among the checks, so
            // a remembered action keeps the list it captured until one of these changes.
            val navigateInvalid = composer.changed(navigateBack) or composer.changedInstance(libraryState) or composer.changed(pagerState)
            var navigateAction = composer.rememberedValue()
            // Composer.Empty marks a slot that has never held a value, so each remembered action
            // is also built on first composition.
            val empty = Composer.Empty
            if (navigateInvalid || navigateAction == empty) {
                navigateAction = PagerTabAction(navigateBack, libraryState, pagerState, tabs, 0)
                composer.updateRememberedValue(navigateAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onNavigate = navigateAction as (Int) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(631572201)
            val searchClick = onSearchClick
            val searchInvalid = composer.changed(searchClick) or composer.changedInstance(libraryState) or composer.changed(pagerState)
            var searchAction = composer.rememberedValue()
            if (searchInvalid || searchAction == empty) {
                // Search uses the same PagerTabAction type as navigation and differs only in the
                // wrapped callback and the trailing 1 instead of 0.
                val action = PagerTabAction(searchClick, libraryState, pagerState, tabs, 1)
                composer.updateRememberedValue(action)
                searchAction = action
            }
            @Suppress("UNCHECKED_CAST")
            val onSearch = searchAction as (Int) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(631580838)
            // The explore action wraps no caller callback, so only the coroutine scope and the
            // pager state decide when it is rebuilt.
            val exploreInvalid = composer.changedInstance(libraryState) or composer.changed(pagerState)
            var exploreAction = composer.rememberedValue()
            if (exploreInvalid || exploreAction == empty) {
                exploreAction = ExploreLibraryAction(libraryState, pagerState, tabs)
                composer.updateRememberedValue(exploreAction)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val onExplore = exploreAction as () -> Unit
            // onCreateClick reaches LibrarySelectionContent unwrapped, while navigation, search
            // and explore go through the remembered actions, so their identity stays stable
            // between recompositions.
            LibrarySelection.LibrarySelectionContent(onNavigate, onCreateClick, onSearch, country, filters, sections, showHeader, onExplore, composer, 0, 0)
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}

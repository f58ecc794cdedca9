package app.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reader.ReaderMode
import app.reader.TtsPlayer
import com.fasterxml.jackson.databind.JsonNode
import components.ButtonSize
import components.ButtonStyle
import components.IconButtonSize
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import model.PageSpreadSlot
import runtime.ScopeHolder

/**
 * The helpers of ComposeHelpers.kt as callers name them (ComposeHelpers.x), plus the small text
 * button with an icon that the book info row shows.
 */
object ComposeHelpers {
    @JvmStatic
    fun roundFloatToInt(f: Float): Int = app.ui.composables.roundFloatToInt(f)

    @JvmStatic
    fun parsePageSpreadSlot(node: JsonNode): PageSpreadSlot = app.ui.composables.parsePageSpreadSlot(node)

    /** The inlined layout's key-hash step: remembers [hash] and hands [value] to the node through [setter]. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** rememberCoroutineScope's first pass: a main-thread scope on [context], remembered in the current slot. */
    @JvmStatic
    fun createScopeHolder(context: CoroutineContext, composer: Composer): ScopeHolder {
        val holder = ScopeHolder(CoroutineScope(SupervisorJob() + Dispatchers.Main + context))
        composer.updateRememberedValue(holder)
        return holder
    }

    /** [prefix], then [value] as text, then [suffix]: the message of a parse error. */
    @JvmStatic
    fun joinQuoted(prefix: String, value: Any?, suffix: Char): String = prefix + value + suffix

    /** The playback speed label: formatDecimal under the name its callers use. */
    @JvmStatic
    fun formatNumber(value: Float): String = formatDecimal(value)

    /** IconActionButton as the help screen calls it, with an onClick whose result is ignored. */
    @JvmStatic
    fun iconButton(
        modifier: Q0.p_2?, onClick: () -> Any?, tint: Long, enabled: Boolean, icon: Int, highlighted: Boolean,
        size: IconButtonSize?, composer: Any?, changed: Int, defaults: Int,
    ) = app.ui.composables.IconActionButton(
        modifier, { onClick() }, tint, enabled, icon, highlighted, size, composer as D0.o, changed, defaults
    )

    /** A spacer [height] dp tall on [modifier], then the string [id] (the label of the button below it). */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Any?, id: Int, composer2: Any?): String {
        Spacer(modifier.height(height.dp))
        return stringResource(id)
    }

    /** Whether [player] offers [mode] (it holds a state for it). */
    @Composable
    fun containsItem(player: TtsPlayer, mode: ReaderMode): Boolean = hasModeState(player, mode, currentComposer as D0.o)

    /** A small outlined button: [text] with the icon [iconRes] after it. */
    @Composable
    fun TextIconButton(text: String, modifier: Modifier, iconRes: Int, onClick: () -> Unit, selected: Boolean) {
        // Bit 2 of the defaults mask: the colour comes from the theme.
        AppOutlinedButton(
            text, modifier as Q0.p_2, 0L, ButtonSize.Small, false, null, iconRes, onClick, true, true, null, null,
            selected, false, false, currentComposer as D0.o, 0, 0, 4,
        )
    }

    // The composables of ComposeHelpers.kt that Java restart lambdas call by this name, in their decompiled form.

    @JvmStatic
    fun AppFilledButton(
        text: String, modifier: Q0.p_2?, style: ButtonStyle?, color: Long, size: ButtonSize?,
        isLoading: Boolean, leadingIcon: Int?, trailingIcon: Int?, onClick: () -> Unit, enabled: Boolean,
        showLabel: Boolean, contentColor: X0.w_2?, colors: B0.F0_2?, border: j0.v_2?, isSelected: Boolean,
        isCompact: Boolean, fullWidth: Boolean, labelStyle: D1.o?, composer: androidx.compose.runtime.Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = app.ui.composables.AppFilledButton(
        text, modifier, style, color, size, isLoading, leadingIcon, trailingIcon, onClick, enabled,
        showLabel, contentColor, colors, border, isSelected, isCompact, fullWidth, labelStyle, composer as D0.o,
        changed, changed1, defaults
    )

    @JvmStatic
    fun AppOutlinedButton(
        text: String, modifier: Q0.p_2?, color: Long, size: ButtonSize?, isLoading: Boolean,
        leadingIcon: Int?, trailingIcon: Int?, onClick: () -> Unit, enabled: Boolean, showLabel: Boolean,
        colors: B0.F0_2?, border: j0.v_2?, isSelected: Boolean, isCompact: Boolean, fullWidth: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.composables.AppOutlinedButton(
        text, modifier, color, size, isLoading, leadingIcon, trailingIcon, onClick, enabled, showLabel,
        colors, border, isSelected, isCompact, fullWidth, composer as D0.o, changed, changed1, defaults
    )

    @JvmStatic
    fun IconActionButton(
        modifier: Q0.p_2?, onClick: () -> Unit, tint: Long, enabled: Boolean, icon: Int,
        highlighted: Boolean, size: IconButtonSize?, composer: D0.o, changed: Int, defaults: Int,
    ) = app.ui.composables.IconActionButton(
        modifier, onClick, tint, enabled, icon, highlighted, size, composer, changed, defaults
    )

    @JvmStatic
    fun LabeledTextField(
        modifier: Q0.p_2?, text: String, onChange: (Boolean) -> Unit, color: Long, checked: Boolean,
        enabled: Boolean, showIcon: Boolean, composer: D0.o, changed: Int, defaults: Int,
    ) = app.ui.composables.LabeledTextField(
        modifier, text, onChange, color, checked, enabled, showIcon, composer, changed, defaults
    )

    @JvmStatic
    fun PlaybackProgressSlider(
        modifier: Modifier?, duration: Long, getCurrentPosition: (Any?) -> Any?,
        onValueChangeFinished: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = app.ui.composables.PlaybackProgressSlider(
        modifier as Q0.p_2?, duration, getCurrentPosition, onValueChangeFinished as (Any?) -> Unit, composer as D0.o, changed
    )

    @JvmStatic
    fun PlayerSelectionSheet(
        player: TtsPlayer?, onDismissRequest: () -> Unit, availableSyncMediaPlayers: List<*>,
        visible: Boolean, onShowMediaSyncPlayer: (Any?) -> Unit, onStartAudioBook: (Any?) -> Unit,
        composer: D0.o, changed: Int,
    ) = app.ui.composables.PlayerSelectionSheet(
        player, onDismissRequest, availableSyncMediaPlayers, visible, onShowMediaSyncPlayer,
        onStartAudioBook, composer, changed
    )

    @JvmStatic
    fun SyncPlayerSheet(
        player: TtsPlayer?, onDismissRequest: () -> Unit, onShowMediaSyncPlayer: (Any?) -> Unit,
        isStarting: Boolean, onStartAudioBook: () -> Unit, players: List<*>, composer: D0.o, changed: Int,
    ) = app.ui.composables.SyncPlayerSheet(
        player, onDismissRequest, onShowMediaSyncPlayer, isStarting, onStartAudioBook, players, composer,
        changed
    )

    @JvmStatic
    fun SyncPlayerList(
        isStarting: Boolean, player: TtsPlayer?, onShowMediaSyncPlayer: (Any?) -> Any?, onStartAudioBook: () -> Any?,
        players: List<*>, composer: D0.o, changed: Int,
    ) = app.ui.composables.SyncPlayerList(
        isStarting, player, { onShowMediaSyncPlayer(it) }, { onStartAudioBook() }, players, composer, changed
    )

    @JvmStatic
    fun ReadingNowSection(
        readingNow: List<*>, getCoverUrl: (Any?) -> Any?, onMaterialClick: (Any?) -> Any?,
        materialDownloadState: D0.h0_2, loanProgressState: D0.h0_2, showYourLoansGrid: () -> Any?,
        checkCanRenew: (Any?) -> Any?, returnLoan: (Any?, Any?) -> Any?, renewLoan: (Any?) -> Any?,
        showEditButton: Boolean, options: app.firebase.FirebaseProject?, showDetails: Boolean,
        showActions: Boolean, composer: D0.o, changed: Int, changed1: Int,
    ) = app.ui.composables.ReadingNowSection(
        readingNow, getCoverUrl, { onMaterialClick(it) }, materialDownloadState, loanProgressState,
        { showYourLoansGrid() }, checkCanRenew, { a, b -> returnLoan(a, b) }, { renewLoan(it) }, showEditButton, options, showDetails,
        showActions, composer, changed, changed1
    )

    @JvmStatic
    fun ReauthDialog(
        revokeAuthProvider: (Any?, Any?) -> Any?, onDismiss: () -> Unit, onReauthenticate: () -> Unit,
        composer: D0.o, changed: Int,
    ) = app.ui.composables.ReauthDialog(
        revokeAuthProvider, onDismiss, onReauthenticate, composer, changed
    )
}

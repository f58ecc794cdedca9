/*
 * Acts as a one-argument callback that stores a converted form of its argument in the captured
 * MutableState and returns Unit. Kinds 0 and 2 instead read the state and return a value, and kind
 * 17 returns true. Conversions include cutting text to 240 or 500 characters and trimming it.
 * Others clamp numbers to 1..20000, pause a player, switch reader tabs, or snap a float to the
 * closest of a fixed list of steps. Every kind casts both the argument and the state unchecked, so
 * a kind must be paired with matching types.
 */
package app.main

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.SearchSuggestionsRes
import reader.ReaderTab
import reader.baseSpacing
import sheets.SheetContent
import kotlin.math.roundToInt

// Writes an incoming value into `state`; `kind` selects how the value is converted first.
class StateUpdater(
    val state: MutableState<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // Returns the text of the matching suggestion, or "" when there is none.
            0 -> {
                val organization = p0 as AutoCompleteOrganization
                val suggestions = (state.value as SearchSuggestionsRes<AutoCompleteOrganization>).suggestions
                // indexOf returns -1 for an absent organization and getOrNull(-1) is null. With
                // equal duplicates, the first match's text wins.
                suggestions.getOrNull(suggestions.indexOf(organization))?.text ?: ""
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = (p0 as AutoCompleteOrganization).id
                Unit
            }
            // Vertical offset taken from the state's value.
            2 -> IntOffset(0, (state.value as Number).toFloat().roundToInt())
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Country>).value = p0 as Country
                Unit
            }
            4 -> {
                val raw = p0 as String
                // A 300-character input keeps its first 240 characters; shorter text is stored
                // unchanged.
                val coerced = if (raw.length > 240) raw.substring(0, 240) else raw
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = coerced
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = L1.j_2((p0 as n1.p_2).s())
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Int>).value = p0 as Int
                Unit
            }
            // Pauses the player if the state says it is playing, then clears the flag.
            7 -> {
                val player = p0 as v4.B_2
                @Suppress("UNCHECKED_CAST")
                val playing = (state as MutableState<Boolean>).value
                // When the state reads false, neither the player nor the state is touched.
                if (playing) {
                    player.player?.pause()
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<Boolean>).value = false
                }
                Unit
            }
            8, 9, 10, 11, 12, 13, 23 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = p0 as String
                Unit
            }
            // Parses an Int and clamps it to 1..20000; unparsable input is ignored.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val raw = p0 as String
                val parsed = raw.toIntOrNull()
                if (parsed != null) {
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<Int>).value = parsed.coerceIn(1, 20000)
                }
                Unit
            }
            // Accepts digit-only input, capped at 20000; "" when it can't be parsed.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val t = p0 as String
                // isDigitsOnly("") is true, so empty text stores "". Digits too large for Int,
                // such as "99999999999", also give null and store "". "-5" fails the check and is
                // ignored, and "007" is stored as "7".
                if (TextUtils.isDigitsOnly(t)) {
                    val n = t.toIntOrNull()
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<String>).value =
                        if (n != null) (if (n > 20000) 20000 else n).toString() else ""
                }
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val raw = p0 as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = raw.trim()
                Unit
            }
            // Resets the content to MoreOptions once the value becomes Hidden; always confirms.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val v = p0 as B0.i2
                // Any other value leaves the sheet content unchanged.
                if (v == B0.i2.Hidden) {
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<SheetContent>).value = SheetContent.MoreOptions
                }
                true
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<AudioBookmark>).value = p0 as AudioBookmark
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Avatar>).value = p0 as Avatar
                Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val t = p0 as String
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value =
                    if (t.length > 500) t.substring(0, 500) else t
                Unit
            }
            21 -> {
                val ms = p0 as n1.p_2
                val newTicks = W0.b_2(ms.e(0L))
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = newTicks
                Unit
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val newValue = p0 as Boolean
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = newValue
                Unit
            }
            24 -> {
                // Kinds 24 and 25 ignore the argument and set a fixed tab.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<ReaderTab>).value = ReaderTab.Book
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<ReaderTab>).value = ReaderTab.Bookmarks
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Float>).value = p0 as Float
                Unit
            }
            28 -> {
                val value = p0 as Float
                val spacing = baseSpacing
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Float>).value = value
                Unit
            }
            else -> {
                // Also reached by kind 26 and every kind above 28, which likewise need a Float
                // argument.
                val incoming = p0 as Float
                // Candidates 0.5, 0.6, ..., 2.0, each cut to three characters.
                val candidates =
                    (
                        0..15.0f
                            .roundToInt() step
                            1
                    ).map { i ->
                        (i * 0.1f + 0.5f).toString().substring(0, 3).toFloat()
                    }
                // Pick candidate with minimal abs(candidate - incoming).
                var bestCandidate = 1.0f
                // The search starts from 1.0 at distance 2.0, and strict < keeps the earlier
                // candidate on ties. Input 5.0 is 3.0 from the top candidate 2.0, so the result
                // stays 1.0. Input 3.5 ends at 2.0, at distance 1.5.
                var bestDist = 2.0f
                for (candidate in candidates) {
                    val dist = Math.abs(incoming - candidate)
                    if (dist < bestDist) {
                        bestDist = dist
                        bestCandidate = candidate
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Float>).value = bestCandidate
                Unit
            }
        }
}

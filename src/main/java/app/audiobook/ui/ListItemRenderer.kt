/*
 * Renders one row of a lazy list, choosing the layout by caseId and reading the item at the given
 * index along with three untyped companions whose meaning depends on that case. Each branch casts
 * items[index] and primary, secondary and tertiary to the types it expects, so a mismatched caseId
 * or companion throws ClassCastException during composition. Click handlers are action objects
 * created inside remember and keyed on the values they capture, so recompositions reuse them until
 * those values change. Selection is read from MutableState companions, so writing to them
 * recomposes the row in its highlighted form.
 */
package app.audiobook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import B0.h2_2

import app.R
import app.ui2.UiHelpers.Companion.ChapterTitleRow
import app.checkouts.EvmeRiaCard
import app.camera.facing.AppUtils.Companion.FilterChip as ToggleChip
import app.icons.DrawableIconButton
import app.reader.TextToSpeechManager
import app.reader.ui.DecryptBookmarkAction
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.Dimens
import app.ui.screens.CallbackAction
import app.ui.screens.GenderIcon
import app.ui.screens.SelectionAction
import app.util.countryDisplayName
import app.ui.effects.loadingPlaceholder
import app.ui.support.UiUtils.BookmarkIcon as BookmarkColorMarker
import app.widgets.ListDivider

import android.speech.tts.Voice

import com.dorbelia.core.models.AudiobookChapter
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.EvmeRiaCheckout

import kotlinx.coroutines.CoroutineScope

// Item content for several lazy lists; caseId selects which list the items belong to.
class ListItemRenderer(
    private val items: List<*>,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val caseId: Int,
) {
    /**
     * Takes secondary before primary and swaps them back into the primary constructor's order;
     * caseId passes through unchanged.
     */
    constructor(items: List<*>, secondary: Function1<*, *>, primary: Any?, tertiary: Any?, caseId: Int) :
        this(items, primary, secondary, tertiary, caseId)

    /**
     * Fixes caseId to 1, the bookmark case: primary is the two-argument decrypt function,
     * secondary the bookmark callback and tertiary the selected-bookmark state.
     */
    constructor(items: List<*>, primary: Function2<*, *, *>, tertiary: MutableState<*>, secondary: Function1<*, *>) :
        this(items, primary, secondary, tertiary, 1)

    /**
     * Called by the lazy list once per item; index must be a valid position in items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Cases 0 to 4 have their own layouts, and every other value, including negatives, falls
        // to the gender branch.
        when (this.caseId) {

            // audiobook chapters
            0 -> {
                val chapter = items[index] as AudiobookChapter
                val coroutineScope = primary as CoroutineScope
                val onSeek = secondary as (Long) -> Unit
                val sheetState = tertiary as h2_2
                // The action captures all four values, and keying remember on each of them
                // rebuilds it when any one changes.
                val playChapterAction = remember(coroutineScope, onSeek, chapter, sheetState) {
                    ChapterSeekAction(coroutineScope, onSeek, chapter, sheetState, 1)
                }
                ChapterTitleRow(chapter.title, playChapterAction)
            }

            // bookmarks
            1 -> {
                val bookmark = items[index] as BookmarkV2
                val decrypt = primary as Function2<*, *, *>
                // Keyed on the bookmark and the decrypt function, so a new action, and with it a
                // new decryption, starts only when one of them changes.
                val decryptBookmarkAction = remember(bookmark, decrypt) {
                    DecryptBookmarkAction(bookmark, null, decrypt)
                }
                // The state starts as the undecrypted bookmark, and the action runs in a coroutine
                // that can replace it, so decryptedNote is read from the original bookmark until
                // then.
                val decryptedBookmark = produceState(bookmark, decryptBookmarkAction)
                val selectedBookmark = tertiary as MutableState<BookmarkV2?>
                val onBookmarkAction = secondary as Function1<*, *>
                // Selection is tested with ==, so the 20% accent highlight follows BookmarkV2's
                // equality rather than identity.
                val rowModifier = if (selectedBookmark.value == bookmark) {
                    Modifier.fillMaxWidth().background(AppColors.accent.copy(alpha = 0.2f), RectangleShape)
                } else {
                    Modifier.fillMaxWidth()
                }
                val selectBookmark = remember(selectedBookmark, bookmark, onBookmarkAction) {
                    SelectionAction(bookmark, onBookmarkAction, selectedBookmark, 3)
                }
                val spacing = Dimens.spacing
                Row(
                    modifier = rowModifier
                        .clickable(role = Role.Button, onClick = selectBookmark)
                        .padding(top = spacing.small, end = spacing.medium, bottom = spacing.small)
                ) {
                    // A bookmark with no color is drawn as Yellow, in a 16 by 28 dp marker with 24
                    // dp padding on both sides.
                    BookmarkColorMarker(
                        bookmark.color ?: BookmarkColor.Yellow,
                        Modifier.padding(horizontal = 24.dp).size(16.dp, 28.dp),
                        true
                    )
                    // weight(1f) gives the text column all the width left between the marker and
                    // the trailing icon button.
                    Column(Modifier.weight(1f)) {
                        // The bookmark text is wrapped in literal double quotes and cut to two
                        // lines with an ellipsis.
                        Text(
                            "\"${bookmark.text}\"",
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.e
                        )
                        val decryptedNote = decryptedBookmark.value.decryptedNote
                        // While the decrypted note is null, a 16 dp placeholder bar takes its
                        // place, which keeps the row from changing height much when the note
                        // arrives.
                        if (decryptedNote != null) {
                            Text(
                                decryptedNote,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.h
                            )
                        } else {
                            // shown while the note is not available
                            Box(
                                Modifier.height(16.dp)
                                    .padding(horizontal = spacing.small)
                                    .fillMaxWidth()
                                    .loadingPlaceholder()
                            )
                        }
                    }
                    // Passes the same callback that row selection uses, wrapped with this
                    // bookmark, to the trailing icon button.
                    val bookmarkAction = remember(onBookmarkAction, bookmark) {
                        CallbackAction(onBookmarkAction, bookmark, 1)
                    }
                    DrawableIconButton(Modifier.padding(start = spacing.medium), bookmarkAction, iconRes = 2131231118)
                }
                // The accent divider is drawn after every bookmark, including the last one.
                Divider(color = AppColors.accent)
            }

            // text-to-speech voices
            2 -> {
                val voice = items[index] as Voice
                val voices = tertiary as State<List<Voice>>
                // The number comes from the voice's position in the full list plus one. A voice at
                // index 2 is labelled 3, and a voice missing from the list gets indexOf -1, so it
                // is labelled 0.
                val label = "${voice.locale.displayLanguage} ${stringResource(R.string.voice)} ${voices.value.indexOf(voice) + 1}"
                val selectedVoice = secondary as MutableState<Voice?>
                val ttsManager = primary as TextToSpeechManager
                val selectVoice = remember(ttsManager, voice, selectedVoice) {
                    SelectionAction(ttsManager, voice, selectedVoice, 4)
                }
                // The chip shows as selected only when the selected-voice state equals this voice.
                ToggleChip(
                    selectVoice,
                    Modifier.padding(horizontal = Dimens.spacing.large),
                    label,
                    selectedVoice.value == voice
                )
                Divider()
            }

            // paper book checkouts
            3 -> {
                val checkout = items[index] as EvmeRiaCheckout
                // The arguments go in the order secondary, item, primary as a list, tertiary,
                // which differs from the field order.
                EvmeRiaCard(
                    secondary as Function1<*, *>,
                    checkout,
                    primary as List<*>,
                    tertiary as Function1<*, *>
                )
                // A fixed 20 dp gap follows each card, including the last.
                Spacer(Modifier.height(20.dp))
            }

            // countries
            4 -> {
                val country = items[index] as Country
                val onCountrySelected = secondary as Function1<*, *>
                val selectCountry = remember(onCountrySelected, country) {
                    CallbackAction(onCountrySelected, country, 7)
                }
                // primary is the selected country and may be null, in which case no chip is marked
                // selected.
                ToggleChip(
                    selectCountry,
                    Modifier.fillMaxWidth(),
                    countryDisplayName(country),
                    country == primary as Country?
                )
                // tertiary is the full country list. The divider is left out only after items
                // equal to its last element, and last() throws on an empty list.
                if ((tertiary as List<*>).last() != country) {
                    ListDivider()
                }
            }

            // genders
            else -> {
                val gender = items[index] as Gender
                val selectedGender = primary as MutableState<Gender?>
                val otherGenderState = secondary as MutableState<*>
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    val selectGender = remember(gender) {
                        SelectionAction(gender, selectedGender, otherGenderState)
                    }
                    // Sizes are chosen so the label lines up either way. A selected icon is 60 dp
                    // plus a 2 dp spacer, and an unselected one is 48 dp, with its 6 dp top
                    // padding inside that size, plus a 14 dp spacer, so both come to 62 dp.
                    IconButton(
                        onClick = selectGender,
                        modifier = Modifier
                            .size(if (selectedGender.value == gender) 60.dp else 48.dp)
                            .padding(top = if (selectedGender.value == gender) 0.dp else 6.dp)
                    ) {
                        GenderIcon(gender)
                    }
                    Spacer(Modifier.height(if (selectedGender.value == gender) 2.dp else 14.dp))
                    // Any Gender value other than the three listed gets an empty label.
                    val label = when (gender) {
                        Gender.Male -> stringResource(2131952520)
                        Gender.Female -> stringResource(2131952518)
                        // For Other, the text from the tertiary state is shown, falling back to a
                        // string resource when it is null.
                        Gender.Other -> (tertiary as MutableState<String?>).value ?: stringResource(2131952878)
                        else -> ""
                    }
                    // The fixed 80 dp width with centered text keeps labels of different lengths
                    // aligned under their icons.
                    Text(
                        label,
                        Modifier.width(80.dp),
                        textAlign = TextAlign.Center,
                        style = if (selectedGender.value == gender) {
                            AppTypography.styles.selectedLabel
                        } else {
                            AppTypography.styles.label
                        }
                    )
                }
            }
        }
    }
}

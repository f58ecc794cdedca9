/*
 * A zero-argument function object whose behavior is chosen by an integer kind, and invoke casts
 * three untyped slots to the types that kind expects. Kinds 0–4, 7 and the else branch perform
 * side effects and return Unit. Kind 5 returns a merged list of groups, and kind 6 returns a Float
 * progress value. If the objects passed do not match the casts of their kind, invoke throws
 * ClassCastException when it is called.
 */
package app.ui.screens

import android.speech.tts.Voice
import androidx.compose.runtime.MutableState
import app.reader.AudioBookPlayer
import app.reader.TextToSpeechManager
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.AudiobookChapter
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.OpenedBookData
import com.dorbelia.core.models.Organization
import com.colibrio.readingsystem.base.SearchResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReaderActionLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val stateHolder: Any?,
    private val argument: Any?
) : () -> Any? {

    /**
     * The public constructor takes the same slots in the order target, argument, stateHolder, kind
     * and rearranges them into the private constructor.
     */
    constructor(target: Any?, argument: Any?, stateHolder: Any?, kind: Int) :
        this(kind, target, stateHolder, argument)

    /**
     * Fixes kind 8, which no branch names, so it reaches the else branch; otherGenderSelected is
     * stored as the argument.
     */
    constructor(gender: Gender, genderState: MutableState<Gender>, otherGenderSelected: MutableState<Boolean>) :
        this(8, gender, genderState, otherGenderSelected)

    /**
     * The generic casts are not checked at runtime, so a list or state holding the wrong element
     * type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as AudioBookPlayer).seekTo((argument as AudiobookChapter).offsetMilliseconds)
            (stateHolder as MutableState<AudioPlayerViewModel>).value = AudioPlayerViewModel.None
            Unit
        }

        1 -> {
            (target as AudioBookPlayer).seekTo((argument as AudioBookmark).timestampMs)
            (stateHolder as MutableState<AudioPlayerViewModel>).value = AudioPlayerViewModel.None
            Unit
        }

        // The state is set before the callback runs, so the callback already sees the new
        // selection.
        2 -> {
            val sr = target as SearchResultItem
            (stateHolder as MutableState<SearchResultItem?>).value = sr
            (argument as (SearchResultItem) -> Unit)(sr)
            Unit
        }

        3 -> {
            val bookmark = target as BookmarkV2
            (stateHolder as MutableState<BookmarkV2?>).value = bookmark
            (argument as (BookmarkV2) -> Unit)(bookmark)
            Unit
        }

        // The voice is set on the manager and the engine first. The preference is then saved in a
        // coroutine on a new MainScope, which may finish after the listener and the UI state have
        // been updated.
        4 -> {
            val ttsManager = target as TextToSpeechManager
            val voice = argument as Voice
            ttsManager.currentVoice = voice
            ttsManager.tts.setVoice(voice)
            MainScope().launch { ttsManager.saveVoicePreference(voice) }
            ttsManager.onVoiceChange(ttsManager)
            (stateHolder as MutableState<Voice?>).value = voice
            Unit
        }

        // Groups from the map entry come first, then the target groups whose organization equals
        // org.id. distinctBy keeps the first group per id, so map entry [A(1)] plus list [A'(1),
        // B(2)] gives [A, B]. A missing map entry counts as empty.
        5 -> {
            val org = stateHolder as Organization
            (target as List<*>)
                .filter { (it as Group).organization == org.id }
                .let {
                    val specificOrganizationsGroups = (argument as Map<*, *>)[org.id] as List<*>?
                    ((specificOrganizationsGroups ?: emptyList<Any?>()) + it)
                        .distinctBy { group -> (group as Group).id }
                }
        }

        // Progress is matched by isbn against materialId. Ebooks search the argument list and
        // audiobooks the stateHolder list; other types, no match or a null progress yield 0.0f.
        6 -> {
            val bookData = target as OpenedBookData
            when (bookData.type) {
                BookType.Ebook ->
                    (argument as List<EbookProgress>).find { it.materialId == bookData.isbn }?.progress
                BookType.Audiobook ->
                    (stateHolder as List<AudioBookProgress>).find { it.materialId == bookData.isbn }?.progress
                else -> null
            }?.toFloat() ?: 0.0f
        }

        7 -> {
            val scope = target as CoroutineScope
            val onOrganizationSelected = argument as suspend CoroutineScope.(Organization) -> Unit
            val used = stateHolder as Organization
            // invoke returns before the suspend callback has run.
            scope.launch { onOrganizationSelected(used) }
            Unit
        }

        else -> {
            val gender = target as Gender
            (stateHolder as MutableState<Gender>).value = gender
            // Only Gender.Other sets the flag, and it is never reset to false here.
            if (gender == Gender.Other) {
                (argument as MutableState<Boolean>).value = true
            }
            Unit
        }
    }
}

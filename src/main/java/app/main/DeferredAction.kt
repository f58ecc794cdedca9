/*
 * Packs many small UI callbacks into one function object: the constructor stores a target, a
 * receiver and a kind number, and each call to invoke casts target and receiver to the types that
 * kind expects and runs that branch. Nothing is checked when the object is built, so a mismatched
 * pair fails only when it is invoked. Some branches return a value (a Dp, a Boolean, a label
 * string, a list or a parsed date), while others return Unit, so callers must know which kind they
 * built.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import tabs.BottomTab
import app.audio.playback.AudioPlaybackViewModel
import app.barcode.AudioPlayerState
import app.account.LoginProvider
import app.reader.AudioBookPlayer
import app.reader.TtsPlayer
import app.ui.base.InjectableFragment
import app.ui.screens.BookRef
import app.ui.screens.BottomSheetContentType
import app.ui.screens.DataStoreCollector
import app.ui.util.AppHelpers
import app.util.toTimeFormat
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.AutoCompleteItemBase
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.SearchField
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

// Runs one of several small actions, picked by kind, on the captured target and receiver.
class DeferredAction(
    private val target: Any?,
    private val receiver: Any?,
    private val kind: Int,
) : () -> Any? {
    // The flag only tells this overload apart; its value is not used.
    constructor(kind: Int, receiver: Any?, target: Any?, flag: Boolean) : this(target, receiver, kind)

    /**
     * Every branch casts without checks, so the wrong kind for the stored objects can throw a
     * ClassCastException at call time rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Clears the flag before running the callback, so the callback already sees it as false.
        0 -> {
            (receiver as MutableState<Boolean>).value = false
            (target as () -> Unit).invoke()
        }
        // Raises the flag and selects the country selector as the sheet content; the result is
        // Unit.
        1 -> {
            (receiver as MutableState<Boolean>).value = true
            (target as MutableState<BottomSheetContentType?>).value =
                BottomSheetContentType.CountrySelector
            Unit
        }
        2 -> (target as (LoginProvider) -> Unit).invoke(receiver as LoginProvider)
        3 -> (target as (BottomTab) -> Unit).invoke(receiver as BottomTab)
        // Finds the ScrollLimit entry and converts its value to Dp with the stored density;
        // returns null when no entry has that key.
        4 -> {
            (target as List<Pair<BookRef, Any?>>).firstOrNull {
                it.first == BookRef.ScrollLimit
            }?.let {
                with(receiver as Density) {
                    (it.second as W0.c).d.toDp()
                }
            }
        }
        // Starts the collector in the stored scope and returns at once, without waiting for it.
        5 -> {
            (target as CoroutineScope).launch { DataStoreCollector(receiver as B0.f0_2)(this) }
            Unit
        }
        6 -> (target as (Book) -> Unit).invoke(receiver as Book)
        7 -> (target as (AutoCompleteItemBase) -> Unit).invoke(receiver as AutoCompleteItemBase)
        // True only when the string has at least one character and the receiver is null.
        8 -> (target as String).isNotEmpty() && receiver == null
        9 -> {
            // True when the stored Int differs from the state's current value; a null target
            // counts as different.
            val current = (receiver as MutableState<Int>).value
            (target as Int?) != current
        }
        10 -> (target as (SearchField, String?) -> Unit).invoke(
            SearchField.Publisher,
            (receiver as Book).publisher,
        )
        11 -> (target as (IntRange) -> Unit).invoke(receiver as IntRange)
        // Does nothing when the book is null; any exception thrown while reading the fields or
        // sharing is caught by runCatching and not rethrown.
        12 -> {
            val context = receiver as Context
            (target as Book?)?.let {
                runCatching {
                    val materialId = it.materialId
                    AppHelpers.shareText(context, "https://app.reader.example/material/$materialId", it.title)
                }
            }
            Unit
        }
        13 -> (target as (BottomSheetContentType) -> Unit).invoke(receiver as BottomSheetContentType)
        // Calls the callback only when the state holds a book; an empty state is skipped.
        14 -> {
            (receiver as MutableState<MyListBook?>).value?.let {
                (target as (MyListBook) -> Unit).invoke(it)
            }
            Unit
        }
        // Routes the fragment to its main activity with the bundle; when mainActivity is null
        // nothing happens.
        15 -> {
            (target as InjectableFragment).mainActivity?.onFragmentRouted(target, receiver as Bundle)
            Unit
        }
        // Stops the audio service before reporting true to the callback.
        16 -> (target as AudioPlaybackViewModel).run {
            audioPlayerService.stop()
            (receiver as (Boolean) -> Unit).invoke(true)
        }
        // Builds a bookmark label: a bookmark with a non-empty id shows its own quoted text or its
        // timestamp as a time, and one with an empty id shows the fallback string instead. For
        // example, a BookmarkV2 with an empty id and the fallback Note gives Note in quotes. Other
        // bookmark types give an empty string.
        17 -> (target as BaseBookmark).let {
            val isEmpty = it.id.isEmpty()
            val string = receiver as String
            when (it) {
                is BookmarkV2 -> "\"${if (!isEmpty) it.text else string}\""
                is AudioBookmark -> if (!isEmpty) it.timestampMs.toTimeFormat() else string
                else -> ""
            }
        }
        // Stores the given color as the selected one.
        18 -> {
            (receiver as MutableState<BookmarkColor>).value = target as BookmarkColor
            Unit
        }
        19 -> (target as (String) -> Unit).invoke((receiver as BaseBookmark).id)
        // Toggles playback according to the state's isPlaying flag, so the state must follow the
        // player for the toggle to go the right way.
        20 -> {
            (target as AudioBookPlayer).run {
                if ((receiver as MutableState<AudioPlayerState>).value.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
            Unit
        }
        // Passes on a copy of the settings with the page progress mode flipped: Count becomes
        // Percentage and Percentage becomes Count, while all other fields stay the same.
        21 -> (target as (ReaderSettingsV2) -> Unit).invoke(
            with(receiver as ReaderSettingsV2) {
                this.copy(pageProgressMode = when (this.pageProgressMode) {
                    ReaderSettingsV2.PageProgressMode.Count -> ReaderSettingsV2.PageProgressMode.Percentage
                    ReaderSettingsV2.PageProgressMode.Percentage -> ReaderSettingsV2.PageProgressMode.Count
                })
            }
        )
        // Runs the callback first, then disables the TTS player if one was given.
        22 -> {
            (target as () -> Unit).invoke()
            (receiver as TtsPlayer?)?.isPlaying?.value
            (receiver as TtsPlayer?)?.disable()
            Unit
        }
        // Opens the system screen that manages the write-settings permission for this package.
        // NEW_TASK is added because the Context may not be an activity. The callback then runs
        // without waiting for any result from that screen.
        23 -> {
            (receiver as Context).run {
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
            }
            (target as () -> Unit).invoke()
        }
        // While the player waits for the view to sync, this only reports true to the callback;
        // otherwise it moves to the next segment and clears the secondary highlights.
        24 -> {
            (target as TtsPlayer).run {
                if (waitingForViewSync.value) {
                    (receiver as (Boolean) -> Unit).invoke(true)
                } else {
                    syncMediaPlayer?.seekToNextSegment(true)
                    secondaryHighlightLayer.destroyAllAnnotations()
                }
            }
            Unit
        }
        // A null callback makes this a no-op.
        25 -> {
            (target as ((ReaderPublicationNavigationItemData) -> Unit)?)?.invoke(
                receiver as ReaderPublicationNavigationItemData
            )
            Unit
        }
        26 -> (target as (ICheckoutBook) -> Unit).invoke(receiver as ICheckoutBook)
        // Pairs each stat with false and puts a (stat, true) entry just before it when the stat
        // opens a period: month 1 for periods other than the school year, and week 1 for the
        // school year. For example, stats for months 12, 1 and 2 give four entries, because only
        // month 1 gets the extra marker.
        27 -> ArrayList<Pair<Stat, Boolean>>().apply {
            (target as List<Stat>).forEach {
                addAll(
                    when ((receiver as StatsPeriod).type != StatIntervalOption.SchoolYear) {
                        true -> it.id.let(DateTime::parse).let { dateTime ->
                            dateTime.chronology.monthOfYear().get(dateTime.millis) == 1
                        }
                        false -> org.joda.time.format.a_2.a("x-w").a(it.id).let { dateTime ->
                            dateTime.chronology.weekOfWeekyear().get(dateTime.millis) == 1
                        }
                    }.let { isFirst ->
                        if (isFirst) listOf(it to true, it to false) else listOf(it to false)
                    }
                )
            }
        }
        // True when the stat id equals the current time formatted with the receiver's pattern, so
        // ids must be stored in that same format.
        28 -> (target as Stat).id == DateTime().toString(receiver as String)
        else -> with(receiver as Stat) {
            // Parses the stat id back to a DateTime, choosing between the same two formats by
            // period as kind 27 does.
            when ((target as StatIntervalOption) != StatIntervalOption.SchoolYear) {
                true -> id.let(DateTime::parse)
                false -> org.joda.time.format.a_2.a("x-w").a(id)
            }
        }
    }
}

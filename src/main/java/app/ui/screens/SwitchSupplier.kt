/*
 * SwitchSupplier packs many small deferred computations into one zero-argument function type. The
 * constructor stores an argument and a kind number, and invoke dispatches on that number. Each
 * branch casts the argument to the type it expects and computes a value, or runs a side effect and
 * returns Unit. The result is typed Any?, so each caller must know which kind it built and cast
 * back. Every branch recomputes on each call except kind 23, which caches its pager on the view
 * model.
 */
package app.ui.screens

import account.AccountStateCombiner
import app.account.AccountViewModel
import app.account.LoginProvider
import android.content.Context
import android.content.res.Configuration
import app.audio.playback.AudioPlaybackViewModel
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment
import com.dorbelia.library.avatar_builder.AvatarBuilderFragment
import com.dorbelia.library.colibrio.ColibrioFragment
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.group_overview.GroupOverviewFragment
import com.dorbelia.library.home.HomeFragment
import com.dorbelia.library.library.LibraryFragment
import app.search.ConnectivityMonitor
import app.search.NetworkStateSource
import app.search.SearchRepository
import app.audiobook.download.AudioDownloadManager
import groups.ArgumentSupplier
import app.groups.ui.StatsComparator
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import mapping.toAudioBookDownloadStatus
import app.barcode.AudioPlayerState
import app.library.viewmodel.SearchViewModel
import app.reader.LanguageRegistry
import speech.ReadingProgress
import app.reader.TextToSpeechManager
import app.group.DurationData
import tasks.CallableTask
import theme.ColorTokens
import voices.VoiceComparator

/** Supplier whose result is chosen by [kind] and computed from [arg]. */
class SwitchSupplier(val arg: Any?, val kind: Int) : () -> Any?{
    /**
     * Secondary constructor that always selects kind 20. The second parameter is accepted but
     * never stored or read, so passing null is fine.
     */
    constructor(bookType: BookType, ignored: D0.a0_2?) : this(bookType, 20)

    /**
     * Each branch casts arg without checking its type, so a kind paired with the wrong argument
     * type throws ClassCastException at call time rather than at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // When b() equals c(), e() chooses between the pair (c_2, 8f) and the pair (f, 0f).
            // Otherwise c() decides: EndToStart gets b(0.9f, c_2) with 8f, and any other value
            // gets (c_2, 8f).
            0 -> { val state = arg as B0.h2_2
                if (state.b() == state.c()) {
                    if (state.e()) Pair(X0.w_2(X0.w_2.c_2), L1.e_2(8f)) else Pair(
                        X0.w_2(
                            X0.w_2.f
                        ), L1.e_2(0f)
                    )
                } else when (state.c()) {
                    B0.i2.EndToStart -> Pair(X0.w_2(X0.w_2.b(0.9f, X0.w_2.c_2)), L1.e_2(8f))
                    else -> Pair(X0.w_2(X0.w_2.c_2), L1.e_2(8f))
                }

            }
            // Identity: returns the stored argument unchanged.
            1 -> { arg }
            // Only the first list element is inspected. An empty list gives a null entry, and null
            // compared with "header_key" yields false.
            2 -> { val entry = (((arg as q0.y_2).g().g) as List<*>).firstOrNull() as q0.q_2?
                entry?.b == "header_key" }
            // This kind and kinds 7, 8, 14, 15, 21 and 22 only read the fragment's
            // viewModelFactory, so the factory must be set before invoke runs.
            3 -> { val fragment = arg as AddEvmeRiaFragment; fragment.viewModelFactory }
            4 -> { val connectivityManager = arg as ConnectivityMonitor
                val networkStateFlow = NetworkStateSource(connectivityManager, 0)
                Rb.k_2<Boolean>(networkStateFlow, 0) }
            5 -> { val searchRepo = arg as SearchRepository
                // Reads preferences from the repository's context under one fixed name in private
                // mode, so every caller of this kind shares the same store.
                searchRepo.context.getSharedPreferences("dorbelia", Context.MODE_PRIVATE) }
            6 -> { val it = arg as AudioPlaybackViewModel; it.audioPlayerService.player.c(); Unit }
            7 -> { val fragment = arg as AvatarBuilderFragment; fragment.viewModelFactory }
            8 -> { val fragment = arg as ColibrioFragment; fragment.viewModelFactory }
            // A player that reports a duration of exactly 1 or less yields false even when online.
            9 -> { val state = arg as AudioPlayerState; !state.isOffline && state.totalDuration > 1L }
            10 -> { val ps = arg as i0.P_2; ps.N0(false); Unit }
            // Example: with 100 pages, page 98 leaves 2 pages (true) and page 97 leaves 3 pages
            // (false). Zero total pages always gives false, which avoids a spurious true before
            // the page count is known.
            11 -> { val stateSnapshot = arg as ReadingProgress; val totalPages = stateSnapshot.totalPages; totalPages != 0 && totalPages - stateSnapshot.currentPage < 3 }
            12 -> { val config = arg as Configuration
                config.screenWidthDp }
            // Three-letter codes are mapped through LanguageRegistry to a locale code, and are
            // used raw if no entry matches. A code also matches a voice whose country equals it,
            // ignoring case. Voices that need a network connection are then dropped before
            // sorting.
            13 -> { val manager = arg as TextToSpeechManager
                // Fall back to matching any configured language code when no voice matches the current locale
                val sameLanguageVoices = manager.getVoices().filter { voice -> TextToSpeechManager.isSameLanguageVoice(manager.locale, voice) }.ifEmpty { manager.getVoices().filter { voice -> manager.languages.any { code -> TextToSpeechManager.isSameLanguageVoice(
                    Locale(if (code.length == 3) LanguageRegistry.codes.firstOrNull { it.iso3Code == code }.let { entry -> if (entry != null) entry.localeCode else code } else code), voice) || voice.locale.country.equals(
                    code,
                    true
                ) } } }; sameLanguageVoices.filterNot { it.isNetworkConnectionRequired }.sortedWith(VoiceComparator(0)) }
            14 -> { val communityFragment = arg as CommunityFragment; communityFragment.viewModelFactory }
            15 -> { val groupOverviewFragment = arg as GroupOverviewFragment; groupOverviewFragment.viewModelFactory }
            16 -> { val stat = arg as Stat
                // Seconds are truncated to whole minutes, so 125 seconds gives 2.
                val audioMinutes = (stat.audioSeconds / 60).toInt()
                val digitalMinutes = (stat.digitalSeconds / 60).toInt()
                // Listen-and-read and TTS seconds are summed before dividing, so 50 plus 70 gives
                // 2 minutes rather than 0 plus 1.
                val ttsMinutes = ((stat.listenAndReadSeconds + stat.ttsSeconds) / 60).toInt()
                val paperMinutes = (stat.paperSeconds / 60).toInt()
                DurationData(audioMinutes, digitalMinutes, ttsMinutes, paperMinutes)
            }
            // Returns one date pattern for school-year periods and "y-MM-dd" for every other
            // interval type.
            17 -> { if ((arg as StatsPeriod).type != StatIntervalOption.SchoolYear) "y-MM-dd" else "x-w" }
            // A missing arguments bundle or a missing "uid" both fall back to an empty string.
            18 -> { val entry = (arg as androidx.navigation.NavBackStackEntry); entry.arguments?.getString("uid") ?: "" }
            // A null GroupStats or a null persons list both give an empty list rather than null.
            19 -> { (arg as GroupStats?)?.persons?.sortedWith(StatsComparator(5)) ?: emptyList<RtdbGroupStatsPerson>() }
            // Each known book type maps to a label id paired with its colour token.
            20 -> { when ((arg as BookType)) { BookType.Ebook -> Pair(2131952414, X0.w_2(ColorTokens.ebookColor))
                BookType.EvmeRia -> Pair(2131952897, X0.w_2(ColorTokens.physicalBookColor))
                BookType.Audiobook -> Pair(2131952116, X0.w_2(ColorTokens.audioBookColor))
                // Unknown has no label or colour, so callers get null.
                BookType.Unknown -> null } }
            21 -> { val fragment = arg as HomeFragment; fragment.viewModelFactory }
            22 -> { val fragment = arg as LibraryFragment; fragment.viewModelFactory }
            23 -> { val vm = arg as SearchViewModel
                // The pager is built only on the first call and cached in vm.searchResultPaged. Later calls
                // return that same instance.
                var results = vm.searchResultPaged
                if (results == null) {
                    // The first page request uses an empty query, no filters and relevance order,
                    // descending.
                    val arguments = SearchArguments("", null, emptyMap(), sort = Pair(Sort.Relevance, SortOrder.Desc))
                    val config = A4.O0_2(100, 100, 50)
                    val pager = A4.j0_2(A4.N0_2(ArgumentSupplier(arguments, vm, 15), null), null, config)
                    results = A4.F_2.a(pager.f, androidx.lifecycle.V_2.j(vm))
                    vm.searchResultPaged = results
                }
                results }
            24 -> { val manager = arg as AudioDownloadManager; val result = mutableMapOf<String, Any?>()
                // The handle is closed by use even if a row throws. The double-bang assertion
                // throws if the download manager was never set.
                manager.downloadManager!!.b.g().use { downloads -> val cursor = downloads.a
                    // Advancing to position + 1 starts at the first row, and the loop ends when
                    // moveToPosition fails past the last row.
                    while (cursor.moveToPosition(cursor.position + 1)) { val status = z3.b_2.e(cursor); val request = status.a
                        // Only rows with the material prefix are kept, keyed by the id with that
                        // prefix removed. If two rows share an id, the later row overwrites the
                        // earlier one.
                        if (manager.hasMaterialPrefix(request.a)) { val id = AudioDownloadManager.stripPrefix(request.a); result[id] = status.toAudioBookDownloadStatus(id) } } }; result }
            25 -> { val vm = arg as AccountViewModel
                val geoLocationSource = Rb.k_2<Any>(Sb.d_2<Any>(CallableTask(vm.geoLocationRepository, 12), 0), 3)
                val combined = Rb.A_2(Hb.e_2.e(geoLocationSource, vm.accountUpdates, AccountStateCombiner), 3).r()
                val unit = TimeUnit.SECONDS
                val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
                // Both arguments are checked for null before they reach Sb.j_2, which receives a
                // one-second unit on the computation scheduler.
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                Sb.j_2(combined, unit, scheduler) }
            26 -> { D0.d_2.O((arg as Country), D0.U_2.f) }
            27 -> { kotlin.jvm.internal.iterator(arg as Array<Any?>) }
            // A checkout without a page count is passed as 0.
            28 -> { D0.d_2.O((arg as EvmeRiaCheckout).totalPageCount ?: 0, D0.U_2.f) }
            else -> { when ((arg as LoginProvider)) { LoginProvider.Microsoft -> AuthProvider.Microsoft
                LoginProvider.Google -> AuthProvider.Google
                else -> null } }
        }
    }
}

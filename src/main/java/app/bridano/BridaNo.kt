/*
 * Shows a series screen. BridaNoScreen collects showLix, dialogHidden, profile and collection from
 * BookshelfSearchViewModel. It builds a paged search for books that are part of the current
 * collection's series, ordered by volume number ascending, and passes the results and a
 * getCoverUrl reference to SeriesHeader. SeriesHeader stacks a poster box under a column that
 * holds a TopBar row and a SeriesContent area, and it can show a dialog driven by dialogHidden.
 * Both functions derive a change mask from changed, skip their body when that mask and
 * composer.B() allow it, and register a lambda that calls them again with the same arguments and
 * bit 0 of changed set.
 */
package app.bridano

import D0.U_2
import D0.X0_2
import D0.a0_2
import D0.k_2
import D0.o
import Jc.i_2
import Q0.m_2
import X0.S_2
import androidx.datastore.preferences.protobuf.k0_2
import androidx.lifecycle.viewModelScope
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.Sort
import com.dorbelia.core.models.SortOrder
import g3.u_2
import kotlin.reflect.KFunction
import o0.p_2
import p1.j_2
import q0.z_2
import search.SearchRequests
import theme.AppColors
import ui.ListStateFunction
import ui.SeriesContent
import ui.StateFunction
import ui.TopBars
import app.series.BookshelfSearchViewModel

/**
 * Values cached in composer slots below (scrolled state, dialog state, dismiss callback) are
 * rebuilt only when their key changes or the slot still holds k_2.a, so the same object is reused
 * across calls with unchanged inputs.
 */
fun SeriesHeader(
    goBack: () -> Unit,
    collection: MaterialCollection?,
    booksFlow: i_2<*>,
    showLix: Boolean,
    coverUrl: (String?) -> String?,
    openElriDex: (String) -> Unit,
    dialogHidden: Boolean,
    profile: BaseProfile,
    composer: o,
    changed: Int
) {
    composer.W(936440790)
    // Each parameter owns a 3-bit slot starting at bit 1: goBack uses bits 1-3, collection 4-6,
    // and so on up to profile at bits 22-24. A slot the caller left at zero gets the higher value
    // (4, 32, 256, ...) when the composer check returns true, and the lower value (2, 16, 128,
    // ...) otherwise.
    var dirty = if ((changed and 6) == 0) (if (composer.h(goBack)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(collection)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(booksFlow)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(showLix)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(coverUrl)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(openElriDex)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(dialogHidden)) 1048576 else 524288)
    }
    val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (composer.h(profile)) 8388608 else 4194304) else dirty
    // Skip when nothing relevant changed
    if ((dirty2 and 0x492493) == 4793490 && composer.B()) {
        composer.O()
    } else {
        composer.U(1002267863)
        // When collection is null no cover URL is requested; otherwise coverUrl maps posterImage,
        // which may itself be null, and u7.c.a is called with the result.
        val posterPainter = if (collection == null) {
            null
        } else {
            u7.c.a(coverUrl(collection.posterImage), composer, 0)
        }
        composer.p(false)
        composer.U(1002267272)
        // A null posterPainter falls back to u7.c.a called with a null URL and flag 6.
        val painter = posterPainter ?: u7.c.a(null, composer, 6)
        composer.p(false)
        val listState = z_2.a(composer)
        val books = B4.h_2.a(booksFlow, composer)
        val headerColor = AppColors.background
        val layoutKey = listState.g().g
        composer.U(1002278787)
        val layoutChanged = composer.f(layoutKey)
        var scrolledState = composer.K()
        val empty = k_2.a
        // layoutKey, read from listState, keys the cached ListStateFunction. When the key changes,
        // or the slot is still k_2.a, a new one is wrapped by D0.d_2.G and stored with e0, and the
        // rest of the body reads it as scrolled.
        if (layoutChanged || scrolledState == empty) {
            scrolledState = D0.d_2.G(ListStateFunction(listState, 2))
            composer.e0(scrolledState)
        }
        val scrolled = scrolledState as X0_2
        composer.p(false)
        // The target is 0.95f while scrolled holds true and 1.0f otherwise; the resulting value
        // later feeds barColor for the top bar row.
        val scale = i0.i_2.b(if (scrolled.value as Boolean) 0.95f else 1.0f, i0.f_2.s(200, 0, null, 6),
            "", composer, 3120, 20)
        val modifier = m_2.a
        val boxPolicy = p_2.e(Q0.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxModifier = Q0.a_2.d(composer, modifier)
        val constructor = j_2.b
        // Every layout node here follows one order: Y(), then l(constructor) when composer.O is
        // true or h0() otherwise, then measure policy, locals, key hash and modifier through the
        // j_2 setters. The column and row below repeat it.
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = j_2.g
        D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
        val setLocals = j_2.f
        D0.d_2.Y(composer, boxLocals, setLocals)
        val setKeyHash = j_2.i
        // The key hash setter runs only when composer.O is true or the value read by K() differs
        // from boxKeyHash.
        if (composer.O || composer.K() != boxKeyHash) {
            u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        D0.d_2.Y(composer, boxModifier, setModifier)
        composer.U(788911324)
        // 0x380000 isolates dialogHidden's slot (bits 19-21). Only 1048576 (bit 20), which the
        // slot holds when composer.g(dialogHidden) returned true or the caller passed that value,
        // forces the dialog state to be rebuilt.
        val dialogHiddenChanged = (dirty2 and 0x380000) == 1048576
        var dialogState = composer.K()
        if (dialogHiddenChanged || dialogState == empty) {
            // The state starts as the inverse of dialogHidden, so dialogHidden false gives a
            // starting value of true.
            dialogState = D0.d_2.O(!dialogHidden, U_2.f)
            composer.e0(dialogState)
        }
        val showDialog = dialogState as a0_2
        // The dialog branch runs only when A0.m_2.c returns true for showDialog. Its dismiss
        // callback, a StateFunction over showDialog, is cached and rebuilt only when showDialog
        // changes.
        if (A0.m_2.c(composer, false, 788914041, showDialog) as Boolean) {
            composer.U(788916138)
            val dialogStateChanged = composer.f(showDialog)
            var dismiss = composer.K()
            if (dialogStateChanged || dismiss == empty) {
                dismiss = StateFunction(showDialog, 21)
                composer.e0(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismiss as () -> Unit
            composer.p(false)
            k0_2.p(onDismiss, 0, 0, false, composer, 0, 14)
        }
        composer.p(false)
        // The poster box is emitted before the column, and PosterContent receives the painter
        // chosen above.
        o0.e_2.a(androidx.compose.foundation.layout.c.i(modifier, 320f), Q0.b_2.e, false,
            L0.f_2.c(-738762374, PosterContent(painter, 0), composer), composer, 3126, 4)
        val fillSize = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
        val horizontal = Q0.b_2.g0
        val columnPolicy = o0.u_2.a(o0.k_2.c, horizontal, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = Q0.a_2.d(composer, fillSize)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        D0.d_2.Y(composer, columnLocals, setLocals)
        if (composer.O || composer.K() != columnKeyHash) {
            u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        D0.d_2.Y(composer, columnModifier, setModifier)
        // barColor combines the animated value (0.95f to 1.0f) with AppColors.background, so the
        // row background follows scrolled, while the content box below uses a fixed 0.95f.
        val barColor = X0.w_2.b((scale.value as Number).toFloat(), headerColor)
        val shape = S_2.a
        val rowBackground = androidx.compose.foundation.a_2.c(modifier, barColor, shape)
        val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = Q0.a_2.d(composer, rowBackground)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
        D0.d_2.Y(composer, rowLocals, setLocals)
        if (composer.O || composer.K() != rowKeyHash) {
            u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        D0.d_2.Y(composer, rowModifier, setModifier)
        val title = collection?.title
        // A null collection or title gives the bar an empty string. shl 24 with 0xe000000 moves
        // goBack's slot from bits 1-3 to bits 25-27, the slot of TopBar's ninth argument where
        // goBack is passed; for example, a slot value of 4 becomes 0x4000000.
        TopBars.TopBar(null, title ?: "", null, false, false, 2131231062, null, null, goBack, null, composer,
            (dirty2 shl 24) and 0xe000000, 733)
        // This comes right after the TopBar and before the content box; the three p(true) calls
        // match the three Y() calls, latest first.
        composer.p(true)
        // SeriesContent gets the same listState whose layout key drives scrolled, together with
        // the collection, cover mapper, paged books, profile, openElriDex and showLix.
        o0.e_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c.e(modifier, 1.0f),
            X0.w_2.b(0.95f, headerColor), shape), null, false,
            L0.f_2.c(1452994628, SeriesContent(listState, collection, coverUrl, books, profile, openElriDex, showLix),
                composer), composer, 3072, 6)
        composer.p(true)
        composer.p(true)
    }
    // The lambda replays this call with the same arguments and changed or 1; bit 0 then fails the
    // skip check, so the body runs again.
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ ->
            SeriesHeader(goBack, collection, booksFlow, showLix, coverUrl, openElriDex, dialogHidden, profile,
                restartComposer as o, changed or 1)
        }
    }
}

fun BridaNoScreen(
    viewModel: BookshelfSearchViewModel,
    openElriDex: (String) -> Unit,
    goBack: () -> Unit,
    composer: o,
    changed: Int
) {
    composer.W(-702366268)
    // The slots here are viewModel at bits 1-3, openElriDex at bits 4-6 and goBack at bits 7-9. As
    // in SeriesHeader, a slot the caller left at zero gets the higher value when the composer
    // check returns true.
    var dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(openElriDex)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(goBack)) 256 else 128) else dirty
    // Skip when nothing relevant changed
    if ((dirty2 and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        // false, true and emptyProfile are the values passed with each view model source.
        // emptyProfile is built from an empty map and an empty string on every run of this branch.
        val showLixState = k0_2.u0(viewModel.showLix, false, composer, 48)
        val dialogHiddenState = k0_2.u0(viewModel.dialogHidden, true, composer, 48)
        val emptyProfile = Profile.fromMap(emptyMap(), "")
        val profileState = k0_2.u0(viewModel.profile, emptyProfile, composer, 0)
        val collectionState = viewModel.collection
        val value = collectionState.value as MaterialCollection?
        composer.U(-1075392619)
        val collectionChanged = composer.f(value)
        var pagerState = composer.K()
        val empty = k_2.a
        // The pager is rebuilt only when the collection value changes or nothing is cached yet, so
        // repeated calls with the same collection keep one paged flow; lastCollection is set to
        // the current value on each rebuild.
        if (collectionChanged || pagerState == empty) {
            viewModel.lastCollection == collectionState.value
            viewModel.lastCollection = collectionState.value as MaterialCollection?
            val current = collectionState.value as MaterialCollection?
            val id = current?.id
            // The filter is of type PartOfSeries, keyed by the collection id, which is null when
            // there is no collection.
            val filter = SearchRequests.buildFilter(SearchRequestType.PartOfSeries, null, id, null, null, null, 58)
            val sort = Sort.CollectionVolumeNumber
            val order = SortOrder.Asc
            // Results are ordered by CollectionVolumeNumber ascending.
            val pager = SearchRequests.buildPager("", false, null, filter, null, Pair(sort, order), true, false,
                false, viewModel.searchService, 400)
            val scope = viewModel.viewModelScope
            // The pager flow goes with viewModelScope into A4.F_2.a, and the result is wrapped in
            // a state stored in the slot.
            pagerState = D0.d_2.O(A4.F_2.a(pager.flow, scope), U_2.f)
            composer.e0(pagerState)
        }
        val booksState: X0_2 = pagerState as a0_2
        composer.p(false)
        val books = booksState.value as i_2<*>
        val collection = collectionState.value as MaterialCollection?
        composer.U(-1075385579)
        val viewModelChanged = composer.h(viewModel)
        var coverUrlReference = composer.K()
        // The getCoverUrl reference is cached and replaced only when viewModel changes, so
        // SeriesHeader receives the same function object across calls.
        if (viewModelChanged || coverUrlReference == empty) {
            val reference = viewModel::getCoverUrl
            composer.e0(reference)
            coverUrlReference = reference
        }
        val function = coverUrlReference as KFunction<*>
        composer.p(false)
        val showLix = showLixState.value as Boolean
        val dialogHidden = dialogHiddenState.value as Boolean
        val profile = profileState.value as BaseProfile
        @Suppress("UNCHECKED_CAST")
        SeriesHeader(goBack, collection, books, showLix, function as (String?) -> String?, openElriDex,
            dialogHidden, profile, composer, ((dirty2 shr 6) and 0xe) or ((dirty2 shl 12) and 0x70000))
    }
    // The same replay rule as SeriesHeader applies: changed or 1 sets bit 0, so the replayed call
    // does not skip.
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ ->
            BridaNoScreen(viewModel, openElriDex, goBack, restartComposer as o, changed or 1)
        }
    }
}

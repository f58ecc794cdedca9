/*
 * Composes the search panel as one column: a header box with title and close button, the query
 * field, the Book/Bookmarks tab row, the result list, a load-more link or a progress row, and the
 * bookmark list. Both lists are composed on every pass, each with a flag for whether its tab is
 * selected. Each callback is taken from composer.K() and rebuilt, then stored with composer.e0,
 * only when one of its composer.f or composer.h checks returns true or the slot holds D0.k_2.a.
 * Each layout node is opened with composer.Y() and closed with composer.p(true).
 */
package app.reader.ui

import app.reader.ReaderSearchController
import app.reader.actions.ScopeActions
import app.reader.actions.StateActions
import app.reader.input.InputActions
import app.reader.panel.ReaderPanel
import app.reader.search.SearchActions
import B0.A2
import B0.F4_2
import B0.G4_2
import B0.H4_2

/**
 * Reader search panel body: the header with the result count and the close button,
 * the search field, the Book/Bookmarks tabs, the result list, the "load more" or
 * progress row and the bookmark list.
 */
class ReaderContent2(
    @JvmField val isWide: Boolean,
    @JvmField val focusRequester: V0.q_2,
    @JvmField val keyboardController: app.ui.core.H0_2,
    @JvmField val queryState: D0.a0_2,
    @JvmField val focusManager: V0.h_2,
    @JvmField val onResultSelected: Function1<Any?, Any?>,
    @JvmField val resultsListState: D0.a0_2,
    @JvmField val totalCount: Int,
    @JvmField val loadedCount: Int,
    @JvmField val onBookmarkSelected: Function1<Any?, Any?>,
    @JvmField val bookmarksListState: D0.a0_2,
    @JvmField val onLoadMore: Function2<Any?, Any?, Any?>,
    @JvmField val bookmarkUnitLabel: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val resultUnitLabel: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val onClear: Function1<Any?, Any?>,
    @JvmField val resultsState: D0.X0_2,
    @JvmField val bookmarkCountState: D0.a0_2,
    @JvmField val tabState: D0.a0_2,
    @JvmField val resultCountState: D0.a0_2,
    @JvmField val resultMapState: D0.a0_2,
    @JvmField val selectionState: D0.a0_2,
    @JvmField val loadingState: D0.a0_2,
    @JvmField val controller: ReaderSearchController,
    @JvmField val positionState: D0.a0_2,
    @JvmField val showAllState: D0.a0_2,
    @JvmField val scope: Lc.e_2,
    @JvmField val chapters: List<*>,
    @JvmField val progress: Float,
    @JvmField val bookmarksState: D0.a0_2
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as D0.o
        // Skips the body, calling only composer.O(), when the low two bits of changedArg are 2 and
        // composer.B() is true; for example changedArg 6 gives 6 and 3 = 2 and may skip, while 7
        // gives 3 and always composes.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = Q0.m_2.a
            val columnBase = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
            val columnAlignment = Q0.b_2.g0
            val columnPolicy = o0.u_2.a(o0.k_2.c, columnAlignment, composer, 48)
            // Key hash, locals and modifier are captured before composer.Y(), then applied to the
            // node in a fixed order: measure policy, locals, key hash, modifier. The same sequence
            // repeats for the header box, the tab row and both optional rows.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Q0.a_2.d(composer, columnBase)
            val nodeFactory = p1.j_2.b
            // Emits the layout node: creates it while inserting, otherwise reuses the current one.
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p1.j_2.f
            D0.d_2.Y(composer, columnLocals, setLocals)
            val setKeyHash = p1.j_2.i
            // The key hash is written only while composer.O is true or when composer.K() differs
            // from the captured hash, so an unchanged node skips the g3.u_2.v call.
            if (composer.O || composer.K() != columnKeyHash) {
                g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = p1.j_2.d
            D0.d_2.Y(composer, columnModifier, setModifier)

            val headerBase = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
            // One 20f value feeds the header modifier and both the title and close-button
            // modifiers, so changing it moves all three together.
            val headerPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.a_2.o(headerBase, 0.0f, 0.0f, 0.0f, headerPadding, 7)
            val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = Q0.a_2.d(composer, headerModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxKeyHash) {
                g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, boxModifier, setModifier)
            // boxScope aligns the title with Q0.b_2.e and the close button with Q0.b_2.c inside
            // the same box.
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Header title, with the match count of the selected tab once there is a query.
            val queryLength = (queryState.value as String).length
            val title: String
            // The count suffix appears only when the query is non-empty and the bookmarkCountState
            // string is non-empty; otherwise the title is the bare string. For example query
            // "sea", the Bookmarks tab and count "3" give the base string followed by " (3 ", the
            // bookmark unit string and ")".
            if (queryLength > 0 && (bookmarkCountState.value as String).length > 0) {
                // Every composer.U in this block is matched by a composer.p(false) on the same
                // path, including this outer one, which is closed after the tab branches.
                composer.U(1540232134)
                val ordinal = (tabState.value as SearchTab).ordinal
                // Ordinal 0 (Book) uses resultCountState with resultUnitLabel, ordinal 1 uses
                // bookmarkCountState with bookmarkUnitLabel, and any other ordinal throws whatever
                // A0.m_2.k returns.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw A0.m_2.k(603875020, composer, false)
                    }
                    composer.U(1540320360)
                    // The unit label resource id is read from the IntRef during composition, so
                    // the value it holds at that moment is the one shown.
                    title = com.bumptech.glide.d_2.w0(2131953090, composer) + " (" + (bookmarkCountState.value as String) + " " +
                        com.bumptech.glide.d_2.w0(bookmarkUnitLabel.element, composer) + ")"
                    composer.p(false)
                } else {
                    composer.U(1540603514)
                    title = com.bumptech.glide.d_2.w0(2131953090, composer) + " (" + (resultCountState.value as String) + " " +
                        com.bumptech.glide.d_2.w0(resultUnitLabel.element, composer) + ")"
                    composer.p(false)
                }
                composer.p(false)
            } else {
                composer.U(1540868471)
                title = com.bumptech.glide.d_2.w0(2131953090, composer)
                composer.p(false)
            }
            val typographyLocal = H4_2.b
            val titleStyle = (composer.k(typographyLocal) as G4_2).b
            F4_2.b(
                title, androidx.compose.foundation.layout.a_2.o(boxScope.a(modifierCompanion, Q0.b_2.e), 0.0f, headerPadding, 0.0f, 0.0f, 13),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532
            )

            val closeModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifierCompanion, Q0.b_2.c), 0.0f, headerPadding, headerPadding, 0.0f, 9)
            composer.U(603911220)
            // The clear action is rebuilt when a check on onClear, resultsState or queryState
            // returns true or the slot is empty; the new SearchActions also receives
            // resultMapState and selectionState.
            val clearInvalid = composer.f(onClear) or composer.f(resultsState) or composer.f(queryState)
            var clearAction = composer.K()
            val empty = D0.k_2.a
            if (clearInvalid || clearAction === empty) {
                clearAction = SearchActions(onClear, resultsState, resultMapState, selectionState, queryState, 5)
                composer.e0(clearAction)
            }
            val onClearClick = clearAction as Function0<Any?>
            composer.p(false)
            B0.B1_2.a(onClearClick, closeModifier, false, null, ReaderComposableSingletons.iconContent, composer, 24576, 12)
            // composer.p(true) ends the header box opened by the composer.Y() above; the query
            // field that follows is a direct child of the column.
            composer.p(true)

            // The field is capped at 400f on wide layouts and 300f otherwise, gets 10f of padding
            // and is bound to focusRequester.
            val fieldModifier = androidx.compose.ui.focus.a_2.b(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.x(modifierCompanion, 0.0f, if (isWide) 400f else 300f, 1),
                    0.0f, 0.0f, 0.0f, 10f, 7
                ),
                focusRequester
            )
            composer.U(-2033276732)
            // The focus callback and the search action share keyboardController but use
            // KeyboardCallback modes 0 and 1, and each is cached in its own slot.
            val focusCallbackInvalid = composer.f(keyboardController)
            var focusCallback = composer.K()
            if (focusCallbackInvalid || focusCallback === empty) {
                focusCallback = KeyboardCallback(keyboardController, 0)
                composer.e0(focusCallback)
            }
            val onFocusChanged = focusCallback as Function1<Any?, Any?>
            composer.p(false)
            val focusedFieldModifier = androidx.compose.ui.focus.a_2.c(fieldModifier, onFocusChanged)
            val queryText = queryState.value as String
            val placeholder = com.bumptech.glide.d_2.w0(2131953090, composer)
            val colorSchemeLocal = B0.x0_2.a
            val textColor = (composer.k(colorSchemeLocal) as B0.v0_2).f()
            // The trailing icon id switches between two values depending on whether the query is
            // empty; onIconClick is passed along with it.
            val trailingIconRes = if ((queryState.value as String).length == 0) 2131231212 else 2131231088
            val keyboardOptions = A0.m_2.l(1, 7, 115, composer, -2033247054)
            val searchCallbackInvalid = composer.f(keyboardController)
            var searchCallback = composer.K()
            if (searchCallbackInvalid || searchCallback === empty) {
                searchCallback = KeyboardCallback(keyboardController, 1)
                composer.e0(searchCallback)
            }
            val onSearch = searchCallback as Function1<Any?, Any?>
            composer.p(false)
            // keyboardActions is built from onSearch alone; every other action argument is null.
            val keyboardActions = w0.Z_2(onSearch, null, null, null, null, 62)
            composer.U(-2033269022)
            val queryChangeInvalid = composer.f(queryState)
            var queryChange = composer.K()
            if (queryChangeInvalid || queryChange === empty) {
                // The query change handler depends only on queryState, so it is rebuilt only when
                // that check returns true or the slot is empty.
                queryChange = StateActions(queryState, 23)
                composer.e0(queryChange)
            }
            val onQueryChange = queryChange as Function1<Any?, Any?>
            composer.p(false)
            val iconRes: Int? = trailingIconRes
            composer.U(-2033257686)
            val iconClickInvalid = composer.f(queryState)
            var iconClick = composer.K()
            if (iconClickInvalid || iconClick === empty) {
                iconClick = InputActions(queryState, 18)
                composer.e0(iconClick)
            }
            val onIconClick = iconClick as Function0<Any?>
            composer.p(false)
            com.google.gson.internal.sql.a_2.d(
                focusedFieldModifier, queryText, onQueryChange, placeholder, false, 0, textColor, 0L, false, false,
                keyboardOptions, keyboardActions, null, iconRes, null, onIconClick, false, composer, 0, 6, 86960
            )

            // Book / Bookmarks tab row.
            val tabRowBase = androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f)
            val dimens = z6.g_2.a
            // The tab row is padded by dimens.b, starts with a dimens.d spacer and keeps tabGap
            // (8f) between the two tabs.
            val tabRowModifier = androidx.compose.foundation.layout.a_2.m(tabRowBase, 0.0f, dimens.b, 1)
            val tabRowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
            val tabRowKeyHash = composer.P
            val tabRowLocals = composer.m()
            val tabRowNodeModifier = Q0.a_2.d(composer, tabRowModifier)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            D0.d_2.Y(composer, tabRowPolicy, setMeasurePolicy)
            D0.d_2.Y(composer, tabRowLocals, setLocals)
            if (composer.O || composer.K() != tabRowKeyHash) {
                g3.u_2.v(tabRowKeyHash, composer, tabRowKeyHash, setKeyHash)
            }
            D0.d_2.Y(composer, tabRowNodeModifier, setModifier)
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifierCompanion, dimens.d))
            val bookLabel = com.bumptech.glide.d_2.w0(2131952622, composer)
            // Each tab is marked selected when tabState equals its SearchTab value, read fresh on
            // every pass.
            val bookSelected = (tabState.value as SearchTab) == SearchTab.Book
            composer.U(603976639)
            var selectBook = composer.K()
            // The tab selectors are checked only against D0.k_2.a, not against tabState, so the
            // first instance built is reused on later passes.
            if (selectBook === empty) {
                selectBook = StateActions(tabState, 24)
                composer.e0(selectBook)
            }
            val onSelectBook = selectBook as Function1<Any?, Any?>
            composer.p(false)
            yc.a_2.f(null, bookLabel, onSelectBook, 0L, bookSelected, false, false, composer, 1573248, 41)
            val tabGap = 8f
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(modifierCompanion, tabGap))
            val bookmarksLabel = com.bumptech.glide.d_2.w0(2131952174, composer)
            val bookmarksSelected = (tabState.value as SearchTab) == SearchTab.Bookmarks
            composer.U(603989540)
            var selectBookmarks = composer.K()
            if (selectBookmarks === empty) {
                selectBookmarks = StateActions(tabState, 25)
                composer.e0(selectBookmarks)
            }
            val onSelectBookmarks = selectBookmarks as Function1<Any?, Any?>
            composer.p(false)
            yc.a_2.f(null, bookmarksLabel, onSelectBookmarks, 0L, bookmarksSelected, false, false, composer, 1573248, 41)
            composer.p(true)

            val isLoading = loadingState.value as Boolean
            val results = resultsState.value as List<*>
            val resultMap = resultMapState.value as Map<*, *>
            composer.U(-2033206975)
            // The result click callback wraps onResultSelected and focusManager in
            // FocusClearingCallback mode 0; it is rebuilt when the h check on focusManager or the
            // f check on onResultSelected returns true.
            val resultCallbackInvalid = composer.h(focusManager) or composer.f(onResultSelected)
            var resultCallback = composer.K()
            if (resultCallbackInvalid || resultCallback === empty) {
                resultCallback = FocusClearingCallback(focusManager, onResultSelected, 0)
                composer.e0(resultCallback)
            }
            val onResultClick = resultCallback as Function1<Any?, Any?>
            composer.p(false)
            // ResultClickHandler is built anew on every pass rather than cached, and gets the
            // controller together with the loading, selection, map, position, results and count
            // states.
            val clickHandler = ResultClickHandler(
                controller, loadingState, selectionState, resultUnitLabel, resultMapState, positionState, resultsState, resultCountState
            )
            val bookTabSelected = (tabState.value as SearchTab) == SearchTab.Book
            val resultQuery = queryState.value as String
            // The result list is composed even when the Bookmarks tab is selected; bookTabSelected
            // tells it which case applies.
            ReaderPanel.SearchResultList(
                isLoading, results, resultMap, onResultClick, clickHandler, bookTabSelected, resultsListState, resultQuery, composer, 1572864
            )

            // "Load more" link while not every result is shown yet.
            composer.U(-2033195333)
            val rowAlignment = Q0.b_2.d0
            val itemSpacing = dimens.a
            val edgeSpacing = dimens.c
            // Exactly one of the load-more link and the progress row shows when totalCount > 0 and
            // loadedCount < totalCount: the link while showAllState is false, the progress row
            // once it is true. For example total 120 and loaded 50 show the link, then the bar
            // with "50/120"; loaded 120 or total 0 shows neither.
            if (totalCount > 0 && loadedCount < totalCount && !(showAllState.value as Boolean)) {
                val rowArrangement = o0.k_2.e
                val loadMoreRowModifier = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, edgeSpacing, itemSpacing), 1.0f
                )
                val loadMoreRowPolicy = o0.l0_2.b(rowArrangement, rowAlignment, composer, 54)
                val loadMoreKeyHash = composer.P
                val loadMoreLocals = composer.m()
                val loadMoreNodeModifier = Q0.a_2.d(composer, loadMoreRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, loadMoreRowPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, loadMoreLocals, setLocals)
                if (composer.O || composer.K() != loadMoreKeyHash) {
                    g3.u_2.v(loadMoreKeyHash, composer, loadMoreKeyHash, setKeyHash)
                }
                D0.d_2.Y(composer, loadMoreNodeModifier, setModifier)
                val role = w1.g_2(0)
                composer.U(604035203)
                // The load-more action is rebuilt when a check on scope, chapters or onLoadMore
                // returns true or the slot is empty; ScopeActions also gets showAllState, the flag
                // that swaps this row for the progress row.
                val loadMoreInvalid = composer.h(scope) or composer.h(chapters) or composer.h(onLoadMore)
                var loadMoreAction = composer.K()
                if (loadMoreInvalid || loadMoreAction === empty) {
                    loadMoreAction = ScopeActions(scope, chapters, showAllState, onLoadMore, 6)
                    composer.e0(loadMoreAction)
                }
                val onLoadMoreClick = loadMoreAction as Function0<Any?>
                composer.p(false)
                // The text itself is made clickable with role w1.g_2(0); the row around it only
                // lays it out.
                val clickableModifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, role, onLoadMoreClick, 3)
                F4_2.b(
                    com.bumptech.glide.d_2.w0(2131952696, composer), clickableModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                composer.p(true)
            }
            // This composer.p(false) closes the U(-2033195333) group whether or not the row was
            // emitted, so both outcomes leave the groups balanced.
            composer.p(false)

            // Progress bar and "loaded/total" counter while the remaining results load.
            composer.U(-2033159681)
            if (totalCount > 0 && (loadedCount < totalCount && (showAllState.value as Boolean))) {
                val rowArrangement = o0.k_2.e
                val progressRowModifier = androidx.compose.foundation.layout.c.g(
                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, edgeSpacing, itemSpacing), 1.0f
                )
                val progressRowPolicy = o0.l0_2.b(rowArrangement, rowAlignment, composer, 54)
                val progressKeyHash = composer.P
                val progressLocals = composer.m()
                val progressNodeModifier = Q0.a_2.d(composer, progressRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, progressRowPolicy, setMeasurePolicy)
                D0.d_2.Y(composer, progressLocals, setLocals)
                if (composer.O || composer.K() != progressKeyHash) {
                    g3.u_2.v(progressKeyHash, composer, progressKeyHash, setKeyHash)
                }
                D0.d_2.Y(composer, progressNodeModifier, setModifier)
                val barModifier = androidx.compose.foundation.layout.c.i(o0.o0_2.a.a(modifierCompanion, 1.0f, true), tabGap)
                val barColor = (composer.k(colorSchemeLocal) as B0.v0_2).f()
                val trackColor = (composer.k(colorSchemeLocal) as B0.v0_2).g()
                // A2.b draws progress with barColor taken from f() and trackColor from g() of the
                // color scheme; the counter below also uses f().
                A2.b(progress, barModifier, barColor, trackColor, 0, composer, 0, 16)
                val counterModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, dimens.a, 0.0f, 0.0f, 0.0f, 14)
                // The counter shows the raw counts, for example loadedCount 50 and totalCount 120
                // give "50/120", independently of the progress value drawn by the bar.
                val counterText = "$loadedCount/$totalCount"
                val counterStyle = (composer.k(typographyLocal) as G4_2).l
                F4_2.b(
                    counterText, counterModifier, (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, counterStyle, composer, 48, 0, 65528
                )
                composer.p(true)
            }
            composer.p(false)

            val bookmarks = bookmarksState.value as List<*>
            composer.U(-2033119715)
            // The bookmark callback mirrors the result one, using FocusClearingCallback mode 1
            // around onBookmarkSelected.
            val bookmarkCallbackInvalid = composer.h(focusManager) or composer.f(onBookmarkSelected)
            var bookmarkCallback = composer.K()
            if (bookmarkCallbackInvalid || bookmarkCallback === empty) {
                bookmarkCallback = FocusClearingCallback(focusManager, onBookmarkSelected, 1)
                composer.e0(bookmarkCallback)
            }
            val onBookmarkClick = bookmarkCallback as Function1<Any?, Any?>
            composer.p(false)
            val bookmarksTabSelected = (tabState.value as SearchTab) == SearchTab.Bookmarks
            val bookmarkQuery = queryState.value as String
            // Like the result list, the bookmark list is composed on every pass with
            // bookmarksTabSelected; it also receives onLoadMore.
            ReaderPanel.BookmarkList(
                bookmarks, onBookmarkClick, bookmarksTabSelected, bookmarksListState, bookmarkQuery, onLoadMore, composer, 3072
            )
            // Closes the column node opened by the first composer.Y().
            composer.p(true)
        }
        return Unit
    }
}

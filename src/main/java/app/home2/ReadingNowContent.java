/*
 * Renders the reading-now list when invoked. If readingNowBooks is non-empty, it builds or reuses
 * a ShelfRowContent and hands it, with a modifier and bookStateMap, to fb.c.n. The ShelfRowContent
 * is rebuilt only when a compared capture changes or K() returns k_2.a. Otherwise the stored
 * instance is reused across calls.
 */
package app.home2;

import D0.a0_2;
import D0.h0_2;
import D0.k_2;
import D0.o;
import Q0.Modifier;
import Q0.m_2;
import app.firebase.FirebaseProject;
import java.util.List;
import kotlin.Unit;
import p0.v_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingNowContent implements Function2<Object, Object, Object> {
    public final v_2 bookStateMap;
    public final Function2 footer;
    public final h0_2 onBookClick;
    public final h0_2 onBookLongClick;
    public final Function1 onLoadMore;
    public final Function1 onMore;
    public final Function1 onSeeAll;
    public final a0_2 scrollState;
    public final boolean showDivider;
    public final FirebaseProject sortOption;
    public final boolean hasMore;
    public final Function1 onHeaderClick;
    public final List readingNowBooks;
    public final boolean isRefreshing;

    /**
     * Constructor order differs from ShelfRowContent's: the two h0_2 values come second and third
     * here but near the end there, and bookStateMap is used only for fb.c.n.
     */
    public ReadingNowContent(
            List list,
            v_2 bookListState,
            h0_2 mutableState2,
            h0_2 mutableState22,
            Function1 function1,
            Function1 function12,
            Function1 function13,
            boolean z,
            Function1 function14,
            boolean z2,
            Function2 function2,
            FirebaseProject communityUiState,
            boolean z3,
            a0_2 mutableState) {
        this.readingNowBooks = list;
        this.bookStateMap = bookListState;
        this.onBookClick = mutableState2;
        this.onBookLongClick = mutableState22;
        this.onMore = function1;
        this.onSeeAll = function12;
        this.onHeaderClick = function13;
        this.showDivider = z;
        this.onLoadMore = function14;
        this.hasMore = z2;
        this.footer = function2;
        this.sortOption = communityUiState;
        this.isRefreshing = z3;
        this.scrollState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        // The second argument must be a Number. When its low two bits equal 2 and composer.B() is
        // true, only composer.O() runs before returning. For example, 6 & 3 is 2 and takes that
        // path, while 3 or 7 give 3 and fall through.
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
            return Unit.INSTANCE;
        }

        List list = this.readingNowBooks;
        // An empty list skips every composer call below and just returns Unit.
        if (!list.isEmpty()) {
            // m_2.a is passed with the string readingNowBooks to
            // androidx.compose.ui.platform.a_2.a.
            Modifier modifier = androidx.compose.ui.platform.a_2.a(m_2.a, "readingNowBooks");
            composer.U(-1475708553);
            // every check must run, so the non-short-circuit operator is used
            boolean z = composer.h(list)
                    | composer.f(this.onBookClick)
                    | composer.f(this.onBookLongClick)
                    | composer.f(this.onMore)
                    | composer.f(this.onSeeAll)
                    | composer.f(this.onHeaderClick)
                    | composer.g(this.showDivider)
                    | composer.f(this.onLoadMore)
                    | composer.g(this.hasMore)
                    | composer.f(this.footer)
                    | composer.f(this.sortOption)
                    | composer.g(this.isRefreshing);
            // scrollState and bookStateMap are not among the compared values, so a change to
            // scrollState alone keeps the stored ShelfRowContent. K() and e0 are used only between
            // U and p(false).
            Object v = composer.K();
            // Example: when every check reports false but K() returns k_2.a, a new ShelfRowContent
            // is still built and stored with e0.
            if (z || v == k_2.a) {
                v = new ShelfRowContent(
                        list,
                        this.onMore,
                        this.onSeeAll,
                        this.onHeaderClick,
                        this.showDivider,
                        this.onLoadMore,
                        this.hasMore,
                        this.footer,
                        this.sortOption,
                        this.isRefreshing,
                        this.onBookClick,
                        this.onBookLongClick,
                        this.scrollState);
                composer.e0(v);
            }
            Function1 function1 = (Function1) v;
            composer.p(false);
            fb.c.n(
                    modifier,
                    this.bookStateMap,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    function1,
                    composer,
                    6,
                    252);
        }
        return Unit.INSTANCE;
    }
}

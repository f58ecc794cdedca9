/*
 * A Function2 that holds 29 values and, when invoked, renders a screen through vd.w_2.a. The
 * NavHostController, title and a background modifier are passed directly. The other values go into
 * a SettingsNavGraph, which is passed as the Function1 builder. That builder is rebuilt only when
 * composer.f or composer.h flags a change in any captured value except title, or when composer.K()
 * returns D0.k_2.a. Otherwise the object from composer.K() is reused. The lookup is bracketed by
 * composer.U with a fixed key and composer.p(false).
 */
package app.profile;

import android.content.Context;
import app.auth.viewmodel.ProfileViewModel;
import app.barcode.ColorPalette;
import app.ui.state.ErrorState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen implements Function2 {
    /**
     * Holds the NavHostController. It is the first argument of both SettingsNavGraph and vd.w_2.a,
     * and it is checked with composer.h rather than composer.f.
     */
    public final androidx.navigation.NavHostController repository;

    /**
     * The fields are assigned in this parameter order, which differs from the SettingsNavGraph
     * argument order below. Check both lists when adding a value.
     */
    public SettingsScreen(androidx.navigation.NavHostController navController, String str, ErrorState errorState, Function0 function0, D0.a0_2 mutableState, Function0 function02, Function0 function03, D0.a0_2 mutableState2, Function0 function04, D0.a0_2 mutableState3, ProfileViewModel profileViewModel, D0.a0_2 mutableState4, D0.a0_2 mutableState5, D0.a0_2 mutableState6, D0.a0_2 mutableState7, D0.a0_2 mutableState8, String str2, Function1 function1, B0.f0_2 listState, Lc.e_2 coroutineScope, Function1 function12, D0.a0_2 mutableState9, Context context, D0.a0_2 mutableState10, D0.a0_2 mutableState11, D0.a0_2 mutableState12, D0.a0_2 mutableState13, Function2 function2, Function0 function05) {
        this.repository = navController;
        this.title = str;
        this.uiState = errorState;
        this.onBack = function0;
        this.query = mutableState;
        this.onRefresh = function02;
        this.onSearch = function03;
        this.selectedItem = mutableState2;
        this.onSelect = function04;
        this.filters = mutableState3;
        this.formatter = profileViewModel;
        this.sortOrder = mutableState4;
        this.showSheet = mutableState5;
        this.isRefreshing = mutableState6;
        this.showDialog = mutableState7;
        this.isLoading = mutableState8;
        this.userId = str2;
        this.onItemClick = function1;
        this.listState = listState;
        this.scope = coroutineScope;
        this.onLoadMore = function12;
        this.expanded = mutableState9;
        this.context = context;
        this.searchActive = mutableState10;
        this.hasError = mutableState11;
        this.selectedTab = mutableState12;
        this.pendingDelete = mutableState13;
        this.content = function2;
        this.onDismissed = function05;
    }

    /**
     * Passed straight to vd.w_2.a. It takes no part in the change check or in SettingsNavGraph.
     */
    public final String title;
    public final ErrorState uiState;
    public final Function0 onBack;
    public final D0.a0_2 query;
    public final Function0 onRefresh;
    public final Function0 onSearch;
    public final D0.a0_2 selectedItem;
    public final Function0 onSelect;
    public final D0.a0_2 filters;
    /**
     * Holds the ProfileViewModel; like repository, scope and context, it is checked with
     * composer.h.
     */
    public final ProfileViewModel formatter;
    public final D0.a0_2 sortOrder;
    public final D0.a0_2 showSheet;
    public final D0.a0_2 isRefreshing;
    public final D0.a0_2 showDialog;
    public final D0.a0_2 isLoading;
    public final String userId;
    public final Function1 onItemClick;
    public final B0.f0_2 listState;
    public final Lc.e_2 scope;
    public final Function1 onLoadMore;
    public final D0.a0_2 expanded;
    public final Context context;
    public final D0.a0_2 searchActive;
    public final D0.a0_2 hasError;
    public final D0.a0_2 selectedTab;
    public final D0.a0_2 pendingDelete;
    public final Function2 content;
    public final Function0 onDismissed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // Example: flags 6 has low bits 2, so if composer.B() is true, only composer.O() runs and
        // nothing is rebuilt or drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // Fills the maximum size with factor 1.0f, then applies ColorPalette.Background.color
            // with X0.S_2.a.
            Q0.p_2 background = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0f),
                    ColorPalette.Background.color, X0.S_2.a);
            // Must stay paired with composer.p(false) below. Every path through the else branch
            // reaches both calls, so the bracket always closes.
            composer.U(1342105576);
            ErrorState errorState = this.uiState;
            // The non-short-circuit | makes every composer.f and composer.h call run, even after
            // an earlier one returns true.
            boolean changed = composer.f(errorState) | composer.h(this.repository) | composer.f(this.onBack)
                    | composer.f(this.query) | composer.f(this.onRefresh) | composer.f(this.onSearch)
                    | composer.f(this.selectedItem) | composer.f(this.onSelect) | composer.f(this.filters)
                    | composer.h(this.formatter) | composer.f(this.sortOrder) | composer.f(this.showSheet)
                    | composer.f(this.isRefreshing) | composer.f(this.showDialog) | composer.f(this.isLoading);
            String sv = this.userId;
            boolean changed1 = changed | composer.f(sv) | composer.f(this.onItemClick) | composer.f(this.listState);
            Lc.e_2 coroutineScope = this.scope;
            boolean changed2 = changed1 | composer.h(coroutineScope) | composer.f(this.onLoadMore)
                    | composer.f(this.expanded) | composer.h(this.context) | composer.f(this.searchActive)
                    | composer.f(this.hasError) | composer.f(this.selectedTab) | composer.f(this.pendingDelete)
                    | composer.f(this.content) | composer.f(this.onDismissed);
            Object lVal = composer.K();
            // If any value changed, or K() returned D0.k_2.a, a new SettingsNavGraph is made and
            // handed to composer.e0. Otherwise the earlier instance is reused.
            if (changed2 || lVal == D0.k_2.a) {
                // Argument order here: onRefresh, onSearch and onSelect come before query,
                // selectedItem and filters. showDialog and isLoading come before sortOrder.
                lVal = new SettingsNavGraph(errorState, this.repository, this.onBack, this.onRefresh, this.onSearch,
                        this.onSelect, this.query, this.selectedItem, this.filters, this.formatter, this.showDialog,
                        this.isLoading, this.sortOrder, this.showSheet, this.isRefreshing, sv, this.onItemClick,
                        this.listState, coroutineScope, this.onLoadMore, this.expanded, this.context, this.searchActive,
                        this.hasError, this.selectedTab, this.pendingDelete, this.content, this.onDismissed);
                composer.e0(lVal);
            }
            // SettingsNavGraph must implement Function1, or this cast throws ClassCastException.
            Function1 builder = (Function1) lVal;
            composer.p(false);
            // title and background go in the second and third positions, builder goes eleventh,
            // then the composer and the flags 384, 0 and 1016.
            vd.w_2.a(this.repository, this.title, background, null, null, null, null, null, null, null, builder,
                    composer, 384, 0, 1016);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments for one of two large screen calls and replays them when invoked, returning
 * Unit. Each constructor fixes variant and stores the same shared values; they differ only in what
 * extra holds. Variant 0 keeps a Function0 there and variant 1 keeps an E0_2. invoke casts extra
 * back to that type and calls either LibraryScreenKt.LibraryContent or a_2.t, so variant and extra
 * must stay consistent. A mismatched pair would make the cast throw ClassCastException. The second
 * invoke argument is never read.
 */
package app.home2;

import D0.a0_2;
import D0.d_2;
import D0.h0_2;
import D0.o;
import L0.a_2;
import app.firebase.FirebaseProject;
import com.dorbelia.core.models.BaseProfile;
import j0.E0_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileScreenContent implements Function2<Object, Object, Object> {
    // 0 renders the library content, 1 the screen that takes E0_2
    public final int variant;
    /**
     * The a_2 passed first to whichever screen call invoke makes.
     */
    public final a_2 state;

    /**
     * Variant 0 constructor: the two trailing Function0 callbacks land in onSettings and extra,
     * and state6 after them goes to settingsState.
     */
    public ProfileScreenContent(a_2 state, List list, List list5, List list7, Function1 function1, Function1 callback2, Function2 function2, Function1 callback3, h0_2 state2, h0_2 state3, Function2 function22, Function0 callback4, Function0 callback5, Function0 callback6, Function1 function12, Function1 callback7, Function1 callback8, Function3 function3, Function2 function23, a0_2 state4, a0_2 state5, FirebaseProject colors, Function0 callback9, boolean z, Function0 callback10, Function0 callback11, BaseProfile profile, Function0 callback12, Function0 callback13, a0_2 state6, int i2, int i3, int i4) {
        this.variant = 0;
        this.state = state;
        this.items = list;
        this.actions = list5;
        this.onBack = list7;
        this.onSelect = function1;
        this.onRefresh = callback2;
        this.header = function2;
        this.onNavigate = callback3;
        this.topBarState = state2;
        this.listState = state3;
        this.onItemClick = function22;
        this.onEdit = callback4;
        this.onDelete = callback5;
        this.onShare = callback6;
        this.onLoad = function12;
        this.onRetry = callback7;
        this.onFilter = callback8;
        this.onSort = function3;
        this.footer = function23;
        this.visibleState = state4;
        this.expandedState = state5;
        this.colors = colors;
        this.onDismiss = callback9;
        this.isLoggedIn = z;
        this.onLogin = callback10;
        this.onLogout = callback11;
        this.profile = profile;
        this.onSettings = callback12;
        this.extra = callback13;
        this.settingsState = state6;
        this.type = i2;
        this.kind = i3;
        this.onYearSelected = i4;
    }

    /**
     * Variant 1 constructor: the E0_2 comes after state6 and is kept in extra. This signature has
     * no second trailing Function0.
     */
    public ProfileScreenContent(a_2 state, List list, List list5, List list7, Function1 function1, Function1 callback2, Function2 function2, Function1 callback3, h0_2 state2, h0_2 state3, Function2 function22, Function0 callback4, Function0 callback5, Function0 callback6, Function1 function12, Function1 callback7, Function1 callback8, Function3 function3, Function2 function23, a0_2 state4, a0_2 state5, FirebaseProject colors, Function0 callback9, boolean z, Function0 callback10, Function0 callback11, BaseProfile profile, Function0 callback12, a0_2 state6, E0_2 navController, int i2, int i3, int i4) {
        this.variant = 1;
        this.state = state;
        this.items = list;
        this.actions = list5;
        this.onBack = list7;
        this.onSelect = function1;
        this.onRefresh = callback2;
        this.header = function2;
        this.onNavigate = callback3;
        this.topBarState = state2;
        this.listState = state3;
        this.onItemClick = function22;
        this.onEdit = callback4;
        this.onDelete = callback5;
        this.onShare = callback6;
        this.onLoad = function12;
        this.onRetry = callback7;
        this.onFilter = callback8;
        this.onSort = function3;
        this.footer = function23;
        this.visibleState = state4;
        this.expandedState = state5;
        this.colors = colors;
        this.onDismiss = callback9;
        this.isLoggedIn = z;
        this.onLogin = callback10;
        this.onLogout = callback11;
        this.profile = profile;
        this.onSettings = callback12;
        this.settingsState = state6;
        this.extra = navController;
        this.type = i2;
        this.kind = i3;
        this.onYearSelected = i4;
    }

    /**
     * Both branches derive the same three ints. type gets its low bit set, while kind and
     * onYearSelected are unchanged, and each passes through d_2.c0. For example, type 4 becomes an
     * input of 5.
     */
    @Override
    public final Object invoke(Object state, Object obj2) {
        o state3 = (o) state;

        // Any variant other than 0 takes this branch, which passes settingsState before extra, the
        // reverse of the library call below.
        if (this.variant != 0) {
            int acquire = d_2.c0(this.type | 1);
            int acquire2 = d_2.c0(this.kind);
            int acquire22 = d_2.c0(this.onYearSelected);
            // The cast holds because only the second constructor sets variant 1, and it stores an
            // E0_2 in extra.
            E0_2 navController = (E0_2) this.extra;
            com.google.gson.internal.sql.a_2.t(this.state, this.items, this.actions, this.onBack, this.onSelect, this.onRefresh, this.header, this.onNavigate, this.topBarState, this.listState, this.onItemClick, this.onEdit, this.onDelete, this.onShare, this.onLoad, this.onRetry, this.onFilter, this.onSort, this.footer, this.visibleState, this.expandedState, this.colors, this.onDismiss, this.isLoggedIn, this.onLogin, this.onLogout, this.profile, this.onSettings, this.settingsState, navController, state3, acquire, acquire2, acquire22);
        } else {
            int acquire = d_2.c0(this.type | 1);
            int acquire2 = d_2.c0(this.kind);
            int acquire22 = d_2.c0(this.onYearSelected);
            // Here extra sits between onSettings and settingsState, the same order in which the
            // variant 0 constructor received them.
            Function0 callback1 = (Function0) this.extra;
            LibraryScreenKt.LibraryContent(this.state, this.items, this.actions, this.onBack, this.onSelect, this.onRefresh, this.header, this.onNavigate, this.topBarState, this.listState, this.onItemClick, this.onEdit, this.onDelete, this.onShare, this.onLoad, this.onRetry, this.onFilter, this.onSort, this.footer, this.visibleState, this.expandedState, this.colors, this.onDismiss, this.isLoggedIn, this.onLogin, this.onLogout, this.profile, this.onSettings, callback1, this.settingsState, state3, acquire, acquire2, acquire22);
        }
        return Unit.INSTANCE;
    }

    public final List items;
    public final List actions;
    /**
     * Holds the third List constructor argument.
     */
    public final List onBack;
    public final Function1 onSelect;
    public final Function2 header;
    public final Function1 onRefresh;
    public final Function1 onNavigate;
    public final h0_2 topBarState;
    public final h0_2 listState;
    public final Function2 onItemClick;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onLoad;
    public final Function1 onRetry;
    public final Function1 onFilter;
    public final Function3 onSort;
    public final Function2 footer;
    public final a0_2 visibleState;
    public final a0_2 expandedState;
    public final FirebaseProject colors;
    public final Function0 onDismiss;
    public final boolean isLoggedIn;
    public final Function0 onLogin;
    public final Function0 onLogout;
    public final BaseProfile profile;
    public final Function0 onSettings;
    public final a0_2 settingsState;
    /**
     * Typed Object because it carries a Function0 for variant 0 and an E0_2 for variant 1; it is
     * read only through the casts in invoke.
     */
    public final Object extra;
    /**
     * type, kind and onYearSelected are the three trailing int constructor arguments, used only to
     * derive the ints for the screen call.
     */
    public final int type;
    public final int kind;
    public final int onYearSelected;
}

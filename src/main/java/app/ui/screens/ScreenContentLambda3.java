/*
 * Stores one full set of arguments for ComposableScreens.SignInSheet and makes that call each time
 * it is invoked with a D0.o and an Integer, returning kotlin.Unit.INSTANCE. The constructor, the
 * field declarations and the call all list the 25 values in one order. Three flag words follow,
 * converted just before the call.
 */
package app.ui.screens;

import app.account.AuthorizationContract;
import app.navigation.LoginDestination;
import com.bumptech.glide.ComposableScreens;
import com.dorbelia.core.models.Country;

import java.util.List;

/**
 * Captures every argument of ComposableScreens.SignInSheet and replays them in the same positional
 * order. Many neighbouring parameters share a type (several kotlin.jvm.functions.Function0 and kotlin.jvm.functions.Function1), so a swap here
 * still compiles but wires the wrong callback.
 */
public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 state;
    public final LoginDestination viewModel;
    public final B0.h2_2 navigator;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List items;
    public final Country country;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final List filters;
    public final String query;
    public final kotlin.jvm.functions.Function2 onFilterChange;
    public final kotlin.jvm.functions.Function0 onClear;
    /**
     * The only int among the 25 values, passed as stored.
     */
    public final int pageIndex;
    public final List books;
    public final AuthorizationContract sortOrder;
    public final kotlin.jvm.functions.Function2 onBookOpen;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function2 onBookSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final L0.a_2 theme;
    /**
     * The three flag words go to SignInSheet after composer, in this order. Only changedFlags has
     * its lowest bit set first.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameters, field assignments and call arguments share one order. A parameter added to
     * SignInSheet needs a field, a constructor parameter and a call argument at the same position
     * in all three.
     */
    public ScreenContentLambda3(
            Q0.p_2 state,
            LoginDestination viewModel,
            B0.h2_2 navigator,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function0 onBack,
            boolean enabled,
            kotlin.jvm.functions.Function1 onSelect,
            List items,
            Country country,
            kotlin.jvm.functions.Function0 onRefresh,
            kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onQueryChange,
            kotlin.jvm.functions.Function0 onRetry,
            List filters,
            String query,
            kotlin.jvm.functions.Function2 onFilterChange,
            kotlin.jvm.functions.Function0 onClear,
            int pageIndex,
            List books,
            AuthorizationContract sortOrder,
            kotlin.jvm.functions.Function2 onBookOpen,
            boolean isLoading,
            kotlin.jvm.functions.Function2 onBookSave,
            kotlin.jvm.functions.Function0 onShare,
            L0.a_2 theme,
            int changedFlags,
            int changedFlags2,
            int changedFlags3) {
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.items = items;
        this.country = country;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onQueryChange = onQueryChange;
        this.onRetry = onRetry;
        this.filters = filters;
        this.query = query;
        this.onFilterChange = onFilterChange;
        this.onClear = onClear;
        this.pageIndex = pageIndex;
        this.books = books;
        this.sortOrder = sortOrder;
        this.onBookOpen = onBookOpen;
        this.isLoading = isLoading;
        this.onBookSave = onBookSave;
        this.onShare = onShare;
        this.theme = theme;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Reads only the stored fields, so each call passes the same 25 values.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlin.Unit unit;

        // Casting o2 to Integer and calling getClass() discards the value, but it throws
        // ClassCastException for a non-Integer and NullPointerException for null before
        // SignInSheet runs.
        D0.o composer = (D0.o) o1;
        ((Integer) o2).getClass();

        // For example, changedFlags 4 becomes 5 and 5 stays 5 before D0.d_2.c0. changedFlags2 and
        // changedFlags3 reach D0.d_2.c0 as stored.
        int changed = D0.d_2.c0(changedFlags | 1);
        int changed2 = D0.d_2.c0(changedFlags2);
        int changed3 = D0.d_2.c0(changedFlags3);
        L0.a_2 theme = this.theme;

        // composer comes right after theme, and changed, changed2 and changed3 close the argument
        // list.
        ComposableScreens.SignInSheet(
                state,
                viewModel,
                navigator,
                onItemClick,
                onBack,
                enabled,
                onSelect,
                items,
                country,
                onRefresh,
                onDismiss,
                onQueryChange,
                onRetry,
                filters,
                query,
                onFilterChange,
                onClear,
                pageIndex,
                books,
                sortOrder,
                onBookOpen,
                isLoading,
                onBookSave,
                onShare,
                theme,
                composer,
                changed,
                changed2,
                changed3);

        unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}

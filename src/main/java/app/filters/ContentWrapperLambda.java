/*
 * Replays a call to FiltersContentResolver.render with the exact arguments captured earlier. The
 * constructor stores twenty filter inputs plus three integer masks; invoke takes the Composer from
 * its first argument, adjusts the two change masks and forwards everything in render's parameter
 * order.
 */
package app.filters;

import app.ui.state.BookDataStore;

import filtering.FilterConfig;

import filterscreen.FiltersContentResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Pair;
import kotlin.Unit;

import results.BooleanResults;

import runtime.ComposeHelper;
import runtime.Composer;
import runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class ContentWrapperLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final BookDataStore bookDataStore;
    public final MutableState state;
    public final Function0 onDismiss;
    public final MutableState messages;
    public final MutableState selectedTab;
    public final MutableState filterToDate;
    public final Map style;
    public final boolean isConnected;
    public final boolean isSearchActive;
    public final Pair recentSearches;
    public final boolean isLoading;
    public final BooleanResults premiumResults;
    public final List config;
    public final FilterConfig filterConfig;
    public final boolean isDarkTheme;
    public final boolean isOnline;
    public final boolean isListening;
    public final Function4 onItemAction;
    public final Function0 onRetry;
    /**
     * $changed and $changed1 are change masks adjusted before each call; $default is forwarded
     * untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * invoke forwards fields by position, so this argument order must stay aligned with render's
     * parameters; swapping two MutableState or boolean arguments would compile but deliver values
     * to the wrong parameters.
     */
    public ContentWrapperLambda(CoroutineScope scope, BookDataStore bookDataStore, MutableState state, Function0 onDismiss, MutableState messages, MutableState selectedTab, MutableState filterToDate, Map style, boolean isConnected, boolean isSearchActive, Pair recentSearches, boolean isLoading, BooleanResults premiumResults, List config, FilterConfig filterConfig, boolean isDarkTheme, boolean isOnline, boolean isListening, Function4 onItemAction, Function0 onRetry, int $changed, int $changed1, int $default) {
        this.scope = scope;
        this.bookDataStore = bookDataStore;
        this.state = state;
        this.onDismiss = onDismiss;
        this.messages = messages;
        this.selectedTab = selectedTab;
        this.filterToDate = filterToDate;
        this.style = style;
        this.isConnected = isConnected;
        this.isSearchActive = isSearchActive;
        this.recentSearches = recentSearches;
        this.isLoading = isLoading;
        this.premiumResults = premiumResults;
        this.config = config;
        this.filterConfig = filterConfig;
        this.isDarkTheme = isDarkTheme;
        this.isOnline = isOnline;
        this.isListening = isListening;
        this.onItemAction = onItemAction;
        this.onRetry = onRetry;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer)var1;
        // Sets the lowest bit of the first mask before ComposeHelper.updateChangedFlags; for
        // example a stored 6 becomes 7.
        int changed = ComposeHelper.updateChangedFlags(this.$changed | 1);
        // The second mask goes through updateChangedFlags without that extra bit.
        int changed1 = ComposeHelper.updateChangedFlags(this.$changed1);
        // Only the first invoke argument is used; the second is never read.
        FiltersContentResolver.render(this.scope, this.bookDataStore, this.state, this.onDismiss, this.messages, this.selectedTab, this.filterToDate, this.style, this.isConnected, this.isSearchActive, this.recentSearches, this.isLoading, this.premiumResults, this.config, this.filterConfig, this.isDarkTheme, this.isOnline, this.isListening, this.onItemAction, this.onRetry, composer, changed, changed1, this.$default);
        return Unit.INSTANCE;
    }
}

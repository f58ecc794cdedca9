/*
 * Recomposes the filter content: on invoke it passes its ten captured values, the composer taken
 * from the first argument and one int word to ScreenSetupKt.filterContent, then returns Unit. The
 * second invoke argument is unused, and the instance holds no state beyond the constructor's
 * values.
 */
package app.filters;

import D0.a0_2;

import app.ui.common.ErrorState;

import java.util.Map;

public final class ScreenRecomposer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final a0_2 $dataStore;
    public final kotlin.jvm.functions.Function1 $followProfile;
    public final kotlin.jvm.functions.Function1 $triggerSearch;
    public final kotlin.jvm.functions.Function2 $content;
    public final Map $expandedStates;
    public final p0.v_2 $layout;
    public final boolean $limitState;
    public final ErrorState $signOut;
    public final boolean $systemTheme;
    public final kotlin.jvm.functions.Function0 $userState;
    public final int $viewModel;

    /**
     * Parameters map one to one onto fields in declaration order; the final int is the word later
     * given to filterContent.
     */
    public ScreenRecomposer(a0_2 mutableState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 suspendFunction2, Map map, p0.v_2 bookListState, boolean z, ErrorState errorState, boolean z2, kotlin.jvm.functions.Function0 function0, int i) {
        this.$dataStore = mutableState;
        this.$followProfile = function1;
        this.$triggerSearch = function12;
        this.$content = suspendFunction2;
        this.$expandedStates = map;
        this.$layout = bookListState;
        this.$limitState = z;
        this.$signOut = errorState;
        this.$systemTheme = z2;
        this.$userState = function0;
        this.$viewModel = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // The stored int has its lowest bit set before it passes through D0.d_2.c0, so a stored 0
        // is passed as 1.
        int changed = D0.d_2.c0(this.$viewModel | 1);
        ScreenSetupKt.filterContent(this.$dataStore, this.$followProfile, this.$triggerSearch, this.$content, this.$expandedStates, this.$layout, this.$limitState, this.$signOut, this.$systemTheme, this.$userState, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs one of five actions, chosen by branch, when invoked with no arguments. Branches 0, 1, 2 and
 * 4 build a coroutine object from the captured callbacks and states and pass it to Gc.F_2.A.
 * Branches 0 to 2 first set loading to true under their own conditions. Branch 3 starts nothing
 * and returns a Boolean comparing captured state values. Constructors store their parameters in
 * the shared fields under unrelated names; scope, for example, holds a String in branch 0, a Book
 * in 1, an Lc.e_2 in 2 and 4, and a D0.a0_2 in 3. Every read must therefore use the cast of its
 * branch's constructor.
 */
package app.ui.screens;

import app.firebase.FirebaseProject;
import app.firebase.ProjectCountry;
import app.selmeren.LoadCardsFlow;
import app.filters.FilterStateSyncCoroutine;
import app.ui.loan.LoanScreenKt;
import app.obderex.RequestLoanCoroutine;
import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.FilterType;

import java.util.List;
import java.util.Map;

public final class FlowCollectLambda implements kotlin.jvm.functions.Function0<Object> {
    // Selects which body invoke() runs.
    public final int branch;
    /**
     * A D0.a0_2 in every branch. In branch 3 it holds the Map compared against selectedFilters
     * rather than a Boolean.
     */
    public final D0.a0_2 loading;
    /**
     * A D0.a0_2 in every branch. Branch 3 reads it as a Map from FilterType to List; the others
     * hand it to the coroutine object they build.
     */
    public final D0.a0_2 selectedFilters;
    public final Object scope;
    /**
     * A String key in branch 0, a Function0 in 1 and 2, a D0.a0_2 holding a kotlin.Pair in 3, and
     * a B0.f0_2 in 4.
     */
    public final Object action;
    /**
     * A FirebaseProject in branch 0, an Lc.e_2 in 1, a Function0 in 2, and a D0.a0_2 in 3 and 4.
     */
    public final Object stateA;
    /**
     * A kotlinx.coroutines.CoroutineScope in branch 0, a Function2 in 1, and a D0.a0_2 in 2, 3 and
     * 4.
     */
    public final Object stateB;
    /**
     * A Function1 in branches 0, 1 and 2, and a D0.a0_2 in 3 and 4.
     */
    public final Object stateC;
    /**
     * A Function1 in branches 0 and 2, a Function2 in 1, and a D0.a0_2 in 3 and 4.
     */
    public final Object stateD;

    /**
     * Branch 3. Every field is a D0.a0_2 state that invoke() only reads. Nothing is launched, and
     * the result is a Boolean instead of kotlin.Unit.INSTANCE.
     */
    public FlowCollectLambda(D0.a0_2 loading,
            D0.a0_2 selectedFilters, D0.a0_2 scope,
            D0.a0_2 action, D0.a0_2 stateA, D0.a0_2 stateB,
            D0.a0_2 stateC, D0.a0_2 stateD) {
        this.branch = 3;
        this.loading = loading;
        this.selectedFilters = selectedFilters;
        this.scope = scope;
        this.action = action;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Branch 4. store goes into action, and the parameters after scope come in the order invoke()
     * passes them to FilterStateSyncCoroutine.
     */
    public FlowCollectLambda(Lc.e_2 scope,
            B0.f0_2 store, D0.a0_2 loading, D0.a0_2 selectedFilters,
            D0.a0_2 stateA, D0.a0_2 stateB, D0.a0_2 stateC,
            D0.a0_2 stateD) {
        this.branch = 4;
        this.scope = scope;
        this.action = store;
        this.loading = loading;
        this.selectedFilters = selectedFilters;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Branch 2. The callbacks land in state-named fields: loadCards in stateC, onSuccess in
     * action, onComplete in stateA and onError in stateD. invoke() passes selectedFilters before
     * loading, the reverse of their order here.
     */
    public FlowCollectLambda(Lc.e_2 scope, D0.a0_2 loading,
            kotlin.jvm.functions.Function1 loadCards, kotlin.jvm.functions.Function0 onSuccess,
            kotlin.jvm.functions.Function0 onComplete, kotlin.jvm.functions.Function1 onError,
            D0.a0_2 selectedFilters, D0.a0_2 stateB) {
        this.branch = 2;
        this.scope = scope;
        this.loading = loading;
        this.stateC = loadCards;
        this.action = onSuccess;
        this.stateA = onComplete;
        this.stateD = onError;
        this.selectedFilters = selectedFilters;
        this.stateB = stateB;
    }

    /**
     * Branch 1. book goes into scope and the Lc.e_2 parameter into stateA. action runs only for
     * books whose type maps to 3.
     */
    public FlowCollectLambda(Book book, kotlin.jvm.functions.Function0 action, Lc.e_2 coroutineScope,
            D0.a0_2 loading, kotlin.jvm.functions.Function2 onLoanAccepted,
            D0.a0_2 selectedFilters, kotlin.jvm.functions.Function1 responseHandler,
            kotlin.jvm.functions.Function2 onLoanGranted) {
        this.branch = 1;
        this.scope = book;
        this.action = action;
        this.stateA = coroutineScope;
        this.loading = loading;
        this.stateB = onLoanAccepted;
        this.selectedFilters = selectedFilters;
        this.stateC = responseHandler;
        this.stateD = onLoanGranted;
    }

    /**
     * Branch 0. Only this branch launches on a kotlinx.coroutines.CoroutineScope, held in stateB; the others launch on an
     * Lc.e_2.
     */
    public FlowCollectLambda(
            String query, FirebaseProject communityState,
            kotlinx.coroutines.CoroutineScope coroutineScope, D0.a0_2 loading,
            kotlin.jvm.functions.Function1 block, String key, D0.a0_2 selectedFilters,
            kotlin.jvm.functions.Function1 onEmpty) {
        this.branch = 0;
        this.scope = query;
        this.stateA = communityState;
        this.stateB = coroutineScope;
        this.loading = loading;
        this.stateC = block;
        this.action = key;
        this.selectedFilters = selectedFilters;
        this.stateD = onEmpty;
    }

    /**
     * Returns kotlin.Unit.INSTANCE from branches 0, 1, 2 and 4, and a Boolean from branch 3.
     */
    @Override
    public final Object invoke() {
        Object result;
        kotlin.Unit unit;

        switch (branch) {
            // A null query leaves loading untouched and only passes key to onEmpty, and only when
            // onEmpty is non-null. A non-null query sets loading to true and may start the
            // AwaitAndSetSuspend job.
            case 0: {
                String query = (String) scope;
                String key = (String) action;

                if (query != null) {
                    Boolean trueValue = true;
                    D0.a0_2 loading = this.loading;
                    loading.setValue(trueValue);

                    // loading is read back right after being set, so the block runs only if
                    // getValue returns the Boolean true just written. A non-Boolean value throws
                    // on the cast.
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        FirebaseProject settings = (FirebaseProject) this.stateA;

                        // A null settings is treated like a non-Danish one, and the job is
                        // started. Only a non-null settings for which ProjectCountry.isDanish
                        // returns true skips it, and loading then stays true because this branch
                        // never resets it.
                        if (settings == null || !ProjectCountry.isDanish(settings)) {
                            kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) stateC;
                            D0.a0_2 mutableState = selectedFilters;
                            AwaitAndSetSuspend awaitJob = new AwaitAndSetSuspend(
                                    block,
                                    key,
                                    mutableState,
                                    null);

                            Gc.F_2.A(
                                    (kotlinx.coroutines.CoroutineScope) stateB,
                                    null,
                                    0,
                                    awaitJob,
                                    3);
                        }
                    }
                } else {
                    // key may be null here too; it is passed to onEmpty unchanged.
                    kotlin.jvm.functions.Function1 onEmpty = (kotlin.jvm.functions.Function1) stateD;

                    if (onEmpty != null) {
                        onEmpty.invoke(key);
                    }
                }

                unit = kotlin.Unit.INSTANCE;
                return unit;
            }

            case 1: {
                Book book = (Book) scope;
                BookType type;

                if (book != null) {
                    type = book.getType();
                } else {
                    type = null;
                }

                // A null book or null type gives -1; otherwise the enum ordinal indexes
                // BookTypeWhenMappings.$EnumSwitchMapping$0. Only a mapped value of 3 calls action
                // and does nothing else. Every other value, including -1, sets loading and starts
                // a RequestLoanCoroutine, which receives book even when it is null.
                int ordinal = type == null ? -1 : BookTypeWhenMappings.$EnumSwitchMapping$0[type.ordinal()];

                if (ordinal == 3) {
                    ((kotlin.jvm.functions.Function0) action).invoke();
                } else {
                    D0.a0_2 loading = this.loading;
                    // Sets loading through LoanScreenKt.setLoading, while branches 0 and 2 call
                    // setValue directly.
                    LoanScreenKt.setLoading(loading, true);

                    D0.a0_2 selectedFilters = this.selectedFilters;
                    kotlin.jvm.functions.Function1 responseHandler = (kotlin.jvm.functions.Function1) stateC;
                    kotlin.jvm.functions.Function2 onLoanGranted = (kotlin.jvm.functions.Function2) stateD;
                    kotlin.jvm.functions.Function2 onLoanAccepted = (kotlin.jvm.functions.Function2) stateB;
                    // RequestLoanCoroutine takes onLoanAccepted first and loading last, an order
                    // that differs from the branch 1 constructor.
                    RequestLoanCoroutine loanRequest = new RequestLoanCoroutine(
                            onLoanAccepted,
                            book,
                            selectedFilters,
                            responseHandler,
                            onLoanGranted,
                            loading,
                            null);

                    Gc.F_2.A(
                            (Lc.e_2) stateA,
                            null,
                            0,
                            loanRequest,
                            3);
                }

                unit = kotlin.Unit.INSTANCE;
                return unit;
            }

            case 2: {
                Boolean trueValue = true;
                D0.a0_2 loading = this.loading;
                // loading is already true when Gc.F_2.A is called. Nothing in this branch resets
                // it, and LoadCardsFlow receives loading as its sixth argument.
                loading.setValue(trueValue);

                D0.a0_2 selectedFilters = this.selectedFilters;
                D0.a0_2 stateB = (D0.a0_2) this.stateB;
                kotlin.jvm.functions.Function1 loadCards = (kotlin.jvm.functions.Function1) stateC;
                kotlin.jvm.functions.Function0 onSuccess = (kotlin.jvm.functions.Function0) action;
                kotlin.jvm.functions.Function0 onComplete = (kotlin.jvm.functions.Function0) stateA;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) stateD;
                LoadCardsFlow loadFlow = new LoadCardsFlow(
                        loadCards,
                        onSuccess,
                        onComplete,
                        onError,
                        selectedFilters,
                        loading,
                        stateB,
                        null);

                Gc.F_2.A(
                        (Lc.e_2) scope,
                        null,
                        0,
                        loadFlow,
                        3);

                unit = kotlin.Unit.INSTANCE;
                return unit;
            }

            case 3: {
                // True when the two filter maps hold different values or any paired state differs.
                Map selectedFiltersMap = (Map) loading.getValue();

                // Only keys of the map in loading are visited, so a key present only in the
                // selectedFilters map is never examined.
                for (Object entry : selectedFiltersMap.entrySet()) {
                    Map.Entry mapEntry = (Map.Entry) entry;
                    FilterType key = (FilterType) mapEntry.getKey();
                    List expectedValues = (List) mapEntry.getValue();
                    // The selectedFilters map is read again for every entry rather than once
                    // before the loop.
                    Map selectedState = (Map) selectedFilters.getValue();
                    List selectedValues = (List) selectedState.get(key);

                    if (selectedValues == null) {
                        // A key absent from selectedFilters is compared against kotlin.collections.EmptyList.INSTANCE instead
                        // of failing on null.
                        selectedValues = kotlin.collections.EmptyList.INSTANCE;
                    }

                    // Sizes are compared first, then each list must contain every element of the
                    // other. Example: [a, a, b] against [a, b, b] has size 3 on both sides and
                    // passes both containment loops, so the pair counts as matching.
                    if (selectedValues.size() != expectedValues.size()) {
                        result = Boolean.TRUE;
                        return result;
                    }

                    for (Object expectedValue : expectedValues) {
                        if (!selectedValues.contains(expectedValue)) {
                            result = Boolean.TRUE;
                            return result;
                        }
                    }

                    for (Object selectedValue : selectedValues) {
                        if (!expectedValues.contains(selectedValue)) {
                            result = Boolean.TRUE;
                            return result;
                        }
                    }
                }

                // Both D0.a0_2 values are read as kotlin.Pair, and their halves are compared with
                // !=, which in Java tests reference identity, not equals().
                D0.X0_2 firstState = (D0.a0_2) scope;
                kotlin.Pair firstPair = (kotlin.Pair) firstState.getValue();
                D0.X0_2 secondState = (D0.a0_2) action;
                kotlin.Pair secondPair = (kotlin.Pair) secondState.getValue();

                if (firstPair.getFirst() != secondPair.getFirst() || firstPair.getSecond() != secondPair.getSecond()) {
                    result = Boolean.TRUE;
                    return result;
                }

                // stateA and stateB must each hold a non-null Boolean, or unboxing throws
                // NullPointerException.
                boolean stateAValue = ((Boolean) ((D0.a0_2) stateA).getValue()).booleanValue();
                boolean stateBValue = ((Boolean) ((D0.a0_2) stateB).getValue()).booleanValue();

                if (stateAValue != stateBValue) {
                    result = Boolean.TRUE;
                    return result;
                }

                boolean stateCValue = ((Boolean) ((D0.a0_2) stateC).getValue()).booleanValue();
                boolean stateDValue = ((Boolean) ((D0.a0_2) stateD).getValue()).booleanValue();

                // Reaching here means every map entry and both Pair halves matched and stateA
                // equals stateB, so the result depends only on stateC versus stateD.
                result = stateCValue != stateDValue ? Boolean.TRUE : Boolean.FALSE;
                return result;
            }

            // Handles branch 4, the only value outside 0 to 3 that any constructor sets. It does
            // not set loading itself; loading only goes to FilterStateSyncCoroutine along with the
            // other states.
            default: {
                D0.a0_2 selectedFilters = this.selectedFilters;
                D0.a0_2 stateB = (D0.a0_2) this.stateB;
                D0.a0_2 stateD = (D0.a0_2) this.stateD;
                B0.f0_2 store = (B0.f0_2) action;
                D0.a0_2 loading = this.loading;
                D0.a0_2 stateA = (D0.a0_2) this.stateA;
                D0.a0_2 stateC = (D0.a0_2) this.stateC;
                // Argument order follows the branch 4 constructor after scope: store, loading,
                // selectedFilters, then stateA to stateD, with null last.
                FilterStateSyncCoroutine syncJob = new FilterStateSyncCoroutine(
                        store,
                        loading,
                        selectedFilters,
                        stateA,
                        stateB,
                        stateC,
                        stateD,
                        null);

                Gc.F_2.A(
                        (Lc.e_2) scope,
                        null,
                        0,
                        syncJob,
                        3);

                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}

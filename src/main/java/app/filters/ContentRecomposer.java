/*
 * Recomposes the filter screen: when invoked with a composer, it hands the twenty-four captured
 * values to ScreenSetupKt.filterScreen along with three int flag words, then returns Unit. The
 * instance is built once with every value the call needs and holds no other state. Each invocation
 * therefore repeats the same call with the same captured arguments, and only the composer varies
 * between calls.
 */
package app.filters;

import app.firebase.FirebaseProject;
import app.ui.common.ErrorState;

import B0.f0_2;

import D0.a0_2;

import java.util.List;
import java.util.Map;

/**
 * Only the first invoke argument is used, cast to D0.o; the second is ignored.
 */
public final class ContentRecomposer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final L0.a_2 $ageRanges;
    public final ErrorState $handler;
    public final a0_2 $dataStore;
    public final kotlin.jvm.functions.Function2 $filterButtonContent;
    public final a0_2 $followProfile;
    public final kotlin.jvm.functions.Function0 $freezeState;
    public final kotlin.jvm.functions.Function0 $goals;
    public final ErrorState $message;
    public final ErrorState $content;
    public final ErrorState $namespace;
    public final ErrorState $textState;
    public final f0_2 $viewModel;
    public final Lc.e_2 $user;
    public final Map $filterGroups;
    public final kotlin.Pair $lixRange;
    public final FirebaseProject $languageState;
    public final boolean $viewRegion;
    public final Sb.d_2 $networkState;
    public final List $items;
    public final kotlin.jvm.functions.Function0 $dateRange;
    public final boolean $showDialog;
    public final kotlin.jvm.functions.Function4 $layout;
    public final boolean $navController;
    public final L0.a_2 $scrollState;
    /**
     * $atomicState, $generatedAddress and $directMessagesState are the three int words passed
     * after the composer; only the first has its lowest bit forced on before it is passed.
     */
    public final int $atomicState;
    public final int $generatedAddress;
    public final int $directMessagesState;

    /**
     * Stores each parameter in the field at the same position. The parameter names do not match
     * the field names, so callers must follow this positional order, which is also the order
     * invoke passes them on.
     */
    public ContentRecomposer(L0.a_2 composableLambda, ErrorState errorState, a0_2 mutableState, kotlin.jvm.functions.Function2 suspendFunction2, a0_2 mutableState2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02,
            ErrorState errorState2, ErrorState errorState3, ErrorState errorState4, ErrorState errorState5, f0_2 bookDataStore, Lc.e_2 coroutineScope, Map map, kotlin.Pair pair2, FirebaseProject communityUiState, boolean z, Sb.d_2 flowSource, List list, kotlin.jvm.functions.Function0 function03, boolean z2, kotlin.jvm.functions.Function4 function4,
            boolean z3, L0.a_2 composableLambda2, int i, int i2, int i3) {
        this.$ageRanges = composableLambda;
        this.$handler = errorState;
        this.$dataStore = mutableState;
        this.$filterButtonContent = suspendFunction2;
        this.$followProfile = mutableState2;
        this.$freezeState = function0;
        this.$goals = function02;
        this.$message = errorState2;
        this.$content = errorState3;
        this.$namespace = errorState4;
        this.$textState = errorState5;
        this.$viewModel = bookDataStore;
        this.$user = coroutineScope;
        this.$filterGroups = map;
        this.$lixRange = pair2;
        this.$languageState = communityUiState;
        this.$viewRegion = z;
        this.$networkState = flowSource;
        this.$items = list;
        this.$dateRange = function03;
        this.$showDialog = z2;
        this.$layout = function4;
        this.$navController = z3;
        this.$scrollState = composableLambda2;
        this.$atomicState = i;
        this.$generatedAddress = i2;
        this.$directMessagesState = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // The lowest bit is set on the first word before it goes through D0.d_2.c0; for example, a
        // stored 4 is passed as 5, while a stored 5 stays 5.
        int changed = D0.d_2.c0(this.$atomicState | 1);
        // The second and third words go through D0.d_2.c0 unchanged.
        int changed1 = D0.d_2.c0(this.$generatedAddress);
        int changed2 = D0.d_2.c0(this.$directMessagesState);
        // Arguments follow field declaration order, which must stay in step with filterScreen's
        // parameters. Several share a type (ErrorState, L0.a_2, a0_2, kotlin.jvm.functions.Function0, boolean), so a swap
        // among them still compiles.
        ScreenSetupKt.filterScreen(this.$ageRanges, this.$handler, this.$dataStore, this.$filterButtonContent, this.$followProfile, this.$freezeState, this.$goals, this.$message, this.$content, this.$namespace, this.$textState, this.$viewModel, this.$user, this.$filterGroups, this.$lixRange, this.$languageState, this.$viewRegion, this.$networkState, this.$items, this.$dateRange, this.$showDialog, this.$layout, this.$navController, this.$scrollState, composer, changed, changed1, changed2);
        // Returns Unit whatever filterScreen does, since Function2 must return a value.
        return kotlin.Unit.INSTANCE;
    }
}

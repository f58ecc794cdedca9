/*
 * Produces the content for a NavBackStackEntry around a GroupViewModel, with the variant fixed by
 * which constructor is called: the first sets 0 and renders AppHelpers.JoinCodeScreen, the second
 * sets 1 and renders AppHelpers.StudentListScreen. Both read their data from the two state fields
 * at invoke time and wrap view-model methods and a back action in callback objects. These are kept
 * via composer.K and composer.e0 and rebuilt only when composer.h reports the captured object as
 * changed or the stored value equals D0.k_2.a. The field names do not match how each variant uses
 * the states, so check the casts below before changing either.
 */
package app.groups.ui;

import app.obderex.ClickAction;
import app.group.GroupViewModel;
import app.main.ReferenceDispatcher;
import app.dorbelia.prefs.Optional;
import app.sync.ColumnScopeHelper;
import app.ui.util.AppHelpers;

import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.GroupStats;
import com.dorbelia.core.models.JoinCode;

import java.util.Map;

import kotlin.reflect.KFunction;

public final class GroupScreenContent3 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    /**
     * In variant 0 this holds an Optional of Group; in variant 1 it holds a GroupStats.
     */
    public final D0.a0_2 groupState;
    public final androidx.navigation.NavHostController navController;
    public final GroupViewModel viewModel;
    /**
     * In variant 0 this holds a JoinCode; in variant 1 it holds a Map.
     */
    public final D0.a0_2 statsState;

    /**
     * Sets variant 0; mutableState becomes groupState and mutableState2 becomes statsState.
     */
    public GroupScreenContent3(GroupViewModel groupViewModel, androidx.navigation.NavHostController navController, D0.a0_2 mutableState, D0.a0_2 mutableState2) {
        this.variant = 0;
        this.viewModel = groupViewModel;
        this.navController = navController;
        this.groupState = mutableState;
        this.statsState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                h0.h_2 animatedVisibilityScope = (h0.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                D0.o composer = (D0.o) obj3;
                ColumnScopeHelper.checkComposableArgs((Number) obj4, animatedVisibilityScope, "$this$composable", navBackStackEntry, "it");
                Group group = (Group) ((Optional) this.groupState.getValue()).value;
                // With no group, the id is null and is passed to JoinCodeScreen as null; the
                // screen is still shown, unlike the group menu in GroupNavContent, which pops
                // back.
                String id = group != null ? group.getId() : null;
                composer.U(1735883128);
                GroupViewModel groupViewModel = this.viewModel;
                boolean changedInstance = composer.h(groupViewModel);
                Object rememberedValue = composer.K();
                D0.U_2 empty = D0.k_2.a;
                if (changedInstance || rememberedValue == empty) {
                    // Wraps GroupViewModel.createJoinCode, named with its JVM descriptor; the
                    // casts below to KFunction and later to Function2 need ReferenceDispatcher to
                    // be both.
                    rememberedValue = new ReferenceDispatcher(2, groupViewModel, GroupViewModel.class, "createJoinCode", "createJoinCode(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 18);
                    composer.e0(rememberedValue);
                }
                KFunction kFunction = (KFunction) rememberedValue;
                composer.p(false);
                composer.U(1735885341);
                boolean changedInstance2 = composer.h(groupViewModel);
                Object rememberedValue2 = composer.K();
                if (changedInstance2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ReferenceDispatcher(2, groupViewModel, GroupViewModel.class, "getOrCreateJoinCode", "getOrCreateJoinCode(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19);
                    composer.e0(rememberedValue2);
                }
                KFunction kFunction2 = (KFunction) rememberedValue2;
                composer.p(false);
                // The cast throws if statsState holds anything but a JoinCode or null.
                JoinCode joinCode = (JoinCode) this.statsState.getValue();
                composer.U(1735879487);
                androidx.navigation.NavHostController navController = this.navController;
                boolean changedInstance3 = composer.h(navController);
                Object rememberedValue3 = composer.K();
                if (changedInstance3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ClickAction(navController, 8);
                    composer.e0(rememberedValue3);
                }
                composer.p(false);
                // JoinCodeScreen gets the back action, join code, group id, and then the create
                // and get-or-create functions, in that order.
                AppHelpers.JoinCodeScreen((kotlin.jvm.functions.Function0) rememberedValue3, joinCode, id, (kotlin.jvm.functions.Function2) kFunction, (kotlin.jvm.functions.Function2) kFunction2, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                h0.h_2 animatedVisibilityScope2 = (h0.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                D0.o composer2 = (D0.o) obj3;
                ColumnScopeHelper.checkComposableArgs((Number) obj4, animatedVisibilityScope2, "$this$composable", navBackStackEntry2, "it");
                composer2.U(1735868511);
                androidx.navigation.NavHostController navController2 = this.navController;
                boolean changedInstance4 = composer2.h(navController2);
                Object rememberedValue4 = composer2.K();
                D0.U_2 empty2 = D0.k_2.a;
                if (changedInstance4 || rememberedValue4 == empty2) {
                    // Variant 1's back action is ClickAction with 19 and variant 0's is
                    // ClickAction with 8; both capture the same navController.
                    rememberedValue4 = new ClickAction(navController2, 19);
                    composer2.e0(rememberedValue4);
                }
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue4;
                composer2.p(false);
                // Here the roles are swapped against the names: statsState is read as a Map and
                // groupState as GroupStats.
                Map map = (Map) this.statsState.getValue();
                GroupStats groupStats = (GroupStats) this.groupState.getValue();
                composer2.U(1735874100);
                GroupViewModel groupViewModel2 = this.viewModel;
                boolean changedInstance5 = composer2.h(groupViewModel2);
                Object rememberedValue5 = composer2.K();
                if (changedInstance5 || rememberedValue5 == empty2) {
                    // removeUser is bound to the viewModel captured by this object and is rebuilt
                    // if composer.h reports that instance as changed.
                    rememberedValue5 = new ReferenceDispatcher(2, groupViewModel2, GroupViewModel.class, "removeUser", "removeUser(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21);
                    composer2.e0(rememberedValue5);
                }
                KFunction kFunction3 = (KFunction) rememberedValue5;
                composer2.p(false);
                AppHelpers.StudentListScreen(function0, map, groupStats, (kotlin.jvm.functions.Function2) kFunction3, composer2, 0);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1; the parameter order alone, not an extra argument, distinguishes this
     * constructor from the variant 0 one.
     */
    public GroupScreenContent3(androidx.navigation.NavHostController navController, D0.a0_2 mutableState, GroupViewModel groupViewModel, D0.a0_2 mutableState2) {
        this.variant = 1;
        this.navController = navController;
        this.groupState = mutableState;
        this.viewModel = groupViewModel;
        this.statsState = mutableState2;
    }
}

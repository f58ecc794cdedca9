/*
 * Produces the content shown for a NavBackStackEntry in one of two ways, chosen by the variant int
 * passed to the constructor: 0 renders AppHelpers.GroupMenuScreen for the group held in state, and
 * any other value renders AccountLinkScreens.LoanQuotasDialog for the list held in state. Both
 * paths cast the four invoke arguments to a scope, a NavBackStackEntry, a D0.o composer and a
 * Number, and build their callbacks around the shared navController. Each callback object is kept
 * via composer.K and composer.e0 and rebuilt only when composer.h reports navController as changed
 * or the stored value equals D0.k_2.a.
 */
package app.groups.ui;

import app.account.ui.AccountLinkScreens;
import app.obderex.ClickAction;
import app.dorbelia.prefs.Optional;
import app.profile.PopBackStackAction;
import app.sync.ColumnScopeHelper;
import app.ui.util.AppHelpers;

import com.dorbelia.core.models.Group;

import java.util.List;

public final class GroupNavContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public final androidx.navigation.NavHostController navController;
    /**
     * The value type depends on the variant: variant 0 casts it to Optional, whose value must be a
     * Group or null, while other variants cast it to List; a mismatch throws ClassCastException on
     * invoke.
     */
    public final D0.a0_2 state;

    public GroupNavContent(androidx.navigation.NavHostController navController, D0.a0_2 mutableState, int i) {
        this.variant = i;
        this.navController = navController;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                h0.h_2 animatedVisibilityScope = (h0.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                D0.o composer = (D0.o) obj3;
                ColumnScopeHelper.checkComposableArgs((Number) obj4, animatedVisibilityScope, "$this$composable", navBackStackEntry, "it");
                // A null state value would make the .value access throw, so the state must hold an
                // Optional even when it carries no group.
                Group group = (Group) ((Optional) this.state.getValue()).value;
                androidx.navigation.NavHostController navController = this.navController;
                // unit stays null only when group is null, and that null is what triggers the
                // popBackStack below.
                kotlin.Unit unit = null;
                if (group != null) {
                    // Each of the four blocks opens with composer.U and its own int and is closed
                    // by composer.p(false) before the next one starts, so the pairs stay matched
                    // and run in the same order on every invoke.
                    composer.U(1061386494);
                    boolean changedInstance = composer.h(navController);
                    Object rememberedValue = composer.K();
                    D0.U_2 empty = D0.k_2.a;
                    if (changedInstance || rememberedValue == empty) {
                        // The ClickAction ints 14 to 17 differ per block, and the four results
                        // reach GroupMenuScreen as its first four arguments in that order.
                        rememberedValue = new ClickAction(navController, 14);
                        composer.e0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    composer.U(1061398921);
                    boolean changedInstance2 = composer.h(navController);
                    Object rememberedValue2 = composer.K();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ClickAction(navController, 15);
                        composer.e0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer.p(false);
                    composer.U(1061388940);
                    boolean changedInstance3 = composer.h(navController);
                    Object rememberedValue3 = composer.K();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ClickAction(navController, 16);
                        composer.e0(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer.p(false);
                    composer.U(1061393939);
                    boolean changedInstance4 = composer.h(navController);
                    Object rememberedValue4 = composer.K();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ClickAction(navController, 17);
                        composer.e0(rememberedValue4);
                    }
                    composer.p(false);
                    AppHelpers.GroupMenuScreen(function0, function02, function03, (kotlin.jvm.functions.Function0) rememberedValue4, group, composer, 0);
                    unit = kotlin.Unit.INSTANCE;
                }
                // No group loaded: leave this screen
                if (unit == null) {
                    // popBackStack is called directly from invoke, so it runs again on each invoke
                    // while the Optional's value stays null.
                    navController.popBackStack();
                }
                return kotlin.Unit.INSTANCE;
            default:
                h0.h_2 animatedVisibilityScope2 = (h0.h_2) obj;
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                D0.o composer2 = (D0.o) obj3;
                ColumnScopeHelper.checkComposableArgs((Number) obj4, animatedVisibilityScope2, "$this$composable", navBackStackEntry2, "it");
                // A null list is passed on as is; only a non-List value throws here.
                List list = (List) this.state.getValue();
                composer2.U(-1305010922);
                androidx.navigation.NavHostController navController2 = this.navController;
                boolean changedInstance5 = composer2.h(navController2);
                Object rememberedValue5 = composer2.K();
                if (changedInstance5 || rememberedValue5 == D0.k_2.a) {
                    // The cached object names NavHostController.popBackStack with its descriptor
                    // and is handed to LoanQuotasDialog as its Function0.
                    rememberedValue5 = new PopBackStackAction(0, navController2, androidx.navigation.NavHostController.class, "popBackStack", "popBackStack()Z", 8, 5);
                    composer2.e0(rememberedValue5);
                }
                composer2.p(false);
                AccountLinkScreens.LoanQuotasDialog(list, (kotlin.jvm.functions.Function0) rememberedValue5, composer2, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}

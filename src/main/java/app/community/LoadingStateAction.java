/*
 * A no-argument callback whose action is chosen by an integer variant. It reports a boolean
 * through onResult, pops the NavController back stack, or sends a MessageKeys value through the
 * NavController, in a fixed order for each variant. The extra constructors only change the order
 * of the arguments or the controller's declared type.
 */
package app.community;

import app.attrs.NavController;
import app.messages.MessageKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadingStateAction implements Function0 {
    public final int variant;
    public final NavController navController;
    public final Function1 onResult;

    public LoadingStateAction(NavController navController, Function1 onResult, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.onResult = onResult;
    }

    /**
     * Fills the same fields as the first constructor, with the first two arguments swapped.
     */
    public LoadingStateAction(Function1 onResult, NavController navController, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.navController = navController;
    }

    /**
     * GroupOverviewRoute's form: the controller as androidx's NavHostController (every controller the app makes is an
     * app.attrs.NavController); variants 1 and 2 are the overview's onAllClick and onGroupSettingsClick.
     */
    public LoadingStateAction(androidx.navigation.NavHostController navController, Function1 onResult, int variant) {
        this((NavController) navController, onResult, variant);
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 reports true before popping, so onResult runs while the current entry is
            // still on the back stack.
            case 0:
                Boolean bool = Boolean.TRUE;
                Function1 function1 = this.onResult;
                NavController navController = this.navController;
                function1.invoke(bool);
                navController.popBackStack();
                return Unit.INSTANCE;
            // Variants 1 to 3 send a message key first and report false afterward. Variants 2 and
            // 3 behave alike, both sending SECONDARY.
            case 1:
                NavController.eventuallySend$default(this.navController, MessageKeys.PRIMARY, null, 6);
                Boolean bool2 = Boolean.FALSE;
                Function1 function12 = this.onResult;
                function12.invoke(bool2);
                return Unit.INSTANCE;
            case 2:
                NavController.eventuallySend$default(this.navController, MessageKeys.SECONDARY, null, 6);
                this.onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                NavController.eventuallySend$default(this.navController, MessageKeys.SECONDARY, null, 6);
                this.onResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any other variant, such as 4, only pops the back stack and returns Boolean.TRUE
            // instead of Unit, without calling onResult.
            default:
                this.navController.popBackStack();
                return Boolean.TRUE;
        }
    }
}

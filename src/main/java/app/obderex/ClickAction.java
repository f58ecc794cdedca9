/*
 * Turns a number fixed at construction into one navigation step on the held NavHostController. The
 * step is either moving up one level with navigateUp() or going to a fixed route through
 * NavController.navigateTo$default. Each route navigation passes the same null and 6 arguments
 * after the route, and every branch returns Unit.INSTANCE. The same instance can be invoked any
 * number of times and repeats the same step each time.
 */
package app.obderex;

import androidx.navigation.NavHostController;
import app.attrs.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import routes.LabelKeys;
import routes.LogEvent;
import routes.MessageKeys;

/**
 * Navigation callbacks that share one class; {@code classId} selects the action.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Ids 0 to 28 are handled explicitly, and any other id, including negative values or 29 and
     * above, falls through to CATEGORY_LIST_ROUTE. Several ids share a result: 0 and 1 both go to
     * COMMUNITY_ROUTE, 25 and 28 both go to CATEGORY_ROUTE, and ids 2, 3, 8, 10 to 14, 18, 19, 23,
     * 24 and 26 all move up one level.
     */
    public final int classId;
    /**
     * The controller is fixed for the instance's lifetime.
     */
    public final NavHostController navigator;

    public ClickAction(NavHostController navController, int classId) {
        this.classId = classId;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Callers choose the behaviour only by this number, for example BookDetailContent passes
        // 1. Changing what an existing case does therefore changes every caller that uses that id.
        switch (this.classId) {
            case 0:
                NavController.navigateTo$default(this.navigator, LabelKeys.COMMUNITY_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 1:
                NavController.navigateTo$default(this.navigator, LabelKeys.COMMUNITY_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 2:
                // The boolean returned by navigateUp() is ignored, so the result is Unit.INSTANCE
                // whether or not a step up happened.
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 4:
                NavController.navigateTo$default(this.navigator, LabelKeys.SETTINGS_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 5:
                NavController.navigateTo$default(this.navigator, LabelKeys.PROFILE_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 6:
                NavController.navigateTo$default(this.navigator, LabelKeys.HELP_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 7:
                NavController.navigateTo$default(this.navigator, LogEvent.LOANS_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 8:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 9:
                NavController.navigateTo$default(this.navigator, LogEvent.RESERVATIONS_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 10:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 12:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 13:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 15:
                NavController.navigateTo$default(this.navigator, LogEvent.WISHLIST_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 16:
                NavController.navigateTo$default(this.navigator, LogEvent.NEW_LOAN_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 17:
                NavController.navigateTo$default(this.navigator, LogEvent.HISTORY_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 19:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 20:
                NavController.navigateTo$default(this.navigator, LabelKeys.LINK_ACCOUNT_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 21:
                NavController.navigateTo$default(this.navigator, LabelKeys.IMPORT_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 22:
                NavController.navigateTo$default(this.navigator, LabelKeys.ADD_LOAN_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 23:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 24:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 25:
                NavController.navigateTo$default(this.navigator, MessageKeys.CATEGORY_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 26:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 27:
                NavController.navigateTo$default(this.navigator, MessageKeys.SUBCATEGORY_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 28:
                NavController.navigateTo$default(this.navigator, MessageKeys.CATEGORY_ROUTE, null, 6);
                return Unit.INSTANCE;
            default:
                NavController.navigateTo$default(this.navigator, MessageKeys.CATEGORY_LIST_ROUTE, null, 6);
                return Unit.INSTANCE;
        }
    }
}

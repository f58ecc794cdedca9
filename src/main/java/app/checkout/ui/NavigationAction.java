/*
 * Runs one navigation step on the NavController, chosen by the kind fixed at construction, so one
 * class serves many click handlers. Kinds 1, 2, 11 and 13 go back with navigateUp; kind 18 uses
 * navigateWithFlag with the route "search" and false; kind 19 and any value outside 0 to 19 go to
 * LabelKeys.FALLBACK_ROUTE; every other kind navigates to one LogEvent route. Each branch returns
 * Unit.
 */
package app.checkout.ui;

import app.attrs.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import log.LabelKeys;
import log.LogEvent;

public final class NavigationAction implements Function0<Object> {
    public final int kind;
    public final NavController navigator;

    /**
     * The constructor takes the controller first and the kind second, the reverse of the field
     * order.
     */
    public NavigationAction(NavController navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every navigate call passes null and 6 after the route, so only the route differs
                // between these branches.
                NavController.navigate(this.navigator, LogEvent.ROUTE_0, null, 6);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2, 11 and 13 all call navigateUp the same way.
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 2:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 3:
                NavController.navigate(this.navigator, LogEvent.ROUTE_3, null, 6);
                return Unit.INSTANCE;
            case 4:
                NavController.navigate(this.navigator, LogEvent.ROUTE_4, null, 6);
                return Unit.INSTANCE;
            case 5:
                NavController.navigate(this.navigator, LogEvent.ROUTE_5, null, 6);
                return Unit.INSTANCE;
            case 6:
                NavController.navigate(this.navigator, LogEvent.ROUTE_6, null, 6);
                return Unit.INSTANCE;
            case 7:
                NavController.navigate(this.navigator, LogEvent.ROUTE_7, null, 6);
                return Unit.INSTANCE;
            case 8:
                NavController.navigate(this.navigator, LogEvent.ROUTE_8, null, 6);
                return Unit.INSTANCE;
            case 9:
                NavController.navigate(this.navigator, LogEvent.ROUTE_9, null, 6);
                return Unit.INSTANCE;
            case 10:
                NavController.navigate(this.navigator, LogEvent.ROUTE_10, null, 6);
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 12:
                NavController.navigate(this.navigator, LogEvent.ROUTE_12, null, 6);
                return Unit.INSTANCE;
            case 13:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 14:
                NavController.navigate(this.navigator, LogEvent.ROUTE_14, null, 6);
                return Unit.INSTANCE;
            case 15:
                NavController.navigate(this.navigator, LogEvent.ROUTE_15, null, 6);
                return Unit.INSTANCE;
            case 16:
                NavController.navigate(this.navigator, LogEvent.ROUTE_16, null, 6);
                return Unit.INSTANCE;
            case 17:
                NavController.navigate(this.navigator, LogEvent.HOME_ROUTE, null, 6);
                return Unit.INSTANCE;
            case 18:
                // The only branch that passes a literal route rather than a constant.
                NavController.navigateWithFlag(this.navigator, "search", false);
                return Unit.INSTANCE;
            case 19:
                String route = LabelKeys.FALLBACK_ROUTE;
                NavController.navigate(this.navigator, route, null, 6);
                return Unit.INSTANCE;
            // Negative kinds and kinds above 19 end here, with the same result as kind 19.
            default:
                String fallbackRoute = LabelKeys.FALLBACK_ROUTE;
                NavController.navigate(this.navigator, fallbackRoute, null, 6);
                return Unit.INSTANCE;
        }
    }
}

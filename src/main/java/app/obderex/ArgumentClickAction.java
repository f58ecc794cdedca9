package app.obderex;

import app.attrs.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callbacks that take the route from the click; {@code classId} selects the action.
 */
public final class ArgumentClickAction implements Function1 {
    public final int classId;
    public final NavController navigator;

    public ArgumentClickAction(NavController navController, int classId) {
        this.classId = classId;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object route) {
        // Id 0 (BookDetailContent's onAllClick) opens the route it is given.
        NavController.navigateTo$default(this.navigator, (String) route, null, 6);
        return Unit.INSTANCE;
    }
}

/*
 * Maps a fixed position to a single navigate call on the view model's controller and returns Unit.
 * The position is fixed in the constructor. navController is read again on every invoke, so a
 * controller replaced on the view model is used on the next call.
 */
package app.home2;

import app.account.BookViewModel;
import app.log.LogEvent;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * Navigation action chosen by position; each call reads navController from the view model and
 * casts it to NavHostController.
 */
public final class NavigateAction implements Function0<Object> {
    public final int position;

    public NavigateAction(BookViewModel viewModel, int i) {
        this.position = i;
        this.navController = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BookViewModel vm = this.navController;
        // Positions 0, 1 and 3 navigate with no arguments. Position 2 and every other value,
        // including negatives, take the same route with a settings argument.
        switch (this.position) {
            case 0:
                NavHostController navControllerInstance0 = (NavHostController) vm.navController;
                navControllerInstance0.navigate(2131361866, null, null);
                return unit;

            case 1:
                NavHostController navControllerInstance1 = (NavHostController) vm.navController;
                navControllerInstance1.navigate(2131362130, null, null);
                return unit;

            case 2:
                NavHostController navControllerInstance2 = (NavHostController) vm.navController;
                String argsMap2 = LogEvent.settingsStartDestination;
                // The single pair keyed settingsStartDestination, valued from LogEvent, goes
                // through h8.a_2.O, and that result becomes the second navigate argument.
                navControllerInstance2.navigate(2131362327, h8.a_2.O(new Pair("settingsStartDestination", argsMap2)), null);
                return unit;

            case 3:
                NavHostController navControllerInstance3 = (NavHostController) vm.navController;
                navControllerInstance3.navigate(2131362102, null, null);
                return unit;

            default:
                NavHostController navControllerInstance4 = (NavHostController) vm.navController;
                String argsMap4 = LogEvent.settingsStartDestination;
                navControllerInstance4.navigate(2131362327, h8.a_2.O(new Pair("settingsStartDestination", argsMap4)), null);
                return unit;
        }
    }

    public final BookViewModel navController;
}

/*
 * Packs the state holders and actions for one of eleven handlers into a single Function0, with the
 * variant deciding how the six shared fields are read. Most variants set a state holder to a
 * loading value, build a task object from the stored action and states, and pass it with the scope
 * and the values null, 0 and 3 to Gc.F_2.A. Variants 1 and 3 compute and return a group list, and
 * variant 6 stores a search flow in state. Seven constructors fix the variant and two take it as
 * their last argument, so each field's meaning depends on the constructor used.
 */
package app.ui.screens;

import app.account.ui.AccountLinkScreens;
import app.home.LoansViewModel;
import app.library.viewmodel.SearchViewModel;
import app.signup.LibraryCardSubmitTask;
import app.ui.components.RequestSubmitTask;
import app.ui.components.UserCheckTask;
import app.ui.edit.EditSubmitTask;
import app.ui.forms.ValueSubmitTask;
import app.ui.groups.TextSubmitTask;
import app.ui.loans.LoansLoadTask;
import app.ui.state.ErrorState;
import app.ui.status.LoadStatus;
import com.dorbelia.core.models.GenreShelf;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.LibraryCardInputs;
import com.dorbelia.core.models.MergedMemberships;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchedStateAction implements Function0 {
    public final int variant;
    /**
     * The holder most variants write first, e.g. set to TRUE or LoadStatus.Loading before their
     * task is built.
     */
    public final D0.a0_2 state;
    /**
     * The next five fields are typed Object because each constructor stores a different kind of
     * value in them; invoke casts them by variant, so a variant that does not match its
     * constructor throws ClassCastException.
     */
    public final Object other;
    public final Object target;
    public final Object action;
    public final Object argument;
    public final Object extra;

    /**
     * Variant 1: all six values are state holders read at invoke time to compute the filtered
     * group list.
     */
    public LaunchedStateAction(D0.a0_2 state, D0.a0_2 other, D0.a0_2 target, D0.a0_2 action, D0.a0_2 argument, D0.a0_2 extra) {
        this.variant = 1;
        this.state = state;
        this.other = other;
        this.target = target;
        this.action = action;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Variant 2: the text comes from state and the loading flag is written to other.
     */
    public LaunchedStateAction(Lc.e_2 scope, D0.a0_2 state, D0.a0_2 other, Function1 action, Function0 extra, D0.a0_2 argument) {
        this.variant = 2;
        this.target = scope;
        this.state = state;
        this.other = other;
        this.action = action;
        this.extra = extra;
        this.argument = argument;
    }

    /**
     * Variant 7: the library card inputs are kept as the argument and both state and other are set
     * to TRUE.
     */
    public LaunchedStateAction(Lc.e_2 scope, D0.a0_2 state, D0.a0_2 other, Function2 action, LibraryCardInputs inputs, D0.a0_2 extra) {
        this.variant = 7;
        this.target = scope;
        this.state = state;
        this.other = other;
        this.action = action;
        this.argument = inputs;
        this.extra = extra;
    }

    /**
     * Variant 5: the view model sits in action and the Pair in argument.
     */
    public LaunchedStateAction(Lc.e_2 scope, D0.a0_2 state, LoansViewModel viewModel, kotlin.Pair argument, D0.a0_2 other, D0.a0_2 extra) {
        this.variant = 5;
        this.target = scope;
        this.state = state;
        this.action = viewModel;
        this.argument = argument;
        this.other = other;
        this.extra = extra;
    }

    /**
     * Variant 10: state holds the current user that invoke checks before doing anything else.
     */
    public LaunchedStateAction(Lc.e_2 scope, D0.a0_2 state, Function0 extra, D0.a0_2 other, Function1 action, Function1 argument) {
        this.variant = 10;
        this.target = scope;
        this.state = state;
        this.extra = extra;
        this.other = other;
        this.action = action;
        this.argument = argument;
    }

    /**
     * Suits variants 0 and 4, whose branches cast argument to a Group or a String and run extra as
     * a Function0.
     */
    public LaunchedStateAction(Lc.e_2 scope, D0.a0_2 state, Function2 action, Object argument, Function0 extra, D0.a0_2 other, int i) {
        this.variant = i;
        this.target = scope;
        this.state = state;
        this.action = action;
        this.argument = argument;
        this.extra = extra;
        this.other = other;
    }

    /**
     * Variant 9: other is a Function1 callback rather than a state holder.
     */
    public LaunchedStateAction(Lc.e_2 scope, Function0 extra, Function2 action, Function1 other, String argument, D0.a0_2 state) {
        this.variant = 9;
        this.target = scope;
        this.extra = extra;
        this.action = action;
        this.other = other;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Variant 6: target is the search view model and the three ErrorState values supply the
     * filters and the enabled flag.
     */
    public LaunchedStateAction(SearchViewModel viewModel, GenreShelf shelf, ErrorState action, ErrorState argument, ErrorState extra, D0.a0_2 state) {
        this.variant = 6;
        this.target = viewModel;
        this.other = shelf;
        this.action = action;
        this.argument = argument;
        this.extra = extra;
        this.state = state;
    }

    /**
     * General constructor with a caller-chosen variant; variant 3 needs it because it reads a
     * plain Map from target and a List from action.
     */
    public LaunchedStateAction(Object target, Object action, D0.a0_2 state, D0.a0_2 other, D0.a0_2 argument, D0.a0_2 extra, int i) {
        this.variant = i;
        this.target = target;
        this.action = action;
        this.state = state;
        this.other = other;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The loading flag is set before the task is built, and the same holder is also
                // handed to GroupSubmitTask.
                Boolean loading = Boolean.TRUE;
                D0.a0_2 state = this.state;
                state.setValue(loading);
                D0.a0_2 otherState = (D0.a0_2) this.other;
                Function2 action = (Function2) this.action;
                Group group = (Group) this.argument;
                Function0 extra = (Function0) this.extra;
                GroupSubmitTask task = new GroupSubmitTask(action, group, extra, otherState, state, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // Every input is read at invoke time, so the result reflects the current state
                // values.
                Organization organization = (Organization) ((D0.a0_2) this.other).getValue();
                MergedMemberships memberships = (MergedMemberships) this.state.getValue();
                // A null memberships value passes null roles instead of failing.
                Map roles = memberships != null ? memberships.getOrganizationRoles() : null;
                String text = (String) ((D0.a0_2) this.target).getValue();
                List items = (List) ((D0.a0_2) this.action).getValue();
                // The empty list stands in the position where variant 3 passes the List from
                // action.
                Iterable groups = AccountLinkScreens.availableGroups(organization, (Map) ((D0.a0_2) this.argument).getValue(), roles, text, kotlin.collections.EmptyList.INSTANCE,
                        items);
                // Keep only the groups whose id is not already in the excluded list
                ArrayList list = new ArrayList<>();
                for (Object item : groups) {
                    Group group = (Group) item;
                    // Worked example: groups A, B and C with excluded [B] give [A, C]; an empty
                    // excluded list keeps every group in order.
                    Iterable excluded = (List) ((D0.a0_2) this.extra).getValue();
                    // collectionSizeOrDefault uses the collection's size, or 10 when the iterable
                    // is not a Collection, only as the starting capacity.
                    ArrayList excludedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(excluded, 10));
                    for (Group excludedGroup : (Iterable<Group>) excluded) {
                        excludedIds.add(excludedGroup.getId());
                    }
                    if (!excludedIds.contains(group.getId())) {
                        list.add(item);
                    }
                }
                // Returns an ArrayList instead of Unit, so callers of this variant read the list
                // from invoke.
                return list;
            }
            case 2: {
                Lc.e_2 scope = (Lc.e_2) this.target;
                // The text is read once before the loading flag is set, so later edits to the
                // state do not reach this task.
                String text = (String) this.state.getValue();
                Boolean loading = Boolean.TRUE;
                D0.a0_2 otherState = (D0.a0_2) this.other;
                otherState.setValue(loading);
                Function1 action = (Function1) this.action;
                Function0 extra = (Function0) this.extra;
                D0.a0_2 argument = (D0.a0_2) this.argument;
                Gc.F_2.A(scope, null, 0, new ValueSubmitTask(action, text, extra, argument, otherState, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike variant 1, the organization comes from state, memberships from other, the
                // role map directly from target and the fifth list from action, and no exclusion
                // filter is applied.
                Organization organization = (Organization) this.state.getValue();
                MergedMemberships memberships = (MergedMemberships) ((D0.a0_2) this.other).getValue();
                Map roles = memberships != null ? memberships.getOrganizationRoles() : null;
                String text = (String) ((D0.a0_2) this.argument).getValue();
                List items = (List) ((D0.a0_2) this.extra).getValue();
                return AccountLinkScreens.availableGroups(organization, (Map) this.target, roles, text, (List) this.action, items);
            }
            case 4: {
                // Same order as variant 0, but with a String argument and TextSubmitTask.
                Boolean loading = Boolean.TRUE;
                D0.a0_2 state = this.state;
                state.setValue(loading);
                Function0 extra = (Function0) this.extra;
                D0.a0_2 otherState = (D0.a0_2) this.other;
                Function2 action = (Function2) this.action;
                String argument = (String) this.argument;
                TextSubmitTask task = new TextSubmitTask(action, argument, extra, otherState, state, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                // The loading value is LoadStatus.Loading rather than a Boolean, so this holder
                // must accept a LoadStatus.
                LoadStatus loading = LoadStatus.Loading;
                D0.a0_2 state = this.state;
                state.setValue(loading);
                kotlin.Pair argument = (kotlin.Pair) this.argument;
                D0.a0_2 otherState = (D0.a0_2) this.other;
                D0.a0_2 extra = (D0.a0_2) this.extra;
                LoansViewModel viewModel = (LoansViewModel) this.action;
                LoansLoadTask task = new LoansLoadTask(viewModel, argument, otherState, extra, state, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                return Unit.INSTANCE;
            }
            case 6: {
                // No task is built; the Flow returned by the search is stored in state, replacing
                // any earlier value.
                String appSearchQuery = ((GenreShelf) this.other).getAppSearchQuery();
                Map filters = (Map) ((ErrorState) this.action).value.getValue();
                // Enabled is true if either ErrorState value is TRUE, e.g. FALSE and TRUE give
                // true; a null in a value that gets read throws NullPointerException on unboxing.
                boolean enabled = (Boolean) ((ErrorState) this.argument).value.getValue() || (Boolean) ((ErrorState) this.extra).value.getValue();
                // Mask 8 marks the fourth parameter as defaulted, so the null passed there is not
                // used.
                kotlinx.coroutines.flow.Flow results = SearchViewModel.search$default((SearchViewModel) this.target, appSearchQuery, filters, enabled, null, 8);
                this.state.setValue(results);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean loading = Boolean.TRUE;
                // Both state and other become TRUE, but only other, extra, inputs and action go to
                // LibraryCardSubmitTask.
                this.state.setValue(loading);
                D0.a0_2 otherState = (D0.a0_2) this.other;
                otherState.setValue(loading);
                LibraryCardInputs inputs = (LibraryCardInputs) this.argument;
                D0.a0_2 extra = (D0.a0_2) this.extra;
                Function2 action = (Function2) this.action;
                LibraryCardSubmitTask task = new LibraryCardSubmitTask(action, inputs, extra, otherState, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                return Unit.INSTANCE;
            }
            case 8: {
                // No loading flag is set; all four state holders go to EditSubmitTask in the order
                // state, other, argument, extra.
                D0.a0_2 otherState = (D0.a0_2) this.other;
                D0.a0_2 argument = (D0.a0_2) this.argument;
                D0.a0_2 extra = (D0.a0_2) this.extra;
                Function2 action = (Function2) this.action;
                D0.a0_2 state = this.state;
                EditSubmitTask task = new EditSubmitTask(action, state, otherState, argument, extra, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                return Unit.INSTANCE;
            }
            case 9: {
                D0.a0_2 state = this.state;
                Function2 action = (Function2) this.action;
                Function1 callback = (Function1) this.other;
                String argument = (String) this.argument;
                // The extra action is invoked here, after the Gc.F_2.A call returns, instead of
                // being handed to the task.
                RequestSubmitTask task = new RequestSubmitTask(action, callback, argument, state, null);
                Gc.F_2.A((Lc.e_2) this.target, null, 0, task, 3);
                ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
            }
            default: {
                Lc.e_2 scope = (Lc.e_2) this.target;
                D0.a0_2 otherState = (D0.a0_2) this.other;
                D0.a0_2 state = this.state;
                // When a user is already present, extra runs directly and no task is built; only a
                // null user sets other to TRUE and builds UserCheckTask.
                User user = (User) state.getValue();
                Function0 extra = (Function0) this.extra;
                if (user != null) {
                    extra.invoke();
                } else {
                    otherState.setValue(Boolean.TRUE);
                    Function1 action = (Function1) this.action;
                    Function1 argument = (Function1) this.argument;
                    Gc.F_2.A(scope, null, 0, new UserCheckTask(state, otherState, null, extra, action, argument), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Renders the community navigation host: on each pass that is not skipped, it remembers a
 * CommunityNavGraph built from the twenty captured values and hands it to NavGraphHost.show with
 * the route "community" and the shared NavController. The remembered graph is reused across passes
 * until a captured value compares as changed, so selection holders, callbacks and view models stay
 * tied to one graph instance. Because every field is final, a caller must build a new
 * CommunityPanel to pass different inputs.
 */
package app.community;

import app.ui.state.ContextRef;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.MutableState;
import app.compose.runtime.MutableState2;
import app.attrs.NavController;
import app.account.BookViewModel;
import community.CommunityViewModel;
import app.ui.style.ScreenStyle;
import app.navhost.NavGraphHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with the Composer first and a boxed int of change flags second, and it returns
 * Unit.INSTANCE on both paths.
 */
public final class CommunityPanel implements Function2 {
    public final NavController navController;
    public final ScreenStyle errorState;
    public final BookViewModel bookViewModel;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final MutableState selectedOrganization;
    public final MutableState selectedGroup;
    public final MutableState selectedMember;
    public final MutableState searchQuery;
    public final Function0 onDismiss;
    public final Function1 onGroupClick;
    public final CommunityViewModel viewState;
    public final Function1 onMemberClick;
    public final Function1 onBookClick;
    public final MutableState selectedBook;
    public final ContextRef contextRef;
    public final MutableState2 pendingState;
    public final MutableState selectedTab;
    public final MutableState selectedFilter;
    public final MutableState dialogState;

    /**
     * Stores each argument as given. The parameter order differs from both the field order and the
     * CommunityNavGraph constructor order, and many parameters share the type MutableState, so
     * arguments must be matched by name when either call is edited.
     */
    public CommunityPanel(ContextRef contextRef, MutableState selectedOrganization, MutableState selectedGroup, MutableState selectedMember, MutableState searchQuery, MutableState selectedBook, MutableState selectedTab, MutableState selectedFilter, MutableState dialogState, MutableState2 pendingState, CommunityViewModel viewState, ScreenStyle errorState, BookViewModel bookViewModel, NavController navController, Function0 onBack, Function0 onRefresh, Function0 onDismiss, Function1 onGroupClick, Function1 onMemberClick, Function1 onBookClick) {
        this.navController = navController;
        this.errorState = errorState;
        this.bookViewModel = bookViewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.selectedOrganization = selectedOrganization;
        this.selectedGroup = selectedGroup;
        this.selectedMember = selectedMember;
        this.searchQuery = searchQuery;
        this.onDismiss = onDismiss;
        this.onGroupClick = onGroupClick;
        this.viewState = viewState;
        this.onMemberClick = onMemberClick;
        this.onBookClick = onBookClick;
        this.selectedBook = selectedBook;
        this.contextRef = contextRef;
        this.pendingState = pendingState;
        this.selectedTab = selectedTab;
        this.selectedFilter = selectedFilter;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping.
        // For example, flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end,
        // while flags 7 gives 3 and always composes.
        if (!((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping())) {
            composer.startReplaceableGroup(1859658964);
            // The non-short-circuit | makes every changed and changedInstance call run on each
            // pass, so each input is still checked after an earlier one has already reported a
            // change.
            boolean changed = composer.changed(this.errorState) | composer.changedInstance(this.navController) | composer.changedInstance(this.bookViewModel) | composer.changed(this.onBack) | composer.changed(this.onRefresh) | composer.changed(this.selectedOrganization) | composer.changed(this.selectedGroup) | composer.changed(this.selectedMember) | composer.changed(this.searchQuery) | composer.changed(this.onDismiss) | composer.changed(this.onGroupClick);
            CommunityViewModel communityViewState = this.viewState;
            boolean changed2 = changed | composer.changedInstance(communityViewState) | composer.changed(this.onMemberClick) | composer.changed(this.onBookClick) | composer.changed(this.selectedBook) | composer.changedInstance(this.contextRef) | composer.changed(this.pendingState) | composer.changed(this.selectedTab) | composer.changed(this.selectedFilter) | composer.changed(this.dialogState);
            // Reads the value remembered in this group's slot; on the first composition it is
            // ComposerKt.EMPTY.
            Object y = composer.rememberedValue();
            // Rebuild the navigation graph when an input changed or nothing is remembered yet
            if (changed2 || y == ComposerKt.EMPTY) {
                y = new CommunityNavGraph(this.contextRef, this.selectedTab, this.selectedFilter, this.selectedOrganization, this.selectedGroup, this.selectedMember, this.searchQuery, this.selectedBook, this.dialogState, this.pendingState, communityViewState, this.errorState, this.bookViewModel, this.navController, this.onBack, this.onRefresh, this.onDismiss, this.onGroupClick, this.onMemberClick, this.onBookClick);
                composer.updateRememberedValue(y);
            }
            Function1 function1 = (Function1) y;
            // The replaceable group closes before NavGraphHost.show is called, so only the
            // remember logic sits inside it.
            composer.endReplaceableGroup(false);
            // Passes the route "community", leaves the optional arguments null, and gives the
            // remembered graph as the function argument, so the host receives the same graph
            // object while the inputs are unchanged.
            NavGraphHost.show(this.navController, "community", null, null, null, null, null, null, null, null, function1, composer, 0, 0, 1020);
            return Unit.INSTANCE;
        }
        // On the skip path nothing under this group runs again, and the previously composed host
        // stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Carries the full state of the community screen and, when its group is not skipped, shows it
 * inside ScreenHost by wrapping a new CommunityScreenBody in a composable lambda. The forty-two
 * captured values are forwarded to CommunityScreenBody unchanged and in the same order this
 * constructor takes them, so the class adds no logic of its own beyond the skip check. The
 * MutableState and BooleanState holders are passed as references, so the body works on the same
 * holders the caller owns.
 */
package app.community;

import app.ui.state.ContextRef;

import app.compose.runtime.BooleanState;
import app.compose.runtime.Composer;
import app.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.attrs.NavController;
import app.account.BookViewModel;
import app.books.BookListState;
import app.firebase.FirebaseProject;
import app.compose.ui.ModifierCompanion;
import app.compose.runtime.internal.ComposableLambdaKt;
import app.ui.host.ScreenHost;

import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Invoked with the Composer and a boxed int of change flags, and it returns Unit on both paths.
 */
public final class CommunityScreenContent implements Function2 {
    public final List organizations;
    public final MutableState selectedOrganization;
    public final MutableState selectedGroup;
    public final MutableState selectedMember;
    public final BooleanState menuExpanded;
    public final MutableState searchQuery;
    public final NavController navController;
    public final BookViewModel bookViewModel;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Avatar avatar;
    public final BaseProfile profile;
    /**
     * isLoading, isAdmin, canInvite and isRefreshing are copied at construction. A changed flag
     * therefore only reaches the body through a new CommunityScreenContent, whereas the state
     * holders are shared references.
     */
    public final boolean isLoading;
    public final BookListState bookListState;
    public final MutableState selectedBook;
    public final FirebaseProject uiState;
    public final Function1 onGroupClick;
    public final Function1 onMemberClick;
    public final Function1 onBookClick;
    public final Function1 onProfileClick;
    public final Function1 onInviteClick;
    public final float padding;
    public final BooleanState dialogVisible;
    public final Function1 onSearch;
    public final boolean isAdmin;
    public final MutableState selectedTab;
    /**
     * scope and dialogScope have the same type and are forwarded separately, so swapping them in a
     * constructor call would still compile.
     */
    public final CoroutineScope scope;
    public final ContextRef contextRef;
    public final boolean canInvite;
    public final List groups;
    public final MutableState selectedFilter;
    public final boolean isRefreshing;
    public final MutableState dialogState;
    public final BooleanState sheetVisible;
    public final BooleanState confirmVisible;
    public final CoroutineScope dialogScope;
    public final MutableState pendingAction;
    public final List members;
    public final Map groupsById;
    public final Function0 onDismiss;
    public final MutableState messageState;
    public final MutableState noticeState;

    /**
     * Stores each argument as given. Many parameters share a type (MutableState, BooleanState,
     * Function1, List, boolean), so a call site with its arguments reordered still compiles but
     * puts values into the wrong fields.
     */
    public CommunityScreenContent(List organizations, MutableState selectedOrganization, MutableState selectedGroup, MutableState selectedMember, BooleanState menuExpanded, MutableState searchQuery, NavController navController, BookViewModel bookViewModel, Function0 onBack, Function0 onRefresh, Avatar avatar, BaseProfile profile, boolean isLoading, BookListState bookListState, MutableState selectedBook, FirebaseProject uiState, Function1 onGroupClick, Function1 onMemberClick, Function1 onBookClick, Function1 onProfileClick, Function1 onInviteClick, float padding, BooleanState dialogVisible, Function1 onSearch, boolean isAdmin, MutableState selectedTab, CoroutineScope scope, ContextRef contextRef, boolean canInvite, List groups, MutableState selectedFilter, boolean isRefreshing, MutableState dialogState, BooleanState sheetVisible, BooleanState confirmVisible, CoroutineScope dialogScope, MutableState pendingAction, List members, Map groupsById, Function0 onDismiss, MutableState messageState, MutableState noticeState) {
        this.organizations = organizations;
        this.selectedOrganization = selectedOrganization;
        this.selectedGroup = selectedGroup;
        this.selectedMember = selectedMember;
        this.menuExpanded = menuExpanded;
        this.searchQuery = searchQuery;
        this.navController = navController;
        this.bookViewModel = bookViewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.avatar = avatar;
        this.profile = profile;
        this.isLoading = isLoading;
        this.bookListState = bookListState;
        this.selectedBook = selectedBook;
        this.uiState = uiState;
        this.onGroupClick = onGroupClick;
        this.onMemberClick = onMemberClick;
        this.onBookClick = onBookClick;
        this.onProfileClick = onProfileClick;
        this.onInviteClick = onInviteClick;
        this.padding = padding;
        this.dialogVisible = dialogVisible;
        this.onSearch = onSearch;
        this.isAdmin = isAdmin;
        this.selectedTab = selectedTab;
        this.scope = scope;
        this.contextRef = contextRef;
        this.canInvite = canInvite;
        this.groups = groups;
        this.selectedFilter = selectedFilter;
        this.isRefreshing = isRefreshing;
        this.dialogState = dialogState;
        this.sheetVisible = sheetVisible;
        this.confirmVisible = confirmVisible;
        this.dialogScope = dialogScope;
        this.pendingAction = pendingAction;
        this.members = members;
        this.groupsById = groupsById;
        this.onDismiss = onDismiss;
        this.messageState = messageState;
        this.noticeState = noticeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the usual skip rule: flags whose low two bits equal 2, such as 2 or 6, together
        // with a skipping composer, leave the existing content in place.
        if (!((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping())) {
            // Builds a fresh CommunityScreenBody on every pass that is not skipped and wraps it
            // with composableLambda under the fixed key -67218585. The modifier is built from
            // ModifierCompanion.INSTANCE with 1.0f, and null, false, 3078 and 6 go to
            // ScreenHost.show as written.
            ScreenHost.show(androidx.compose.foundation.layout.c.e(ModifierCompanion.INSTANCE, 1.0f), null, false, ComposableLambdaKt.composableLambda(-67218585, new CommunityScreenBody(this.organizations, this.selectedOrganization, this.selectedGroup, this.selectedMember, this.menuExpanded, this.searchQuery, this.navController, this.bookViewModel, this.onBack, this.onRefresh, this.avatar, this.profile, this.isLoading, this.bookListState, this.selectedBook, this.uiState, this.onGroupClick, this.onMemberClick, this.onBookClick, this.onProfileClick, this.onInviteClick, this.padding, this.dialogVisible, this.onSearch, this.isAdmin, this.selectedTab, this.scope, this.contextRef, this.canInvite, this.groups, this.selectedFilter, this.isRefreshing, this.dialogState, this.sheetVisible, this.confirmVisible, this.dialogScope, this.pendingAction, this.members, this.groupsById, this.onDismiss, this.messageState, this.noticeState), composer), composer, 3078, 6);
        } else {
            // The skip path returns Unit without building a body or calling ScreenHost.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs showOrganizationMembers again with arguments captured at construction when called with a
 * Composer, so the members screen can be composed again without its caller. The organization,
 * role, lists, callbacks, uiState and padding pass through unchanged, while the two flag words
 * first go through ComposableScreensKt.updateChangedFlags.
 */
package app.community;

import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.UserRole;

import com.bumptech.glide.ComposableScreensKt;
import app.compose.runtime.Composer;
import app.firebase.FirebaseProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class OrganizationMembersLambda implements Function2 {
    public final Organization organization;
    public final UserRole userRole;
    public final List members;
    public final List invitations;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onMemberClick;
    public final Function1 onRoleChange;
    public final Function1 onRemoveMember;
    public final FirebaseProject uiState;
    public final Function1 onInvite;
    public final Function1 onLeave;
    public final float padding;
    public final int changed;
    public final int changedDefault;

    public OrganizationMembersLambda(Organization organization, UserRole userRole, List members, List invitations, Function0 onBack, Function0 onRefresh, Function1 onMemberClick, Function1 onRoleChange, Function1 onRemoveMember, FirebaseProject uiState, Function1 onInvite, Function1 onLeave, float padding, int changed, int changedDefault) {
        this.organization = organization;
        this.userRole = userRole;
        this.members = members;
        this.invitations = invitations;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onMemberClick = onMemberClick;
        this.onRoleChange = onRoleChange;
        this.onRemoveMember = onRemoveMember;
        this.uiState = uiState;
        this.onInvite = onInvite;
        this.onLeave = onLeave;
        this.padding = padding;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit before the update, so a stored changed of 6 goes in as 7.
        // changedDefault, on the next line, is updated without that bit.
        int y = ComposableScreensKt.updateChangedFlags(this.changed | 1);
        int y2 = ComposableScreensKt.updateChangedFlags(this.changedDefault);
        // Forwards the composer from the first argument, with the captured values in the order
        // showOrganizationMembers takes them and the two updated flag words last.
        CommunityScreensKt.showOrganizationMembers(this.organization, this.userRole, this.members, this.invitations, this.onBack, this.onRefresh, this.onMemberClick, this.onRoleChange, this.onRemoveMember, this.uiState, this.onInvite, this.onLeave, this.padding, (Composer) obj, y, y2);
        return Unit.INSTANCE;
    }
}

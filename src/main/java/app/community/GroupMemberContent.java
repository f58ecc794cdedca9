/*
 * Captures the fourteen arguments of a group-item composable call and replays them when invoked
 * with a composer and an Integer. That Integer is cast and discarded. The eleven object and
 * boolean fields go to showGroupItem unchanged, in constructor order, followed by the composer.
 * The three trailing ints become the last three arguments, with the first two recomputed on every
 * call.
 */
package app.community;

import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.UserRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of {@link CommunityScreensKt#showGroupItem} with the captured arguments.
 */
public final class GroupMemberContent implements Function2 {
    public final Group group;
    public final Organization organization;
    public final Function1 onEdit;
    public final Function1 onRemove;
    public final UserRole role;
    public final boolean isAdmin;
    public final Function1 onRoleChange;
    public final Function1 onInvite;
    public final Function1 onDismiss;
    public final boolean showDetails;
    public final boolean isLoading;
    /**
     * paddingStart and paddingEnd are used only in invoke, as inputs to D0.d_2.c0 for the two int
     * arguments after the composer.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int flags;

    public GroupMemberContent(Group group, Organization organization, Function1 function1, Function1 function12, UserRole userRole, boolean z, Function1 function13, Function1 function14, Function1 function15, boolean z2, boolean z3, int i, int i2, int i3) {
        this.group = group;
        this.organization = organization;
        this.onEdit = function1;
        this.onRemove = function12;
        this.role = userRole;
        this.isAdmin = z;
        this.onRoleChange = function13;
        this.onInvite = function14;
        this.onDismiss = function15;
        this.showDetails = z2;
        this.isLoading = z3;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Worked example: paddingStart 4 becomes 5 before D0.d_2.c0. paddingEnd goes in unchanged,
        // and flags is passed raw as the final argument.
        int iUpdateChangedFlags = D0.d_2.c0(this.paddingStart | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.paddingEnd);
        boolean z = this.isLoading;
        int i = this.flags;
        CommunityScreensKt.showGroupItem(this.group, this.organization, this.onEdit, this.onRemove, this.role, this.isAdmin, this.onRoleChange, this.onInvite, this.onDismiss, this.showDetails, z, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}

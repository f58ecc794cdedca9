/*
 * Writes into one D0.a0_2 state when run: mode 0 stores the organization's id, and any other mode
 * stores the Organization itself. The mode and both values are fixed at construction.
 */
package app.ui.screens;

import com.dorbelia.core.models.Organization;

public final class OrganizationStateSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final Organization organization;
    public final D0.a0_2 state;

    /** The same, given the state as Compose's MutableState (the runtime's states are all a0_2). */
    public OrganizationStateSetter(Organization organization, androidx.compose.runtime.MutableState mutableState, int i) {
        // The cast throws ClassCastException for a MutableState that is not a D0.a0_2.
        this(organization, (D0.a0_2) mutableState, i);
    }

    public OrganizationStateSetter(Organization organization, D0.a0_2 mutableState, int i) {
        this.mode = i;
        this.organization = organization;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id is read at invoke time, not at construction.
                String orgId = this.organization.getId();
                D0.a0_2 mutableState = this.state;
                mutableState.setValue(orgId);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.organization);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a callback and an Organization so that invoking it hands the organization's id to the
 * callback. The constructor's argument order selects the mode.
 */
package app.community;

import com.dorbelia.core.models.Organization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the organization's id to {@code onIdSelected}; mode 1 does nothing when the organization is null.
 */
public final class OrganizationIdAction implements Function0 {
    public final int mode;
    public final Organization organization;
    public final Function1 onIdSelected;

    /**
     * Organization first gives mode 1, which skips a null organization.
     */
    public OrganizationIdAction(Organization organization, Function1 function1) {
        this.mode = 1;
        this.organization = organization;
        this.onIdSelected = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 calls getId without a check, so a null organization throws
                // NullPointerException here.
                String id = this.organization.getId();
                this.onIdSelected.invoke(id);
                return Unit.INSTANCE;
            default:
                Organization organization = this.organization;
                if (organization != null) {
                    String id2 = organization.getId();
                    this.onIdSelected.invoke(id2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Callback first gives mode 0.
     */
    public OrganizationIdAction(Function1 function1, Organization organization) {
        this.mode = 0;
        this.onIdSelected = function1;
        this.organization = organization;
    }
}

/*
 * A no-argument callback that hands one captured organization to a Function1, either as the
 * organization's id or as the whole object, chosen by variant.
 */
package app.community;

import com.dorbelia.core.models.Organization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrganizationCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Organization organization;

    public OrganizationCallback(Function1 callback, Organization organization, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.organization = organization;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 passes the result of getId(). Every other variant, such as 1, passes the
            // Organization itself, so the callback must accept the type its variant sends.
            case 0:
                String id = this.organization.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.organization);
                return Unit.INSTANCE;
        }
    }
}

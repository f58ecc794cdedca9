/*
 * Fills an editor from the profile. Kind 0 copies the email into valueState and marks fieldState
 * as Email. Any other kind copies the display name and marks it as Name.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.runtime.MutableState;
import com.dorbelia.core.models.BaseProfile;

public final class ProfileFieldFillAction implements Function0<Object> {
    public final int kind;
    public final BaseProfile profile;
    public final MutableState valueState;
    public final MutableState fieldState;

    public ProfileFieldFillAction(BaseProfile profile, MutableState valueState, MutableState fieldState, int kind) {
        this.kind = kind;
        this.profile = profile;
        this.valueState = valueState;
        this.fieldState = fieldState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String email = this.profile.getEmail();
                // In both branches the value is written before the field marker.
                this.valueState.setValue(email);
                this.fieldState.setValue(BookListSpacer.Email);
                return Unit.INSTANCE;
            // Every kind other than 0, not just 1, takes the name branch.
            default:
                String displayName = this.profile.getDisplayName();
                this.valueState.setValue(displayName);
                this.fieldState.setValue(BookListSpacer.Name);
                return Unit.INSTANCE;
        }
    }
}

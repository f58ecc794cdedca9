/*
 * Replays one stored call to BitmaskUtils.profileSettingsScreen with the profile, edit
 * permissions, loading flag and callbacks captured at construction. Unlike the field and form
 * lambdas, it carries no defaults mask, so only the changed mask travels with the Composer.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.settings.BitmaskUtils;
import com.dorbelia.core.models.BaseProfile;

public final class ProfileSettingsLambda implements Function2<Object, Object, Object> {
    public final BaseProfile profile;
    public final boolean canEditName;
    public final boolean canEditEmail;
    public final boolean isLoading;
    public final Function2 onSave;
    public final Function3 onShowError;
    public final Function2 onNameChange;
    public final Function2 onEmailChange;
    public final Function1 onUpdate;
    public final int changed;

    /**
     * The parameter order is the same as the replayed call's, which keeps the two aligned.
     */
    public ProfileSettingsLambda(BaseProfile profile, boolean canEditName, boolean canEditEmail, boolean isLoading, Function2 onSave, Function3 onShowError, Function2 onNameChange, Function2 onEmailChange, Function1 onUpdate, int changed) {
        this.profile = profile;
        this.canEditName = canEditName;
        this.canEditEmail = canEditEmail;
        this.isLoading = isLoading;
        this.onSave = onSave;
        this.onShowError = onShowError;
        this.onNameChange = onNameChange;
        this.onEmailChange = onEmailChange;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Setting the lowest bit of the saved mask is the only change made to the recorded
        // arguments.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        BitmaskUtils.profileSettingsScreen(this.profile, this.canEditName, this.canEditEmail, this.isLoading, this.onSave, this.onShowError, this.onNameChange, this.onEmailChange, this.onUpdate, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

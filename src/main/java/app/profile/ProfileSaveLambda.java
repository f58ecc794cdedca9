/*
 * Replays one stored call to UiUtils.deviceItem. The device's name, type, state flags, action
 * callback and last active time are captured at construction and passed in that order, with the
 * Composer, when invoked.
 */
package app.profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.ui.support.UiUtils;
import com.dorbelia.core.models.DeviceType;
import org.joda.time.Instant;

public final class ProfileSaveLambda implements Function2<Object, Object, Object> {
    public final String deviceName;
    public final DeviceType deviceType;
    public final boolean isCurrent;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function1 onAction;
    public final Instant lastActive;
    public final boolean isEditable;
    public final int changed;
    public final int defaults;

    /**
     * The constructor order equals the deviceItem parameter order, so the two must change
     * together.
     */
    public ProfileSaveLambda(String deviceName, DeviceType deviceType, boolean isCurrent, boolean isSelected, boolean isEnabled, boolean isLoading, Function1 onAction, Instant lastActive, boolean isEditable, int changed, int defaults) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.isCurrent = isCurrent;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.lastActive = lastActive;
        this.isEditable = isEditable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The saved changed mask gets its lowest bit set through updateChangedFlags. Defaults
        // passes unchanged.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        boolean editable = this.isEditable;
        UiUtils.deviceItem(this.deviceName, this.deviceType, this.isCurrent, this.isSelected, this.isEnabled, this.isLoading, this.onAction, this.lastActive, editable, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Cases 0, 1, 3 and 6 and the default cast callback to Function1, invoke it with a typed value and
 * return Unit. Case 5 also returns Unit, but writes callback into the holder in value. Case 2
 * returns a UserRole and case 4 returns an X0.w_2; in both, callback holds data rather than a
 * function.
 */
package app.ui.screens;

import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.BookmarkV2;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.GroupStats;
import com.dorbelia.core.models.ICheckoutBook;
import com.dorbelia.core.models.MaterialCollection;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.StatIntervalOption;
import com.dorbelia.core.models.UserRole;

import java.util.Map;

import app.group.StatIntervals;
import app.ui.theme.ColorTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs a captured callback with a captured value, or computes a value from them; switchIndex selects the branch.
public final class CallbackAction implements Function0 {
    public final int switchIndex;
    public final Object callback;
    public final Object value;

    /**
     * No checks are made here. Types are enforced only by the casts in the selected branch.
     */
    public CallbackAction(Object callback, Object value, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                ((Function1) this.callback).invoke((String) this.value);
                return unit;
            case 1:
                ((Function1) this.callback).invoke((BookmarkV2) this.value);
                return unit;
            // Returns UserRole.None when the profile, its role map, or an entry for the selected
            // organization is missing. With no organization selected, the lookup uses a null key.
            case 2:
                BaseProfile baseProfile = (BaseProfile) this.callback;
                if (baseProfile != null) {
                    Map<String, UserRole> organizationRoles = baseProfile.getOrganizationRoles();
                    if (organizationRoles != null) {
                        Organization org = (Organization) ((D0.X0_2) this.value).getValue();
                        UserRole role = organizationRoles.get(org != null ? org.getId() : null);
                        if (role != null) {
                            return role;
                        }
                    }
                }
                return UserRole.None;
            case 3:
                ((Function1) this.callback).invoke((ICheckoutBook) this.value);
                return unit;
            case 4:
                // A non-null GroupStats always yields ColorTokens.statsColor. Only when it is null
                // is the colour read from the d field of the i0.I_2 held in value.
                long groupStatsUtil = ((GroupStats) this.callback) != null ? ColorTokens.statsColor : ((X0.w_2) ((i0.I_2) this.value).d.getValue()).a;
                return new X0.w_2(groupStatsUtil);
            case 5:
                StatIntervalOption[] statIntervalOptionArr = StatIntervals.options;
                // Here callback is the chosen StatIntervalOption, and value is the holder it is
                // written into.
                StatIntervalOption newOption = (StatIntervalOption) this.callback;
                ((D0.a0_2) this.value).setValue(newOption);
                return unit;
            case 6:
                // Only the collection's id is passed on, not the MaterialCollection itself.
                String id = ((MaterialCollection) this.value).getId();
                ((Function1) this.callback).invoke(id);
                return unit;
            // Any index above 6 lands here and passes a Country.
            default:
                ((Function1) this.callback).invoke((Country) this.value);
                return unit;
        }
    }
}

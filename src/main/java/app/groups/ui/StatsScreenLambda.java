/*
 * Captures the full argument list for one of two card calls and replays it when invoked with a
 * composer; the second invoke argument is ignored. The two forms store different types in the same
 * slots, so most fields are declared as Object and each switch branch casts them back. switchId is
 * final and only the constructors set it, to 1 or 0. Each branch's casts therefore match the types
 * its constructor accepted.
 */
package app.groups.ui;

import com.dorbelia.core.models.LibraryCardInputs;

/* Re-invokes the stats summary card (switchId 0) or the library card form (switchId 1) with the captured arguments. */
public final class StatsScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * Holds a kotlin.Triple in the switchId 0 form and a kotlin.jvm.functions.Function1 in the
	 * switchId 1 form.
	 */
	public final Object callback;
	/**
	 * input is a StatIntervalOption in form 0 and a LibraryCardInputs in form 1.
	 */
	public final Object input;
	public final boolean enabled;
	public final String subtitle;
	public final String title;
	public final kotlin.jvm.functions.Function0 onAction;
	/**
	 * In form 0, label holds the GroupStats, group the Group and role the UserRole.
	 */
	public final Object label;
	public final Object group;
	public final boolean isExpanded;
	public final Object role;
	public final kotlin.jvm.functions.Function0 onRetry;
	/**
	 * A Q0.p_2 in form 0; in form 1 the constructor stores a kotlin.jvm.functions.Function0 here.
	 */
	public final Object modifier;
	public final int flags;
	public final int changed;
	public final int changedBits;
	public final int switchId;

	/**
	 * Builds the switchId 1 form. Here label and group hold Strings, role holds an Integer and
	 * modifier holds a kotlin.jvm.functions.Function0.
	 */
	public StatsScreenLambda(LibraryCardInputs input, kotlin.jvm.functions.Function1 callback, boolean enabled,
							 kotlin.jvm.functions.Function0 onAction, String title, String subtitle, String label, String group,
							 boolean isExpanded, Integer role, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 modifier,
							 int flags, int changed, int changedBits) {
		this.switchId = 1;
		this.input = input;
		this.callback = callback;
		this.enabled = enabled;
		this.onAction = onAction;
		this.title = title;
		this.subtitle = subtitle;
		this.label = label;
		this.group = group;
		this.isExpanded = isExpanded;
		this.role = role;
		this.onRetry = onRetry;
		this.modifier = modifier;
		this.flags = flags;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	/**
	 * Builds the switchId 0 form; its parameter order is the order in which case 0 passes them to
	 * GroupOverviewKt.StatsSummaryCard.
	 */
	public StatsScreenLambda(com.dorbelia.core.models.StatIntervalOption input, String title, kotlin.jvm.functions.Function0 onAction,
							 kotlin.Triple callback, String subtitle, com.dorbelia.core.models.GroupStats label, com.dorbelia.core.models.Group group,
							 com.dorbelia.core.models.UserRole role, kotlin.jvm.functions.Function0 onRetry, Q0.p_2 modifier, boolean enabled,
							 boolean isExpanded, int flags, int changed, int changedBits) {
		this.switchId = 0;
		this.input = input;
		this.title = title;
		this.onAction = onAction;
		this.callback = callback;
		this.subtitle = subtitle;
		this.label = label;
		this.group = group;
		this.role = role;
		this.onRetry = onRetry;
		this.modifier = modifier;
		this.enabled = enabled;
		this.isExpanded = isExpanded;
		this.flags = flags;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		switch (this.switchId) {
            case 0 -> {
                // Of the three trailing ints, flags gets its lowest bit set and then D0.d_2.c0,
                // changed gets D0.d_2.c0 only, and changedBits is passed unchanged. For all three
                // at 0, D0.d_2.c0 receives 1 and 0, while 0 is passed directly.
                int changed0 = D0.d_2.c0(this.flags | 1);
                int changed1 = D0.d_2.c0(this.changed);
                boolean expanded = this.isExpanded;
                int changed2 = this.changedBits;
                GroupOverviewKt.StatsSummaryCard(
                        (com.dorbelia.core.models.StatIntervalOption) input,
                        title,
                        (kotlin.jvm.functions.Function0) this.onAction,
                        (kotlin.Triple) this.callback,
                        this.subtitle,
                        (com.dorbelia.core.models.GroupStats) this.label,
                        (com.dorbelia.core.models.Group) this.group,
                        (com.dorbelia.core.models.UserRole) this.role,
                        (kotlin.jvm.functions.Function0) this.onRetry,
                        (Q0.p_2) this.modifier,
                        this.enabled,
                        expanded,
                        composer,
                        changed0,
                        changed1,
                        changed2
                );
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                // The same three-int treatment as in case 0 applies here.
                int changed0 = D0.d_2.c0(this.flags | 1);
                int changed1 = D0.d_2.c0(this.changed);
                kotlin.jvm.functions.Function0 modifierAction = (kotlin.jvm.functions.Function0) this.modifier;
                int changed2 = this.changedBits;
                // The argument order matches the switchId 1 constructor's parameters, with
                // modifierAction in the slot of its modifier parameter.
                com.google.gson.internal.sql.a_2.b(
                        (LibraryCardInputs) input,
                        (kotlin.jvm.functions.Function1) callback,
                        enabled,
                        (kotlin.jvm.functions.Function0) this.onAction,
                        title,
                        subtitle,
                        (String) this.label,
                        (String) this.group,
                        isExpanded,
                        (Integer) this.role,
                        (kotlin.jvm.functions.Function0) this.onRetry,
                        modifierAction,
                        composer,
                        changed0,
                        changed1,
                        changed2
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Builds a lookup from StatIntervalOption ordinals to the numbers 1 to 5 for Day, Week, Month,
 * SchoolYear and Custom; any other constant keeps 0.
 */
package app.groups.ui;

import com.dorbelia.core.models.StatIntervalOption;

/* Maps StatIntervalOption ordinals to switch case numbers. */
public abstract class StatIntervalMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[StatIntervalOption.values().length];
		// Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0.
		try {
			mapping[StatIntervalOption.Day.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[StatIntervalOption.Week.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[StatIntervalOption.Month.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[StatIntervalOption.SchoolYear.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[StatIntervalOption.Custom.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}

/*
 * Replays one BookComposablesKt.StatCard call with the stored values and the given composer; the
 * second invoke argument is ignored.
 */
package app.groups.ui;

public final class StatsTableContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final long startTime;
	public final String title;
	public final boolean isSelected;
	public final boolean isEnabled;
	public final int count;
	public final int changed;
	public final int changedBits;
	public final int changedMask;

	public StatsTableContent(long startTime, String title, boolean isSelected, boolean isEnabled, int count,
							 int changed, int changedBits, int changedMask) {
		this.startTime = startTime;
		this.title = title;
		this.isSelected = isSelected;
		this.isEnabled = isEnabled;
		this.count = count;
		this.changed = changed;
		this.changedBits = changedBits;
		this.changedMask = changedMask;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		// Only changedBits has its lowest bit set and goes through D0.d_2.c0, so a stored 2 is
		// handed over as 3. changed is passed before the composer and changedMask after the
		// adjusted bits, both unchanged.
		int changedBits = D0.d_2.c0(this.changedBits | 1);
		int key = this.changed;
		int index = this.changedMask;
		app.ui.BookComposablesKt.StatCard(startTime, title, isSelected, isEnabled, count, key, composer, changedBits, index);
		return kotlin.Unit.INSTANCE;
	}
}

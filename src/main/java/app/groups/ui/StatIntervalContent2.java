/*
 * Replays one of two interval composables with the same interval, label, onClick and enabled
 * values. Both take them in the order changed bits, composer, interval, label, onClick, enabled.
 */
package app.groups.ui;

public final class StatIntervalContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final com.dorbelia.core.models.StatIntervalOption interval;
	public final String label;
	public final kotlin.jvm.functions.Function0 onClick;
	public final boolean enabled;
	public final int changed;
	public final int kind;

	/**
	 * The two constructors differ only in whether enabled comes before onClick. This one, with
	 * enabled first, sets kind 0 and so selects showIntervalSelector.
	 */
	public StatIntervalContent2(com.dorbelia.core.models.StatIntervalOption interval, String label,
								boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
		this.kind = 0;
		this.interval = interval;
		this.label = label;
		this.enabled = enabled;
		this.onClick = onClick;
		this.changed = changed;
	}

	/**
	 * With onClick before enabled, kind is 1, and the switch sends that to the default branch and
	 * androidx.datastore.preferences.protobuf.k0_2.r.
	 */
	public StatIntervalContent2(com.dorbelia.core.models.StatIntervalOption interval, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, int changed) {
		this.kind = 1;
		this.interval = interval;
		this.label = label;
		this.onClick = onClick;
		this.enabled = enabled;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.kind) {
            case 0 -> {
                D0.o composer = (D0.o) object;
                // As in the other branch, changed has its lowest bit set before D0.d_2.c0, so 0 is
                // handed over as 1.
                int changedBits = D0.d_2.c0(changed | 1);
                com.dorbelia.core.models.StatIntervalOption interval = this.interval;
                String label = this.label;
                boolean enabled = this.enabled;
                app.ui.BookComposablesKt.showIntervalSelector(changedBits, composer, interval, label, onClick, enabled);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                D0.o composer = (D0.o) object;
                int changedBits = D0.d_2.c0(changed | 1);
                androidx.datastore.preferences.protobuf.k0_2.r(changedBits, composer,
                        this.interval, this.label, onClick, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

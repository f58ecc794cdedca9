/*
 * Re-invokes one of three composables with a stored timestamp, payload and change value, chosen by
 * kind. payload is typed Object because it holds a Stat for kinds 0 and 1 and a
 * kotlin.jvm.functions.Function1 for the default branch.
 */
package app.groups.ui;

public final class StatChartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * Only the constructors set kind: the first fixes it at 2, and the second takes it from the
	 * caller.
	 */
	public final int kind;
	public final Object payload;
	public final long timestamp;
	public final int changed;

	/**
	 * This form fixes kind at 2, so invoke takes the default branch and casts payload to kotlin.jvm.functions.Function1.
	 */
	public StatChartLambda(int changed, long timestamp, kotlin.jvm.functions.Function1 payload) {
		this.kind = 2;
		this.payload = payload;
		this.timestamp = timestamp;
		this.changed = changed;
	}

	/**
	 * Pass kind 0 or 1 here. Any other value sends the Stat to the default branch, whose cast
	 * expects a kotlin.jvm.functions.Function1.
	 */
	public StatChartLambda(long timestamp, com.dorbelia.core.models.Stat payload, int changed, int kind) {
		this.kind = kind;
		this.timestamp = timestamp;
		this.payload = payload;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		switch (this.kind) {
            case 0 -> {
                // Each branch sets the lowest bit of changed before D0.d_2.c0, so a stored 8 is
                // handed over as 9.
                int changedBits = D0.d_2.c0(changed | 1);
                app.ui.BookComposablesKt.showPagesRead(timestamp,
                        (com.dorbelia.core.models.Stat) this.payload, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                int changedBits = D0.d_2.c0(changed | 1);
                app.ui.BookComposablesKt.showStatCounters(timestamp,
                        (com.dorbelia.core.models.Stat) payload, composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                int changedBits = D0.d_2.c0(changed | 1);
                // Here payload comes before timestamp, the reverse of the two branches above.
                app.camera.facing.AppUtils.AnimatedCounter((kotlin.jvm.functions.Function1) payload, timestamp,
                        composer, changedBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-runs GroupOverviewKt.StarRating with the stored elevation, count and modifier each time it is
 * invoked with a composer, and ignores the second argument.
 */
package app.groups.ui;

public final class CardLayoutLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final Q0.p_2 modifier;
	public final float elevation;
	public final int count;
	public final int changed;

	public CardLayoutLambda(float elevation, int count, Q0.p_2 modifier, int changed) {
		this.elevation = elevation;
		this.count = count;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		// Only changed has its lowest bit set before it reaches D0.d_2.c0, so a stored 4 is handed
		// over as 5.
		int changed0 = D0.d_2.c0(this.changed | 1);
		int count = this.count;
		Q0.p_2 modifier = this.modifier;
		GroupOverviewKt.StarRating(this.elevation, count, modifier, composer, changed0);
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Captures the arguments of one GroupOverviewKt.PersonProgressRow call for a single
 * RtdbGroupStatsPerson and repeats that call with the D0.o composer handed to invoke.
 */
package app.groups.ui;

import com.dorbelia.core.models.RtdbGroupStatsPerson;

public final class PersonStatsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RtdbGroupStatsPerson $person;
    public final float $progress;
    public final float $width;
    public final float $height;
    public final boolean $highlighted;
    public final long $color;
    public final boolean $compact;
    public final int $maxItems;
    public final kotlin.jvm.functions.Function1 $onNavigate;
    public final int $$changed;

    /**
     * Parameters are positional: the three floats are progress, width and height in that order,
     * and the two booleans are highlighted then compact, so a swap among them compiles silently.
     */
    public PersonStatsContent(RtdbGroupStatsPerson rtdbGroupStatsPerson, float f, float f7, float f8, boolean z6, long j, boolean z7, int i6, kotlin.jvm.functions.Function1 function1, int i7) {
        this.$person = rtdbGroupStatsPerson;
        this.$progress = f;
        this.$width = f7;
        this.$height = f8;
        this.$highlighted = z6;
        this.$color = j;
        this.$compact = z7;
        this.$maxItems = i6;
        this.$onNavigate = function1;
        this.$$changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on $$changed before D0.d_2.c0, turning 0 into 1; there is no second flag
        // word or default mask here.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        int i6 = this.$maxItems;
        kotlin.jvm.functions.Function1 function1 = this.$onNavigate;
        GroupOverviewKt.PersonProgressRow(this.$person, this.$progress, this.$width, this.$height, this.$highlighted, this.$color, this.$compact, i6, function1, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

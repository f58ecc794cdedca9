/*
 * Passes $text and the D0.o composer to one of three functions picked by variant: 0 gives
 * GroupOverviewKt.SectionHeader, 1 gives GroupOverviewKt.StatLabelText and any other value gives
 * ComposeScreens.StyledHeading.
 */
package app.groups.ui;

import com.dorbelia.ui.ComposeScreens;

public final class ScreenDispatchContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which text composable is invoked
    public final int variant;
    public final String $text;
    public final int $$changed;

    /**
     * The last int is the variant and the middle one is $$changed, so a call such as (s, 0, 2)
     * selects StyledHeading.
     */
    public ScreenDispatchContent(String str, int i6, int i7) {
        this.variant = i7;
        this.$text = str;
        this.$$changed = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes obj2 as an Integer and sets bit 0 of $$changed before D0.d_2.c0, so
        // only the target function differs.
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
                GroupOverviewKt.SectionHeader(this.$text, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed | 1);
                GroupOverviewKt.StatLabelText(this.$text, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = D0.d_2.c0(this.$$changed | 1);
                ComposeScreens.StyledHeading(this.$text, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

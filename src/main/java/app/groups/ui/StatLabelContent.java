/*
 * Calls GroupOverviewKt.IntervalChip for one of three StatLabel values chosen by variant, each
 * branch with its own integer constant and a selected flag: 0 checks Name, 1 checks WordPrMin and
 * any other value checks TotalMin. $onClick is forwarded unchanged to whichever branch runs.
 */
package app.groups.ui;

import app.group.StatLabel;

public final class StatLabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which stat label chip is composed
    public final int variant;
    public final StatLabel $selected;
    public final kotlin.jvm.functions.Function0 $onClick;

    /**
     * The int parameter comes last but sets variant.
     */
    public StatLabelContent(StatLabel statLabel, kotlin.jvm.functions.Function0 function0, int i6) {
        this.variant = i6;
        this.$selected = statLabel;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                // obj2 is read as a Number, so any boxed numeric type is accepted. The skip test
                // holds only when the low two bits are exactly 10: 6 & 3 = 2 skips if composer.B()
                // is true, while 7 & 3 = 3 always reaches IntervalChip.
                int iIntValue = ((Number) obj2).intValue();
                // nothing changed and the composer may skip this group
                if ((iIntValue & 3) == 2 && composer.B()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The final boolean is true only when $selected is StatLabel.Name; the 0 in the
                // second position is the same in all three branches.
                GroupOverviewKt.IntervalChip(2131953158, 0, composer, this.$onClick, this.$selected == StatLabel.Name);
                return kotlin.Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.B()) {
                    composer2.O();
                    return kotlin.Unit.INSTANCE;
                }
                GroupOverviewKt.IntervalChip(2131953298, 0, composer2, this.$onClick, this.$selected == StatLabel.WordPrMin);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer3 = (D0.o) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.B()) {
                    composer3.O();
                    return kotlin.Unit.INSTANCE;
                }
                GroupOverviewKt.IntervalChip(2131952748, 0, composer3, this.$onClick, this.$selected == StatLabel.TotalMin);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Defers a call to BookComposablesKt.EmptyListScaffoldContent. The constructor captures two click
 * callbacks, three optional icon and label pairs, five flags, two colors and three bookkeeping
 * ints. invoke replays them with the Composer it receives as its first argument; the second
 * argument is not read.
 */
package app.ui.screens;

import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.ui.BookComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipGroupLambda implements Function2 {
    public final Function0 onClick;
    /**
     * Boxed Integer, so each icon slot can carry null next to its label.
     */
    public final Integer firstIcon;
    public final String firstLabel;
    public final Integer secondIcon;
    public final String secondLabel;
    public final Integer thirdIcon;
    public final String thirdLabel;
    public final Function0 onSecondaryClick;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final long firstColor;
    public final long secondColor;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChipGroupLambda(Function0 function0, Integer num, String str, Integer num2, String str2, Integer num3, String str3, Function0 function02, boolean z, boolean z2, boolean z3, long j, long j2, boolean z4, boolean z5, int i, int i2, int i3) {
        this.onClick = function0;
        this.firstIcon = num;
        this.firstLabel = str;
        this.secondIcon = num2;
        this.secondLabel = str2;
        this.thirdIcon = num3;
        this.thirdLabel = str3;
        this.onSecondaryClick = function02;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstColor = j;
        this.secondColor = j2;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values keep the constructor's order. changed gets its low bit set before going through
        // ComposeHelper.changedFlags, changed1 goes through changedFlags as is, and defaults is
        // passed raw.
        BookComposablesKt.EmptyListScaffoldContent(this.onClick, this.firstIcon, this.firstLabel, this.secondIcon, this.secondLabel, this.thirdIcon, this.thirdLabel, this.onSecondaryClick, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstColor, this.secondColor, this.fourthFlag, this.fifthFlag, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1), ComposeHelper.changedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

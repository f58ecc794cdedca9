/*
 * Replays one BookComposablesKt.showReadingSummaryCard call with its twelve captured values: three
 * optional number and text pairs, two actions, three flags and a duration. Unlike
 * ContentWrapperLambda it stores no flag words and always passes 0 for both. Drawing is skipped
 * only under the guard in invoke.
 */
package app.ui.screens;

import app.ui.BookComposablesKt;

public final class ContentLambdaWithDuration implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;
    public final Integer firstNumber;
    public final String firstText;
    public final Integer secondNumber;
    public final String secondText;
    public final Integer thirdNumber;
    public final String thirdText;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long duration;
    public final boolean thirdFlag;

    public ContentLambdaWithDuration(kotlin.jvm.functions.Function0 function0, Integer num, String str, Integer num2, String str2, Integer num3, String str3, kotlin.jvm.functions.Function0 function02, boolean z, boolean z2, long j, boolean z3) {
        this.action = function0;
        this.firstNumber = num;
        this.firstText = str;
        this.secondNumber = num2;
        this.secondText = str2;
        this.thirdNumber = num3;
        this.thirdText = str3;
        this.secondaryAction = function02;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.duration = j;
        this.thirdFlag = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // The card is drawn unless the low two bits of the second argument equal 2 and
        // composer.B() returns true. For example, 2 or 6 with B() true call only O(), while 1 or 3
        // always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            BookComposablesKt.showReadingSummaryCard(
                action, firstNumber, firstText, secondNumber, secondText, thirdNumber, thirdText, secondaryAction,
                firstFlag, secondFlag, duration, thirdFlag,
                composer, 0, 0);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}

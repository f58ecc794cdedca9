/*
 * Composes ComposeScreens.ProgressSlider with the value, change callback and color captured at
 * construction.
 */
package app.reader.ui;

import com.dorbelia.ui.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderTextBlock implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final long color;
    public final int changed;

    public ReaderTextBlock(float value, Function1 onValueChange, long color, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // The stored changed value gets its lowest bit set before D0.d_2.c0, so 0 becomes 1. The
        // second invoke argument is not read.
        ComposeScreens.ProgressSlider(this.value, this.onValueChange, this.color, composer, D0.d_2.c0(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures two strings, a scale, two booleans, a v0.e_2 value and two ints, and on each invoke
 * passes them to h1.c.m along with the first argument.
 */
package app.avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarLabelLambda implements Function2 {
    public final String label;
    public final String hint;
    public final float scale;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final v0.e_2 padding;
    public final int changedFlags;
    public final int extra;

    public AvatarLabelLambda(String label, String hint, float scale, boolean flagOne, boolean flagTwo, v0.e_2 padding, int changedFlags, int extra) {
        this.label = label;
        this.hint = hint;
        this.scale = scale;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).getClass();
        // Only changedFlags gets bit 0 set, so 0 becomes 1; extra goes to h1.c.m as stored, and
        // the second invoke argument only has to pass the cast and the getClass check.
        int changed = D0.d_2.c0(this.changedFlags | 1);
        v0.e_2 padding = this.padding;
        int extra = this.extra;
        h1.c.m(this.label, this.hint, this.scale, this.flagOne, this.flagTwo, padding, composer, changed, extra);
        return Unit.INSTANCE;
    }
}

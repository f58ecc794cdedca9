/*
 * Captures a size, two booleans and a flags int, and on each invoke passes them to k0_2.b along
 * with the first argument and changedFlags with bit 0 set.
 */
package app.avatar;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarFlagLambda implements Function2 {
    public final float size;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changedFlags;

    public AvatarFlagLambda(float size, boolean flagOne, boolean flagTwo, int changedFlags) {
        this.size = size;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).intValue();
        // For example, a stored 8 becomes 9 and a stored 9 stays 9.
        int changed = D0.d_2.c0(this.changedFlags | 1);
        k0_2.b(this.size, this.flagOne, this.flagTwo, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Captures a boolean, an Avatar, a size, two more booleans, a v0.e_2 value and two ints, and on
 * each invoke passes them in that order to k0_2.g along with the first argument.
 */
package app.avatar;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarSizedLambda implements Function2 {
    public final boolean flagOne;
    public final Avatar avatar;
    public final float size;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final v0.e_2 padding;
    public final int changedFlags;
    public final int extra;

    public AvatarSizedLambda(boolean flagOne, Avatar avatar, float size, boolean flagTwo, boolean flagThree, v0.e_2 padding, int changedFlags, int extra) {
        this.flagOne = flagOne;
        this.avatar = avatar;
        this.size = size;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).getClass();
        // changedFlags gets bit 0 set, so 10 becomes 11, while extra is passed unchanged; the
        // flags come from the stored field, not from the second invoke argument.
        int changed = D0.d_2.c0(this.changedFlags | 1);
        v0.e_2 padding = this.padding;
        int extra = this.extra;
        k0_2.g(this.flagOne, this.avatar, this.size, this.flagTwo, this.flagThree, padding, composer, changed, extra);
        return Unit.INSTANCE;
    }
}

/*
 * Captures an Avatar and a spacing float and, on invoke, passes them with the first argument and
 * the adjusted flags to one of four k0_2 functions picked by kind.
 */
package app.avatar;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarSpacingLambda implements Function2 {
    /**
     * 0 picks k0_2.h, 1 picks k0_2.e, 2 picks k0_2.i, and any other value picks k0_2.f.
     */
    public final int kind;
    public final Avatar avatar;
    public final float spacing;
    public final int changedFlags;

    public AvatarSpacingLambda(Avatar avatar, float spacing, int changedFlags, int kind) {
        this.kind = kind;
        this.avatar = avatar;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).intValue();
        switch (kind) {
            case 0:
                // Bit 0 of changedFlags is forced on in every branch, so 0 becomes 1; the second
                // invoke argument only has to be a Number.
                int changed = D0.d_2.c0(this.changedFlags | 1);
                k0_2.h(this.avatar, this.spacing, composer, changed);
                return Unit.INSTANCE;

            case 1:
                int changed1 = D0.d_2.c0(this.changedFlags | 1);
                k0_2.e(this.avatar, this.spacing, composer, changed1);
                return Unit.INSTANCE;

            case 2:
                int changed2 = D0.d_2.c0(this.changedFlags | 1);
                k0_2.i(this.avatar, this.spacing, composer, changed2);
                return Unit.INSTANCE;

            default:
                int changed3 = D0.d_2.c0(this.changedFlags | 1);
                k0_2.f(this.avatar, this.spacing, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}

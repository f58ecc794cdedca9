/*
 * Captures eleven values for k0_2.d and passes them again, together with the first invoke
 * argument, each time the Function2 is called. The stored changedFlags get bit 0 set before the
 * call, while extra passes through unchanged.
 */
package app.avatar;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarDetailLambda implements Function2 {
    public final Avatar avatar;
    public final float size;
    public final String title;
    public final String subtitle;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final v0.e_2 padding;
    public final boolean flagThree;
    public final boolean flagFour;
    public final int changedFlags;
    /**
     * Passed to k0_2.d untouched as its last argument, unlike changedFlags, which is OR'ed with 1.
     */
    public final int extra;

    public AvatarDetailLambda(Avatar avatar, float size, String title, String subtitle, boolean flagOne, boolean flagTwo, v0.e_2 padding, boolean flagThree, boolean flagFour, int changedFlags, int extra) {
        this.avatar = avatar;
        this.size = size;
        this.title = title;
        this.subtitle = subtitle;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.padding = padding;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).getClass();
        // The second invoke argument is only cast and checked with getClass; the flags passed on
        // come from changedFlags, so 2 becomes 3.
        int changed = D0.d_2.c0(this.changedFlags | 1);
        boolean flagFour = this.flagFour;
        int extra = this.extra;
        k0_2.d(this.avatar, this.size, this.title, this.subtitle, this.flagOne, this.flagTwo, this.padding, this.flagThree, flagFour, composer, changed, extra);
        return Unit.INSTANCE;
    }
}

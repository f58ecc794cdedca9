/*
 * Packs an Avatar, a Function1 callback, a boolean and a flags int into a Function2 so that an
 * AvatarCustomizer function can be called again later with the same values. The kind set at
 * construction decides which of seven AvatarCustomizer functions invoke reaches. Each of them gets
 * the same captured values, plus the first invoke argument and the adjusted flags.
 */
package app.avatar;

import com.dorbelia.core.models.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarActionLambda implements Function2 {
    /**
     * Selector for invoke: 0 through 5 each pick one AvatarCustomizer function, and any other
     * value, including a negative one, falls through to hairStylePicker.
     */
    public final int kind;
    public final Avatar avatar;
    public final Function1 onChange;
    public final boolean flag;
    public final int changedFlags;

    public AvatarActionLambda(Avatar avatar, Function1 onChange, boolean flag, int changedFlags, int kind) {
        this.kind = kind;
        this.avatar = avatar;
        this.onChange = onChange;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        D0.o composer = (D0.o) composerObj;
        ((Number) changedObj).intValue();
        switch (kind) {
            case 0:
                // Bit 0 of changedFlags is set before the value goes to D0.d_2.c0, so a stored 6
                // becomes 7 and a stored 7 stays 7; the flags passed on come from the stored
                // field, not from the second invoke argument.
                int changed = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.optionContainer(this.avatar, this.onChange, this.flag, composer, changed);
                return Unit.INSTANCE;

            case 1:
                int changed1 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.hairColorPicker(this.avatar, this.onChange, this.flag, composer, changed1);
                return Unit.INSTANCE;

            case 2:
                int changed2 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.bodyColorPicker(this.avatar, this.onChange, this.flag, composer, changed2);
                return Unit.INSTANCE;

            case 3:
                int changed3 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.glassesPicker(this.avatar, this.onChange, this.flag, composer, changed3);
                return Unit.INSTANCE;

            case 4:
                int changed4 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.facePicker(this.avatar, this.onChange, this.flag, composer, changed4);
                return Unit.INSTANCE;

            case 5:
                int changed5 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.skinTonePicker(this.avatar, this.onChange, this.flag, composer, changed5);
                return Unit.INSTANCE;

            // Reached for kind 6 and for any value outside 0 to 5, so an out-of-range kind still
            // draws a picker rather than throwing.
            default:
                int changed6 = D0.d_2.c0(this.changedFlags | 1);
                AvatarCustomizer.hairStylePicker(this.avatar, this.onChange, this.flag, composer, changed6);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Repeats one of three wrapper composables, each taking an enabled flag, a content lambda, the
 * composer and a mask. Mode, the last constructor argument, selects the call: 0 goes to
 * AppHelpers.ConditionalWrapper, 1 to SignupContentKt.ConditionalContent, and any other value to
 * ContentWrapper. Every branch uses flags with its lowest bit set as the mask, e.g. 2 becomes 3.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import compose.ComposableLambda;
import app.signup.SignupContentKt;
import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wrappers.ContentWrapperKt;

public final class OverlayContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final boolean enabled;
    public final int flags;
    public final ComposableLambda content;

    public OverlayContent(boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.mode = i2;
        this.enabled = z;
        this.content = composableLambda;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.mode;
        boolean z = this.enabled;
        ComposableLambda composableLambda = this.content;
        switch (i) {
            case 0:
                AppHelpers.ConditionalWrapper(z, composableLambda, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SignupContentKt.ConditionalContent(z, composableLambda, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any mode above 1 lands here, e.g. 2 or 9, as does any negative mode.
            default:
                ContentWrapperKt.ContentWrapper(z, composableLambda, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

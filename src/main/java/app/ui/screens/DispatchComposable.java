/*
 * Holds one button text, one Function1 and a changed value, and forwards them to one of four
 * button calls chosen by kind.
 */
package app.ui.screens;

import app.feide.CredentialHandlers;
import app.providers.ProviderButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchComposable implements Function2 {

    public final int kind;
    public final String $buttonText;
    public final Function1 $onClick;
    public final int $changed;

    /**
     * kind comes from the last parameter, not the first. For example, new DispatchComposable(text,
     * cb, 4, 2) uses changed 4 and the FeideLoginButton branch.
     */
    public DispatchComposable(String str, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$buttonText = str;
        this.$onClick = function1;
        this.$changed = i;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Kinds 0, 1 and 2 each name a call, and any other value, including negatives, falls to
        // the default call. Every branch passes the same three stored values, with changed having
        // its lowest bit set.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.c.i(this.$buttonText, this.$onClick, composer, D0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ProviderButtons.ProviderButton(this.$buttonText, this.$onClick, composer, D0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                int changed = this.$changed;
                CredentialHandlers.FeideLoginButton(this.$buttonText, this.$onClick, composer, D0.d_2.c0(changed | 1));
                return Unit.INSTANCE;
            // Reached for kind 3 and above as well as for negative values.
            default:
                com.bumptech.glide.d_2.P(this.$buttonText, this.$onClick, composer, D0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}

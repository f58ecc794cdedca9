/*
 * Holds a text, a Function1, a Function0 and a changed value and forwards them to one of two calls
 * chosen by kind.
 */
package app.ui.screens;

import app.signup.SignupComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderComposable implements Function2 {

    public final int kind;
    public final String $buttonText;
    public final Function1 $onClick;
    public final Function0 $onDismiss;
    public final int $changed;

    /**
     * The first int is the changed value and the second is kind, the reverse of how they are named
     * in the fields.
     */
    public RenderComposable(int i, int i2, String str, Function0 function0, Function1 function1) {
        this.kind = i2;
        this.$changed = i;
        this.$buttonText = str;
        this.$onDismiss = function0;
        this.$onClick = function1;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        D0.o composer = (D0.o) obj;
        // This cast runs for every kind, so a non-Integer second argument throws
        // ClassCastException even on the SignupInput path.
        Integer n = (Integer) obj2;
        switch (i) {
            case 0:
                // Only kind 0 unboxes the Integer, so a null second argument throws
                // NullPointerException here but passes through the default branch.
                n.intValue();
                com.bumptech.glide.c.j(this.$buttonText, this.$onClick, this.$onDismiss, composer, D0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 comes here, with the same three stored values and
                // changed with its lowest bit set.
                SignupComposables.SignupInput(this.$buttonText, this.$onClick, this.$onDismiss, composer, D0.d_2.c0(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}

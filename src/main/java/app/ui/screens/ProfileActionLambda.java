/*
 * Defers one of two composable calls until invoke supplies the Composer: variant 0 renders
 * SelectableButton and variant 1 renders CoroutineAwaiter.ProfileSection. Each constructor fixes
 * the variant and fills the shared fields, and what each field means shifts between the two calls.
 */
package app.ui.screens;

import app.composition.ComposableLambda;
import app.modifier.Modifier;
import app.profilesection.CoroutineAwaiter;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.text.TextStyle;
import com.dorbelia.core.models.BaseProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileActionLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final Function0 action;
    public final Object content;
    public final long color;
    public final int primaryInt;
    public final boolean selected;
    public final int secondaryInt;

    /**
     * Variant 1: subject is the profile, detail its MutableState, and content a second Function0
     * callback.
     */
    public ProfileActionLambda(BaseProfile baseProfile, MutableState mutableState, Function0 function0, Function0 function02, long j, int i, boolean z, int i2) {
        this.variant = 1;
        this.subject = baseProfile;
        this.detail = mutableState;
        this.action = function0;
        this.content = function02;
        this.color = j;
        this.primaryInt = i;
        this.selected = z;
        this.secondaryInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // For the button, primaryInt is the changed mask, with its low bit set before
                // ComposeHelper.changedFlags, and secondaryInt is passed through raw.
                SelectableButtonKt.SelectableButton(this.selected, this.action, (Modifier) this.subject, this.color, (TextStyle) this.detail, (ComposableLambda) this.content, (Composer) obj, ComposeHelper.changedFlags(this.primaryInt | 1), this.secondaryInt);
                return Unit.INSTANCE;
            default:
                // For the profile section the roles swap: primaryInt goes in as a plain argument
                // and secondaryInt becomes the changed mask. Any variant other than 0 lands here.
                CoroutineAwaiter.ProfileSection((BaseProfile) this.subject, (MutableState) this.detail, this.action, (Function0) this.content, this.color, this.primaryInt, this.selected, (Composer) obj, ComposeHelper.changedFlags(this.secondaryInt | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0: subject holds the Modifier, detail the TextStyle and content the
     * ComposableLambda.
     */
    public ProfileActionLambda(boolean z, Function0 function0, Modifier modifier, long j, TextStyle textStyle, ComposableLambda composableLambda, int i, int i2) {
        this.variant = 0;
        this.selected = z;
        this.action = function0;
        this.subject = modifier;
        this.color = j;
        this.detail = textStyle;
        this.content = composableLambda;
        this.primaryInt = i;
        this.secondaryInt = i2;
    }
}

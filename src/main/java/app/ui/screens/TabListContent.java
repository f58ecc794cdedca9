/*
 * Composable body that draws one sign-in control for each LoginProvider in items, in list order,
 * choosing the control by the provider's ordinal. Ordinal 0 gives a ProviderButton whose click
 * goes through DeferredAction to onItemClick. Ordinals 3 and 6 give sign-in buttons whose click
 * reports the provider and writes it to selectedState. Ordinals 2 and 5 give outlined or filled
 * text buttons that pass a fixed status to onTabSelected. Every other ordinal emits an empty
 * group. Each click lambda is remembered in the composer and rebuilt only when its keys change.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.MutableState;
import app.account.LoginProvider;
import app.main.DeferredAction;
import app.ui.composables.ComposeHelpers;
import app.ui.state.ColorSchemeLocal2;
import app.ui.state.ContentColorHolder;
import com.bumptech.glide.d_2;
import com.google.gson.internal.sql.a_2;
import java.util.List;
import kotlin.Unit;
import app.ui.login.SignInButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.ClipModifiers;

public final class TabListContent implements Function2<Object, Object, Object> {
    public final Function1 onItemClick;
    public final Function1 onTabSelected;
    public final List<LoginProvider> items;
    public final boolean selectable;
    public final MutableState selectedState;

    public TabListContent(List<LoginProvider> list, Function1 function1, boolean z, Function1 function12, MutableState mutableState) {
        this.items = list;
        this.onTabSelected = function1;
        this.selectable = z;
        this.onItemClick = function12;
        this.selectedState = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the lowest two bits of the mask are exactly 2 and the
        // composer reports it is skipping. For example, masks 2 and 6 can skip, but 1 or 3 always
        // draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            for (LoginProvider next : this.items) {
                // Dispatch uses the enum ordinal, so reordering the LoginProvider constants
                // changes which control each provider gets.
                int ordinal = next.ordinal();
                if (ordinal != 0) {
                    Function1 function1 = this.onItemClick;
                    Function1 function12 = this.onTabSelected;
                    MutableState mutableState = this.selectedState;
                    boolean z2 = this.selectable;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 5) {
                                if (ordinal != 6) {
                                    // Ordinals 1, 4 and 7 or higher open and close a replace group
                                    // without drawing anything.
                                    composer.startReplaceGroup(-735724266);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-735751197);
                                    composer.startReplaceGroup(-735749327);
                                    // The remembered action is rebuilt when onItemClick or this
                                    // provider changes, or when the slot is still empty. Otherwise
                                    // a cached action could report an earlier provider.
                                    boolean changed = composer.changed(function1) | composer.changed(next);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == ComposerKt.EMPTY) {
                                        remembered = new StateUpdateAction2(function1, next, mutableState, 1);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 function0 = (Function0) remembered;
                                    // Each startReplaceGroup is matched by an end(false): the
                                    // inner one right after the remember step, the outer one after
                                    // the button. A missing or extra end would leave the
                                    // composer's groups unbalanced.
                                    composer.end(false);
                                    // The fifth argument is true only when this provider equals
                                    // the current value of selectedState and selectable is true.
                                    // With selectable false it is always false. The fourth
                                    // argument is the negation of selectable.
                                    SignInButtons.SignInButton(null, function0, null, !z2, (((LoginProvider) mutableState.getValue()) != next ? false : z2), composer, 0, 5);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(-735783096);
                                // The label comes from a string resource looked up by id through
                                // the composer, and the color from the content color provided
                                // under ColorSchemeLocal2.LOCAL.
                                String stringResource = d_2.w0(2131952277, composer);
                                long color = ((ContentColorHolder) composer.consume(ColorSchemeLocal2.LOCAL)).getContentColor();
                                composer.startReplaceGroup(-735775415);
                                // Only onTabSelected is a key here, because PresetSelectLambda
                                // kind 1 captures nothing else. Its click passes
                                // LibraryCardStatus.LibraryCard.
                                boolean changed3 = composer.changed(function12);
                                Object remembered2 = composer.rememberedValue();
                                if (changed3 || remembered2 == ComposerKt.EMPTY) {
                                    remembered2 = new PresetSelectLambda(1, function12);
                                    composer.updateRememberedValue(remembered2);
                                }
                                Function0 function02 = (Function0) remembered2;
                                composer.end(false);
                                ComposeHelpers.AppFilledButton(stringResource, null, null, color, null, false, null, null, function02, !z2, false, null, null, null, false, false, false, null, composer, 0, 0, 261366);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-735768064);
                            composer.startReplaceGroup(-735766287);
                            boolean changed4 = composer.changed(function1) | composer.changed(next);
                            Object remembered3 = composer.rememberedValue();
                            if (changed4 || remembered3 == ComposerKt.EMPTY) {
                                remembered3 = new StateUpdateAction2(function1, next, mutableState, 0);
                                composer.updateRememberedValue(remembered3);
                            }
                            Function0 function03 = (Function0) remembered3;
                            composer.end(false);
                            // Uses the same selected rule as the ordinal 6 button, but its
                            // remembered action is StateUpdateAction2 mode 0, keyed on onItemClick
                            // and the provider.
                            a_2.k(null, function03, null, !z2, (((LoginProvider) mutableState.getValue()) != next ? false : z2), composer, 0, 5);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-735798077);
                        String stringResource2 = d_2.w0(2131952276, composer);
                        long color2 = ((ContentColorHolder) composer.consume(ColorSchemeLocal2.LOCAL)).getContentColor();
                        composer.startReplaceGroup(-735790365);
                        boolean changed6 = composer.changed(function12);
                        Object remembered4 = composer.rememberedValue();
                        if (changed6 || remembered4 == ComposerKt.EMPTY) {
                            // Kind 0 makes the click pass LibraryCardStatus.Email to
                            // onTabSelected, while the ordinal 5 branch uses kind 1.
                            remembered4 = new PresetSelectLambda(0, function12);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 function04 = (Function0) remembered4;
                        composer.end(false);
                        ComposeHelpers.AppOutlinedButton(stringResource2, null, color2, null, false, null, null, function04, !z2, false, null, null, false, false, false, composer, 0, 0, 32378);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-735734546);
                    composer.startReplaceGroup(-735732694);
                    // Here onItemClick is read from the field, and the DeferredAction is rebuilt
                    // only when it or the provider changes.
                    boolean changed7 = composer.changed(this.onItemClick) | composer.changed(next);
                    Object remembered5 = composer.rememberedValue();
                    if (changed7 || remembered5 == ComposerKt.EMPTY) {
                        remembered5 = new DeferredAction(this.onItemClick, next, 2);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 function05 = (Function0) remembered5;
                    composer.end(false);
                    // The ProviderButton also receives the negation of selectable, so a true
                    // selectable is passed as false.
                    ClipModifiers.ProviderButton(null, function05, !this.selectable, false, composer, 0, 9);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

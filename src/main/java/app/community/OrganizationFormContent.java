/*
 * Draws the organization form body as a four-argument composable lambda and records the width
 * value it is given. Each drawn pass reads the current name and builds or reuses three callbacks
 * held by the composer. It hands them, with the name and the captured flags, to
 * showOrganizationInput, and then adds help texts when editing with options present. The width is
 * written into selectedState last. A skipped pass does none of this.
 */
package app.community;

import app.ui.screens.LambdaDispatcher;
import app.ui.common.StateSetter;

import B0.h2_2;

import com.dorbelia.core.models.Organization;

import java.util.List;

import androidx.compose.runtime.MutableState;

import app.ui.screens.MultiActionLambda3;
import app.avatar.AvatarStateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable content of the organization form; stores the width it receives in {@code selectedState}.
 */
public final class OrganizationFormContent implements Function4 {
    public final boolean isEnabled;
    public final Organization organization;
    public final MutableState nameState;
    public final boolean isEditing;
    public final MutableState emailState;
    public final Lc.e_2 validator;
    public final h2_2 formState;
    public final LambdaDispatcher resources;
    public final boolean isSubmitting;
    public final List options;
    public final MutableState selectedState;

    public OrganizationFormContent(boolean z, Organization organization, MutableState mutableState, boolean z2, MutableState mutableState2, Lc.e_2 coroutineScope, h2_2 formState, LambdaDispatcher lambdaDispatcher, boolean z3, List list, MutableState mutableState3) {
        this.isEnabled = z;
        this.organization = organization;
        this.nameState = mutableState;
        this.isEditing = z2;
        this.emailState = mutableState2;
        this.validator = coroutineScope;
        this.formState = formState;
        this.resources = lambdaDispatcher;
        this.isSubmitting = z3;
        this.options = list;
        this.selectedState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float f;
        ((Boolean) obj).getClass();
        // The first argument is a Boolean that is cast and discarded. The second is an L1.e_2
        // whose float a is the width stored at the end.
        f = ((L1.e_2) obj2).a;
        D0.o composer = (D0.o) obj3;
        int intValue = ((Number) obj4).intValue();
        // When both bits of 48 are clear, composer.c(f) adds 32 or 16. Worked: intValue 128 with
        // c(f) false gives 144, and 144 & 145 is 144, so the pass skips if composer.B() is true.
        // intValue 0 gives 32 or 16, never 144, so the form is drawn.
        if ((((intValue & 48) == 0 ? (composer.c(f) ? 32 : 16) | intValue : intValue) & 145) == 144 && composer.B()) {
            composer.O();
        } else {
            // z is true when isEnabled is false and is passed as the fifth argument of
            // showOrganizationInput.
            boolean z = !this.isEnabled;
            MutableState mutableState = this.nameState;
            String str = (String) mutableState.getValue();
            // Each remembered callback sits between composer.U with its own key and
            // composer.p(false). The value from composer.K() is replaced through composer.e0 when
            // an input check reports a change or the stored value is the D0.k_2.a marker.
            composer.U(-1996390146);
            boolean changed = composer.f(mutableState);
            Object rememberedValue = composer.K();
            D0.U_2 empty = D0.k_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSetter(mutableState, 2);
                composer.e0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);
            composer.U(-1996387226);
            boolean z2 = this.isEditing;
            boolean changed2 = composer.g(z2);
            MutableState mutableState2 = this.emailState;
            // The checks are combined with | rather than ||, so composer.g, f and h run for every
            // input on every pass.
            boolean changed3 = changed2 | composer.f(mutableState2);
            Lc.e_2 coroutineScope = this.validator;
            boolean changed4 = changed3 | composer.h(coroutineScope);
            h2_2 formState = this.formState;
            boolean changed5 = changed4 | composer.h(formState);
            Object rememberedValue2 = composer.K();
            if (changed5 || rememberedValue2 == empty) {
                // The action captures isEditing, emailState, validator and formState; a change in
                // any of the four rebuilds it.
                rememberedValue2 = new AvatarStateAction(2, coroutineScope, mutableState2, formState, z2);
                composer.e0(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.p(false);
            composer.U(-1996373748);
            LambdaDispatcher lambdaDispatcher = this.resources;
            boolean changed6 = composer.f(lambdaDispatcher);
            Object rememberedValue3 = composer.K();
            if (changed6 || rememberedValue3 == empty) {
                rememberedValue3 = new MultiActionLambda3(lambdaDispatcher, 14);
                composer.e0(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            composer.p(false);
            // organization is the captured field, passed without a null check.
            CommunityScreensKt.showOrganizationInput(str, organization, function1, function0, z, function12, this.isEditing, this.isSubmitting, composer, 0);
            // isEditing is tested first, so options is read only while editing; an empty list
            // shows no help texts.
            if (this.isEditing && !this.options.isEmpty()) {
                CommunityScreensKt.showHelpTexts(null, composer, 0);
            }
            // Written only on drawn passes, so a skipped pass leaves the previous width in
            // selectedState.
            L1.e_2 dp = new L1.e_2(f);
            this.selectedState.setValue(dp);
        }
        return Unit.INSTANCE;
    }
}

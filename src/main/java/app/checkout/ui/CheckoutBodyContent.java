/*
 * Composes the checkout body that CheckoutScaffoldContent hands to MediaUtils.BottomSheet,
 * forwarding its captured values to a_2.q. When the changed bits allow it, composition is skipped.
 * Otherwise it passes the two paddings to c.s to get a Modifier, remembers two callbacks inside
 * one replaceable group, and passes them to a_2.q together with the rest of the captured state.
 * The remembered values let later recompositions reuse the same callback objects until their
 * inputs change.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import groups.ComposerGroups;
import app.home2.ShelfReferenceHandler;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens.LaunchTaskAction;
import app.ui.state.ContextRef;
import ui.Modifier;
import ui.ModifierCompanion;

import com.dorbelia.core.models.EvmeRiaCheckout;
import com.google.gson.internal.sql.a_2;

import kotlin.reflect.KFunction;

public final class CheckoutBodyContent implements Function2<Object, Object, Object> {
    public final float paddingStart;
    public final float paddingEnd;
    public final long timeout;
    public final int count;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final CoroutineScope navState;
    public final ContextRef headerState;
    public final Function0 onClick4;
    public final EvmeRiaCheckout checkout;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final int index;
    public final Function4 content;
    public final MutableState stateOwner;

    public CheckoutBodyContent(float f, float f2, long j, int i, Function0 function0, Function0 function02, Function0 function03, CoroutineScope coroutineScope, ContextRef contextRef, Function0 function04, EvmeRiaCheckout checkout, String str, Function1 function1, Function1 function12, int i2, Function4 function4, MutableState mutableState) {
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.timeout = j;
        this.count = i;
        this.onClick1 = function0;
        this.onClick2 = function02;
        this.onClick3 = function03;
        this.navState = coroutineScope;
        this.headerState = contextRef;
        this.onClick4 = function04;
        this.checkout = checkout;
        this.title = str;
        this.onSelect = function1;
        this.onEdit = function12;
        this.index = i2;
        this.content = function4;
        this.stateOwner = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits decide skipping: 6 gives 2, so the group is skipped if the
        // composer is skipping; 3 gives 3 and the body composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c.s(ModifierCompanion.INSTANCE, this.paddingStart, this.paddingEnd);
            composer.startReplaceableGroup(1944019207);
            CoroutineScope scope = this.navState;
            // The first remembered action is keyed on both the scope and the context reference, so
            // replacing either one builds a new LaunchTaskAction on the next pass.
            boolean changed1 = composer.changedInstance(scope);
            ContextRef contextRef = this.headerState;
            boolean changed = changed1 | composer.changedInstance(contextRef);
            Object value = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerKt.Empty;
            // ComposerKt.Empty marks a slot that was never filled, so the first composition always
            // builds the value even when nothing changed.
            if (changed || value == composerEmpty) {
                value = new LaunchTaskAction(9, contextRef, scope);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            // This slot is filled only while it is still empty, so later changes to stateOwner
            // keep the handler built on the first pass.
            Object value2 = ComposerGroups.nextRemembered(1944025191, composer, false);
            if (value2 == composerEmpty) {
                value2 = new ShelfReferenceHandler(this.stateOwner, 1);
                composer.updateRememberedValue(value2);
            }
            KFunction function = (KFunction) value2;
            composer.endReplaceableGroup(false);
            // The remembered handler fills the body slot of a_2.q, so it must stay castable to
            // Function2.
            Function2 body = (Function2) function;
            EvmeRiaCheckout checkout = this.checkout;
            int index = this.index;
            // The remembered LaunchTaskAction goes into the fourth Function0 position, between
            // onClick3 and onClick4, and 0 and 24576 are passed as fixed values.
            a_2.q(modifier, this.timeout, this.count, this.onClick1, this.onClick2, this.onClick3, function0, this.onClick4, checkout, this.title, this.onSelect, this.onEdit, index, this.content, body, composer, 0, 24576);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the checkout screen as a bottom sheet. It passes the two paddings to c.s and that result,
 * with the caller's Dp, to a_2.o to get the sheet's Modifier, then hands MediaUtils.BottomSheet a
 * header lambda wrapping CheckoutHeaderContent and a body lambda wrapping CheckoutBodyContent.
 * Both lambdas are created with composableLambda under fixed keys and share the same scope,
 * context reference and count, so header and body act on the same state. The first two arguments
 * to invoke are not read.
 */
package app.checkout.ui;

import compose.ComposableLambda;
import compose.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import runtime.Composer;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.state.ContextRef;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.Dp;
import app.util2.MediaUtils;

import com.dorbelia.core.models.EvmeRiaCheckout;

public final class CheckoutScaffoldContent implements Function5<Object, Object, Object, Object, Object, Object> {
    public final float paddingStart;
    public final float paddingEnd;
    public final ContextRef headerState;
    public final CoroutineScope navState;
    public final Function1 onBack;
    public final int count;
    public final long timeout;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final Function0 onClick4;
    public final EvmeRiaCheckout checkout;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final int index;
    public final Function4 content;
    public final MutableState stateOwner;

    public CheckoutScaffoldContent(float f, float f2, ContextRef contextRef, CoroutineScope coroutineScope, Function1 function1, int i, long j, Function0 function0, Function0 function02, Function0 function03, Function0 function04, EvmeRiaCheckout checkout, String str, Function1 function12, Function1 function13, int i2, Function4 function42, MutableState mutableState) {
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.headerState = contextRef;
        this.navState = coroutineScope;
        this.onBack = function1;
        this.count = i;
        this.timeout = j;
        this.onClick1 = function0;
        this.onClick2 = function02;
        this.onClick3 = function03;
        this.onClick4 = function04;
        this.checkout = checkout;
        this.title = str;
        this.onSelect = function12;
        this.onEdit = function13;
        this.index = i2;
        this.content = function42;
        this.stateOwner = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Dp dp = (Dp) obj3;
        Composer composer = (Composer) obj4;
        int intValue = ((Number) obj5).intValue();
        float f = dp.value;
        // When bits 0x180 are clear, the Dp is compared and 256 or 128 is added; skipping needs
        // 1024 and 128 set and bit 0 clear. With intValue 1024 and an unchanged Dp the value
        // becomes 1152, which passes the 0x481 test, so the group is skipped while the composer is
        // skipping; a changed Dp gives 1280, the test yields 1024 and the sheet is composed.
        if ((((intValue & 0x180) == 0 ? intValue | (composer.changed(f) ? 256 : 128) : intValue) & 0x481) == 1152 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier s = androidx.compose.foundation.layout.c.s(ModifierCompanion.INSTANCE, this.paddingStart, this.paddingEnd);
            // Read on every composition that is not skipped, so the padding follows the current
            // availability of the context reference.
            boolean isAvailable = this.headerState.isAvailable();
            // The bottom padding is only applied while the state is available.
            Modifier o = androidx.compose.foundation.layout.a_2.o(s, 0.0f, 0.0f, 0.0f, !isAvailable ? 0 : f, 7);
            CoroutineScope coroutineScope = this.navState;
            Function1 function1 = this.onBack;
            int i = this.count;
            ContextRef contextRef = this.headerState;
            // The header receives count where CheckoutHeaderContent expects its flags.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(336881962, new CheckoutHeaderContent(coroutineScope, contextRef, function1, i), composer);
            EvmeRiaCheckout checkout = this.checkout;
            Function4 function4 = this.content;
            MutableState mutableState = this.stateOwner;
            float f2 = this.paddingStart;
            float f3 = this.paddingEnd;
            long j = this.timeout;
            Function0 function0 = this.onClick1;
            Function0 function02 = this.onClick2;
            Function0 function03 = this.onClick3;
            Function0 function04 = this.onClick4;
            String str = this.title;
            Function1 function12 = this.onSelect;
            Function1 function13 = this.onEdit;
            int i2 = this.index;
            // null and false fill two fixed positions of BottomSheet, and 221248 and 12 are passed
            // unchanged as its last two integer arguments.
            MediaUtils.BottomSheet(o, contextRef, null, false, composableLambda, ComposableLambdaKt.composableLambda(1718042249, new CheckoutBodyContent(f2, f3, j, i, function0, function02, function03, coroutineScope, contextRef, function04, checkout, str, function12, function13, i2, function4, mutableState), composer), composer, 221248, 12);
        }
        return Unit.INSTANCE;
    }
}

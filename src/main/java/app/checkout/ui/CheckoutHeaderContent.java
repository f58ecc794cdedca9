/*
 * Composes the header of the checkout bottom sheet by passing a string resource and two remembered
 * callbacks to AccountLinkScreens.showEditDialog. It skips when the low two changed bits equal 2
 * and the composer is skipping. Otherwise each callback lives in its own replaceable group and is
 * rebuilt only when one of its inputs changes or its slot still holds ComposerKt.Empty, so
 * recompositions reuse the same objects.
 */
package app.checkout.ui;

import app.account.ui.AccountLinkScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.main.LibraryUiCallback;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens.LaunchTaskAction;
import app.ui.state.ContextRef;

import com.bumptech.glide.d_2;

public final class CheckoutHeaderContent implements Function2<Object, Object, Object> {
    public final CoroutineScope headerState;
    public final ContextRef navState;
    public final Function1 onBack;
    public final int flags;

    /**
     * CheckoutScaffoldContent passes its count as the last argument, so flags holds that count and
     * is forwarded to showEditDialog.
     */
    public CheckoutHeaderContent(CoroutineScope coroutineScope, ContextRef contextRef, Function1 function1, int i) {
        this.headerState = coroutineScope;
        this.navState = contextRef;
        this.onBack = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = d_2.w0(2131952287, composer);
            composer.startReplaceableGroup(1943972983);
            CoroutineScope scope = this.headerState;
            boolean changed1 = composer.changedInstance(scope);
            ContextRef contextRef = this.navState;
            boolean changed = changed1 | composer.changedInstance(contextRef);
            Object value = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerKt.Empty;
            // Keyed on the scope and the context reference; the first argument, 8, is fixed.
            if (changed || value == composerEmpty) {
                value = new LaunchTaskAction(8, contextRef, scope);
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1943979437);
            Function1 function1 = this.onBack;
            // The non-short-circuit | makes every check run on each pass; a change in onBack, the
            // scope or the context reference rebuilds the LibraryUiCallback.
            boolean changed2 = composer.changed(function1) | composer.changedInstance(scope) | composer.changedInstance(contextRef);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == composerEmpty) {
                value2 = new LibraryUiCallback(function1, scope, contextRef, 24);
                composer.updateRememberedValue(value2);
            }
            Function1 function12 = (Function1) value2;
            composer.endReplaceableGroup(false);
            AccountLinkScreens.showEditDialog(function0, function12, this.flags, stringResource, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

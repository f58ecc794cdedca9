// Stand-in for kotlinx.coroutines.BuildersKt (launch$default) under the renamed name app.delay.CoroutineLauncher.
package app.delay;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch$default: bit 0 of mask = default context, bit 1 = default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Gc.F_2.A(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Gc.F_2.A(scope, context, start, block, mask);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Gc.F_2.A(scope, context, start, block, mask);
    }

    /** CoroutineContext.cancel(): cancels the context's Job. */
    public static void cancel(CoroutineContext context) {
        kotlinx.coroutines.JobKt.cancel(context, null);
    }
}

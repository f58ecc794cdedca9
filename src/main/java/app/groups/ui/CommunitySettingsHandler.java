/*
 * Serves as a one-argument callback that picks one of three coroutines by kind and hands it,
 * together with scope, to Gc.F_2.A. After that it passes the received argument on to onResult.
 * Each coroutine gets onLoad. The first and last branches also get viewModel itself, while the
 * middle one only reads viewModel.a.
 */
package app.groups.ui;

/* Launches the coroutine selected by kind, then forwards non-null settings to onResult. */
public final class CommunitySettingsHandler implements kotlin.jvm.functions.Function1<Object, Object> {
	public final B0.f0_2 viewModel;
	public final kotlin.jvm.functions.Function1 onLoad;
	public final kotlin.jvm.functions.Function1 onResult;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final int kind;

	public CommunitySettingsHandler(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onLoad, B0.f0_2 viewModel,
									kotlin.jvm.functions.Function1 onResult, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.onLoad = onLoad;
		this.viewModel = viewModel;
		this.onResult = onResult;
	}

	@Override
	public final Object invoke(Object object) {
		// kind 0 uses NotifyCoroutine, 1 uses DelayedInvokeCoroutine, and every other value, such
		// as 2 or -1, uses ResetLoadingCoroutine.
		switch (this.kind) {
            case 0 -> {
                // The cast runs first, so an argument that is not a CommunitySettings throws
                // ClassCastException before anything reaches Gc.F_2.A; null passes the cast.
                com.dorbelia.core.models.CommunitySettings settings = (com.dorbelia.core.models.CommunitySettings) object;
                NotifyCoroutine coroutineNotifyCoroutine = new NotifyCoroutine((kotlin.jvm.functions.Function1) onLoad, viewModel);
                Gc.F_2.A(scope, null, 0, coroutineNotifyCoroutine, 3);
                // A null argument still gets its coroutine handed off; only the onResult call is
                // skipped.
                if (settings != null) {
                    onResult.invoke(settings);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                com.dorbelia.core.models.CommunitySettings settings = (com.dorbelia.core.models.CommunitySettings) object;
                // This lambda builds a fresh BookDataStore from viewModel.a each time it runs, not
                // when the handler is constructed.
                kotlin.jvm.functions.Function2 coroutineDelayedInvokeCoroutine = (s, c) -> DelayedInvokeCoroutineKt.DelayedInvokeCoroutine((kotlin.jvm.functions.Function1) onLoad, new app.ui.state.BookDataStore(viewModel.a), (kotlin.coroutines.Continuation) c);
                Gc.F_2.A(scope, null, 0, coroutineDelayedInvokeCoroutine, 3);
                if (settings != null) {
                    onResult.invoke(settings);
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                com.dorbelia.core.models.CommunitySettings settings = (com.dorbelia.core.models.CommunitySettings) object;
                kotlin.jvm.functions.Function2 coroutineResetLoadingCoroutine = (s, c) -> ResetLoadingCoroutineKt.ResetLoadingCoroutine((kotlin.jvm.functions.Function1) onLoad, viewModel, (kotlin.coroutines.Continuation) c);
                Gc.F_2.A(scope, null, 0, coroutineResetLoadingCoroutine, 3);
                if (settings != null) {
                    onResult.invoke(settings);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.groups.ui;

/* Launches the coroutine selected by switchId, then reports a fixed flag to onResult. */
public final class BooleanCallbackAction implements kotlin.jvm.functions.Function0<Object> {
	public final B0.f0_2 viewModel;
	public final Lc.e_2 scope;
	public final kotlin.jvm.functions.Function1 onResult;
	public final int switchId;

	/**
	 * switchId picks the pair: 0 and 2 launch WaitCoroutine2 (the sheet expands) and report false, 1
	 * launches ReloadStatsCoroutine and reports true, 3 launches ResumeCoroutine (both collapse it)
	 * and reports true, and any other value launches WaitCoroutine2 and reports false.
	 */
	public BooleanCallbackAction(Lc.e_2 scope, kotlin.jvm.functions.Function1 onResult, B0.f0_2 viewModel,
								 int switchId) {
		this.switchId = switchId;
		this.scope = scope;
		this.onResult = onResult;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.switchId) {
            case 0 -> {
                WaitCoroutine2 coroutineBookFullScreen = new WaitCoroutine2(viewModel);
                Gc.F_2.A(scope, null, 0, coroutineBookFullScreen, 3);
                // The flag is fixed for each branch and not taken from the coroutine. onResult
                // runs after the launch call returns.
                onResult.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                ReloadStatsCoroutine coroutineFetchData = new ReloadStatsCoroutine(viewModel);
                Gc.F_2.A(scope, null, 0, coroutineFetchData, 3);
                onResult.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                WaitCoroutine2 coroutineFinishBookDialog = new WaitCoroutine2(viewModel);
                Gc.F_2.A(scope, null, 0, coroutineFinishBookDialog, 3);
                onResult.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                ResumeCoroutine coroutineContinueGroupSearchDialog = new ResumeCoroutine(viewModel);
                Gc.F_2.A(scope, null, 0, coroutineContinueGroupSearchDialog, 3);
                onResult.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                WaitCoroutine2 coroutineEnterGroupSearchDialog = new WaitCoroutine2(viewModel);
                Gc.F_2.A(scope, null, 0, coroutineEnterGroupSearchDialog, 3);
                onResult.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

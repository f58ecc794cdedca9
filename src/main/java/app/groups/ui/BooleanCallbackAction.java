package app.groups.ui;

/* Launches the coroutine selected by switchId, then reports a fixed flag to onResult. */
public final class BooleanCallbackAction implements wc.a_2 {
	public final B0.f0_2 viewModel;
	public final Lc.e_2 scope;
	public final wc.l_2 onResult;
	public final int switchId;

	/**
	 * switchId picks the pair: 0 launches ReaderSettingsItems and reports false, 1 launches
	 * ReloadStatsCoroutine and reports true, and 2 launches WaitCoroutine2 and reports false. 3
	 * launches ResumeCoroutine and reports true, and any other value launches WaitCoroutine and
	 * reports false.
	 */
	public BooleanCallbackAction(Lc.e_2 scope, wc.l_2 onResult, B0.f0_2 viewModel,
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
                ReaderSettingsItems coroutineBookFullScreen = new ReaderSettingsItems(viewModel, null);
                Gc.F_2.A(scope, null, 0, coroutineBookFullScreen, 3);
                // The flag is fixed for each branch and not taken from the coroutine. onResult
                // runs after the launch call returns.
                onResult.invoke(Boolean.FALSE);
                return jc.v_2.a;
            }
            case 1 -> {
                ReloadStatsCoroutine coroutineFetchData = new ReloadStatsCoroutine(viewModel, null);
                Gc.F_2.A(scope, null, 0, coroutineFetchData, 3);
                onResult.invoke(Boolean.TRUE);
                return jc.v_2.a;
            }
            case 2 -> {
                WaitCoroutine2 coroutineFinishBookDialog = new WaitCoroutine2(viewModel, null);
                Gc.F_2.A(scope, null, 0, coroutineFinishBookDialog, 3);
                onResult.invoke(Boolean.FALSE);
                return jc.v_2.a;
            }
            case 3 -> {
                ResumeCoroutine coroutineContinueGroupSearchDialog = new ResumeCoroutine(viewModel, null);
                Gc.F_2.A(scope, null, 0, coroutineContinueGroupSearchDialog, 3);
                onResult.invoke(Boolean.TRUE);
                return jc.v_2.a;
            }
            default -> {
                WaitCoroutine coroutineEnterGroupSearchDialog = new WaitCoroutine(viewModel, null);
                Gc.F_2.A(scope, null, 0, coroutineEnterGroupSearchDialog, 3);
                onResult.invoke(Boolean.FALSE);
                return jc.v_2.a;
            }
        }
    }
}

package app.groups.ui;

/**
 * Coroutine that replaces state with an all-null EvmeRiaPageAndReadingTime, but only when
 * viewModel.a.c() is true.
 */
public final class ResetStateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final B0.f0_2 viewModel;
	public final D0.a0_2 state;

	public ResetStateCoroutine(B0.f0_2 viewModel, D0.a0_2 state,
							   nc.c continuation2) {
		super(2, continuation2);
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final nc.c create(Object object, nc.c continuation2) {
		return new ResetStateCoroutine(viewModel, state, continuation2);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Every invoke builds a fresh instance through create, so runs share nothing but the
		// captured viewModel and state.
		return ((ResetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (nc.c) object2)).invokeSuspend(
				kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		androidx.datastore.preferences.protobuf.k0_2.w0(object);
		// When the check is false, state keeps its current value. The body has no suspension point
		// and always returns kotlin.Unit.INSTANCE.
		if (viewModel.a.c()) {
			app.group.EvmeRiaPageAndReadingTime value = new app.group.EvmeRiaPageAndReadingTime(null, null, null);
			state.setValue(value);
		}
		return kotlin.Unit.INSTANCE;
	}
}

package app.groups.ui;

/* Reports whether the current route state is Content. */
public final class ContentStateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final D0.a0_2 state;
	public final kotlin.jvm.functions.Function1 onValue;

	public ContentStateCoroutine(kotlin.jvm.functions.Function1 onValue, D0.a0_2 state,
								 nc.c continuation2) {
		super(2, continuation2);
		this.onValue = onValue;
		this.state = state;
	}

	@Override
	public final nc.c create(Object object, nc.c continuation2) {
		return new ContentStateCoroutine(onValue, state, continuation2);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((ContentStateCoroutine) create((kotlinx.coroutines.CoroutineScope) object,
											   (nc.c) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		androidx.datastore.preferences.protobuf.k0_2.w0(object);
		// This is a reference comparison. It is true only when state holds the exact
		// GroupScreen.Content (Overview) instance.
		Boolean value = state.getValue() == GroupScreen.Content;
		// onValue is called once per launch with the value read at that moment. Later changes to
		// state are not reported by this coroutine.
		onValue.invoke(value);
		return kotlin.Unit.INSTANCE;
	}
}

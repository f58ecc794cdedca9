/*
 * Builds a modifier from a padding value, a shape read through composer.k, and two content
 * lambdas, then passes them with viewModel to androidx.compose.material.a_2.a. SearchScreenContent
 * and CheckoutContentLambda both capture scope, host, viewModel, onOpen, title, selection and
 * query, so the two lambdas share these state holders. The first two arguments are ignored, the
 * third supplies the padding and the fourth is the composer.
 */
package app.groups.ui;

import B0.Q2_2;
import B0.R2_2;
import app.group.CheckoutStatus;
import app.library.screens.CheckoutContentLambda;
import app.library.screens.SearchScreenContent;

public final class LayoutWithToolbar implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
	public final D0.a0_2 query;
	public final kotlin.jvm.functions.Function1 onQueryChange;
	public final B0.f0_2 viewModel;
	public final Lc.e_2 scope;
	public final kotlin.jvm.functions.Function1 onNavigate;
	public final app.ui.core.H0_2 host;
	public final CheckoutStatus presenter;
	public final D0.a0_2 menuOpen;
	public final D0.a0_2 selection;
	public final kotlin.jvm.functions.Function1 onSelect;
	public final kotlin.jvm.functions.Function4 content;
	public final kotlin.jvm.functions.Function2 body;
	public final D0.a0_2 title;
	public final kotlin.jvm.functions.Function1 onOpen;
	public final CheckoutStatus dialogState;
	public final kotlin.jvm.functions.Function0 onClose;
	public final p0.v_2 listState;

	public LayoutWithToolbar(B0.f0_2 viewModel, kotlin.jvm.functions.Function1 onNavigate, Lc.e_2 scope,
							 app.ui.core.H0_2 host, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function4 content, D0.a0_2 title,
							 CheckoutStatus presenter, D0.a0_2 selection, D0.a0_2 query, kotlin.jvm.functions.Function1 onQueryChange,
							 p0.v_2 listState, D0.a0_2 menuOpen, kotlin.jvm.functions.Function0 onClose,
							 kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 body, CheckoutStatus dialogState) {
		this.viewModel = viewModel;
		this.onNavigate = onNavigate;
		this.scope = scope;
		this.host = host;
		this.onOpen = onOpen;
		this.content = content;
		this.title = title;
		this.presenter = presenter;
		this.selection = selection;
		this.query = query;
		this.onQueryChange = onQueryChange;
		this.listState = listState;
		this.menuOpen = menuOpen;
		this.onClose = onClose;
		this.onSelect = onSelect;
		this.body = body;
		this.dialogState = dialogState;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
		L1.e_2 dimension = (L1.e_2) object3;
		D0.o composer = (D0.o) object4;
		// Trace of the skip test: with intValue 1024 the 0x180 bits are clear, so
		// composer.c(padding) is asked. If it returns false, 128 is added, giving 1152, which
		// masks with 0x481 to 1152 and allows the skip when composer.B() is true. If it returns
		// true, 256 is added instead, giving 1280, which masks to 1024 and forces the body to run.
		// When 0x180 bits are already set, composer.c is not called.
		int intValue = ((Number) object5).intValue();
		float padding = dimension.a;
		// Skip recomposition when the padding is unchanged and the composer allows skipping
		if ((((intValue & 0x180) == 0 ? ((composer.c(padding)) ? 256 : 128) | intValue : intValue) & 0x481) == 1152 && composer.B()) {
			composer.O();
			return kotlin.Unit.INSTANCE;
		}
		// padding goes in the fourth float slot, and the other three are 0.
		Q0.p_2 modifier = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, 0.0f, 0.0f, padding, 7);
		v0.e_2 pad = ((Q2_2) composer.k(R2_2.a)).c;
		// The value 0 serves both as the two v0.c corner values and as a float argument of the
		// final call.
		float cornerSize = 0;
		v0.c saver = new v0.c(cornerSize);
		// Same shape with square bottom corners
		v0.e_2 contentPadding = v0.e_2.a(pad, null, null, new v0.c(cornerSize), saver, 3);
		long color = X0.w_2.f;
		Lc.e_2 scope = this.scope;
		D0.a0_2 selection = this.selection;
		D0.a0_2 query = this.query;
		kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
		app.ui.core.H0_2 host = this.host;
		B0.f0_2 viewModel = this.viewModel;
		kotlin.jvm.functions.Function1 onOpen = this.onOpen;
		kotlin.jvm.functions.Function4 content = this.content;
		D0.a0_2 title = this.title;
		CheckoutStatus presenter = this.presenter;
		// A new SearchScreenContent is built from the current field values on each pass that is
		// not skipped. Its int constant for L0.f_2.c differs from the 182992747 used for the
		// second lambda.
		L0.a_2 lambdaContent = L0.f_2.c(18985858, new SearchScreenContent(onNavigate, scope, host, viewModel, onOpen, content, title, presenter, selection, query), composer);
		D0.a0_2 title2 = this.title;
		B0.f0_2 viewModel2 = viewModel;
		app.ui.core.H0_2 host2 = this.host;
		kotlin.jvm.functions.Function1 onOpen2 = this.onOpen;
		kotlin.jvm.functions.Function1 onQueryChange = this.onQueryChange;
		p0.v_2 listState = this.listState;
		D0.a0_2 selection2 = this.selection;
		D0.a0_2 menuOpen2 = this.menuOpen;
		kotlin.jvm.functions.Function0 onClose = this.onClose;
		kotlin.jvm.functions.Function1 onSelect = this.onSelect;
		kotlin.jvm.functions.Function2 body = this.body;
		CheckoutStatus dialogState2 = this.dialogState;
		// The arguments to CheckoutContentLambda must follow its constructor's order. Several
		// neighbours share D0.a0_2 or a function type, so a swap would still compile.
		androidx.compose.material.a_2.a(lambdaContent, modifier, viewModel2, null, null, null, 0, false, contentPadding, 0.0f, 0L, 0L, cornerSize, color, 0L, L0.f_2.c(182992747, new CheckoutContentLambda(viewModel2, scope, host2, onOpen2, onQueryChange, listState, selection2, menuOpen2, onClose, onSelect, body, dialogState2, title2, query), composer), composer, 6, 200064, 20216);
		return kotlin.Unit.INSTANCE;
	}
}

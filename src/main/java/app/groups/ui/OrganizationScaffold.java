/*
 * Holds the arguments for OrganizationScaffoldContent. Each time it is invoked with a composer and
 * an int, it wraps a new OrganizationScaffoldContent in L0.f_2.c and hands it to o0.e_2.a. Apart
 * from the early return, invoke passes its twenty-three stored values through in one fixed order.
 * This class never changes the D0.a0_2 or D0.X0_2 holders it carries; it only forwards them.
 */
package app.groups.ui;

import app.group.GroupViewModel;

public final class OrganizationScaffold implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final D0.a0_2 pending;
	public final D0.a0_2 selected;
	public final B0.f0_2 viewModel;
	public final Lc.e_2 scope;
	public final kotlin.jvm.functions.Function1 onDismiss;
	public final com.dorbelia.core.models.Group group;
	public final com.dorbelia.core.models.Organization organization;
	public final D0.a0_2 filter;
	public final kotlin.jvm.functions.Function0 onJoin;
	public final GroupViewModel uiState;
	public final kotlin.jvm.functions.Function1 onMemberClick;
	public final D0.a0_2 sort;
	public final java.util.Map roles;
	public final kotlin.jvm.functions.Function0 onLeave;
	public final D0.a0_2 header;
	public final D0.a0_2 searchQuery;
	public final kotlin.jvm.functions.Function1 onSubmit;
	public final D0.X0_2 config;
	public final app.firebase.FirebaseProject sheetState;
	public final kotlin.jvm.functions.Function0 onRemove;
	public final kotlin.jvm.functions.Function1 onRoleChange;
	public final boolean showDialog;
	public final kotlin.jvm.functions.Function2 content;

	/**
	 * The parameters come in the same order in which invoke passes the fields to
	 * OrganizationScaffoldContent, and each is stored in the field of the same name. A new
	 * argument therefore goes into matching places in both lists.
	 */
	public OrganizationScaffold(B0.f0_2 viewModel, Lc.e_2 scope, kotlin.jvm.functions.Function1 onDismiss,
								com.dorbelia.core.models.Group group, com.dorbelia.core.models.Organization organization, kotlin.jvm.functions.Function0 onJoin,
								kotlin.jvm.functions.Function0 onLeave, kotlin.jvm.functions.Function0 onRemove, app.firebase.FirebaseProject sheetState,
								D0.a0_2 pending, D0.X0_2 config, D0.a0_2 selected,
								D0.a0_2 filter, D0.a0_2 sort, GroupViewModel uiState, D0.a0_2 searchQuery,
								java.util.Map roles, kotlin.jvm.functions.Function1 onMemberClick, kotlin.jvm.functions.Function1 onRoleChange,
								kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function2 content, boolean showDialog, D0.a0_2 header) {
		this.viewModel = viewModel;
		this.scope = scope;
		this.onDismiss = onDismiss;
		this.group = group;
		this.organization = organization;
		this.onJoin = onJoin;
		this.onLeave = onLeave;
		this.onRemove = onRemove;
		this.sheetState = sheetState;
		this.pending = pending;
		this.config = config;
		this.selected = selected;
		this.filter = filter;
		this.sort = sort;
		this.uiState = uiState;
		this.searchQuery = searchQuery;
		this.roles = roles;
		this.onMemberClick = onMemberClick;
		this.onRoleChange = onRoleChange;
		this.onSubmit = onSubmit;
		this.content = content;
		this.showDialog = showDialog;
		this.header = header;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		// With an int of 2, (2 & 3) == 2, so composer.O() runs and the body is skipped if
		// composer.B() is true. With 0, 1 or 3 the low two bits differ, and the content is always
		// rebuilt.
		int intValue = ((Number) object2).intValue();
		if ((intValue & 3) == 2 && composer.B()) {
			composer.O();
			return kotlin.Unit.INSTANCE;
		}
		// These locals are plain copies of the final fields and only shorten the call below.
		Lc.e_2 scope = this.scope;
		app.firebase.FirebaseProject sheetState = this.sheetState;
		GroupViewModel uiState = this.uiState;
		boolean showDialog = this.showDialog;
		D0.a0_2 header = this.header;
		B0.f0_2 viewModel = this.viewModel;
		kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
		com.dorbelia.core.models.Group group = this.group;
		com.dorbelia.core.models.Organization organization = this.organization;
		kotlin.jvm.functions.Function0 onJoin = this.onJoin;
		kotlin.jvm.functions.Function0 onLeave = this.onLeave;
		kotlin.jvm.functions.Function0 onRemove = this.onRemove;
		D0.X0_2 config = this.config;
		D0.a0_2 selected = this.selected;
		D0.a0_2 filter = this.filter;
		D0.a0_2 sort = this.sort;
		D0.a0_2 searchQuery = this.searchQuery;
		java.util.Map roles = this.roles;
		kotlin.jvm.functions.Function1 onMemberClick = this.onMemberClick;
		kotlin.jvm.functions.Function1 onRoleChange = this.onRoleChange;
		kotlin.jvm.functions.Function1 onSubmit = this.onSubmit;
		kotlin.jvm.functions.Function2 content = this.content;
		// The order must match OrganizationScaffoldContent's constructor. Many neighbours share a
		// type (D0.a0_2, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1), so a swap would still compile. A new instance is built
		// on every pass that is not skipped.
		o0.e_2.a(null, null, false, L0.f_2.c(-1243160863, new OrganizationScaffoldContent(viewModel, scope, onDismiss, group, organization, onJoin, onLeave, onRemove, sheetState, pending, config, selected, filter, sort, uiState, searchQuery, roles, onMemberClick, onRoleChange, onSubmit, content, showDialog, header), composer), composer, 0xc00, 7);
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Holds every argument of one GroupOverviewKt.GroupOverviewScreen call and replays that call
 * whenever it is invoked with a composer. The constructor copies its twenty-five parameters into
 * fields. invoke reads them back in the screen's parameter order and adds only the composer and
 * three adjusted int values. The second invoke argument is ignored.
 */
package app.groups.ui;

import app.group.SetGroupDataCoroutine;

public final class GroupScreenContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final B0.f0_2 viewModel;
	public final Lc.e_2 scope;
	public final kotlin.jvm.functions.Function1 onBack;
	public final app.firebase.FirebaseProject sheetState;
	public final com.dorbelia.core.models.Group group;
	public final com.dorbelia.core.models.Organization organization;
	public final SetGroupDataCoroutine uiState;
	public final java.util.List members;
	public final kotlin.jvm.functions.Function1 onSelectMember;
	public final D0.a0_2 selected;
	public final kotlin.jvm.functions.Function0 onJoin;
	public final com.dorbelia.core.models.UserRole role;
	public final kotlin.jvm.functions.Function1 onDelete;
	public final kotlin.jvm.functions.Function0 onShare;
	public final kotlin.jvm.functions.Function1 onEdit;
	public final kotlin.jvm.functions.Function1 onMemberClick;
	public final kotlin.jvm.functions.Function0 onInvite;
	public final kotlin.jvm.functions.Function0 onLeave;
	public final D0.a0_2 pending;
	public final kotlin.jvm.functions.Function0 onRefresh;
	public final boolean isAdmin;
	public final boolean isLoading;
	public final int changed0;
	public final int changed1;
	public final int changed2;

	/**
	 * Several parameter names differ from the fields they fill: showDialog goes to selected,
	 * selected to pending, factoryPromise2 to onEdit, onEdit to onRefresh, schedule to uiState,
	 * sheetState2 to role, items2 to onInvite, pageScale to onLeave, filter to members, onRefresh
	 * to onShare, isAdmin to sheetState, isLoading to isAdmin, content to isLoading, key to
	 * changed0 and start to changed1. When adding an argument, follow the assignments below, not
	 * the names.
	 */
	public GroupScreenContent2(B0.f0_2 viewmodelStore, Lc.e_2 scope, kotlin.jvm.functions.Function1 onBack,
							   com.dorbelia.core.models.Group group, com.dorbelia.core.models.Organization organization, kotlin.jvm.functions.Function0 onJoin,
							   D0.a0_2 showDialog, kotlin.jvm.functions.Function1 onSelectMember, D0.a0_2 selected,
							   kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 factoryPromise2, kotlin.jvm.functions.Function0 onEdit,
							   SetGroupDataCoroutine schedule, com.dorbelia.core.models.UserRole sheetState2, kotlin.jvm.functions.Function0 items2,
							   kotlin.jvm.functions.Function0 pageScale, java.util.List filter, kotlin.jvm.functions.Function1 onMemberClick,
							   kotlin.jvm.functions.Function0 onRefresh, app.firebase.FirebaseProject isAdmin, boolean isLoading,
							   boolean content, int key, int start, int changed2) {
		this.viewModel = viewmodelStore;
		this.scope = scope;
		this.onBack = onBack;
		this.group = group;
		this.organization = organization;
		this.onJoin = onJoin;
		this.selected = showDialog;
		this.onSelectMember = onSelectMember;
		this.pending = selected;
		this.onDelete = onDelete;
		this.onEdit = factoryPromise2;
		this.onRefresh = onEdit;
		this.uiState = schedule;
		this.role = sheetState2;
		this.onInvite = items2;
		this.onLeave = pageScale;
		this.members = filter;
		this.onMemberClick = onMemberClick;
		this.onShare = onRefresh;
		this.sheetState = isAdmin;
		this.isAdmin = isLoading;
		this.isLoading = content;
		this.changed0 = key;
		this.changed1 = start;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		D0.o composer = (D0.o) object;
		// Only changed0 has its lowest bit set before D0.d_2.c0; changed1 and changed2 go in as
		// they are, so a stored 6 in changed0 is handed over as 7 while a 6 in changed1 stays 6.
		int changedBits0 = D0.d_2.c0(changed0 | 1);
		int changedBits1 = D0.d_2.c0(changed1);
		int changedBits2 = D0.d_2.c0(changed2);
		Lc.e_2 scope = this.scope;
		// Only scope, sheetState, isAdmin and isLoading are copied to locals. The other fields are
		// read straight from this in the call below and carry the same values.
		app.firebase.FirebaseProject sheetState = this.sheetState;
		boolean isAdmin = this.isAdmin;
		boolean isLoading = this.isLoading;
		// The order must match GroupOverviewScreen's parameters. Many neighbours share a type
		// (kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function0, D0.a0_2), so a swap would still compile.
		GroupOverviewKt.GroupOverviewScreen(viewModel, scope, onBack, group, organization, onJoin, selected,
											onSelectMember, pending, onDelete, onEdit, onRefresh, uiState, role,
											onInvite, onLeave, members, onMemberClick, onShare, sheetState, isAdmin,
											isLoading, composer, changedBits0, changedBits1, changedBits2);
		return kotlin.Unit.INSTANCE;
	}
}

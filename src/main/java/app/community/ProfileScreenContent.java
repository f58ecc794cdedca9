/*
 * Captures every argument of a community-screen composable call and replays it when invoked with a
 * composer and an Integer, which is cast and discarded. The 22 object and boolean fields are
 * forwarded in the order the constructor received them, followed by the composer and three ints
 * derived from changed, changed1 and changed2. Only references are stored. Both MutableStates and
 * all callbacks are therefore the same objects the caller passed, so state written by the callee
 * is seen by every other holder.
 */
package app.community;

import B0.h2_2;

import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;

import java.util.List;
import java.util.Map;

import app.attrs.NavController;
import app.account.BookViewModel;
import app.firebase.FirebaseProject;
import app.barcode.MembershipRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

/**
 * Restartable call of {@link CommunityScreensKt#showCommunityContent} with the captured arguments.
 */
public final class ProfileScreenContent implements Function2 {
    /**
     * Field types follow the constructor: viewModel holds a NavController, dateFormatter a
     * FirebaseProject and theme a MembershipRepository.
     */
    public final NavController viewModel;
    public final BookViewModel profileLoader;
    public final Function0 onBack;
    public final Function0 onSave;
    public final List groups;
    public final BaseProfile profile;
    public final List roles;
    public final Map permissions;
    public final Function0 onLogout;
    public final Function1 onEditName;
    public final Function1 onEditEmail;
    public final Function1 onEditAvatar;
    public final Function1 onEditPassword;
    public final FirebaseProject dateFormatter;
    public final h2_2 typography;
    public final Function1 onNavigate;
    public final Function1 onRefresh;
    public final MembershipRepository theme;
    public final Avatar avatar;
    public final MutableState isDirty;
    public final MutableState isSaving;
    public final boolean showHeader;
    /**
     * The three trailing ints are used only in invoke, as the last three callee arguments after
     * going through D0.d_2.c0.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ProfileScreenContent(NavController navController, BookViewModel bookViewModel, Function0 function0, Function0 function02, List list, BaseProfile baseProfile, List list2, Map map, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, FirebaseProject communityUiState, h2_2 typography, Function1 function15, Function1 function16, MembershipRepository membershipRepository, Avatar avatar, MutableState mutableState, MutableState mutableState2, boolean z, int i, int i2, int i3) {
        this.viewModel = navController;
        this.profileLoader = bookViewModel;
        this.onBack = function0;
        this.onSave = function02;
        this.groups = list;
        this.profile = baseProfile;
        this.roles = list2;
        this.permissions = map;
        this.onLogout = function03;
        this.onEditName = function1;
        this.onEditEmail = function12;
        this.onEditAvatar = function13;
        this.onEditPassword = function14;
        this.dateFormatter = communityUiState;
        this.typography = typography;
        this.onNavigate = function15;
        this.onRefresh = function16;
        this.theme = membershipRepository;
        this.avatar = avatar;
        this.isDirty = mutableState;
        this.isSaving = mutableState2;
        this.showHeader = z;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 0 set before D0.d_2.c0, so changed 0 goes in as 1; changed1 and
        // changed2 go into c0 as stored.
        int iUpdateChangedFlags = D0.d_2.c0(this.changed | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.changed1);
        int iUpdateChangedFlags3 = D0.d_2.c0(this.changed2);
        // Every invoke replays the same captured arguments; nothing is recomputed except the three
        // ints.
        CommunityScreensKt.showCommunityContent(this.viewModel, this.profileLoader, this.onBack, this.onSave, this.groups, this.profile, this.roles, this.permissions, this.onLogout, this.onEditName, this.onEditEmail, this.onEditAvatar, this.onEditPassword, this.dateFormatter, this.typography, this.onNavigate, this.onRefresh, this.theme, this.avatar, this.isDirty, this.isSaving, this.showHeader, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3);
        return Unit.INSTANCE;
    }
}

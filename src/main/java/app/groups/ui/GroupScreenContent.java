/*
 * Keeps every argument of one k0_2.y call, including the GroupViewModel, the scope, the screen and
 * sheet state objects and the event callbacks, and replays that call each time it is invoked with
 * a D0.o composer. Fields are final and hold the references given to the constructor, so each
 * invoke passes the same objects, in whatever state they are in at that moment.
 */
package app.groups.ui;

import androidx.datastore.preferences.protobuf.k0_2;
import app.firebase.FirebaseProject;
import app.group.GroupViewModel;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.Organization;

import java.util.Map;

public final class GroupScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Group $group;
    public final Organization $organization;
    /**
     * $onBack and $onClose are both Function0 and sit side by side, so their order is the only
     * thing telling them apart.
     */
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final GroupViewModel $viewModel;
    public final Lc.e_2 $scope;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final D0.a0_2 $screenState;
    public final B0.f0_2 $sheetState;
    public final kotlin.jvm.functions.Function1 $onNavigation;
    public final kotlin.jvm.functions.Function1 $onBooksAction;
    public final kotlin.jvm.functions.Function1 $onMemberSelected;
    public final kotlin.jvm.functions.Function2 $trailing;
    public final kotlin.jvm.functions.Function0 $onRetry;
    /**
     * Holds a FirebaseProject despite its name; it fills the communityUiState position.
     */
    public final FirebaseProject $colors;
    /**
     * $extras and $enabled travel unchanged into the sixteenth and seventeenth positions of the
     * k0_2.y call.
     */
    public final Map $extras;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onGroupAction;
    /**
     * These are two separate flag words; in invoke only the first one gets bit 0 set.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Order here matches the call in invoke. Several kotlin.jvm.functions.Function1 and kotlin.jvm.functions.Function0 callbacks share types, so
     * swapping two of them compiles but routes events to the wrong handler.
     */
    public GroupScreenContent(Group group, Organization organization, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClose, GroupViewModel groupViewModel, Lc.e_2 scope, kotlin.jvm.functions.Function1 onAction, D0.a0_2 screenState, B0.f0_2 sheetState, kotlin.jvm.functions.Function1 onNavigation, kotlin.jvm.functions.Function1 onBooksAction, kotlin.jvm.functions.Function1 onMemberSelected, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function0 onRetry, FirebaseProject communityUiState, Map map, boolean z6, kotlin.jvm.functions.Function1 onGroupAction, int i6, int i7) {
        this.$group = group;
        this.$organization = organization;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$viewModel = groupViewModel;
        this.$scope = scope;
        this.$onAction = onAction;
        this.$screenState = screenState;
        this.$sheetState = sheetState;
        this.$onNavigation = onNavigation;
        this.$onBooksAction = onBooksAction;
        this.$onMemberSelected = onMemberSelected;
        this.$trailing = trailing;
        this.$onRetry = onRetry;
        this.$colors = communityUiState;
        this.$extras = map;
        this.$enabled = z6;
        this.$onGroupAction = onGroupAction;
        this.$$changed = i6;
        this.$$changed1 = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a D0.o and obj2 an Integer, whose value is read and discarded; either wrong
        // type throws ClassCastException.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // $$changed is ORed with 1, so 8 becomes 9, before D0.d_2.c0; $$changed1 is passed to
        // D0.d_2.c0 as stored.
        int iUpdateChangedFlags = D0.d_2.c0(this.$$changed | 1);
        int iUpdateChangedFlags2 = D0.d_2.c0(this.$$changed1);
        // Argument order mirrors the constructor field for field, with composer and the two
        // computed flag words appended after $onGroupAction.
        k0_2.y(this.$group, this.$organization, this.$onBack, this.$onClose, this.$viewModel, this.$scope, this.$onAction, this.$screenState, this.$sheetState, this.$onNavigation, this.$onBooksAction, this.$onMemberSelected, this.$trailing, this.$onRetry, this.$colors, this.$extras, this.$enabled, this.$onGroupAction, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the fourteen arguments of one ProfileScreenKt.profileScreen call and replays it when
 * invoked with a composer and an int. The navigation controller, user id, NavBridge and three
 * callbacks travel with the Avatar and BaseProfile models; none of them is read here, only passed
 * on in constructor order. changedBits gets bit 0 set and changedBits2 goes through as is, both
 * via D0.d_2.c0, while defaultBits is forwarded unchanged as the last argument.
 */
package app.ui.screens;

import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileAvatarLambda implements Function2 {
    public final androidx.navigation.NavHostController navController;
    public final String userId;
    public final boolean editable;
    public final boolean showBorder;
    public final navigation.NavBridge viewModel;
    public final Function0 onAvatarClick;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;
    public final Avatar avatar;
    public final BaseProfile profile;
    public final Q0.p_2 modifier;

    /**
     * The parameter order mirrors profileScreen's, which lets invoke pass the fields straight
     * through. The three Function0 callbacks share one type, so reordering them here without
     * changing invoke would still compile but wire them to the wrong slots.
     */
    public ProfileAvatarLambda(Q0.p_2 modifier, androidx.navigation.NavHostController navController, String userId, navigation.NavBridge viewModel, Function0 onEdit, Function0 onShare, boolean showBorder, Avatar avatar, BaseProfile profile, boolean editable, Function0 onAvatarClick, int changedBits, int changedBits2, int defaultBits) {
        this.modifier = modifier;
        this.navController = navController;
        this.userId = userId;
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.showBorder = showBorder;
        this.avatar = avatar;
        this.profile = profile;
        this.editable = editable;
        this.onAvatarClick = onAvatarClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();

        // For example, a stored changedBits of 0 goes into D0.d_2.c0 as 1.
        int changed = D0.d_2.c0(this.changedBits | 1);
        int changed2 = D0.d_2.c0(this.changedBits2);
        Function0 onAvatarClick = this.onAvatarClick;
        int defaultBits = this.defaultBits;

        ProfileScreenKt.profileScreen(this.modifier, this.navController, this.userId, this.viewModel, this.onEdit, this.onShare, this.showBorder, this.avatar, this.profile, this.editable, onAvatarClick, composer, changed, changed2, defaultBits);
        return Unit.INSTANCE;
    }
}

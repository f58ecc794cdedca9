/*
 * Maps an Optional user to a source of Avatar values and records the user's uid on the shared
 * AuthStateHolder as it goes. A non-empty uid of a non-anonymous user gets the document at
 * holder.firestoreRefs.avatarDocument(uid), passed through UiHelpersKt.transformDistinctFlow with
 * a reference to Avatar.Companion.fromMap and wrapped by AccountLinkScreens.dispatcherOf; any
 * other case gets Hb.e_2.m of the default Avatar.
 */
package app.repository;

import app.account.ui.AccountLinkScreens;
import app.dorbelia.prefs.Optional;
import app.ui.compose.UiHelpersKt;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.User;

public final class UserAvatarMapper implements Kb.f_2 {
    public final AuthStateHolder source;

    public UserAvatarMapper(AuthStateHolder authStateHolder) {
        this.source = authStateHolder;
    }

    @Override
    public final Object apply_2(Object o) {
        Optional user = (Optional) o;
        User current = (User) user.value;
        String uid;
        if (current != null) {
            uid = current.getUid();
        } else {
            uid = null;
        }
        // No user and a user with a null uid both end up as "".
        if (uid == null) {
            uid = "";
        }
        AuthStateHolder holder = this.source;
        // holder.uid is written on every call, even when empty, so it follows the latest emitted
        // user.
        holder.uid = uid;
        if (uid.length() != 0) {
            User _user = (User) user.value;
            // Anonymous users fall through to the default avatar even though they have a uid.
            if (_user == null || !_user.isAnonymous()) {
                return AccountLinkScreens.dispatcherOf(UiHelpersKt.transformDistinctFlow(holder.firestoreRefs.avatarDocument(holder.uid), new AvatarFromMapFunction(2, 0, Avatar.Companion.class, Avatar.Companion, "fromMap", "fromMap(Ljava/util/Map;Ljava/lang/String;)Lcom/dorbelia/core/models/Avatar;")));
            }
        }
        return Hb.e_2.m(Avatar.Companion.getDefault());
    }
}

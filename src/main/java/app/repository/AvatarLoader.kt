package app.repository

import app.dorbelia.prefs.Optional
import app.ui.compose.transformDistinctFlow
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 * AuthStateHolder's avatar for each user state: the signed-in user's avatar document as it changes
 * (the default avatar while it is missing); the default avatar once for a signed-out or anonymous
 * user. The user's uid (empty when signed out) is written to the holder first.
 */
class AvatarLoader(private val holder: AuthStateHolder) : Kb.f_2<Optional<User>, ObservableSource<Any>> {
    override fun apply_2(value: Optional<User>): ObservableSource<Any> {
        val user = value.value
        holder.uid = user?.uid ?: ""
        if (user == null || user.isAnonymous) return Observable.just(Avatar.default)
        return holder.firestoreRefs.avatarDocument(user.uid)
            .transformDistinctFlow { data, id -> Avatar.fromMap(data, id) }
            .map { it.value ?: Avatar.default }
    }
}

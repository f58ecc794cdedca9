package app.common

import com.dorbelia.core.models.Avatar

/** The avatar a group-stats person is drawn with (the default avatar when the person has none). */
class AppScope(val avatar: Avatar) {
    companion object {
        fun fromAvatar(avatar: Avatar) = AppScope(avatar)
    }
}

package app.reader

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** One reader store edit that writes a boolean setting under [key]; ReaderDataStore.a runs it. */
class BooleanSettingUpdate(
    private val key: M2.e_2<Boolean>,
    private val value: Boolean,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key.key] = value
    }
}

/** Writes whether the volume buttons turn pages. */
typealias VolumeButtonsTurnPagesUpdate = BooleanSettingUpdate

/** Writes whether the volume buttons' page direction is reversed. */
typealias VolumeButtonsReversedUpdate = BooleanSettingUpdate

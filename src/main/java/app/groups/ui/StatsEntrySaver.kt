/*
 * Saves an edited paper-book reading entry for a user's checkout and reports the outcome. The
 * edited values become an override PaperStatEntry, which is turned into a map and given extra
 * keys. The map is sent with the user id in a ProviderRequest, the call is awaited, and the result
 * is stored in outputState.
 */
package app.groups.ui

import androidx.compose.runtime.MutableState
import app.callbacks.FlowSource
import app.callbacks.ProviderRequest
import app.group.CheckoutStatus
import app.group.GroupViewModel
import app.group.EvmeRiaPageAndReadingTime
import app.sync.CoroutineAwaiter
import app.util.plus
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStatEntry
import com.dorbelia.core.models.PaperStatsEntryType

/**
 * Persists an edited stats entry (override type) for a paper-book
 * checkout and reports the result via [outputState].
 */
suspend fun StatsEntrySaver(
    repository: GroupViewModel,
    userId: String,
    editedValues: EvmeRiaPageAndReadingTime,
    date: String,
    checkout: EvmeRiaCheckout,
    outputState: MutableState<CheckoutStatus>,
){
    // The date, version, device and creator keys are added after the entry becomes a map. For
    // example, timeRead 5 stores 300, and a null timeRead stores 0.
    var newEntry = PaperStatEntry(
        checkout = checkout.id,
        startFrom = editedValues.startFrom,
        endAt = editedValues.endAt,
        type = PaperStatsEntryType.Override,
        // The edited reading time is multiplied by 60 before it is stored.
        time = editedValues.timeRead?.let { it.toLong() * 60 } ?: 0L
    ).map
        .plus("time", date)
        .plus("bb_version", repository.evmeRiaRepository.version.versionAndBuild)
        .plus("device_type", repository.evmeRiaRepository.version.deviceInfo)
        .plus("created_by", repository.evmeRiaRepository.currentUserId())
    // The request pairs "uid" with the target user and "entry" with the built map.
    var call = FlowSource(
        ProviderRequest(repository.evmeRiaRepository, mapOf("uid" to userId, "entry" to newEntry), 15),
        0
    )
    // The awaited result must be a CheckoutStatus; any other type makes the cast throw before
    // outputState changes.
    outputState.value = CoroutineAwaiter.await(call) as CheckoutStatus
}

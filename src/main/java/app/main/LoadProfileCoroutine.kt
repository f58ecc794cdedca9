/*
 * Awaits a profile from the activity view model's profile source, then stores easy-access
 * preferences for that profile's id together with the given uid and book type.
 */
package app.main

import com.dorbelia.core.models.BookType
import com.dorbelia.library.MainActivity
import app.dorbelia.prefs.setEasyAccess
import app.ui.base.CoroutineAwaiter
import app.rx.FlowableSource

suspend fun loadProfileCoroutine(activity: MainActivity, uid: String, bookType: BookType) {
    val vm = activity.getViewModel()

    val flow = vm.profileSource
    val profile = CoroutineAwaiter.await(FlowableSource(flow, 3))

    val profileId = profile.id
    setEasyAccess(activity, profileId, uid, bookType)
}

/*
 * Streams one global lockdown object from the fixed v1/operation_lockdown node, which belongs to
 * no user, and converts each snapshot map into a LockdownObject through the realtime service.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.LockdownObject
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable

class LockdownRepository(
    private val realtimeService: RealtimeDatabaseService
) {

    private val rootRef = FirebaseDatabase.getInstance().reference

    private val lockdownRef: DatabaseReference
        get() = rootRef.child("v1/operation_lockdown")

    fun observeLockdown(): Observable<LockdownObject> {
        return realtimeService.observeMappedRef(lockdownRef, LockdownObject.Companion(null)::fromMap)
    }

}

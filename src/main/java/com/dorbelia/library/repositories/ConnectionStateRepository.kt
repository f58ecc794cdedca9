/*
 * Shares one connectivity subscription through a BehaviorSubject, which replays the latest state
 * to each new subscriber.
 */
package com.dorbelia.library.repositories

import com.dorbelia.services.network.NetworkService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ConnectionStateRepository(private val networkService: NetworkService) {

    val isConnected: Observable<Boolean> by lazy {
        val behaviorSubject = BehaviorSubject.create<Boolean>()
        networkService.observeConnectivity().subscribe(behaviorSubject)
        // hide() stops callers from pushing values into the subject.
        return@lazy behaviorSubject.hide()
    }
}

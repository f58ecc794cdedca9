package com.dorbelia.core.repositories

import com.dorbelia.core.models.BaseProfile
import io.reactivex.Observable

/** The signed-in user's profile (the older generation's ProfileRepository). */
interface BaseProfileRepository {
    fun observeBaseProfile(): Observable<BaseProfile>
}

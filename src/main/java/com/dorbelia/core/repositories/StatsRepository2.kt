package com.dorbelia.core.repositories

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.PageStatObject
import com.dorbelia.core.models.Stat
import com.dorbelia.core.utils.Optional
import io.reactivex.Observable

/** Today's reading stats and the reader's page stats (the older generation's StatsRepository). */
interface StatsRepository2 {
    fun observeTodaysStats(): Observable<Optional<Stat>>
    fun savePageStat(stat: PageStatObject, loan: ILoan, profile: BaseProfile?): String
}

package com.dorbelia.core.repositories

import com.dorbelia.core.models.ILoan
import io.reactivex.Single

/** The signed-in user's reading history (the older generation's HistoryRepository). */
interface HistoryBookRepository<T> {
    fun addToHistory(loan: ILoan): Single<String>
}

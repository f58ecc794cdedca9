package com.dorbelia.core.repositories

import com.dorbelia.core.models.StorageFileInfo
import com.dorbelia.core.utils.Optional
import io.reactivex.Single

/** The signed-in user's loans: one by isbn, returning it, its file and releasing it (the older generation's LoanRepository). */
interface LoanRepository2<T : Any> {
    fun getLoan(isbn: String): Single<Optional<T>>
    fun returnLoanItem(loan: T): Single<Boolean>
    fun download(loan: T): Single<StorageFileInfo>
    fun release(id: String)
}

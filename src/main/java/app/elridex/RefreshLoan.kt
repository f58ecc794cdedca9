/*
 * Refreshes a loan by handing its ebook to the view model's download.
 */
package app.elridex

import com.dorbelia.core.models.ILoan

suspend fun refreshLoan(
    vm: ElriDexViewModel,
    ebook: ILoan
) {
    vm.downloadEbook(ebook)
}

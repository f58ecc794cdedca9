/*
 * Applies one progress or download-status update for a single loan to the view model's state, with
 * kind choosing the value type. Each map update replaces the flow's value with a copy plus the
 * loan's entry, so an existing materialId key is overwritten rather than duplicated.
 */
package app.home

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ILoan

class LoanUpdateHandler(private val viewModel: LoansViewModel, private val loan: ILoan, private val kind: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val optional = value as Optional<*>
                val progress = optional.value as EbookProgress?

                if (progress != null) {
                    viewModel.loanStateFlow.value = viewModel.loanStateFlow.value.plus(
                        Pair(loan.materialId, progress)
                    )
                }

                // The reservation map always gets an entry, even when no progress exists. An empty
                // Optional stores materialId to 0.0, while loanStateFlow changes only for a real
                // progress.
                viewModel.reservationStateFlow.value = viewModel.reservationStateFlow.value
                    .plus(
                        Pair(
                            loan.materialId,
                            progress?.progress ?: 0.0
                        )
                    )

                return Unit
            }

            1 -> {
                val optional = value as Optional<*>
                // Audiobook progress follows the same rule: a missing AudioBookProgress is stored
                // as 0.0.
                viewModel.reservationStateFlow.value =
                    viewModel.reservationStateFlow.value
                        .plus(
                            Pair(
                                loan.materialId, (optional.value as AudioBookProgress?)?.progress ?: 0.0
                            )
                        )

                return Unit
            }

            else -> {
                val status = value as EbookDownloadStatus
                viewModel.TAG
                status.toString()
                viewModel.setDownloadStatus(loan.materialId, status)

                // Only downloaded statuses decrement the pending counter; every other state only
                // updates the stored status.
                if (status.isDownloaded) {
                    viewModel.pendingDownloads--
                }

                return Unit
            }
        }
    }
}

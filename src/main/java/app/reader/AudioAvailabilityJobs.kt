package app.reader

import com.dorbelia.core.models.LoanProvider
import kotlin.coroutines.Continuation

/** Whether the listen-and-read audiobook is already loaned and downloaded (see DownloadedCheck). */
internal class CheckAudioAvailabilityJob(
    private val viewModel: ReaderViewModel,
    private val materialId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = DownloadedCheck(viewModel, materialId).invoke()
}

/** Whether the listen-and-read audiobook can be loaned from one of [providers] (see LoanableCheck). */
internal class CheckAudioLoanJob(
    private val viewModel: ReaderViewModel,
    private val materialId: String,
    private val providers: List<LoanProvider>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = LoanableCheck(viewModel, materialId, providers).invoke()
}

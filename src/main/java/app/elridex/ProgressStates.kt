package app.elridex

import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.EbookProgress

/** The book's stored e-book progress: where the reader opens it (ElriDexViewModel.pendingLoanState). */
typealias PendingRequest = EbookProgress

/** The book's stored audiobook progress (ElriDexViewModel.requestState). */
typealias RequestState = AudioBookProgress

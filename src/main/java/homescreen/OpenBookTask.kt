package homescreen

import app.home.LoansViewModel
import app.home.OpenLoanAction
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.library.MainActivity
import com.dorbelia.library.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Opens [book] from the Home tab (OpenLoanAction) as a job's body; [continuation] is the decompiled form's, unused. */
class OpenBookTask(
    private val book: ICheckoutBook,
    private val activity: MainActivity,
    private val fragment: HomeFragment,
    private val viewModel: LoansViewModel,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OpenLoanAction(book, activity, fragment, viewModel).run()
}

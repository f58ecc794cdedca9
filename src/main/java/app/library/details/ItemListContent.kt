package app.library.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.account.ui.AccountLinkScreens
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult

/** The paper-book search result in SearchNavGraph: AccountLinkScreens.showSearchResultItem with the same values. */
@Composable
fun ItemListContent(
    title: String, author: String, searchResult: EvmeRiaSearchResult, onShowDetails: (EvmeRia) -> Unit,
    loadingState: MutableState<Boolean>, onAddToList: () -> Unit, checkout: EvmeRiaCheckout?, modifier: Modifier = Modifier,
) = AccountLinkScreens.showSearchResultItem(
    title, author, searchResult, onShowDetails, loadingState as D0.a0_2, onAddToList, checkout, modifier as Q0.p_2,
    currentComposer, 0, 0,
)

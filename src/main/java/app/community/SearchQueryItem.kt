package app.community

import app.ui.state.TextComposable
import app.firebase.FirebaseProject
import androidx.compose.ui.graphics.Color as ColorTokens
import com.dorbelia.core.models.Organization
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lazy list item that follows the group list of the community screen.
 *
 * With an empty query it shows the organization input, otherwise a message with the
 * quoted query, sized to take up the space the groups leave free.
 *
 * @param screenWidth The size in dp from which the height of the message is derived.
 * @param groups The groups shown above this item.
 * @param queryState The current search query.
 * @param organization The organization handed to [onSelect].
 * @param onSelect The callback invoked from the organization input.
 * @param showDivider Passed on to [ShowCommunityOrganizationInput].
 */
internal class SearchQueryItem(
    private val screenWidth: Float,
    private val groups: List<Any>,
    private val queryState: MutableState<String>,
    private val viewModel: FirebaseProject,
    private val organization: Organization,
    private val onSelect: (Organization) -> Unit,
    private val showDivider: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Chooses between the organization input and the no-results message based only on whether the
     * query is empty.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        if (queryState.value.isEmpty()) {
            // Display the community organization input composable.
            Column {
                // Keyed on organization and onSelect so the input gets the same lambda across
                // recompositions and a new one only when either changes.
                val onClick = remember(organization, onSelect) { { onSelect(organization) } }
                ShowCommunityOrganizationInput(viewModel, onClick, showDivider)
            }
        } else {
            // Float division, so no rounding: screenWidth 800 and 3 groups give ((800 − 240) / 70
            // − 3) × 70 = 350 dp, which is (800 − 240) − 70 × 3.
            val singleHeight = 70
            val topPadding = 240
            Column(
                modifier = Modifier
                    .height(((screenWidth - topPadding).div(singleHeight) - groups.size).times(singleHeight).dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextComposable(
                    text = stringResource(R.string.no_results),
                    color = ColorTokens.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(5.dp))
                TextComposable(
                    text = "\"${queryState.value}\"",
                    color = ColorTokens.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                )
                // Takes the leftover height so both texts stay at the top of the derived height.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

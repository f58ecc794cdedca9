/*
 * Decides at each call whether a tapped group id becomes a plain click or a favorite selection,
 * based on the current value of showFavorites. The result goes to one of the two callbacks
 * supplied by the caller.
 */
package app.community

import androidx.compose.runtime.State
import com.dorbelia.core.models.FavoriteGroup
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin

class FavoriteGroupCallback(
    private val onClick: (String) -> Unit,
    private val onSelect: (FavoriteGroup) -> Unit,
    private val organization: Organization?,
    private val showFavorites: State<Boolean>,
    private val mode: Int,
) : (String) -> Unit {

    override fun invoke(groupId: String) {
        when (mode) {
            0 -> {
                // showFavorites is read on every invocation, so a toggle made after construction
                // applies to the next tap without rebuilding the callback.
                if (showFavorites.value) {
                    onClick(groupId)
                } else {
                    // The group id fills both of the first two FavoriteGroup arguments. With no
                    // organization, the origin falls back to the fixed default.
                    onSelect(FavoriteGroup(groupId, groupId, organization?.origin ?: ProviderOrigin.Dorbelia))
                }
            }
            else -> {
                if (showFavorites.value) {
                    onClick(groupId)
                } else {
                    onSelect(FavoriteGroup(groupId, groupId, organization?.origin ?: ProviderOrigin.Dorbelia))
                }
            }
        }

    }

}

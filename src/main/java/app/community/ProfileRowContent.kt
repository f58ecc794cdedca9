/*
 * Builds the lazy-list content for a profile list: one fixed leading item, then one row per entry
 * in profiles. Each row is drawn by GroupListItem using the stored badges, current profile,
 * spacing, selection flag and callbacks. Instances are invoked with a LazyListScope while the list
 * composes its content.
 */
package app.community

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screens.IndexedGetLambda
import com.dorbelia.core.models.BaseProfile

class ProfileRowContent(
    private val profiles: List<*>,
    private val badges: List<*>,
    private val currentProfile: BaseProfile,
    private val itemSpacing: Float,
    private val onProfileClick: Function1<Any?, Unit>,
    private val onEditProfile: Function1<Any?, Unit>,
    private val isSelected: Boolean,
    private val onDeleteProfile: Function1<Any?, Unit>,
    private val onRefreshProfiles: Function1<Any?, Unit>,
    private val onOpenProfile: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = CommunityComposableSingletons.leadingProfileItem)
        val size = profiles.size
        // Rows have no key, so a row is identified by its position in the list. IndexedGetLambda
        // is built over the same profiles list, so content types follow the same indexes as the
        // rows.
        scope.items(
            count = size,
            key = null,
            contentType = IndexedGetLambda(15, profiles),
            itemContent = GroupListItem(
                profiles as List<com.dorbelia.core.models.Group>,
                badges as List<com.dorbelia.core.models.Organization>,
                currentProfile,
                itemSpacing,
                onProfileClick,
                onEditProfile,
                isSelected,
                onDeleteProfile,
                onRefreshProfiles,
                onOpenProfile
            )
        )
    }
}

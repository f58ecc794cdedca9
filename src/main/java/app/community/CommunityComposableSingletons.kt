package app.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The fixed first items of the community's profile and member lists (ProfileRowContent, UserRoleRowContent): no
 * caller shows anything in them, so each is an empty spacer ahead of the rows.
 */
object CommunityComposableSingletons {
    val leadingProfileItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }
    val leadingMemberItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }
}

/** The community's project kind under the name UserRoleRowContent gives it in this package. */
typealias FirebaseProject = app.firebase.FirebaseProject

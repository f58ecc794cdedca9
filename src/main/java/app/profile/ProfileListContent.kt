/*
 * Adds profile-screen rows to a lazy list through two LazyListScope extensions that hold no state.
 * Each call rebuilds its items only from its arguments. settingsContent picks which numbered
 * settings sections to show from the sign-in state and a flag. profileListContent always adds a
 * header row followed by a settings item.
 */
package app.profile

import androidx.compose.foundation.lazy.LazyListScope
import app.navigation.Navigator
import app.profile.state.ProfileViewState
import app.user.UserState
import app.user.isSignedIn
import com.dorbelia.core.models.BaseProfile

/**
 * Example: signed in with the optional section gives 9 items (0, links, 1, 2, 3, 4, 5, support,
 * account actions). Signed out without it gives 6 items (1, 2, 3, 5, support, account actions).
 * Items have no keys, so the rows that follow shift position when either condition changes.
 */
internal fun LazyListScope.settingsContent(
    userState: UserState,
    showOptionalSection: Boolean,
    isEditing: Boolean,
    navigator: Navigator,
    onSupport: () -> Unit,
    profile: BaseProfile,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit
) {
    // Section 0 and the settings links appear only when userState counts as signed in.
    if (isSignedIn(userState)) {
        item { SettingsSection(0, isEditing, navigator) }
        item { SettingsLinks(navigator) }
    }
    item { SettingsSection(1, isEditing, navigator) }
    item { SettingsSection(2, isEditing, navigator) }
    item { SettingsSection(3, isEditing, navigator) }
    // Section 4 is the only section controlled by the caller's showOptionalSection flag.
    if (showOptionalSection) {
        item { SettingsSection(4, isEditing, navigator) }
    }
    item { SettingsSection(5, isEditing, navigator) }
    // The support row and the account actions always close the list, after section 5.
    item { SupportRow(onClick = onSupport) }
    item { AccountActions(profile, onLogout, onDeleteAccount) }
}

/**
 * Passes its arguments through unchanged: the first six go to the header row and the last three to
 * the settings item.
 */
internal fun LazyListScope.profileListContent(
    profile: BaseProfile,
    items: List<Any>,
    onEdit: (Any) -> Unit,
    onLogout: (Any) -> Unit,
    isEditing: Boolean,
    onRetry: () -> Unit,
    isEnabled: Boolean,
    viewState: ProfileViewState,
    onAction: () -> Unit
) {
    item {
        ProfileHeaderRow(
            profile = profile,
            items = items,
            onEdit = onEdit,
            onLogout = onLogout,
            isEditing = isEditing,
            onRetry = onRetry
        )
    }

    item {
        ProfileSettingsItem(
            isEnabled = isEnabled,
            viewState = viewState,
            onAction = onAction
        )
    }
}

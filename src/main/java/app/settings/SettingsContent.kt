package app.settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.firebase.FirebaseProject
import com.dorbelia.core.models.BaseProfile

/** The settings list (app.profile's SettingsContent) under the name the settings route calls it by. */
@Composable
fun SettingsContent(
    navigationController: NavHostController,
    closeAction: () -> Any?,
    state: FirebaseProject?,
    logoutAction: () -> Any?,
    helpAction: () -> Any?,
    debugAction: () -> Any?,
    profile: BaseProfile?,
    openSignUpSheet: () -> Any?,
    hasExtra: Boolean,
) = app.profile.SettingsContent(
    navigationController,
    { closeAction() },
    state,
    { logoutAction() },
    { helpAction() },
    { debugAction() },
    profile,
    { openSignUpSheet() },
    hasExtra,
)

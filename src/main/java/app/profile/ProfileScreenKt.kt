/*
 * Builds the profile screen. ProfileScreen collects the profile, the editing items and an enabled
 * flag from the view model's flows. It binds the update callbacks to the view model's
 * historyConsentController and passes everything to ProfileContent. ProfileDetails accepts the
 * same content with untyped Function parameters and casts each one back to the suspend type
 * ProfileContent takes. Each Function arity is one more than the suspend type's parameter count,
 * matching the continuation parameter a suspend function receives. ProfileContent keeps a local
 * title copy, a coroutine scope and an items-present flag, and hands them to c.h around a surface
 * filled by profileFields. JvmName fixes the JVM class name as ProfileScreenKt.
 */
@file:JvmName("ProfileScreenKt")

package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import app.auth.viewmodel.ProfileViewModel
import app.ui.screens.SimpleHeader
import app.ui.util.isTablet
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Profile

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    closeAction: () -> Unit,
    title: String?,
    onChange: ((String) -> Unit)?,
    isConnectedState: MutableState<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    // Until profileFlow emits, the profile shown is whatever Profile.fromMap builds from an empty
    // map and an empty string.
    val profile = viewModel.profileStore.profileFlow.collectAsState(initial = Profile.fromMap(emptyMap(), "")).value
    // The items are kept as a State and read only when ProfileContent is called, so each new
    // emission recomposes this function.
    val itemsState = viewModel.editingFlow.collectAsState(initial = emptyList<Any>())
    // Before interestsFlow emits, the screen treats the content as enabled.
    val enabled = viewModel.interestsFlow.collectAsState(initial = true).value

    // Reading isConnectedState.value here subscribes ProfileScreen to that MutableState, so a
    // connectivity change recomposes the screen with the new value.
    ProfileContent(
        profile = profile,
        enabled = enabled,
        closeAction = closeAction,
        onUpdateName = viewModel.historyConsentController::updateDisplayName,
        onUpdateEmail = viewModel.historyConsentController::updateEmail,
        title = title,
        onChange = onChange,
        onUpdateBirthday = viewModel.historyConsentController::updateBirthdayString,
        isConnected = isConnectedState.value,
        onUpdateGender = viewModel.historyConsentController::updateGender,
        scaffoldState = scaffoldState,
        items = itemsState.value
    )
}

/** [ProfileContent] in the form decompiled Java calls it, with the composer and changed flags. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun ProfileDetails(
    profile: BaseProfile,
    enabled: Boolean,
    closeAction: Function0<Any?>,
    onUpdateName: Function2<Any?, Any?, Any?>,
    onUpdateEmail: Function3<Any?, Any?, Any?, Any?>,
    title: String?,
    onChange: Function1<Any?, Any?>?,
    onUpdateBirthday: Function2<Any?, Any?, Any?>,
    isConnected: Boolean,
    onUpdateGender: Function2<Any?, Any?, Any?>,
    scaffoldState: BottomSheetScaffoldState,
    items: List<Any>,
    composer: Any?,
    changed: Int,
    changed1: Int,
) = ProfileContent(
    profile,
    enabled,
    { closeAction() },
    onUpdateName as suspend (String) -> Unit,
    onUpdateEmail as suspend (String, String) -> Unit,
    title,
    if (onChange == null) null else { value: String -> onChange(value) },
    onUpdateBirthday as suspend (String) -> Unit,
    isConnected,
    onUpdateGender as suspend (CustomGender) -> Unit,
    scaffoldState,
    items,
)

@Composable
private fun ProfileContent(
    profile: BaseProfile,
    enabled: Boolean,
    closeAction: () -> Unit,
    onUpdateName: suspend (String) -> Unit,
    onUpdateEmail: suspend (String, String) -> Unit,
    title: String?,
    onChange: ((String) -> Unit)?,
    onUpdateBirthday: suspend (String) -> Unit,
    isConnected: Boolean,
    onUpdateGender: suspend (CustomGender) -> Unit,
    scaffoldState: BottomSheetScaffoldState,
    items: List<Any>
) {
    // The scope is tied to this composition and is cancelled when the composition leaves. c.h and
    // profileFields receive the same scope.
    val scope = rememberCoroutineScope()
    // Because remember has no key, a later change to the title parameter does not reset this copy.
    // It changes only through the callback passed to c.h.
    val titleState = remember { mutableStateOf(title) }
    val isTabletLayout = isTablet(LocalConfiguration.current)
    // Keyed on the items instance, so a new list rebuilds the derived value. For example, an empty
    // list gives false and a list with one element gives true.
    val showHeader = remember(items) { derivedStateOf { items.isNotEmpty() } }

    // c.h receives the original title parameter rather than titleState, together with the
    // callback, the scaffold state, the scope and the surface content.
    com.bumptech.glide.c.h(
        title,
        { value: String ->
            // Keep the local copy in sync before notifying the caller
            titleState.value = value
            // When the caller passed no onChange, only the local title copy is updated.
            onChange?.invoke(value)
        },
        scaffoldState,
        scope
    ) {
        // imePadding adds the soft keyboard's inset, which keeps the fields below clear of the
        // keyboard while it is open.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .imePadding()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The header's close icon calls closeAction directly, with no check of pending
                // edits.
                SimpleHeader(
                    title = stringResource(R.string.action_profile),
                    icon = R.drawable.ic_close,
                    onBack = closeAction
                )

                LazyColumn {
                    // Arguments are positional, so their order must match the order of
                    // profileFields' parameters, including the scope and the showHeader state
                    // object.
                    profileFields(
                        items,
                        profile,
                        isConnected,
                        enabled,
                        onUpdateBirthday,
                        onUpdateEmail,
                        onUpdateName,
                        onUpdateGender,
                        scope,
                        scaffoldState,
                        isTabletLayout,
                        showHeader
                    )
                }
            }
        }
    }
}

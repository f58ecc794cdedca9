/*
 * Implements one function object whose invoke runs one of several behaviours, chosen by kind. The
 * behaviours are list builders for LazyListScope, handlers that write MutableState values or
 * launch view-model calls on a CoroutineScope, a graphics-layer transform, a navigation route
 * registration, and cookie clearing. Four untyped slots hold the captured values, and each branch
 * casts them to the types it needs. The caller must therefore put values of matching types in
 * matching slots, or a ClassCastException is thrown when the function is called. Several
 * constructors fill the same slots in different parameter orders, so the slot names, not the
 * positions, decide what each branch reads.
 */
package app.ui.screens

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.account.LoginProvider as AccountOption
import app.account.AccountViewModel as LoginViewModel
import groups.GroupsViewModel
import app.lists.ListEditorViewModel
import app.navigation.AppRoutes
import app.audio.playback.AudioPlaybackViewModel as AudioBookViewModel
import app.auth.viewmodel.ProfileViewModel
import app.dorbelia.prefs.AppLogger
import app.util.Event
import app.core.findActivity
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.CustomTokenLoginResponse
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.library.help.HelpFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callbacks of several screens sharing one class; [kind] selects which one runs
 * and the four captured values hold its state.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MultiLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own branch, and any other value
     * falls to the last branch, which hides the keyboard and publishes an event.
     */
    val kind: Int
    /**
     * Captured slots whose types depend on kind; each branch casts them without checks.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val first: Any?

    constructor(kind: Int, first: MutableState<*>, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * The argument is whatever the host passes for the chosen kind: a list scope, a clicked value,
     * a graphics layer or a navigation builder. A wrong type fails with a cast exception.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Ignores the argument and only writes the two states.
            0 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<LinkStatus>).value = LinkStatus.LinkFailed
            }
            // Emits one row per element of first. Each row receives its element together with the
            // whole list, the label map, the selected string and the click callback.
            1 -> {
                val list = first as List<Any?>
                val labels = second as Map<*, *>
                val selected = third as String
                val onClick = fourth as (Any?) -> Unit
                (arg as LazyListScope).items(list) { item ->
                    SelectableListItem(item, list, labels, selected, onClick)
                }
            }
            // Follows the same pattern as kind 1. Rows receive the coroutine scope and the third
            // slot, cast to B0.h2_2, instead of labels.
            2 -> {
                val list = first as List<Any?>
                val scope = second as CoroutineScope
                val onClick = fourth as (Any?) -> Unit
                val sheetState = third as B0.h2_2
                (arg as LazyListScope).items(list) { item ->
                    PlayerListItem(item, scope, onClick, sheetState)
                }
            }
            // The click returns at once, and the selection runs as a coroutine in the third slot's
            // scope. Both states are handed to the view model.
            3 -> {
                val bookmark = arg as AudioBookmark
                val selectedState = first as MutableState<*>
                val visibleState = second as MutableState<*>
                val viewModel = fourth as AudioBookViewModel
                (third as CoroutineScope).launch {
                    viewModel.selectBookmark(bookmark, selectedState, visibleState)
                }
            }
            // Runs the download-status action as a coroutine in the second slot's scope, passing
            // the context and the first state.
            4 -> {
                val status = arg as AudioBookDownloadStatus
                val viewModel = fourth as AudioBookViewModel
                val state = first as MutableState<*>
                val context = third as Context
                (second as CoroutineScope).launch {
                    viewModel.onDownloadStatusClick(context, status, state)
                }
            }
            // Before API 23 there is no write-permission check, so the write is attempted
            // directly. From 23 on, Settings.System.canWrite must be true; otherwise only the
            // fourth state is set to true and nothing is written.
            5 -> {
                val brightness = arg as Float
                val context = third as Context
                if (if (Build.VERSION.SDK_INT < 23) true else Settings.System.canWrite(context)) {
                    (first as MutableState<Float>).value = brightness
                    // The float is truncated, not rounded: 127.9 gives level 127.
                    val level = brightness.toInt()
                    var applied = true
                    // Any exception from reading or writing the settings clears applied. The first
                    // state has already been updated, so it keeps the new value even when the
                    // system write fails.
                    try {
                        // Brightness mode 0 is manual; switch to it unless already set
                        val manualMode = try {
                            Settings.System.getInt(context.contentResolver, "screen_brightness_mode") == 0
                        } catch (e: Exception) {
                            false
                        }
                        if (!manualMode) {
                            Settings.System.putInt(context.contentResolver, "screen_brightness_mode", 0)
                        }
                        Settings.System.putInt(context.contentResolver, "screen_brightness", level)
                    } catch (e: Exception) {
                        applied = false
                    }
                    // Only a failed write sets the second state to false; a successful write
                    // leaves it untouched.
                    if (!applied) {
                        (second as MutableState<Boolean>).value = false
                    }
                } else {
                    (fourth as MutableState<Boolean>).value = true
                }
            }
            // Builds a header, then a placeholder row only while the list is empty, then one row
            // per item, then a footer. With an empty list the items call adds nothing, so the
            // output is header, placeholder and footer.
            6 -> {
                val scope = arg as LazyListScope
                scope.item { ListHeader() }
                val itemsState = second as State<List<Any?>>
                if (itemsState.value.isEmpty()) {
                    val placeholders = third as List<Any?>
                    scope.item { EmptyListContent(placeholders) }
                }
                // The list is read once here and that snapshot drives items. Each row still
                // receives itemsState itself.
                val value = itemsState.value
                val viewModel = fourth as ListEditorViewModel
                val selection = first as MutableState<*>
                scope.items(value) { item ->
                    EditableListItem(item, viewModel, selection, itemsState)
                }
                scope.item { ListFooter() }
            }
            // Rows receive both lists, the one-argument callback from fourth and the two-argument
            // callback from third.
            7 -> {
                val list = first as List<Any?>
                val onClick = fourth as (Any?) -> Unit
                val onAction = third as (Any?, Any?) -> Unit
                val otherList = second as List<Any?>
                (arg as LazyListScope).items(list) { item ->
                    ItemListRow(item, otherList, list, onClick, onAction)
                }
            }
            // Picking an organization that is not equal to the current one resets the second state
            // to an empty string and the third to false. Picking an equal one keeps them. In both
            // cases the fourth state becomes false.
            8 -> {
                val organization = arg as Organization
                val organizationState = first as MutableState<Organization?>
                if (organization != organizationState.value) {
                    organizationState.value = organization
                    (second as MutableState<String>).value = ""
                    (third as MutableState<Boolean>).value = false
                }
                (fourth as MutableState<Boolean>).value = false
            }
            // Runs the selection change as a coroutine in the second slot's scope, passing the new
            // flag, the group and the first state.
            9 -> {
                val selected = arg as Boolean
                val group = fourth as Group
                val state = first as MutableState<*>
                val viewModel = third as GroupsViewModel
                (second as CoroutineScope).launch {
                    viewModel.setGroupSelected(selected, group, state)
                }
            }
            // Rows receive the one-argument callbacks from fourth and third, plus the second list.
            10 -> {
                val list = first as List<Any?>
                val otherList = second as List<Any?>
                val onAction = third as (Any?) -> Unit
                val onClick = fourth as (Any?) -> Unit
                (arg as LazyListScope).items(list) { item ->
                    SettingsListItem(item, onClick, otherList, onAction)
                }
            }
            // Registers a destination under the route "Help" in the graph being built. The screen
            // captures both states, the fragment and the context.
            11 -> {
                val contentState = second as MutableState<*>
                val context = fourth as Context
                val visibleState = first as MutableState<*>
                val fragment = third as HelpFragment
                (arg as NavGraphBuilder).composable("Help") {
                    HelpScreen(visibleState, fragment, contentState, context)
                }
            }
            // Rotation and scale pivot on the bottom centre of the layer. The two offsets are
            // multiplied by density, so they are held in dp: 10 with density 2.5 moves the layer
            // by 25 px. Rotation is used as is, and one scale state sets both axes, keeping the
            // aspect ratio. The Ref elements are read each time this runs, so changes made
            // elsewhere show on the next draw.
            12 -> {
                val layer = arg as GraphicsLayerScope
                layer.transformOrigin = TransformOrigin(0.5f, 1.0f)
                layer.translationX = layer.density * (first as Ref.FloatRef).element
                layer.translationY = layer.density * (second as Ref.FloatRef).element
                layer.rotationZ = (third as Ref.FloatRef).element
                val scale = fourth as State<Float>
                layer.scaleX = scale.value
                layer.scaleY = scale.value
            }
            // The option at ordinal 3 starts Google sign-in, and ordinal 6 starts the launcher
            // with no input; other ordinals do nothing. The switch depends on the declaration
            // order of AccountOption, so reordering that enum changes which option takes which
            // path.
            13 -> {
                val launcher = first as ActivityResultLauncher<Any?>
                val option = arg as AccountOption
                when (option.ordinal) {
                    3 -> {
                        val scope = third as CoroutineScope
                        val activity = (second as Context).findActivity()
                        // Sign-in needs an Activity. If the context has none, the click is
                        // ignored.
                        if (activity != null) {
                            val viewModel = fourth as LoginViewModel
                            scope.launch { viewModel.signInWithGoogle(activity) }
                        }
                    }
                    6 -> {
                        // A launch failure is logged under the tag LoginScreen instead of escaping
                        // the click handler.
                        try {
                            launcher.launch(null)
                        } catch (e: Exception) {
                            AppLogger.error("LoginScreen", e)
                        }
                    }
                }
            }
            // A null or unsuccessful response runs the callback in first. Only a successful
            // response with a non-null token starts the login. A successful response with a null
            // token runs neither.
            14 -> {
                val response = arg as CustomTokenLoginResponse?
                if (response == null || !response.success) {
                    (first as () -> Unit).invoke()
                }
                if (response != null && response.success && response.token != null) {
                    val viewModel = third as LoginViewModel
                    val onLoggedIn = fourth as () -> Unit
                    (second as CoroutineScope).launch {
                        viewModel.loginWithCustomToken(response, onLoggedIn)
                    }
                }
            }
            // Falls back to the string in second when the error has no message. Then it runs third
            // and pops the back stack, in that order.
            15 -> {
                val error = arg as Throwable
                val message = error.message ?: second as String
                (first as MutableState<String>).value = message
                (third as () -> Unit).invoke()
                (fourth as NavController).popBackStack()
            }
            // Rows receive the first, second and fourth states; the list itself comes from the
            // third slot.
            16 -> {
                val list = third as List<Any?>
                val secondState = second as MutableState<*>
                val fourthState = fourth as MutableState<*>
                val firstState = first as MutableState<*>
                (arg as LazyListScope).items(list) { item ->
                    PickerItem(item, firstState, secondState, fourthState)
                }
            }
            // From API 22, removeAllCookies followed by flush persists the removal. Older versions
            // create a CookieSyncManager, sync around the removal and then call sync. In both
            // cases the callback in fourth then receives false.
            17 -> {
                val context = first as Context
                if (Build.VERSION.SDK_INT >= 22) {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                } else {
                    val manager = CookieSyncManager.createInstance(context)
                    manager.startSync()
                    val instance = CookieManager.getInstance()
                    instance.removeAllCookie()
                    instance.removeSessionCookie()
                    manager.stopSync()
                    manager.sync()
                }
                (fourth as (Boolean) -> Unit).invoke(false)
            }
            // Ordinal 4 navigates to the account options, ordinal 6 signs out in a coroutine, and
            // every other option goes to the fourth callback. Like kind 13, this depends on the
            // enum's declaration order.
            18 -> {
                val option = arg as AccountOption
                when (option.ordinal) {
                    4 -> (first as NavController).navigate(AppRoutes.AccountOptions)
                    6 -> {
                        val viewModel = third as ProfileViewModel
                        (second as CoroutineScope).launch { viewModel.signOut() }
                    }
                    else -> (fourth as (AccountOption) -> Unit).invoke(option)
                }
            }
            // Ordinal 3 refreshes the device session and ordinal 6 starts the launcher; other
            // ordinals do nothing. An exception from launch propagates to the caller.
            19 -> {
                val option = arg as AccountOption
                when (option.ordinal) {
                    3 -> {
                        val context = third as Context
                        val viewModel = fourth as ProfileViewModel
                        (second as CoroutineScope).launch { viewModel.refreshDeviceSession(context) }
                    }
                    6 -> (first as ActivityResultLauncher<Any?>).launch(null)
                }
            }
            else -> {
                // Handles any unmatched kind. It hides the keyboard if a controller exists and
                // calls third with null and false. It then wraps the result in a new Event stored
                // in first and finally runs the optional callback.
                val keyboardController = second as SoftwareKeyboardController?
                keyboardController?.hide()
                val result = (third as (Any?, Boolean) -> Any?).invoke(null, false)
                (first as MutableState<Event<Any?>>).value = Event<Any?>(result)
                val onDone = fourth as (() -> Unit)?
                onDone?.invoke()
            }
        }
        // Every branch ends here, so callers always get Unit.
        return Unit
    }

    /**
     * Fixes kind 11, with parameters in the order first, third, second, fourth.
     */
    constructor(first: MutableState<*>, third: HelpFragment, second: MutableState<*>, fourth: Context) {
        kind = 11
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixes kind 0; that branch reads only first and second.
     */
    constructor(
        first: MutableState<*>,
        third: Function2<*, *, *>,
        second: MutableState<*>,
        scope: CoroutineScope,
        fourth: Function1<*, *>,
        extraState: MutableState<*>,
    ) {
        kind = 0
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixes kind 3, taking the scope, then the view model, then the two states.
     */
    constructor(third: CoroutineScope, fourth: AudioBookViewModel, first: MutableState<*>, second: MutableState<*>) {
        kind = 3
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 17; that branch reads only the context in first and the callback in fourth.
     */
    constructor(
        first: Context,
        fourth: Function1<*, *>,
        scope: CoroutineScope,
        third: Function2<*, *, *>,
        second: Function1<*, *>,
    ) {
        kind = 17
        this.first = first
        this.fourth = fourth
        this.third = third
        this.second = second
    }

    /**
     * Takes kind last. The third slot is untyped, and the other three slots must be states.
     */
    constructor(third: Any?, first: MutableState<*>, second: MutableState<*>, fourth: MutableState<*>, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fills the slots in plain order, with kind last.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Takes the same slots, but the fourth slot comes third in the list and must be a one-argument
     * function.
     */
    constructor(first: Any?, second: Any?, fourth: Function1<*, *>, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Requires first to be a list and fourth a one-argument function, with kind last.
     */
    constructor(first: List<*>, fourth: Function1<*, *>, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }
}

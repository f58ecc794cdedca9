package app.garrario.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import app.garrario.GarraRioViewModel
import com.dorbelia.core.models.JoinCode
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.join.CountdownTicker
import app.join.JoinCodeLookup
import app.join.JoinCountdown
import androidx.compose.ui.platform.LocalContext
import app.reader.ui.ActionRouter
import com.dorbelia.library.R
import kotlinx.coroutines.launch
import org.joda.time.Instant

/** The join-code screen. */
object GarraRioScreens {
    /**
     * Looks up the join code [joinCodeId] (when there is one) and shows the group it leads to, with
     * a button that joins it and then runs [onAction]; a failed lookup shows its message. Without a
     * code (opened from the Community tab) the user types one in and looks it up. [route] is where
     * the screen was opened from.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GarraRioScreen(viewModel: GarraRioViewModel, onAction: () -> Unit, route: String?, joinCodeId: String,
                       composer: Any?, changed: Int) {
        LaunchedEffect(joinCodeId) { if (joinCodeId.isNotEmpty()) viewModel.getCode(joinCodeId) }
        val joinCode = viewModel.joinCodeResults.subscribeAsState(null as JoinCode?).value
        val message = viewModel.messageSubject.subscribeAsState("").value
        val typed = remember { mutableStateOf("") }
        // The typed code goes through the first commit's lookup (JoinCodeLookup over the view model's rate-limited
        // check, ActionRouter kind 27): no such code sets wrongCode, too many tries the time a retry is allowed.
        val scope = rememberCoroutineScope()
        val states = remember { List(5) { mutableStateOf<Any?>(if (it == 3) null else false) as D0.a0_2 } }
        val (expired, wrongCode, suggestions, retryAt, trying) = states
        // The time left until a retry (CountdownTicker, mm:ss) and until the found code expires (JoinCountdown).
        val retryLeft = remember { mutableStateOf<Any?>("") as D0.a0_2 }
        LaunchedEffect(retryAt.value) { CountdownTicker(retryAt, retryLeft) }
        val context = LocalContext.current
        val codeLeft = remember(joinCode) { mutableStateOf("") }
        LaunchedEffect(joinCode) { joinCode?.let { JoinCountdown(it, mutableStateOf(false), context.applicationContext, codeLeft) } }
        Column {
            if (joinCode == null) {
                OutlinedTextField(typed.value, { typed.value = it }, placeholder = { Text("Code") })
                TextButton(onClick = {
                    val check = ActionRouter(1, viewModel, GarraRioViewModel::class.java, "getJoinCode", "getJoinCode(Ljava/lang/String;)Lio/reactivex/rxjava3/core/Single;", 0, 27)
                    wrongCode.value = false
                    trying.value = true
                    scope.launch {
                        JoinCodeLookup(check, null, mutableStateOf<Any?>(typed.value) as D0.a0_2, { viewModel.joinCodeResults.onNext(it) },
                            expired, wrongCode, suggestions, retryAt, trying)
                    }
                }, enabled = typed.value.isNotEmpty() && trying.value != true) { Text("Find group") }
                if (wrongCode.value == true) Text(stringResource(R.string.error_general))
                if (expired.value == true) Text(stringResource(R.string.error_general))
                if (retryAt.value is Instant) Text(retryLeft.value as String)
            }
            if (joinCode != null) {
                Text(joinCode.groupName)
                Text(codeLeft.value)
                TextButton(onClick = {
                    viewModel.compositeDisposable.add(viewModel.garraRioRepository.joinGroup(joinCode.id).subscribe({ onAction() },
                        { viewModel.messageSubject.onNext(context.getString(R.string.error_general)) }))
                }) { Text("Join") }
            }
            if (message.isNotEmpty()) Text(message)
        }
    }
}

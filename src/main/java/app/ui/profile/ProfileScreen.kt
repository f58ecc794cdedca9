@file:JvmName("ProfileScreenKt")

package app.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.dorbelia.library.R

/** The profile's accept-terms dialog: [text], OK accepts ([onAccept]); Cancel and a tap outside decline ([onDecline]). */
@Suppress("UNUSED_PARAMETER")
fun AcceptTermsDialog(onAccept: Function0<*>, onDecline: Function0<*>, text: String, composer: Any?, changed: Int) {
    Dialog(onDismissRequest = { onDecline() }) {
        Column {
            Text(stringResource(R.string.terms_agreement))
            Text(text)
            TextButton(onClick = { onAccept() }) { Text(stringResource(R.string.ok)) }
            TextButton(onClick = { onDecline() }) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/** The about screen's notice card (app.ui.cards.NoticeCard) as ComposableWrapper's other kind calls it. */
@Suppress("UNUSED_PARAMETER")
fun NoticeCard(login: Function0<*>, showAccountInfo: Function0<*>, versionName: String, composer: Any?, changed: Int) =
    app.ui.cards.NoticeCard({ login() }, { showAccountInfo() }, versionName)

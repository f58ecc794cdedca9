package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/**
 * The about screen's notice card: the app's [versionName], a button to the account ([login]) and one that
 * shows the account's information ([showAccountInfo]).
 */
@Composable
fun NoticeCard(login: () -> Unit, showAccountInfo: () -> Unit, versionName: String) {
    Column {
        Text(stringResource(R.string.about))
        Text("Version: $versionName")
        TextButton(onClick = login) { Text(stringResource(R.string.account)) }
        TextButton(onClick = showAccountInfo) { Text(stringResource(R.string.about_your_tynt)) }
    }
}

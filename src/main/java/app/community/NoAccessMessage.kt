@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.firebase.FirebaseProject

/** The message that the community of [project] is not open to this account, with a way back ([onBack]). */
@Suppress("UNUSED_PARAMETER")
fun showNoAccessMessage(onBack: Function0<*>, project: FirebaseProject, composer: Any?, changed: Int) {
    Column {
        Text("No access (${project.code})")
        TextButton(onClick = { onBack() }) { Text("Back") }
    }
}

package app.avatar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.avatarmodel.AvatarViewModel
import com.dorbelia.core.models.Avatar

/** The avatar builder's editing parts: the part options and the bar with close and save. */
object AvatarEditor {
    /**
     * The editing area of [avatar]: a button that switches the selection mode ([onToggle] with
     * the opposite of [selecting]) and one that closes the builder.
     */
    @JvmStatic
    @Composable
    fun editor(viewModel: AvatarViewModel, onClose: () -> Any?, avatar: Avatar?, onToggle: (Any?) -> Any?,
               selecting: Boolean, composer: Any?, changed: Int) {
        Column {
            Text(if (selecting) "Choose" else "Edit")
            TextButton(onClick = { onToggle(!selecting) }) { Text(if (selecting) "Done" else "Choose") }
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    }

    /**
     * Close and save; save is offered while the edited avatar differs from the [saved] one and no
     * part is being chosen.
     */
    @JvmStatic
    @Composable
    fun bottomBar(onClose: () -> Any?, onSave: () -> Any?, saved: Avatar?, edited: Avatar?, selecting: Boolean,
                  composer: Any?, changed: Int) {
        Row {
            TextButton(onClick = { onClose() }) { Text("Close") }
            TextButton(onClick = { onSave() }, enabled = !selecting && edited != null && edited != saved) { Text("Save") }
        }
    }
}

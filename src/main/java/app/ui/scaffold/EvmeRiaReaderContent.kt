package app.ui.scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.emitNode
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.PaperStats
import com.dorbelia.library.R
import format.TimeFormat

/**
 * The end of a paper-book reading session: the reader's name ([profile]), the time read
 * ([elapsedSeconds]) and [pagesRead], today's minutes so far ([statsState] holds today's
 * PaperStats), a progress node while the session is saved ([isSaving]); done ([onExit]) and
 * close ([onClose]).
 */
fun EvmeRiaReaderContent(
    profile: BaseProfile?, statsState: MutableState<*>, onClose: () -> Unit, onExit: () -> Unit,
    elapsedSeconds: Long, pagesRead: Int, isSaving: Boolean,
) {
    val stats = statsState.value as PaperStats?
    Column {
        profile?.let { Text(it.displayName) }
        Text(TimeFormat.formatDuration(elapsedSeconds * 1000))
        Text("${stringResource(R.string.general_pages_physical_book)}: $pagesRead")
        stats?.let { Text(stringResource(R.string.minutes_read_today, it.minutesRead.toString())) }
        if (isSaving) emitNode("progress", null)
        Button(onClick = onExit, enabled = !isSaving) { Text(stringResource(R.string.done)) }
        Button(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}

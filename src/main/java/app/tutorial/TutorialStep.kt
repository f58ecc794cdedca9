package app.tutorial

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R
import kotlinx.coroutines.delay

/**
 * One step of the tutorial: its number and next (to [step] + 1, the hint pending again). While
 * [hintPending], the step's hint is marked shown ([onHintShown]) after [hintDelayMillis].
 */
@Composable
fun TutorialStep(
    hintPending: Boolean,
    onStepChange: (Int) -> Unit,
    onHintShown: (Boolean) -> Unit,
    step: Int,
    hintDelayMillis: Long,
) {
    if (hintPending) {
        LaunchedEffect(step) {
            delay(hintDelayMillis)
            onHintShown(true)
        }
    }
    Column {
        Text(stringResource(R.string.tutorial_step, step + 1))
        TextButton(onClick = {
            onHintShown(false)
            onStepChange(step + 1)
        }) { Text(stringResource(R.string.tutorial_next)) }
    }
}

/*
 * Lays out a time picker screen: TimePickerContent shows a header wired to onDismiss above a
 * centred message. TimePickerFrame and TimePickerBox wrap content supplied by the caller in a
 * fixed-width column or a padded box. The large flag sets the frame width and the text's side
 * padding, and its inverse is passed to contentPadding for the box.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun TimePickerContent(large: Boolean, onDismiss: () -> Unit) {
    Column {
        SimpleHeader(
            subtitle = stringResource(2131952774),
            icon = 2131231062,
            onClick = onDismiss
        )
        // The side padding is 128dp when large and 24dp otherwise, so the large layout leaves the
        // text much less width.
        Text(
            stringResource(R.string.coming_to_a_frame_near_you),
            Modifier.padding(horizontal = if (large) 128.dp else 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
private fun TimePickerFrame(large: Boolean, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .width(if (large) 310.dp else 290.dp)
            .padding(horizontal = 20.dp, vertical = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

@Composable
private fun TimePickerBox(large: Boolean, content: @Composable () -> Unit) {
    // contentPadding receives !large, so its true case applies to the layout that is not large.
    Box(modifier = Modifier.padding(contentPadding(!large))) {
        content()
    }
}

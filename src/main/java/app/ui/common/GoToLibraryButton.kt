package app.ui.common

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/** The button that takes the user to the Library tab. */
@Composable
fun GoToLibraryButton(goToLibrary: () -> Unit) {
    Button(onClick = goToLibrary) { Text(stringResource(R.string.library)) }
}

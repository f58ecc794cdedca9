package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The photo button's icon of the member's book profile (app.groups.ui.BookProfileContent), drawn as the member header's edit icon is for its [flag]. */
@Composable
fun IconLambda(flag: Boolean) {
    common.FlagContentLambda(flag, 3).invoke(currentComposer, 0)
}

package app.selmeren

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.effects.loadingPlaceholder

/** The row that stands in for a library card while the cards load (CardScreenContent.ITEM). */
@Composable
fun CardListPlaceholder() {
    Box(Modifier.padding(vertical = 8.dp).fillMaxWidth().height(72.dp).loadingPlaceholder(RoundedCornerShape(8.dp)))
}

package app.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.common.CapturedContentLambda
import com.dorbelia.core.models.LoanQuotas

/** The loan quota blocks of [quota], laid out for the full width (the screens' quota content, kind 5). */
@Composable
fun drawSummary(quota: LoanQuotas) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        CapturedContentLambda(quota, 5).invoke(this, currentComposer, 0)
    }
}

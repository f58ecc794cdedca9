package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.CapturedContentLambda
import com.dorbelia.core.models.LoanQuotas

/** The loan quota blocks of one organization across the full width, as the profile's quota screen lays them out. */
@Composable
fun drawSummary(quota: LoanQuotas) {
    val composer = androidx.compose.runtime.currentComposer as D0.o
    o0.e_2.a(
        androidx.compose.foundation.layout.c.g(Modifier, 1.0f), null, false,
        L0.f_2.c(-1993746420, CapturedContentLambda(quota, 5), composer), composer, 3078, 6
    )
}

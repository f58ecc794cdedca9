package app.legal

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.dorbelia.core.models.TermsConfig

/** The terms of use to accept: the address of the page they are published at. */
@Composable
fun TermsContent(config: TermsConfig) {
    Text(config.url)
}

package app.attrs

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.legal.TermsContent
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.launch

/**
 * The sign-up pager's terms page: the terms ([termsConfig], app.legal.TermsContent) and Accept, which hands true to
 * [acceptTerms] and moves on ([nextStep]); [buttonText] (a default, bit 4 of [defaults]) names the button.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SignUpTermsContent(
    nextStep: Function0<Any?>, scope: Lc.e_2, acceptTerms: Function1<Any?, Any?>, scaffold: B0.P2_2, buttonText: String?,
    termsConfig: TermsConfig?, composer: Any?, changed: Int, defaults: Int,
) {
    Column {
        termsConfig?.let { TermsContent(it) }
        TextButton(onClick = { acceptTerms(true); nextStep() }) {
            Text((if (defaults and 16 != 0) null else buttonText) ?: "Accept")
        }
    }
}

/**
 * The primary-affiliation page: one row per affiliation (the primary one marked), a tap picks it through [onSelect]
 * (suspending); Next ([onStep]).
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AffiliationListPage(
    onStep: Function0<Any?>, affiliations: List<*>?, primaryAffiliation: String?, onSelect: Function2<Any?, Any?, Any?>,
    onMessage: Function1<Any?, Any?>, composer: Any?, changed: Int,
) {
    val scope = rememberCoroutineScope()
    Column {
        affiliations.orEmpty().forEach { item ->
            val org = item as? Organization
            val name = org?.name ?: item.toString()
            TextButton(onClick = { scope.launch { (onSelect as suspend (Any?) -> Any?)(item) } }) {
                Text(if (org != null && org.id == primaryAffiliation) "✓ $name" else name)
            }
        }
        TextButton(onClick = { onStep() }) { Text("Next") }
    }
}

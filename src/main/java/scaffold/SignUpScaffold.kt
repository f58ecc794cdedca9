package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The sign-up step's scaffold: Back (the navigation's popBackStack), the chosen [country] (a tap runs
 * [onCountryClick], when given), the step's [content] and Continue ([onContinue]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SignUpScaffold(
    navigation: signupui.SignUpStepViewResources, onContinue: Function0<*>, country: Any?, onCountryClick: Function0<*>?,
    content: L0.a_2, composer: Any?, changed: Int, defaults: Int,
) {
    Column {
        TextButton(onClick = { navigation.popBackStack() }) { Text("Back") }
        if (country != null) {
            TextButton(onClick = { onCountryClick?.invoke() }, enabled = onCountryClick != null) { Text(country.toString()) }
        }
        content.invoke(currentComposer, 0)
        TextButton(onClick = { onContinue() }) { Text("Continue") }
    }
}

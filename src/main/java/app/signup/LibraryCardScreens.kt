package app.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import com.dorbelia.core.models.LibraryCardInputs

/** The library-card step's composables that Java lambdas call by this name. */
object LibraryCardScreens {

    /**
     * Card number and PIN fields over [inputs]; each change hands the new inputs to [onInputsChange].
     * Continue hands the inputs to [onSubmit]; Back calls [onBack].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LibraryCardForm(onInputsChange: (Any?) -> Any?, inputs: LibraryCardInputs, onBack: () -> Any?, onSubmit: (Any?) -> Any?, composer: Any?, changed: Int) {
        Column {
            TextField(inputs.cardNumber, { onInputsChange(inputs.copy(cardNumber = it.trim())) }, label = { Text("Card number") })
            TextField(inputs.cardPin, { onInputsChange(inputs.copy(cardPin = it.trim())) }, label = { Text("PIN") })
            TextButton(onClick = { onSubmit(inputs) }) { Text("Continue") }
            TextButton(onClick = { onBack() }) { Text("Back") }
        }
    }
}

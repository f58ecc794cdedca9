package app.selmeren

import com.dorbelia.core.models.LibraryCardInputs

/**
 * Being a (String) -> Unit, it can be passed straight in as a value-change callback.
 */
class CardInputUpdater(
    private val onUpdate: (LibraryCardInputs) -> Unit,
    private val inputs: LibraryCardInputs,
    private val kind: Int
) : (String) -> Unit {

    // kind 0 edits the card number, any other kind the PIN
    override fun invoke(value: String) {
        // Surrounding whitespace is dropped, so " 1234 " is stored as "1234".
        val trimmed = value.trim()
        when (kind) {
            0 -> onUpdate(inputs.copy(cardNumber = trimmed))
            else -> onUpdate(inputs.copy(cardPin = trimmed))
        }
    }
}

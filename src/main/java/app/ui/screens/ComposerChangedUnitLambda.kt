package app.ui.screens

/**
 * The click of the profile section's round icon (ProfileSectionLambda case 0, kind 2): the icon shows only while the
 * text is not empty and the click holds only the text's callback, so it hands it the emptied text.
 */
class ComposerChangedUnitLambda(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (String) -> Any?)("")
    }
}

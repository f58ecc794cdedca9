// Stand-in for androidx.compose.ui.Modifier under its obfuscated name Q0.p_2; every modifier value of the stand-in is one.
package Q0

interface p_2 : androidx.compose.ui.Modifier, Q0.Modifier, ui.Modifier, ui.UiModifier, app.modifier.Modifier,
    app.compose.ui.Modifier {
    override infix fun then(other: androidx.compose.ui.Modifier): p_2 =
        if (other.elements().isEmpty()) this else androidx.compose.ui.CombinedModifier(this, other)

    /** then, under its R8 name. */
    infix fun a(other: androidx.compose.ui.Modifier): p_2 = then(other)
}

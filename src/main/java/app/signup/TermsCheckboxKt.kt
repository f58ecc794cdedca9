/*
 * Shows the sign-up terms row: agreement text, a switch tied to isCheckedState, and two terms
 * lines whose first opens the terms through showTermsView. Also holds interleave, which merges two
 * strings character by character.
 */
@file:JvmName("TermsCheckboxKt")

package app.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import app.ui.theme.ColorPalette
import app.controls.SwitchIndicator

var cachedFlag: Boolean? = null

@Composable
fun TermsCheckbox(
    isCheckedState: MutableState<Boolean>,
    showTermsView : ()->Unit,
    isEnabled : Boolean,
    // The composer and changed bits that decompiled callers (ActionLambda) pass by hand.
    composer: androidx.compose.runtime.Composer? = null, changed: Int = 0,
){
    Row(
        modifier = Modifier.padding(bottom =  ColorPalette.smallElementPadding),
        Arrangement.Start,
        Alignment.Top
    ) {
        Text(
            stringResource(R.string.terms_agreement),
            color = MaterialTheme.colorScheme.f(),
            style = MaterialTheme.typography.i
        )
        // Toggling writes the new value straight into isCheckedState, so the caller's state drives
        // recomposition; isEnabled goes to the switch only, and the terms link below stays
        // clickable either way.
        SwitchIndicator({ it -> isCheckedState.value = it}, isCheckedState.value, isEnabled)

        Column {
            Text(
                text = stringResource(
                    R.string.signup_tos,
                    stringResource(id = R.string.terms_of_service_index)
                ),
                modifier = Modifier.clickable(
                    enabled = true,
                    role = Role.Button,
                    onClick = showTermsView
                ),
                color = MaterialTheme.colorScheme.f(),
                textDecoration = TextDecoration.c,
                style = MaterialTheme.typography.e)

            Text(
                text = stringResource(
                    R.string.signup_tos_2,
                    stringResource(id = R.string.terms_of_service_index)
                ),
                modifier = Modifier.padding(bottom = ColorPalette.smallPadding),
                color = MaterialTheme.colorScheme.f(),
                style = MaterialTheme.typography.e)
        }
    }
}

/**
 * Alternates characters starting with first; first must be as long as second or exactly one
 * longer, else IllegalArgumentException. For example "abc" and "xy" give "axbycz", while "ab" and
 * "xy" give "axby".
 */
fun interleave(first: String, second: String): String {
    val diff = first.length - second.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    // Capacity is the exact result length, so the builder never grows.
    return StringBuilder(first.length + second.length).apply<StringBuilder> {
        for (i in first.indices) {
            append(first[i])
            // False only on the final index when first is one longer, leaving its last character
            // unpaired.
            if (second.length > i) {
                append(second[i])
            }
        }
    }.toString()
}

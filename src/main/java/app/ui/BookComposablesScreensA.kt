@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A list's empty state with up to three chips, each an icon ([firstIcon]...) with its label; a click on the
 * first runs [onClick], on the others [onSecondaryClick]. A chip without label is left out; the flags and
 * colours only style the chips in the app.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EmptyListScaffoldContent(
    onClick: Function0<*>, firstIcon: Int?, firstLabel: String?, secondIcon: Int?, secondLabel: String?,
    thirdIcon: Int?, thirdLabel: String?, onSecondaryClick: Function0<*>, firstFlag: Boolean, secondFlag: Boolean,
    thirdFlag: Boolean, firstColor: Long, secondColor: Long, fourthFlag: Boolean, fifthFlag: Boolean,
    composer: Any?, changed: Int, changed1: Int, defaults: Int,
) {
    Column {
        listOf(Triple(firstIcon, firstLabel, onClick), Triple(secondIcon, secondLabel, onSecondaryClick),
            Triple(thirdIcon, thirdLabel, onSecondaryClick)).forEach { (icon, label, action) ->
            if (label != null) {
                Row(Modifier.clickable { action() }) {
                    if (icon != null) Icon(painterResource(icon), contentDescription = null)
                    Text(label)
                }
            }
        }
    }
}

/**
 * A reading summary card: up to three counts, each a number with its text ([firstNumber] [firstText]...),
 * and the [duration] read (milliseconds, shown in minutes). A click on the card runs [action], on its
 * last line [secondaryAction]; the flags only style the card in the app.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun showReadingSummaryCard(
    action: Function0<*>, firstNumber: Int?, firstText: String?, secondNumber: Int?, secondText: String?,
    thirdNumber: Int?, thirdText: String?, secondaryAction: Function0<*>, firstFlag: Boolean, secondFlag: Boolean,
    duration: Long, thirdFlag: Boolean, composer: Any?, changed: Int, defaults: Int,
) {
    Column(Modifier.clickable { action() }) {
        listOf(firstNumber to firstText, secondNumber to secondText, thirdNumber to thirdText).forEach { (number, text) ->
            if (number != null || text != null) Text(listOfNotNull(number?.toString(), text).joinToString(" "))
        }
        Text("${duration / 60000} min", Modifier.clickable { secondaryAction() })
    }
}

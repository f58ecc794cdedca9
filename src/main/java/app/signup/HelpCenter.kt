/*
 * Lays out a centred, stateless help screen: a title, explanatory text, a primary button that
 * calls startOver and a secondary button that calls goToHelpCenter. It only forwards clicks to
 * those callbacks. The file also holds an inclusive point-in-rectangle test. It also has an
 * overload that takes untyped callbacks, wraps them in lambdas and delegates to the composable;
 * its other two arguments are not used.
 */
package app.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.lineCta
import app.components.secondaryCta
import app.theme.Style

@Composable
fun HelpCenterScreen(
  startOver: () -> Unit,
  goToHelpCenter: () -> Unit
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The 320 dp cap keeps long titles wrapping into a centred block on wide screens instead of
    // spanning the full width.
    Text(
      text = stringResource(R.string.sct_settings_help_center_title),
      modifier = Modifier
        .widthIn(max = 320.dp),
      color = MaterialTheme.colors.onSurface,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2
    )

    // Spacing comes from the shared Style tokens rather than literal dp values.
    Spacer(Modifier.height(Style.spacing.medium))

    Text(
      text = stringResource(R.string.sct_settings_help_center_cta),
      modifier = Modifier
        .widthIn(max = 320.dp),
      color = MaterialTheme.colors.onSurface,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1
    )

    Spacer(Modifier.height(Style.spacing.large))

    // The button's label names no action, but it calls startOver directly. The minimum width
    // matches the secondary button so the two line up.
    lineCta(
      stringResource(R.string.sct_default_button_cta),
      Modifier.widthIn(min = 200.dp),
      onClick = startOver,
    )

    Spacer(Modifier.height(Style.spacing.small2))

    secondaryCta(
      stringResource(R.string.sct_settings_help_center_secondary_cta),
      Modifier.widthIn(min = 200.dp),
      onClick = goToHelpCenter,
    )
  }
}

/** Whether the point lies inside [rect], edges included. */
fun containsInclusive(rect: Rect, x: Float, y: Float): Boolean {
  // Unlike Compose's Rect.contains, which excludes the right and bottom edges, this test includes
  // all four edges. For example, with a rect from 0 to 10, x = 10 counts as inside.
  val left = rect.left
  return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

/** HelpCenterScreen as its decompiled restart lambda (CaseDispatchLambda) calls it. */
fun HelpCenterScreen(startOver: Function0<*>, goToHelpCenter: Function0<*>, composer: Any?, changed: Int) =
    HelpCenterScreen({ startOver() }, { goToHelpCenter() })

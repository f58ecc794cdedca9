/*
 * Builds a sign-up step where the user picks a birthday from the platform date picker, saves it
 * through a suspend callback, and then either moves on or shows a snackbar. A skip link moves on
 * without saving. One remembered state value holds the picked date: it sets the field's label and
 * enables the submit button. The helper functions below map screen rectangles and positions to
 * text ranges and lines in a text field's layout, and sort code points into punctuation or
 * whitespace.
 */
package app.signup

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.lineCta
import app.components.secondaryCta
import app.footer.SignUpFooter
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

@Composable
fun BirthdaySignUpScreen(
  updateUserBirthday: suspend (String) -> Boolean,
  nextStep: () -> Unit,
  showSnackBar: (String) -> Unit
) {
  // The scope is tied to this composition, so a save that is still running is cancelled if the
  // screen leaves composition.
  val coroutineScope = rememberCoroutineScope()
  // Resolved during composition because stringResource is composable and can't be called inside
  // the launched coroutine.
  val updateErrorText = stringResource(R.string.birthday_update_error)
  val context = LocalContext.current
  // Null until a date is picked. The picker callback then stores "yyyy-MM-dd", adding 1 to the
  // zero-based month, so 3 March 2000 (month 2) becomes "2000-03-03". Reading this state
  // recomposes both the label and the button.
  var errorMessage by remember { mutableStateOf<String?>(null) }

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.SpaceBetween
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(Modifier.height(24.dp))

      Text(
        text = stringResource(R.string.birthday_title),
        style = MaterialTheme.typography.h2
      )

      Spacer(Modifier.height(28.dp))

      // Once a date is stored, the field shows it instead of the placeholder label.
      val sctLabel = errorMessage ?: stringResource(R.string.birthday_sct_label)
      val color = MaterialTheme.colors.onSurface

      // Field showing the chosen date; tapping it opens a date picker
      secondaryCta(
        sctLabel,
        color = color,
        icon = R.drawable.ic_calendar,
        onClick = {
          val calendar = Calendar.getInstance()
          DatePickerDialog(
            context,
            { _, year, month, day -> errorMessage = "%04d-%02d-%02d".format(year, month + 1, day) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
          ).show()
        }
      )

      Spacer(Modifier.height(34.dp))

      // Null or an empty string leaves the submit button disabled. Any stored date enables it.
      val birthdayEntered = (errorMessage ?: "").isNotEmpty()
      lineCta(
        stringResource(R.string.birthday_cta),
        Modifier.defaultMinSize(minWidth = 200.dp),
        onClick = {
          coroutineScope.launch {
            // Re-reads the state when the click runs. If it is null, the coroutine ends without
            // calling updateUserBirthday.
            val birthday = errorMessage ?: return@launch
            // A true result advances the flow. A false result shows the error text resolved
            // earlier. Exceptions from the callback are not caught here.
            if (updateUserBirthday(birthday)) nextStep() else showSnackBar(updateErrorText)
          }
        },
        enabled = birthdayEntered
      )

      Spacer(Modifier.height(34.dp))

      Text(
        text = stringResource(R.string.birthday_secondary_cta),
        modifier = Modifier
          .padding(start = 24.dp, end = 24.dp)
          .size(200.dp, 44.dp)
          .clickable(role = Role.Button) {
            // Advances without calling updateUserBirthday, so no birthday is saved.
            nextStep.invoke()
          }
          .testTag("signUpDorbeliaBirthdaySkipButton"),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
      )
    }

    // The outer column's SpaceBetween arrangement pushes the footer to the bottom, below the
    // content column.
    SignUpFooter()
  }
}

/**
 * Range from the start of the text covered by [startRect] to the end of the text covered by [endRect];
 * empty when either rectangle covers no text.
 */
fun rangeBetweenRects(
  state: LegacyTextFieldState,
  startRect: Rect,
  endRect: Rect,
  granularity: TextGranularity
): TextRange {
  // The start range is checked first, so the end range is never computed when the start rectangle
  // covers no text.
  val startRange = rangeForRect(state, startRect, granularity)
  if (startRange.collapsed) return TextRange.Zero
  val endRange = rangeForRect(state, endRect, granularity)
  if (endRange.collapsed) return TextRange.Zero
  // Takes the union of both ranges, so the rectangles work in either order. For example, a start
  // of 10..15 and an end of 2..4 give 2..15.
  return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}

/**
 * Reports whether the offset sits where text direction changes.
 */
fun isDirectionBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
  val line = layoutResult.getLineForOffset(offset)
  // Inside a line, the character at the offset is compared with the one before it. At a line's
  // start or end there is no neighbour on the same line, so the offset's run direction is compared
  // with the paragraph direction instead.
  return if (offset != layoutResult.getLineStart(line) && offset != layoutResult.getLineEnd(line, false)) {
    layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
  } else {
    layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
  }
}

/** Line under [position], or -1 when the position lies outside the text bounds plus the gesture margin. */
fun lineForPosition(multiParagraph: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
  // With no view configuration the margin is zero, so only the exact text bounds count.
  val margin = viewConfiguration?.handwritingGestureLineMargin ?: 0f
  val line = multiParagraph.getLineForVerticalPosition(position.y)
  // Rejects points outside the found line's top and bottom or the text width, with the margin
  // added on every side. For example, with top 100, bottom 140 and margin 16, y = 90 returns the
  // line and y = 80 returns -1.
  if (position.y < multiParagraph.getLineTop(line) - margin ||
    position.y > multiParagraph.getLineBottom(line) + margin ||
    position.x < -margin ||
    position.x > multiParagraph.width + margin
  ) {
    return -1
  }
  return line
}

/** Text range covered by a screen rectangle, or an empty range when there is no layout yet. */
fun rangeForRect(state: LegacyTextFieldState, rect: Rect, granularity: TextGranularity): TextRange {
  // Both the layout and its coordinates are null until the field has been laid out. Either one
  // missing yields the empty range.
  val multiParagraph = state.layoutResult?.value?.multiParagraph
  val coordinates = state.layoutCoordinates
  // A character is included only when the centre of its bounds lies inside the rectangle.
  val inclusionStrategy = TextInclusionStrategy.ContainsCenter
  return if (multiParagraph != null && coordinates != null) {
    // screenToLocal of the screen origin gives the shift from screen space to the field's local
    // space. Translating by it moves the screen rectangle into layout coordinates.
    multiParagraph.getRangeForRect(rect.translate(coordinates.screenToLocal(Offset.Zero)), granularity, inclusionStrategy)
  } else {
    TextRange.Zero
  }
}

/** True for the Unicode punctuation categories (Pd, Ps, Pe, Pc, Po, Pi, Pf). */
fun isPunctuation(codePoint: Int): Boolean {
  // Character.getType returns the general category as an Int, which is compared here with raw
  // values rather than named constants.
  val type = Character.getType(codePoint)
  return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/** Whitespace, including the no-break space. */
fun isWhitespaceCodePoint(codePoint: Int): Boolean {
  return Character.isWhitespace(codePoint) || codePoint == 160
}

/** Whitespace other than line and paragraph separators and '\n'. */
fun isWhitespaceExceptLineBreak(codePoint: Int): Boolean {
  // Begins from the broader whitespace test, then rejects two categories and one code point. A
  // code point that fails the first test falls through to false.
  if (isWhitespaceCodePoint(codePoint)) {
    val type = Character.getType(codePoint)
    if (type != 14 && type != 13 && codePoint != 10) {
      return true
    }
  }
  return false
}

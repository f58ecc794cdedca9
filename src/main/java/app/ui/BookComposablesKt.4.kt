package app.ui

import android.support.v4.media.session.E
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.zIndex
import app.components.ProfileDetailRow
import app.profile.ThirdPartyShowPropertiesState
import app.theme.appFontFamily
import app.theme.dimensions
import app.util.capitalizeFirst
import com.dorbelia.core.models.BaseProfile
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun profileContent(
  profile: BaseProfile,
  showPropertiesState: ThirdPartyShowPropertiesState,
) {
  // Keyed on showPropertiesState, so a new instance replaces the held state, while the same
  // instance keeps it across recompositions.
  val propertiesState = remember(showPropertiesState) { mutableStateOf(showPropertiesState) }

  Column(
    Modifier.fillMaxWidth()
      .padding(start = dimensions.medium, end = dimensions.medium, bottom = dimensions.medium)
  ) {
    Text(
      text = "${stringResource(R.string.navProfile)} ${profile.origin.id.capitalizeFirst()}",
      modifier = Modifier.fillMaxWidth().padding(bottom = dimensions.medium),
      color = MaterialTheme.colors.onSurface,
      fontSize = 18.sp,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h3,
    )

    if (propertiesState.value.hasName) {
      Divider()
      // A null name is shown as empty text.
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.name),
        details = profile.name ?: "",
        isEditable = false,
      )
    }

    if (propertiesState.value.hasBirthday) {
      Divider()
      // birthDate must be in yyyy-MM-dd form and is shown as dd/MM-yyyy, so "2001-03-09" becomes
      // "09/03-2001". A null birthDate shows empty text, and text that does not match makes parse
      // throw ParseException.
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.birth_date),
        details =
          profile.birthDate
            ?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }
            ?.let { SimpleDateFormat("dd/MM-yyyy", Locale.US).format(it) } ?: "",
        isEditable = false,
        icon = R.drawable.star_circle
      )
    }

    if (propertiesState.value.hasGender) {
      Divider()
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.gender),
        details = E(profile),
        isEditable = false,
      )
    }

    if (propertiesState.value.hasEmail) {
      Divider()
      ProfileDetailRow(
        onclick = {},
        title = stringResource(R.string.email),
        details = profile.email,
        isEditable = false,
      )
    }

    // Each row draws its divider above itself, so this one closes the list. It is drawn even when
    // no row is shown.
    Divider()
  }
}

@Composable
fun statsRow(
  statList: Color,
  df: DecimalFormat,
  enumResId: Int,
  authorResId: Int,
  narratorResId: Int,
) {
  Row(
    modifier = Modifier.height(60.dp).padding(2.dp).zIndex(3f),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Null items fall between the values, so the row reads "value : value : value". Each value is
    // formatted by df.
    statItem(df, enumResId, R.string.stat_enum, statList)

    statItem(df, null, null, statList)

    statItem(df, authorResId, R.string.stat_author, statList)

    statItem(df, null, null, statList)

    statItem(df, narratorResId, R.string.stat_narrator, statList)
  }
}

@Composable
fun statItem(
  df: DecimalFormat,
  value: Int?,
  labelResId: Int?,
  color: Color,
) {
  Column(
    modifier = Modifier.padding(horizontal = 3.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A missing value is drawn as a ":" separator
    val text = value?.let { count -> df.format(count) } ?: ":"

    Text(
      text,
      color = color,
      fontSize = 24.sp,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight.Bold,
      fontFamily = appFontFamily,
      style = MaterialTheme.typography.h1,
    )
    // A missing label becomes empty text, which still takes one line of height.
    Text(
      (labelResId?.let { stringResource(it) } ?: ""),
      color = color,
      fontSize = 12.sp,
      fontStyle = FontStyle.Italic,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily,
      style = MaterialTheme.typography.h1,
    )
  }
}

@Composable
fun alertDialog(
  onDismissRequest: () -> Unit,
  @DrawableRes icon: Int? = null,
  iconDescription: String? = null,
  @StringRes title: Int? = null,
  description: String? = null,
  @StringRes primaryActionLabel: Int? = null,
  secondaryActionLabel: String? = null,
  onPrimaryAction: () -> Unit = {},
  primaryActionEnabled: Boolean = true,
  secondaryActionEnabled: Boolean = true,
  autoDismissAfterClick: Boolean = true,
  closeActionDelay: Long = 20,
  durationInMiliseconds: Color = Color.Unspecified,
  isLoading: Boolean = true,
  dismissible: Boolean = false,
) {
  // Dismisses the popup on its own once the delay has passed
  LaunchedEffect(true) {
    // When isLoading is false the popup never closes on a timer. LaunchedEffect(true) runs once
    // while the popup stays composed, so later changes to isLoading or closeActionDelay are
    // ignored.
    if (isLoading) {
      // closeActionDelay is in seconds, so the default of 20 waits 20 s.
      delay(closeActionDelay.seconds)
      onDismissRequest()
    }
  }

  Popup(
    alignment = Alignment.TopCenter,
    offset = IntOffset(0, with(LocalDensity.current) { 40.dp.toPx() }.roundToInt()),
    onDismissRequest = onDismissRequest,
    properties = PopupProperties(dismissOnBackPress = false, dismissOnClickOutside = autoDismissAfterClick),
  ) {
    // When dismissible is set, a tap anywhere on the card dismisses it.
    Card(modifier = if (dismissible) Modifier.clickable(onClick = onDismissRequest) else Modifier) {
      Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        icon?.let {
          Icon(painterResource(it), contentDescription = iconDescription, tint = durationInMiliseconds)
        }
        title?.let { Text(stringResource(it)) }
        description?.let { Text(it) }
        Row {
          // The secondary button has no callback of its own and always calls onDismissRequest.
          secondaryActionLabel?.let { label ->
            TextButton(onClick = onDismissRequest, enabled = secondaryActionEnabled) { Text(label) }
          }
          // The primary button only calls onPrimaryAction and does not dismiss the popup.
          primaryActionLabel?.let { label ->
            TextButton(onClick = onPrimaryAction, enabled = primaryActionEnabled) { Text(stringResource(label)) }
          }
        }
      }
    }
  }
}

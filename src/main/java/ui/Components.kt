/*
 * Provides Compose pieces for choosing an organization, showing pages read, an editable header
 * card and a stat chart popup, along with helpers that write values into an org.json JSONObject
 * and read a LengthUnit from a Jackson node. The organization dialog wraps the organization sheet
 * in a Popup, and the sheet passes its list, current selection and click callbacks straight
 * through to organizationList. The stat chart works out a pixel offset from the graph type and its
 * flags, then shows either a plain number or showEditableHeader inside a Popup. Each JSON put
 * helper turns a JSONException into an IllegalStateException that keeps the original exception as
 * its cause.
 */
package ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.datastore.preferences.protobuf.k0_2
import buttons.AppButton
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.Stat
import com.fasterxml.jackson.databind.JsonNode
import graph.GraphType
import measure.LengthUnit
import org.json.JSONException
import org.json.JSONObject
import theme.appFontFamily
import theme.dimens
import widgets.ActionRow
import java.io.IOException

/**
 * Stacks a title, a subtitle, the organization list and a cancel button in a column. The sheet
 * holds no state of its own: selection and the other-option click are left to organizationList,
 * and onCancel is wired only to the bottom button.
 */
@Composable
fun showOrganizationSheet(
    list: List<Organization>?,
    organization: Organization?,
    onOrgClick: (Organization) -> Unit,
    onCancel: () -> Unit,
    onOtherClick: () -> Unit,
    isDark: Boolean,
    isSheet: Boolean
) {
    Column(modifier = Modifier.background(X0.w_2.c_2, RectangleShape)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimens.large, bottom = dimens.small),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(2131952218),
                fontSize = 24.sp,
                fontWeight = D1.z_2.f
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.extraLarge),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                stringResource(2131952113),
                fontSize = 16.sp,
                fontWeight = D1.z_2.f
            )
        }

        Column(modifier = Modifier.padding(dimens.medium)) {
            organizationList(list, onOrgClick, onOtherClick, organization, isDark, isSheet)
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 25.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            AppButton(
                text = stringResource(2131952191),
                color = B0.x0_2.a.current.f(),
                onClick = onCancel
            )
        }
    }
}

/**
 * Looks up the node's text in LengthUnit.byValue. Text that is not a key gives null, which is
 * reported as an IOException naming the node, so callers reading JSON can handle it like any other
 * parse failure.
 */
@Throws(IOException::class)
fun parseLengthUnit(node: JsonNode): LengthUnit {
    val unit = LengthUnit.byValue[node.asText()]
    if (unit == null) {
        throw IOException("JsonParser: Unexpected enum value for LengthUnit: '$node'")
    }
    return unit
}

/**
 * Shows the same content as showOrganizationSheet inside a Popup. onDismiss runs when the popup
 * asks to close, which is a separate path from onCancel on the sheet's button, so a caller has to
 * handle both.
 */
@Composable
fun showOrganizationDialog(
    list: List<Organization>?,
    organization: Organization?,
    onOrgClick: (Organization) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    onOtherClick: () -> Unit,
    isDark: Boolean,
    isSheet: Boolean
) {
    Popup(onDismissRequest = onDismiss) {
        showOrganizationSheet(list, organization, onOrgClick, onCancel, onOtherClick, isDark, isSheet)
    }
}

/**
 * Stores value under field. A JSONException thrown by put is rethrown unchecked with its cause, so
 * callers need no checked handling.
 */
fun putString(json: JSONObject, field: String?, value: String?) {
    k0_2.J(field, "field must not be null")
    k0_2.J(value, "value must not be null")
    try {
        json.put(field, value)
    } catch (e: JSONException) {
        throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
}

/**
 * Centres a tinted icon beside a text line. The count falls back to "0" when stat is null; for
 * example, pagesRead 12 is shown as "12" followed by the two resource strings.
 */
@Composable
fun showPagesRead(color: Color, stat: Stat?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 7.dp, bottom = 22.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(2131231068),
            "",
            Modifier.size(20.dp),
            tint = color
        )

        Spacer(modifier = Modifier.width(10.dp))

        Text(
            text = "${stat?.pagesRead ?: "0"} ${stringResource(2131954044)} ${stringResource(2131952966)}",
            color = color,
            fontSize = 12.sp,
            fontWeight = D1.z_2.f,
            fontFamily = appFontFamily
        )
    }
}

/**
 * Unlike putString, only value goes through the check here; field is handed to put as it is.
 */
fun putJsonObject(json: JSONObject, field: String?, value: JSONObject?) {
    k0_2.J(value, "value must not be null")
    try {
        json.put(field, value)
    } catch (e: JSONException) {
        throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
}

/**
 * The edit button is drawn only when atHome is false; otherwise the card holds an empty full-width
 * box. A 20dp ActionRow always follows the card.
 */
@Composable
fun showEditableHeader(
    level: Int,
    exp: Int,
    nextLevel: Int,
    min: Int,
    atHome: Boolean,
    onEditClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(shape = RoundedCornerShape(10.dp), elevation = 12.dp) {
            Box(modifier = Modifier.fillMaxWidth()) {
                if (!atHome) {
                    IconButton(onClick = onEditClick) {
                        Text(text = "")
                    }
                }
            }
        }

        ActionRow(Modifier.height(20.dp)) { }
    }
}

/**
 * A null uri returns early and leaves json untouched, so the key stays absent instead of being
 * set; otherwise the uri's string form is stored.
 */
fun putUri(json: JSONObject, field: String?, uri: Uri?) {
    if (uri == null) {
        return
    }
    try {
        json.put(field, uri.toString())
    } catch (e: JSONException) {
        throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
}

/**
 * Places a popup next to a chart point. Dismissing the popup calls onDismiss(false) and hides the
 * header content.
 */
@Composable
fun showStatChart(
    onDismiss: (Boolean) -> Unit,
    level: Int = 0,
    exp: Int = 0,
    nextLevel: Int = 0,
    min: Int = 0,
    graphType: GraphType,
    expanded: Boolean = true,
    tempRead: Int = 0,
    onEditClick: () -> Unit
) {
    // Starts true and becomes false on dismiss. Only the header branch reads it, so that content
    // disappears even while the Popup is still composed.
    var isVisible by remember { mutableStateOf(true) }
    val density = LocalDensity.current

    // Popup offset in pixels, depending on the graph type and on what the popup shows
    val offset = with(density) {
        // Branches on ordinal, so each offset depends on GraphType's declaration order, and
        // reordering the enum would shift which offset applies. For example, ordinal 2 with min 5
        // and expanded true gives (-53dp, -160dp), which is (-159, -480) px at density 3. Unknown
        // ordinals use (-61dp, -60dp).
        when (graphType.ordinal) {
            0 -> IntOffset(-55.dp.toPx().toInt(), -60.dp.toPx().toInt())
            1 -> IntOffset(-53.dp.toPx().toInt(), -120.dp.toPx().toInt())
            2 -> if (min > 0 && expanded) {
                IntOffset(-53.dp.toPx().toInt(), -160.dp.toPx().toInt())
            } else if (expanded) {
                IntOffset(-53.dp.toPx().toInt(), -140.dp.toPx().toInt())
            } else if (min > 0) {
                IntOffset(-53.dp.toPx().toInt(), -120.dp.toPx().toInt())
            } else {
                IntOffset(-53.dp.toPx().toInt(), -100.dp.toPx().toInt())
            }
            3 -> if (expanded) {
                IntOffset(-75.dp.toPx().toInt(), -180.dp.toPx().toInt())
            } else {
                IntOffset(-75.dp.toPx().toInt(), -140.dp.toPx().toInt())
            }
            else -> IntOffset(-61.dp.toPx().toInt(), -60.dp.toPx().toInt())
        }
    }

    // Graph types other than Bar and EmptyGraphSpotBar show only tempRead as text. Those two show
    // the editable header instead.
    if (graphType != GraphType.Bar && graphType != GraphType.EmptyGraphSpotBar) {
        Popup(
            offset = offset,
            onDismissRequest = {
                isVisible = false
                onDismiss(false)
            }
        ) {
            Text(text = "$tempRead")
        }
    } else {
        Popup(
            offset = offset,
            onDismissRequest = {
                isVisible = false
                onDismiss(false)
            }
        ) {
            if (isVisible) {
                // expanded is passed as atHome, so the edit button appears only when the chart is
                // not expanded.
                showEditableHeader(level, exp, nextLevel, min, expanded, onEditClick)
            }
        }
    }
}

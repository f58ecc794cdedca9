/*
 * Renders one of two composables chosen by an integer mode fixed at construction. Mode 0 draws a
 * grey, clipped square with centred bold initials and an optional border. Mode 1 draws a
 * three-column row: a clickable cover, a text column with the checkout's date, title and authors,
 * and an action button. Each public constructor packs its arguments into the same untyped slots
 * (data, checkout, onAction), and invoke casts them back according to mode. Callers build an
 * instance and call invoke from composition, and nothing is stored between calls.
 */
package app.avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.groups.ui.LeaderLambdas
import app.ui.book.ImageWithDescription
import app.ui.buttons.Taskbookslibrary
import app.ui.theme.ColorTokens
import app.ui.theme.TextStyles
import com.dorbelia.R
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EvmeRiaCheckout
import kotlin.jvm.internal.Ref

/**
 * Mode 0 draws a sized initials badge; mode 1 draws a checkout history row.
 */
internal class CheckoutCardContent private constructor(
    private val mode: Int,
    private val padding: Dp,
    private val data: Any?,
    private val checkout: Any?,
    private val showBorder: Boolean,
    private val onAction: Any?
) {

    /**
     * Mode 1 constructor: onOpen goes into data, the book into checkout and the button callback
     * into onAction, while padding becomes the bottom padding of the text column.
     */
    constructor(
        padding: Dp,
        onOpen: (EvmeRiaCheckout) -> Unit,
        checkout: EvmeRiaCheckout,
        showBorder: Boolean,
        onAction: (EvmeRiaCheckout) -> Unit
    ) : this(1, padding, onOpen, checkout, showBorder, onAction)

    /**
     * Mode 0 constructor: the shape goes into data, the border into checkout and the initials
     * holder into onAction, while padding becomes the side length of the badge. Because the holder
     * is a Ref, its owner can change element, and the new text is read whenever invoke runs.
     */
    constructor(
        shape: RoundedCornerShape,
        padding: Dp,
        showBorder: Boolean,
        border: BorderStroke,
        initials: Ref.ObjectRef<String>
    ) : this(0, padding, shape, border, showBorder, initials)

    /**
     * The unchecked casts hold only because the private constructor is reached solely through the
     * two constructors above, each pairing its mode with matching slot types, so adding a mode
     * needs a new constructor and a new branch together.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 and 1 can be produced, so any value other than 0 means the checkout-row branch.
        when (mode) {

            0 -> {
                val shape = data as RoundedCornerShape
                var modifier = Modifier.clip(shape)
                // The checkout slot is cast to BorderStroke only when showBorder is set, and the
                // border reuses the clip shape so the outline follows the rounded corners.
                if (showBorder) {
                    val border = checkout as BorderStroke
                    modifier = modifier.border(border.width, border.brush, shape)
                }
                Box(
                    modifier = modifier.background(Color.Gray).size(padding),
                    contentAlignment = Alignment.Center
                ) {
                    // The font size is side minus side/1.5, which is one third of the side: a 48
                    // dp badge gives 48 - 32 = 16 sp.
                    val size = padding.value.toDouble()
                    Text(
                        text = (onAction as Ref.ObjectRef<String>).element,
                        fontSize = (size - size / 1.5).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TextStyles.fontFamily
                    )
                }
            }

            else -> {
                // These casts undo the packing done by the mode 1 constructor: data holds the open
                // callback, checkout holds the book and onAction holds the button callback.
                val onOpen = data as (EvmeRiaCheckout) -> Unit
                val book = checkout as EvmeRiaCheckout
                val onCheckoutAction = onAction as (EvmeRiaCheckout) -> Unit
                Row {
                    Column {
                        // The cover is shifted up 10 dp and given empty strings and an Unknown
                        // book type; only onClick is wired, and it hands this checkout to onOpen.
                        ImageWithDescription(
                            Modifier.width(140.dp).height(110.dp).offset(y = (-10).dp),
                            "",
                            "",
                            BookType.Unknown,
                            onClick = { onOpen(book) },
                            clickFunction = {}
                        )
                    }
                    // weight(1f, true) gives this column all the width left after the fixed 140 dp
                    // image column and the button column are measured. Long titles therefore
                    // ellipsize here instead of pushing the button out of the row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 15.dp, bottom = padding)
                            .weight(1f, true),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The date is formatted as day/month, then a dash, then the year. Together
                        // with the title and author lines it splits the column's height roughly
                        // 1/6, 1/3 and 1/3.
                        Text(
                            book.lastOpenedAt.toLocalDateTime().toString("dd/MM - yyyy"),
                            modifier = Modifier.fillMaxHeight(0.16666667f),
                            color = ColorTokens.secondaryText,
                            fontSize = 14.sp
                        )
                        // The title is centred with 32 dp of side padding, and anything beyond two
                        // lines is cut with an ellipsis.
                        Text(
                            book.title,
                            modifier = Modifier
                                .fillMaxHeight(0.33333334f)
                                .padding(horizontal = 32.dp),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The authors are joined with ", ", so an empty author list shows an empty
                        // line.
                        Text(
                            book.author.joinToString(", "),
                            modifier = Modifier.fillMaxHeight(0.33333334f),
                            color = ColorTokens.secondaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // In this mode showBorder draws no border; instead it adds a Surface in
                        // the secondary text colour under the author line.
                        if (showBorder) {
                            Surface(
                                modifier = Modifier,
                                shape = MaterialTheme.shapes.large,
                                color = ColorTokens.secondaryText,
                                content = LeaderLambdas.surfaceContent
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.height(40.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The button passes the same checkout to onCheckoutAction, separate from
                        // the cover's onOpen callback.
                        Taskbookslibrary(
                            onClick = { onCheckoutAction(book) },
                            tint = MaterialTheme.colors.surface,
                            iconRes = R.drawable.collection
                        )
                    }
                }
            }
        }
    }

}

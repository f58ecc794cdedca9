/*
 * Lays out a profile header as one padded row of three parts: an avatar and name column with a
 * photo button, a middle area showing either an empty placeholder card or a MaterialSection of the
 * items, and a right column with a bordered box and an action button. The title is passed back
 * through onPhotoClick and onButtonClick, and as the first argument of itemContent.
 */
package app.groups.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MaterialSection
import app.ui.components.IconTextButton
import app.ui.screens.IconLambda
import app.ui.theme.BorderColor
import app.ui.theme.EmptyCardColor

/**
 * Declares no state of its own, so what shows on each recomposition depends only on the items,
 * names, avatar and flags the caller passes.
 */
@Composable
fun BookProfileContent(
    items: List<Any>,
    title: String,
    onItemClick: (Any) -> Unit,
    onLoadMore: (Any) -> Unit,
    itemContent: (Any, Any) -> Unit,
    startInset: Float,
    endInset: Float,
    firstName: String,
    lastName: String,
    showBadge: Boolean,
    avatar: com.dorbelia.core.models.Avatar?,
    onPhotoClick: (Any?) -> Unit,
    showDivider: Boolean,
    borderWidth: Int,
    borderRadius: Int,
    borderAlpha: Int,
    onButtonClick: (Any?) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp),
        verticalAlignment = Q0.b_2.d0,
    ) {
        Row(
            modifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c.c(Modifier.align(Alignment.Top), 1.0f),
            ),
        ) {
            Column(
                modifier = androidx.compose.foundation.layout.c.e(Modifier, 1.0f).padding(top = 20.dp),
            ) {
                Row {
                    // The avatar is drawn only when one is given; with null, this row holds just
                    // the photo button.
                    if (avatar != null) {
                        androidx.datastore.preferences.protobuf.k0_2.d(
                            avatar,
                            72,
                            firstName,
                            lastName,
                            false,
                            true,
                        )
                    }
                    // The photo button is offset by -6 dp and -16 dp, and clicking it calls
                    // onPhotoClick with the title rather than with any item.
                    B0.B1_2.a(
                        { onPhotoClick(title) },
                        androidx.compose.foundation.layout.a_2.h(Modifier, (-6).dp, (-16).dp),
                    ) {
                        IconLambda(showDivider)
                    }
                }
                androidx.datastore.preferences.protobuf.k0_2.o(
                    androidx.compose.foundation.layout.c.x(Modifier.padding(top = 10.dp), Dp.Unspecified, 164.dp),
                    firstName,
                    lastName,
                    showBadge,
                )
            }
        }
        // Both branches use weight 1, so whichever one shows takes the width left over after the
        // two side rows.
        if (items.isEmpty()) {
            // Placeholder card shown while there are no items.
            B0.M0_2.d(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c.k(
                        androidx.compose.foundation.layout.c.g(Modifier.weight(1.0f), 1.0f),
                        180.dp,
                    ),
                    20.dp,
                ),
                v0.f_2.a(16),
                EmptyCardColor,
            ) {}
        } else {
            // Each item is shown by calling itemContent with the title first and the item second;
            // the section's own divider is always off, since the showDivider parameter only
            // reaches IconLambda.
            MaterialSection(
                modifier = Modifier.weight(1.0f),
                title = title,
                onItemClick = onItemClick,
                onLoadMore = onLoadMore,
                itemContent = { item -> itemContent(title, item) },
                startInset = startInset,
                endInset = endInset,
                showDivider = false,
                items = items,
            )
        }

        Row(modifier = androidx.compose.foundation.layout.a_2.q(Modifier).padding(start = 20.dp)) {
            Column(
                modifier = androidx.compose.foundation.layout.c.c(Modifier, 1.0f),
                verticalArrangement = o0.k_2.e,
            ) {
                Row(verticalAlignment = Q0.b_2.d0) {
                    Box(contentAlignment = Q0.b_2.f) {
                        // The border is 1 dp in BorderColor, with a shape taken from the current
                        // value of B0.R2_2.a at this point in the composition.
                        val stroke = com.google.gson.internal.sql.a_2.h(1.dp, BorderColor)
                        val shape = B0.R2_2.a.current.b
                        androidx.datastore.preferences.protobuf.k0_2.v(
                            Modifier.border(stroke, shape),
                            borderWidth,
                            borderRadius,
                            borderAlpha,
                            true,
                        )
                    }
                }
                Row(
                    modifier = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.a_2.f(Modifier, 2.dp),
                        1.0f,
                    ).padding(top = 10.dp),
                    horizontalArrangement = o0.k_2.b,
                ) {
                    // Clicking passes the title, the same value the photo button sends, to
                    // onButtonClick.
                    IconTextButton(
                        text = com.bumptech.glide.d_2.w0(2131953103),
                        iconRes = 2131231424,
                        onClick = { onButtonClick(title) },
                    )
                }
            }
        }
    }
}

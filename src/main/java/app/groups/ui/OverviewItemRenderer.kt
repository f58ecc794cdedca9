/*
 * Holds the composable item lambdas of a lazy list: spacers of several sizes, two chart items
 * inside a column, a title text, two indicator icons and a loading indicator. Since they are
 * fields of a singleton object, each lambda is built once, and every caller that reads one gets
 * the same instance.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.groups.overview.IconType
import app.ui.theme.AppColors

object OverviewItemRenderer {

    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 40f))
    }

    @JvmField
    val chartItem: @Composable LazyItemScope.() -> Unit = {
        Column(androidx.compose.foundation.layout.c.i(Modifier, 200f), o0.k_2.c, Q0.b_2.f0) {
            // The chart gets four fixed sample values, and all its callbacks are empty lambdas, so
            // interacting with it does nothing.
            val values = listOf(5.0f, 10.0f, 2.0f, 15.0f)
            com.bumptech.glide.d_2.d(false, 20, 10, 5, 5, {}, {}, {}, {}, true, false, false, values, true)
        }
    }

    val alternateChartItem: @Composable LazyItemScope.() -> Unit = {
        Column(androidx.compose.foundation.layout.c.i(Modifier, 200f), o0.k_2.c, Q0.b_2.f0) {
            // Like chartItem, this chart gets empty callbacks, so it only displays.
            com.bumptech.glide.d_2.c(false, {}, {}, 0.1f, true)
        }
    }

    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Column(androidx.compose.foundation.layout.a_2.l(Modifier, 25f, 20f), o0.k_2.c, Q0.b_2.f0) {
            Text(
                text = com.bumptech.glide.d_2.w0(2131952585),
                color = AppColors.textColor,
                fontSize = 14.sp,
                fontWeight = D1.z_2.f,
            )
        }
    }

    /**
     * titleSpacer, chartSpacer, contentSpacer and infoSpacer build the same 12f spacer but are
     * separate lambda objects, so changing one leaves the others alone.
     */
    val titleSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 12f))
    }

    val chartSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 12f))
    }

    val contentSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 12f))
    }

    val footerSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 24f))
    }

    val infoSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 12f))
    }

    /**
     * Unlike the other spacers, this one uses c.i, the helper the chart columns pass 200f to,
     * while circleSpacer passes the same 10f to c.v.
     */
    val indicatorSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.i(Modifier, 10f))
    }

    /**
     * Both indicators call fb.c.y and differ only in the IconType passed.
     */
    val infoIndicator: @Composable LazyItemScope.() -> Unit = {
        fb.c.y(IconType.Info)
    }

    val circleSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(androidx.compose.foundation.layout.c.v(Modifier, 10f))
    }

    val circleIndicator: @Composable LazyItemScope.() -> Unit = {
        fb.c.y(IconType.Circle)
    }

    /** The 40 dp spacer under the name the decompiled holders (DialogLambdas) read. */
    @JvmField
    val spacerItem40: @Composable LazyItemScope.() -> Unit = sectionSpacer

    /** The item shown while the overview loads (DialogLambdas): a progress indicator. */
    @JvmField
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.CircularProgressIndicator()
    }
}

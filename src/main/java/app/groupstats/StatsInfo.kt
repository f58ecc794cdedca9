package app.groupstats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.simpleHeader
import com.dorbelia.library.R

/**
 * What the reading group's stats show: a header whose back icon calls [onBack], then the
 * explanation. Null arguments keep the defaults: no extra [modifier], the stats title, the stats
 * explanation, nothing below it.
 */
@Composable
fun StatsInfo(
    onBack: () -> Unit,
    modifier: Modifier?,
    title: String?,
    text: String?,
    footer: (@Composable () -> Unit)?
) {
    Column(modifier ?: Modifier) {
        simpleHeader(
            title = title ?: stringResource(R.string.group_stats_recent_activity),
            iconRes = 2131231062,
            icon = onBack
        )
        Text(text ?: stringResource(R.string.group_stats_info), Modifier.padding(horizontal = 24.dp))
        footer?.invoke()
    }
}

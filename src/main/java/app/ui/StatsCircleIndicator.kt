@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.group.ContentHeader

/** A stats circle: the header's title inside a circle, the label [labelRes] under it. */
@Composable
fun StatsCircleIndicator(header: ContentHeader, labelRes: Int, composer: Any?, changed: Int, default: Int) {
    Column {
        Surface(shape = CircleShape) {
            Box { Text(header.title) }
        }
        Text(stringResource(labelRes))
    }
}

package app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** The page at [url]: its address, which a tap opens in the browser (the renderer shows no web content). */
@Composable
fun WebPage(url: String) {
    val context = LocalContext.current
    Text(url, Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) })
}

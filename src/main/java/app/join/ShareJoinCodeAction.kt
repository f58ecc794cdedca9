/*
 * Shares a join link through AppHelpers.shareText, with the code id URL-encoded as UTF-8 into the
 * link's query; kind 0 passes one string resource as the third argument, and any other kind passes
 * a different one.
 */
package app.join

import android.content.Context
import com.dorbelia.core.models.JoinCode
import app.ui.util.AppHelpers
import java.net.URLEncoder

class ShareJoinCodeAction(
    val context: Context,
    val joinCode: JoinCode,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val url =
                    "https://app.reading-club.example/join?code=" + URLEncoder.encode(joinCode.id, "utf-8")
                AppHelpers.shareText(context, url, context.getString(2131953130))
            }
            else -> {
                val url =
                    "https://app.reading-club.example/join?code=" + URLEncoder.encode(joinCode.id, "utf-8")
                AppHelpers.shareText(context, url, context.getString(2131952869))
            }
        }
    }
}

package app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A click action with what it captured; [kind] picks it: 11 hands the captured age range to its
 * callback, 23 opens the app's page in the system settings and then runs the dialog's own action.
 */
class CapturedAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : () -> Unit {

    /** Selects [ageRange] through [onSelected]. */
    constructor(onSelected: (IntRange) -> Unit, ageRange: IntRange, kind: Int) : this(kind, onSelected, ageRange, Unit)

    /** Opens the app's system settings page from [context], then runs [onClick]; [flag] is unused. */
    constructor(kind: Int, context: Context, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") flag: Boolean) :
        this(kind, context, onClick, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            11 -> (first as (IntRange) -> Unit)(second as IntRange)
            else -> {
                val context = first as Context
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                (second as () -> Unit)()
            }
        }
    }
}

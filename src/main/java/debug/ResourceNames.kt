package debug

import android.content.Context
import android.content.res.Resources

/** Names of resources for log lines. */
object ResourceNames {
    /** The entry name of resource id (such as "homeNav"), or the number when there is none. */
    @JvmStatic
    fun nameOf(context: Context, id: Int): String = try {
        context.resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

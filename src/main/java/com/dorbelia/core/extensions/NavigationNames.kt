package com.dorbelia.core.extensions

import android.content.Context
import com.dorbelia.core.utils.resourceName

object NavigationNames {
    /** The resource name of navigation [id], for the log. */
    fun nameOf(id: Int, context: Context?): String = resourceName(id, context)
}

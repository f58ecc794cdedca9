package com.dorbelia.core.utils

import android.content.Context

/** The entry name of resource [id] (a destination or action), or the id itself when it names none. */
fun resourceName(id: Int, context: Context?): String =
    try {
        context?.resources?.getResourceEntryName(id) ?: id.toString()
    } catch (e: android.content.res.Resources.NotFoundException) {
        id.toString()
    }

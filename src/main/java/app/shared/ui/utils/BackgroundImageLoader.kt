package app.shared.ui.utils

import android.view.View
import android.view.ViewGroup
import com.dorbelia.core.extensions.inflate

/** The host under which the older adapters call the layout-inflating View extension. */
object BackgroundImageLoader {
    fun inflate(parent: ViewGroup, layout: Int): View = parent.inflate(layout)
}

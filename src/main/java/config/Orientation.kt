package config

import android.content.res.Configuration

/** Whether [configuration] is in landscape. */
fun isLandscape(configuration: Configuration): Boolean =
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

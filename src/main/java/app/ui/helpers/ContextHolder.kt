package app.ui.helpers

import android.content.Context

/** The fragment's context, handed to a screen for what it needs a context for. */
class ContextHolder(val context: Context)

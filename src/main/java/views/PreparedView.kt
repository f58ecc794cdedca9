package views

import android.view.View

/** A view made ahead of time, handed out as it is when the host asks for it. */
class PreparedView(val view: View)

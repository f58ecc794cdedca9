package app.ui.style

/** The colours of a dialog (packed colours); [standard] is the plain white dialog. */
class DialogColors(@JvmField val background: Long) {
    companion object {
        @JvmField val standard = DialogColors(0xFFFFFFFFL)
    }
}

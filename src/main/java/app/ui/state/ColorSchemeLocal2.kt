package app.ui.state

/** The theme-colours local (ContentColorHolder.localColors) under the names the screens read it by. */
object ColorSchemeLocal2 {
    @JvmField val LOCAL = ContentColorHolder.localColors
    @JvmField val local = ContentColorHolder.localColors
    @JvmField val a = ContentColorHolder.localColors
}

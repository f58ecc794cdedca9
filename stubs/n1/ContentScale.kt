// Stand-in for Compose ui layout ContentScale under its obfuscated name i_2 (the name says how an image fills its box).
package n1

class i_2(val name: String) {
    override fun toString() = name
    companion object {
        val Crop = i_2("Crop")
        val Fit = i_2("Fit")
        val FillBounds = i_2("FillBounds")
        val FillWidth = i_2("FillWidth")
        val FillHeight = i_2("FillHeight")
        val Inside = i_2("Inside")
        val None = i_2("None")
        @JvmField val d = Crop
    }
}

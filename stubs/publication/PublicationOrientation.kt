// Stand-in for the Colibrio reader SDK's PublicationOrientation (the rendition orientation of a publication) under the name publication.PublicationOrientation.
package publication

enum class PublicationOrientation(val value: String) {
    AUTO("auto"),
    LANDSCAPE("landscape"),
    PORTRAIT("portrait");

    companion object {
        /** The orientations by their JSON value. */
        @JvmField val byValue: Lazy<Map<String, PublicationOrientation>> = lazy { values().associateBy { it.value } }
    }
}

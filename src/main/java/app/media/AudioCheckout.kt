/*
 * Holds one audio checkout's ids, title and authors, with value equality over all four properties.
 */
package app.media

class AudioCheckout(
    val materialId: String,
    val checkoutId: String,
    val title: String,
    val authors: List<String>
) {
    /**
     * Equal only when material id, checkout id, authors and title all match; authors compare as
     * lists, so their order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioCheckout) return false
        if (materialId != other.materialId) return false
        if (checkoutId != other.checkoutId) return false
        if (authors != other.authors) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Combines the same four properties as equals with the 31 multiplier, so equal checkouts hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = materialId.hashCode()
        result = 31 * result + checkoutId.hashCode()
        result = 31 * result + authors.hashCode()
        return 31 * result + title.hashCode()
    }

    /** The names PlaybackController reads the material and the checkout by. */
    val mediaId: String get() = materialId
    /**
     * Alias of checkoutId, as mediaId is of materialId.
     */
    val bookId: String get() = checkoutId

    override fun toString(): String =
        "AudioServiceManagerCheckout(materialId=$materialId, checkoutId=$checkoutId, authors=$authors, title=$title)"
}

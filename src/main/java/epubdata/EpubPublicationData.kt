package epubdata

/** An EPUB publication as the reading system describes it in JSON. */
data class EpubPublicationData(
    val defaultLayout: String,
    val hashSignature: String,
    val pageProgressionDirection: String,
    val preferredFlowMode: String,
    val preferredOrientation: String,
    val preferredSyntheticSpreadBehavior: String,
    val spine: List<Any?>,
    val coverImageUrl: String?,
    val metadata: EpubPublicationMetadataData,
)

/** The metadata items of a publication and the indexes of its identifiers, languages and titles. */
data class EpubPublicationMetadataData(
    val all: List<Any?>,
    val identifierIndexes: List<Int>,
    val languageIndexes: List<Int>,
    val titleIndexes: List<Int>,
    val uniqueIdentifier: Any?,
)

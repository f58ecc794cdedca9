// Stand-in for the reader SDK's ContentDocumentData (one spine item of a publication) under the name app.publication.ContentDocumentData.
package app.publication

import model.PageSpreadSlot

data class ContentDocumentData(
    val contentUrl: String,
    val hasRemoteResources: Boolean,
    val inLinearContent: Boolean,
    val indexInSpine: Int,
    val layout: String,
    val mediaType: String?,
    val pageSpreadSlot: PageSpreadSlot,
    val scripted: Boolean,
    val syntheticSpreadBehavior: String,
)

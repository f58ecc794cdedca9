package com.dorbelia.core.models

interface IBaseBook : IBookIsbnAndType, Mappable {
    val author: List<String>
    val title: String
    val lix: Long
    val description: String?
    val wordCount: Long
    val publisher: String
    val relationships: List<BookRelationship>
}

package com.dorbelia.core.models

/** What search results are sorted by; key is the search index field ("_score" for relevance). */
enum class Sort(val key: String) {
    Relevance("_score"),
    Title("title"),
    Author("author"),
    PublishDate("publish_date"),
    CollectionVolumeNumber("collection_volume_number"),
    Lix("lix"),
}

package com.dorbelia.core.models

/** A model stored as a keyed map (Firestore document or database node); the key is its id. */
interface Mappable {
    val id: String
}

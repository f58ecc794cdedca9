package com.dorbelia.core.models

/** What tells a book apart in availability checks: its material id (ISBN) and its type. */
interface IBookIsbnAndType {
    val materialId: String
    /** The older generation's name of the material id. */
    val isbn: String get() = materialId
    val type: BookType
}

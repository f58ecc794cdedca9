/*
 * One day's finished-book counts; a null map or missing values yield zeros, and evmeRia is read
 * from the "paper_book" key.
 */
package com.dorbelia.core.models

import convert.toInteger

data class FinishedBooksDayEntry(
    val ebook: Int = 0,
    val audiobook: Int = 0,
    val evmeRia: Int = 0,
) {
    companion object {
        fun fromMap(data: Map<String, Any?>?) = FinishedBooksDayEntry(
            ebook = (data?.get("ebook")).toInteger() ?: 0,
            audiobook = (data?.get("audiobook")).toInteger() ?: 0,
            evmeRia = (data?.get("paper_book")).toInteger() ?: 0,
        )
    }
}

package com.dorbelia.core.models

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoCompleteItemBaseTest {
    @Test
    fun readsTextScoreAndTreatsJsonNullAsMissing() {
        val item = AutoCompleteItemBase.fromJSON(JSONObject("""{"text":"Ronja","score":2.5,"snippet":null}"""))

        assertEquals("Ronja", item.text)
        assertEquals(2.5, item.score, 0.0)
        assertNull(item.snippet)
    }

    /** C1: a book suggestion keeps the score it came with, which ranks it. */
    @Test
    fun searchBookSuggestionKeepsItsScore() {
        val book = AutoCompleteSearchBook.fromJSON(JSONObject("""{"text":"Ronja","score":2.5}"""))

        assertEquals(2.5, book.score, 0.0)
    }
}

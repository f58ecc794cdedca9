package app.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FilteredMapSupplierTest {
    private fun state(initial: Any?) = D0.d_2.O(initial, null) as D0.a0_2

    @Test
    fun filtersByQueryAndBySelectedValues() {
        val items = linkedMapOf("Oslo" to listOf("a"), "Bergen" to listOf("a", "c"), "Tromso" to emptyList<String>())

        assertSame(items, FilteredMapSupplier(items, state(" "), 0).invoke())
        assertEquals(listOf("Oslo"), (FilteredMapSupplier(items, state(" OSL "), 0).invoke() as Map<*, *>).keys.toList())
        assertEquals(listOf("Oslo", "Tromso"), FilteredMapSupplier(items, state(setOf("a", "b")), 1).invoke())
    }
}

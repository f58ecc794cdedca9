package app.hashtable

/**
 * androidx.collection's MutableScatterSet under the renamed name that HashSetView and iterateSlots read it by
 * (the served androidx.collection 1.1.0 has no scatter set): an open-addressing set whose [control] words hold one
 * byte a slot (0x80 empty, 0xFE deleted, 0xFF the sentinel at [capacity], else the hash's low 7 bits), groups of 8
 * probed from the hash's upper bits. [capacity] is 2^n - 1 and also the probe mask.
 */
class OpenHashTable(initialCapacity: Int = 6) {
    var capacity = 0
        private set
    var size = 0
        private set
    lateinit var control: LongArray
        private set
    lateinit var slots: Array<Any>
        private set
    private var growthLimit = 0

    init {
        allocate(if (initialCapacity > 0) -1 ushr Integer.numberOfLeadingZeros(initialCapacity + (initialCapacity - 1) / 7) else 7)
    }

    fun isEmpty() = size == 0

    fun add(element: Any): Boolean {
        val before = size
        slots[findSlot(element)] = element
        return size != before
    }

    fun contains(element: Any) = indexOf(element) >= 0

    fun remove(element: Any): Boolean {
        val index = indexOf(element)
        if (index >= 0) removeSlotAt(index)
        return index >= 0
    }

    /** Empties slot [index] (marked deleted, so probe chains through it still reach the elements past it). */
    fun removeSlotAt(index: Int) {
        size--
        writeControl(index, DELETED)
        @Suppress("UNCHECKED_CAST")
        (slots as Array<Any?>)[index] = null
    }

    fun clear() {
        size = 0
        control.fill(ALL_EMPTY)
        writeRaw(capacity, SENTINEL)
        @Suppress("UNCHECKED_CAST")
        (slots as Array<Any?>).fill(null)
        growthLimit = loaded(capacity)
    }

    /** The slot that holds [element], or the free one it now takes (size counted; the caller stores it). */
    fun findSlot(element: Any): Int {
        val hash = hash(element)
        val existing = indexOf(element)
        if (existing >= 0) return existing
        var index = firstFree(hash ushr 7)
        if (growthLimit == 0 && controlAt(index) != DELETED) {
            grow()
            index = firstFree(hash ushr 7)
        }
        size++
        if (controlAt(index) == EMPTY) growthLimit--
        writeControl(index, (hash and 0x7f).toLong())
        return index
    }

    private fun indexOf(element: Any): Int {
        val hash = hash(element)
        val tag = (hash and 0x7f).toLong()
        var offset = (hash ushr 7) and capacity
        var step = 0
        while (true) {
            val group = group(offset)
            val tagged = (tag * 0x0101010101010101L) xor group
            var matches = tagged.inv() and (tagged - 0x0101010101010101L) and MSB
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + offset) and capacity
                if (slots[index] == element) return index
                matches = matches and (matches - 1L)
            }
            if (group and (group.inv() shl 6) and MSB != 0L) return -1
            step += 8
            offset = (offset + step) and capacity
        }
    }

    private fun firstFree(hash1: Int): Int {
        var offset = hash1 and capacity
        var step = 0
        while (true) {
            val free = group(offset).let { it and (it.inv() shl 7) and MSB }
            if (free != 0L) return (offset + (free.countTrailingZeroBits() shr 3)) and capacity
            step += 8
            offset = (offset + step) and capacity
        }
    }

    private fun grow() {
        val old = slots
        val oldControl = control
        val oldCapacity = capacity
        allocate(capacity * 2 + 1)
        for (i in 0 until oldCapacity) {
            if ((oldControl[i shr 3] shr ((i and 7) shl 3)) and 0xff < 0x80) slots[findSlot(old[i])] = old[i]
        }
    }

    private fun allocate(newCapacity: Int) {
        capacity = newCapacity
        size = 0
        control = LongArray(((capacity + 1 + 7) + 7) / 8) { ALL_EMPTY }
        writeRaw(capacity, SENTINEL)
        @Suppress("UNCHECKED_CAST")
        slots = arrayOfNulls<Any>(capacity) as Array<Any>
        growthLimit = loaded(capacity)
    }

    /** 8 control bytes from byte [offset] on (it may straddle two words). */
    private fun group(offset: Int): Long {
        val word = offset shr 3
        val shift = (offset and 7) shl 3
        return ((-(shift.toLong()) shr 63) and (control[word + 1] shl (64 - shift))) or (control[word] ushr shift)
    }

    private fun controlAt(index: Int) = (control[index shr 3] shr ((index and 7) shl 3)) and 0xff

    /** Writes slot [index]'s byte and its copy past the sentinel (the first 7 slots are mirrored there). */
    private fun writeControl(index: Int, value: Long) {
        writeRaw(index, value)
        writeRaw(((index - 7) and capacity) + (7 and capacity), value)
    }

    private fun writeRaw(index: Int, value: Long) {
        val shift = (index and 7) shl 3
        control[index shr 3] = (control[index shr 3] and (0xffL shl shift).inv()) or (value shl shift)
    }

    private companion object {
        const val EMPTY = 0x80L
        const val DELETED = 0xFEL
        const val SENTINEL = 0xFFL
        const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L
        const val MSB = -0x7f7f7f7f7f7f7f80L

        fun hash(element: Any) = (element.hashCode() * -862048943).let { it xor (it shl 16) }

        fun loaded(capacity: Int) = if (capacity == 7) 6 else capacity - capacity / 8
    }
}

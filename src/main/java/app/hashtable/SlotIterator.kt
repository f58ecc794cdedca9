/*
 * Yields the table's elements for a sequence builder by walking the control array group by group.
 * For each full slot, it first stores that slot's index in slotCursor.index and then yields the
 * element.
 */
package app.hashtable

suspend fun SequenceScope<Any>.iterateSlots(table: OpenHashTable, slotCursor: SlotCursor) {
    val control = table.control
    val controlBlockStart = control.size - 2
    if (controlBlockStart < 0) return

    for (group in 0..controlBlockStart) {
        var controlBlock = control[group]
        // The last group holds only 7 real slots
        val blockSize = if (group < controlBlockStart) 8 else 7

        // Skip groups without any full slot
        if ((controlBlock.inv() shl 7) and controlBlock and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) continue

        for (slot in 0..<blockSize) {
            if (controlBlock and 0xFFL < 0x80L) {
                // slot is below 8, so or equals addition: group 2, slot 5 gives index 21.
                val slotIndex = group shl 3 or slot
                slotCursor.index = slotIndex
                yield(table.slots[slotIndex])
            }
            controlBlock = controlBlock shr 8
        }
    }
}
